/*
 * Shows the commentary page for one sure from bundled HTML assets, with buttons to enlarge or
 * shrink the text and to bookmark the reading position. The font size, the bookmarked sure and its
 * scroll offset live in the dua preferences, which the list screen also reads to highlight the
 * bookmarked name. onCreate reads the sure from the intent extras and starts the load.
 * TesbihatWebViewClient closes the progress dialog when the page finishes and scrolls to the saved
 * offset.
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

public class sabunidetay extends Activity {
	WebView web;
	ProgressDialog dialog;
	/** The saved offset, applied once the page has loaded and has its height. */
	int kaldigiyer;
	
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.tefvi); 
		web = (WebView)findViewById(R.id.webView1);
		Button btn11 = (Button)findViewById(R.id.button1x);
		Button btn12 = (Button)findViewById(R.id.button1yazib);
		Button btn13 = (Button)findViewById(R.id.button1yazik);
		web.getSettings().setBuiltInZoomControls(true);
		btn12.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// 	Retrieve current font size from shared preferences, increment by 10, and reapply to web view				 
				int boyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("sabuniboyut", 10);
				// The size is read from the preferences on each tap rather than from the WebView,
				// so one tap from the default 10 gives 20. The new value is saved for the next tap
				// and for the next visit.
				int newfontsize = boyut + 10;
				web.getSettings().setDefaultFontSize(newfontsize);
				//save to shared preferences
				SharedPreferences.Editor editor = getSharedPreferences("dua", MODE_PRIVATE).edit();
				editor.putInt("sabuniboyut", newfontsize);
				editor.commit();
			}
	   });
		btn13.setOnClickListener(new View.OnClickListener()
		{ 
			public void onClick(View v)
			{
				// 	Retrieve current font size from shared preferences, decrement by 5, and reapply to web view
				int boyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("sabuniboyut", 10);
				// Shrinking steps down by 5, half the enlarging step, so 20 becomes 15.
				int newfontsize = boyut - 5;
				web.getSettings().setDefaultFontSize(newfontsize);
				//save to shared preferences
				SharedPreferences.Editor editor = getSharedPreferences("dua", MODE_PRIVATE).edit();
				editor.putInt("sabuniboyut", newfontsize);
				editor.commit();
			}
	   }); 
		web.setWebViewClient(new TesbihatWebViewClient());
			// Both extras must be present, because getExtras returns null for an intent started
			// without any.
			final int sureNo = getIntent().getExtras().getInt("sureNo");
			final String sureName = getIntent().getExtras().getString("sureName");

			setTesbihat(sureNo, sureName);
			// The offset is restored only when a positive one was saved and the bookmark belongs
			// to this sure; otherwise kaldigiyer stays 0 and the page opens at the top. Setting it
			// after loadUrl works because page-finished callbacks run on the UI thread only after
			// onCreate returns.
			if (getSharedPreferences("dua",MODE_PRIVATE).getInt("sabuniscroll", 0) > 0 && getSharedPreferences("dua",MODE_PRIVATE).getInt("sabunisureno", 0) == sureNo) {
				kaldigiyer = getSharedPreferences("dua",MODE_PRIVATE).getInt("sabuniscroll", 0);
			}
		btn11.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				SharedPreferences.Editor editor = getSharedPreferences("dua", MODE_PRIVATE).edit();
				editor.putString("sabunisure", sureName);
				editor.putInt("sabunisureno", sureNo);
				// Saves the current vertical scroll in pixels together with the sure's name and
				// number; the number ties the saved offset to this page.
				editor.putInt("sabuniscroll", web.getScrollY());
				editor.commit();
		    	final Toast toast = Toast.makeText(getApplicationContext(), "Kaldığınız yer işaretlendi", Toast.LENGTH_LONG);
				toast.show();
				
			}
	   }); 
	} 
	public void setTesbihat(int sureNo, String sureName) { 
		// The dialog stays up until onPageFinished cancels it.
		dialog=ProgressDialog.show(this, "", sureName+ " Tefsiri yükleniyor..");
		web.getSettings().setDefaultTextEncodingName("utf-8");
		int boyut = getSharedPreferences("dua",MODE_PRIVATE).getInt("sabuniboyut", 10);
		web.getSettings().setDefaultFontSize(boyut);
		// Pages are named by sure number, so sure 2 loads sabuni/2.htm from the assets.
		web.loadUrl("file:///android_asset/sabuni/"+sureNo+".htm");
	 } 
	class TesbihatWebViewClient extends WebViewClient { 
		public void onPageFinished(WebView view,String url){ 
			// This callback also runs for any later page load in this WebView, which cancels the
			// dialog again and reapplies the same offset.
			dialog.cancel(); 
			view.scrollTo(0, kaldigiyer);
		} 
		public TesbihatWebViewClient() { super(); } 
	}
}
