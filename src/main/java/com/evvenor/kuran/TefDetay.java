/*
 * Shows one sura's commentary page from the bundled HTML assets in a WebView, with font-size
 * buttons and a bookmark of the reading position. onCreate reads the sura from the launching
 * intent, starts the load through setTesbihat and decides which offset to restore.
 * TesbihatWebViewClient then closes the loading dialog and scrolls to that offset. The font size,
 * the bookmarked sura and its scroll offset live in the private "dua" preferences, which Tefhimul
 * also reads to colour the bookmarked sura.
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

public class TefDetay extends Activity{

	WebView web;
	ProgressDialog dialog;
	/** The saved offset, applied once the page has loaded and has its height. */
	int kaldigiyer;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefvi);
		
		web=(WebView)findViewById(R.id.webView1);
		
		Button btn=(Button)findViewById(R.id.button1x);	
		Button btnbuyult=(Button)findViewById(R.id.button1yazib);	
		Button btnkucult=(Button)findViewById(R.id.button1yazik);	
		
		web.getSettings().setBuiltInZoomControls(true);
		
		btnbuyult.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Reads the stored size, or 10 if none is saved, adds one, applies it and saves
				// it, so 10 becomes 11 and later pages also open at 11.
				int k=getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);
				k=k+1;
				web.getSettings().setDefaultFontSize( k);
				SharedPreferences veri = getSharedPreferences("dua",MODE_PRIVATE);
				SharedPreferences.Editor meditor=veri.edit();
				meditor.putInt("tefyaziboyut", k );
				meditor.commit();
			}
		});	
		
		
		
		
		btnkucult.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				int k=getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);
				// Same steps as the enlarge button but subtracting one, so a stored 12 becomes 11.
				k=k-1;
				web.getSettings().setDefaultFontSize( k);
				SharedPreferences veri = getSharedPreferences("dua",MODE_PRIVATE);
				SharedPreferences.Editor meditor=veri.edit();
				meditor.putInt("tefyaziboyut", k );
				meditor.commit();
			}
		});	
		
		
		web.setWebViewClient(new TesbihatWebViewClient() );
		
		// The caller must supply an int "sureNo" and a String "sureName"; with no extras at all,
		// getExtras() returns null and this line throws.
		final int sureNo= getIntent().getExtras().getInt("sureNo");
		final String sureName=getIntent().getExtras().getString("sureName");
		
		// Loading starts before kaldigiyer is set, which still works because onPageFinished runs
		// on this same thread only after onCreate has returned.
		setTesbihat(sureNo,sureName);
		
		// The offset is restored only when it is positive and was saved for this same sura;
		// otherwise kaldigiyer stays 0 and the page opens at the top.
		if(getSharedPreferences("dua",MODE_PRIVATE).getInt("tefsurescroll", 0)>0  && getSharedPreferences("dua",MODE_PRIVATE).getInt("tefsureno", 0)==sureNo) {
			kaldigiyer = getSharedPreferences("dua", MODE_PRIVATE).getInt("tefsurescroll",0);
		}
		
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				SharedPreferences veri=getSharedPreferences("dua",MODE_PRIVATE);
				SharedPreferences.Editor meditor=veri.edit();
				meditor.putString("tefsure", sureName );
				meditor.putInt("tefsureno", sureNo );
				meditor.putInt("tefsurescroll", web.getScrollY() );
				meditor.commit();
				
				Toast.makeText( getApplicationContext(), "Kaldığınız yer işaretlendi", Toast.LENGTH_LONG ).show();				
			}
		});
	}
	public void setTesbihat(int sureNo,String sureName)
	{
		dialog=ProgressDialog.show(TefDetay.this, "", sureName+" Tefsiri yükleniyor..");
		web.getSettings().setDefaultTextEncodingName("utf-8");
		int k=getSharedPreferences("dua",MODE_PRIVATE).getInt("tefyaziboyut", 10);		
		web.getSettings().setDefaultFontSize( k);
		// The sura number picks the asset file, so sureNo 2 loads tefhimul/2.htm.
		web.loadUrl("file:///android_asset/tefhimul/"+sureNo+".htm");		
	}

	class TesbihatWebViewClient extends WebViewClient
	{
		@Override
		public void onPageFinished(WebView view, String url)
		{
			dialog.cancel();
			view.scrollTo(0, kaldigiyer);
		}
	}
}
