/*
 * Drives the WView activity, started through the package's launch intent, and checks which URL its
 * web view loaded last and what title it shows. Menu choices are simulated by handing a result
 * back to the Opcions request. Index 0 picks the main page and index n picks option n-1. Back
 * returns to the main page first and only then finishes.
 */
package net.telletro.apuntesPer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WViewTest {
	private WView wview = Robolectric.buildActivity(WView.class, RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("net.telletro.apuntesPer")).setup().get();
	private wviewcfg cfg = new wviewcfg(wview);
	private WebView webView = wview.findViewById(R.id.webview);
	private ShadowWebView web = shadowOf(webView);

	private void assertMostra(wviewOpcio o) {
		assertEquals(o.url, web.getLastLoadedUrl());
		assertEquals(o.titol, wview.getTitle());
	}

	/**
	 * Opening the menu makes WView start its request. The given result code and index are then
	 * delivered straight back to it.
	 */
	private void tria(int resultat, int index) {
		wview.openOptionsMenu();
		shadowOf(wview).receiveResult(shadowOf(wview).getNextStartedActivityForResult().intent, resultat,
				new Intent().putExtra("index", index));
	}

	@Test
	public void iniciMostraLaPaginaPrincipalIDemanaUnAnunci() {
		assertMostra(cfg.main);
		assertNotNull(((AdView) wview.findViewById(R.id.adView)).request);
	}

	@Test
	public void laTriaMostraAquellaPaginaIEnrereTornaALaPrincipal() {
		tria(Activity.RESULT_OK, 2);
		assertMostra(cfg.opcions.get(1));
		// A cancelled result leaves the page unchanged, even though its index would pick the main
		// page.
		tria(Activity.RESULT_CANCELED, 0);
		assertMostra(cfg.opcions.get(1));
		tria(Activity.RESULT_OK, 0);
		assertMostra(cfg.main);
		tria(Activity.RESULT_OK, 1);
		// Option 0 is showing here, so the first back goes to the main page without finishing, and
		// the second back finishes.
		wview.onBackPressed();
		assertMostra(cfg.main);
		assertFalse(wview.isFinishing());
		wview.onBackPressed();
		assertTrue(wview.isFinishing());
	}

	@Test
	public void unEnllacEsCarregaALaMateixaVistaIEnrereTornaALaPrincipal() {
		// Returning true means WView's client handles the link itself and loads it into the same
		// web view.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://ca.wikipedia.org/wiki/Barcelona"));
		assertEquals("https://ca.wikipedia.org/wiki/Barcelona", web.getLastLoadedUrl());
		wview.onBackPressed();
		assertMostra(cfg.main);
		assertFalse(wview.isFinishing());
	}
}
