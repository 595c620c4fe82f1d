/*
 * Shows the bundled namaz tesbihat HTML page in a white WebView. A progress dialog appears when
 * loading starts and is canceled when the page finishes loading.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NamazT extends Activity {

	WebView web ;
	ProgressDialog dialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bedir);
        web = (WebView) findViewById(R.id.webView1);
        web.setBackgroundColor(Color.WHITE);
        web.setWebViewClient(new TesbihatWebViewClient());
        setTesbihat();
	}
	public void setTesbihat() {
		// The dialog is created before loadUrl, so onPageFinished always has a dialog to cancel.
		dialog = ProgressDialog.show(NamazT.this, "", "Namaz Tesbihatı yükleniyor..");
		// Sets UTF-8 as the default text encoding so the page's Turkish characters decode
		// correctly.
		web.getSettings().setDefaultTextEncodingName("utf-8");
		web.loadUrl("file:///android_asset/ntesbihat.html"); 

	}
	class TesbihatWebViewClient extends WebViewClient{
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	dialog.cancel();
	    }
	}
}
