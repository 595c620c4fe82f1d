/*
 * Shows one surah's reasons-of-revelation page from the assets folder sebebinuzul, named by the
 * surah number, in a zoomable WebView. Two buttons raise or lower the font size, which is stored
 * as "tefyaziboyut" in the "dua" preferences. A third button bookmarks the surah name, number and
 * current scroll offset. When the same surah is opened again, onPageFinished scrolls back to the
 * saved offset.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

public class SebebDetay extends Activity {
	WebView web ;
	ProgressDialog dialog;
	/** The saved offset, applied once the page has loaded and has its height. */
	int kaldigiyer;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefvi);
        web = (WebView) findViewById(R.id.webView1);
        
        // Lets the user pinch-zoom on top of the stored font size.
        web.getSettings().setBuiltInZoomControls(true);
        Button btn = (Button) findViewById(R.id.button1x);
        Button b = (Button) findViewById(R.id.button1yazib);
        Button kc = (Button) findViewById(R.id.button1yazik);
        
        b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts from the stored size, default 10, so one press turns 10 into 11. The new
				// value is applied and saved, with no upper limit.
				int yaziboyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);
				yaziboyut++;
				web.getSettings().setDefaultFontSize(yaziboyut);
				final SharedPreferences.Editor edit = getSharedPreferences("dua",MODE_PRIVATE).edit();
				edit.putInt("tefyaziboyut", yaziboyut);
				edit.commit();
			}
		});
        kc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The same stored size minus one; there is no lower limit either.
				int yaziboyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);
				yaziboyut--;
				web.getSettings().setDefaultFontSize(yaziboyut);
				final SharedPreferences.Editor edit = getSharedPreferences("dua",MODE_PRIVATE).edit();
				edit.putInt("tefyaziboyut", yaziboyut);
				edit.commit();
			}
		});
     
        
        
        web.setWebViewClient(new TesbihatWebViewClient());
        // The intent must carry extras, as Sebeb supplies; getExtras returns null for an intent
        // without them.
        final int sureNo = getIntent().getExtras().getInt("sureNo");
        final String sureName = getIntent().getExtras().getString("sureName");
        setTesbihat(sureNo,sureName);
        // The offset is restored only when a positive one was saved for this same surah. For
        // example, with surah 2 saved at 840, reopening surah 2 scrolls to 840, while surah 3
        // stays at 0. The page finishes loading after onCreate returns, so kaldigiyer is already
        // set when it is used.
        if(getSharedPreferences("dua",MODE_PRIVATE).getInt("sebebsurescroll", 0) > 0){
        	if(getSharedPreferences("dua",MODE_PRIVATE).getInt("sebebsureno", 0) == sureNo){
        		kaldigiyer = getSharedPreferences("dua",MODE_PRIVATE).getInt("sebebsurescroll", 0);
        	}
        }
        
        btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final SharedPreferences.Editor edit = getSharedPreferences("dua",MODE_PRIVATE).edit();
				// Sebeb reads "sebebsure" to draw this surah in red in its list.
				edit.putString("sebebsure", sureName);
				edit.putInt("sebebsureno", sureNo);
				edit.putInt("sebebsurescroll", web.getScrollY());
				
				edit.commit();
				Toast.makeText(getApplicationContext(), "Kaldığınız yer işaretlendi", Toast.LENGTH_LONG).show();
			}
		});
	}
	public void setTesbihat(int sureNo,String sureName) {
		dialog = ProgressDialog.show(SebebDetay.this, "", sureName + " Esbab-ı Nuzul yükleniyor..");
		web.getSettings().setDefaultTextEncodingName("utf-8");
		// The stored size is applied before the load, so the page first renders at that size.
		int yaziboyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);
		web.getSettings().setDefaultFontSize(yaziboyut);
		web.loadUrl("file:///android_asset/sebebinuzul/" + sureNo + ".htm"); 
	}
	class TesbihatWebViewClient extends WebViewClient{
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	dialog.cancel();
	    	// Scrolling waits until the page has loaded, because the saved offset is only
	    	// reachable once the content has its height.
	    	view.scrollTo(0, kaldigiyer);
	    }
	}
}
