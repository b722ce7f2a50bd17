/*
 * Checks that the options screen opens from the main web view's menu and lists the main page
 * title, then each option title in order. It also checks that tapping a row finishes the screen
 * with RESULT_OK and that row's position as the "index" extra.
 */
package net.telletro.apuntesPer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpcionsTest {
	/**
	 * Opens the menu on a fully set-up WView and asserts that the intent it started for a result
	 * resolves to Opcions. Then it launches Opcions with a copy of that intent, so the screen
	 * starts the way the menu starts it.
	 */
	private Opcions obreDesDelMenu() {
		WView wview = Robolectric.buildActivity(WView.class).setup().get();
		wview.openOptionsMenu();
		Intent i = shadowOf(wview).getNextStartedActivityForResult().intent;
		assertEquals(Opcions.class.getName(), wview.getPackageManager().resolveActivity(i, 0).activityInfo.name);
		return Robolectric.buildActivity(Opcions.class, new Intent(i)).setup().get();
	}

	@Test
	public void llistaLaPrincipalILesOpcionsEnOrdre() {
		Opcions opcions = obreDesDelMenu();
		wviewcfg cfg = new wviewcfg(opcions);
		ListAdapter llista = opcions.getListAdapter();
		// There is one row more than there are options, because row 0 holds the main page.
		assertEquals(cfg.opcions.size() + 1, llista.getCount());
		assertEquals(cfg.main.titol, llista.getItem(0));
		for (int n = 0; n < cfg.opcions.size(); n++)
			assertEquals(cfg.opcions.get(n).titol, llista.getItem(n + 1));
	}

	@Test
	public void triarTornaLaPosicio() {
		Opcions opcions = obreDesDelMenu();
		opcions.getListView().performItemClick(null, 2, 2);
		assertTrue(opcions.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(opcions).getResultCode());
		assertEquals(2, shadowOf(opcions).getResultIntent().getIntExtra("index", -1));
	}
}
