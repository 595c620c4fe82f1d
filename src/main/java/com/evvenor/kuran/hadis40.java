/*
 * Shows a bundled HTML page in a WebView with buttons to enlarge or shrink the default font and
 * one to bookmark the current scroll position. The font size is kept under "hadis40boyut" and the
 * bookmark under "40hadisscroll" in the "dua" preference file, so both survive restarts.
 * setTesbihat applies the saved size, shows a progress dialog and starts loading the page. When
 * loading ends, TesbihatWebViewClient closes the dialog and scrolls to kaldigiyer.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

public class hadis40 extends Activity {
	WebView web;
	ProgressDialog dialog;
	/** The saved offset, applied once the page has loaded and has its height. */
	int kaldigiyer;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefvi);
		
		web=(WebView) findViewById(R.id.webView1);
		web.getSettings().setBuiltInZoomControls(true);
		Button btnx=(Button)findViewById(R.id.button1x);
		Button btnyazib=(Button)findViewById(R.id.button1yazib);
		Button btnyazik=(Button)findViewById(R.id.button1yazik);
		btnyazib.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				// Each press reads the stored size (default 10), changes it by one and saves it,
				// so the stored value, not the WebView, holds the current size. For example, with
				// nothing stored, one press gives 11. No upper or lower limit is applied.
				int	yaziboyut=getSharedPreferences("dua", MODE_PRIVATE).getInt("hadis40boyut", 10);
				++yaziboyut;
				web.getSettings().setDefaultFontSize(yaziboyut);
				SharedPreferences pref = getSharedPreferences("dua", MODE_PRIVATE); 
				   SharedPreferences.Editor editor = pref.edit(); 
				   editor.putInt("hadis40boyut", yaziboyut);
				   editor.commit(); 
			
			}
		});
		btnyazik.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				// This mirrors the enlarge button; from the default, one press gives 9.
				int	yaziboyut=getSharedPreferences("dua", MODE_PRIVATE).getInt("hadis40boyut", 10);
				--yaziboyut;
				web.getSettings().setDefaultFontSize(yaziboyut);
				SharedPreferences pref = getSharedPreferences("dua", MODE_PRIVATE); 
				   SharedPreferences.Editor editor = pref.edit(); 
				   editor.putInt("hadis40boyut", yaziboyut);
				   editor.commit(); 
			
			}
		});
		
		web.setBackgroundColor(Color.WHITE);
		// The client is set before setTesbihat starts the load, so its onPageFinished runs for
		// this page.
		web.setWebViewClient(new TesbihatWebViewClient());
		setTesbihat();
		// The saved scroll is restored in onPageFinished, when the content is tall enough.
		if(getSharedPreferences("dua", MODE_PRIVATE).getInt("40hadisscroll", 0)>0){
			   kaldigiyer = getSharedPreferences("dua", MODE_PRIVATE).getInt("40hadisscroll", 0);

			   }
		
		
		
	
		btnx.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				SharedPreferences pref = getSharedPreferences("dua", MODE_PRIVATE); 
				   SharedPreferences.Editor editor = pref.edit(); 
				   // The bookmark is the WebView's vertical scroll offset in pixels at the moment
				   // of the press.
				   editor.putInt("40hadisscroll", web.getScrollY());
				   editor.commit(); 
				   Toast.makeText(getApplicationContext(), "Kaldığınız yer işaretlendi", Toast.LENGTH_LONG).show();

			}
		});
	
	}

	public void setTesbihat(){
		int	yaziboyut=getSharedPreferences("dua", MODE_PRIVATE).getInt("hadis40boyut", 10);
		
		web.getSettings().setDefaultFontSize(yaziboyut);
		
		dialog =ProgressDialog.show(this,"","40 Hadis ve izahı yükleniyor..");
		web.getSettings().setDefaultTextEncodingName("utf-8");
		web.loadUrl("file:///android_asset/40hadis.htm");
	}
	
	 class TesbihatWebViewClient extends WebViewClient{
			public TesbihatWebViewClient(){}
			@Override
			public void onPageFinished(WebView view, String url){
				// This closes the dialog opened in setTesbihat before the view is scrolled.
				dialog.cancel();
				view.scrollTo(0, kaldigiyer);
			}
		}
}
