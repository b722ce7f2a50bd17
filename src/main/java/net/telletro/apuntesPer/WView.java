/*
 * Hosts a WebView showing pages listed in the XML configuration, with an ad banner above it. On
 * creation it loads the main entry, or opens the Opcions picker when none is configured. The menu
 * key also opens the picker, and its result picks the page to show. opcAct records which entry is
 * on screen and decides what Back does.
 */
package net.telletro.apuntesPer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class WView extends Activity {
	private wviewcfg cfg;
	private wviewOpcio opcAct = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);

	    // Lookup your AdView, as defined in main.xml
	    AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest();
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
	    adView.loadAd(adRequest);
		
	    WebView myWebView = findViewById(R.id.webview);
        myWebView.setWebViewClient(new ncWebViewClient());

        cfg = new wviewcfg(this);
        if(cfg.main != null)
        	Mostra(cfg.main);
        else
        	MostrarOpcions();
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MostrarOpcions();
        // Returning false keeps the system menu from showing, so the picker activity takes its
        // place.
        return false;
    }
    
    private void MostrarOpcions () {
    	Intent i = new Intent("net.telletro.apuntesPer.Opcions");
        startActivityForResult(i, 0);
    }
    
    @Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 0){
          if (resultCode == RESULT_OK) {
              Bundle extras = data.getExtras();
              int o = extras.getInt("index");
              
              // Position 0 is the main entry, so position 3 selects opcions.get(2).
              if(o == 0) Mostra(cfg.main);
              else Mostra(cfg.opcions.get(o - 1));
          } 
      } 
    }
    
    private class ncWebViewClient extends WebViewClient  {
    	
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)  {
        	// A followed link leaves the configured entries, so Back will reload the main page
        	// rather than exit.
        	opcAct = null;
            view.loadUrl(url);
            return true;
    	}
    }
    
    @Override
    public void onBackPressed() {
    	// Back exits only while the main entry itself is on screen; otherwise it returns to main.
    	if(opcAct != cfg.main)
    		Mostra(cfg.main);
    	else
    		super.onBackPressed();
    }
    
    private void Mostra (wviewOpcio o) {
    	WebView myWebView = findViewById(R.id.webview);
        myWebView.loadUrl(o.url);
        setTitle(o.titol);
        opcAct = o;
    }
}
