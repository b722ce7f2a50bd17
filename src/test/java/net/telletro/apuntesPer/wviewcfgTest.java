/*
 * Checks that getHtml gives the main page link followed by an extra break, then one link per
 * option, each followed by a break.
 */
package net.telletro.apuntesPer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class wviewcfgTest {
	@Test
	public void getHtmlEnllacaLaPrincipalILesOpcions() {
		assertEquals("<a href=\"https://www.telletro.net/\">Apunts</a><br /><br />"
				+ "<a href=\"https://ca.wikipedia.org/\">Viquipèdia</a><br />"
				+ "<a href=\"https://dlc.iec.cat/\">Diccionari</a><br />",
				new wviewcfg(RuntimeEnvironment.getApplication()).getHtml());
	}
}
