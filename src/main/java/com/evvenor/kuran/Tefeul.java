/*
 * Shows the tefeul.html asset in a WebView behind a loading dialog, and on each button press shows
 * the text from dataHelper.rastgeleayet() in an alert.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Tefeul extends BaseActivity{
	
	ProgressDialog dialog;
	WebView web;
	Button btn;
	ListView listView;
	final List<String> listspin=new ArrayList<String>();
	String tefeveri;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefara);
		
		btn=(Button)findViewById(R.id.button1x);	
		web=(WebView)findViewById(R.id.webView1);
		
		web.setWebViewClient(new TesbihatWebViewClient()); 
		
		setTesbihat();
		
		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{				
					setKuran();
			}
		});		
	}
	
	public void setTesbihat()
	{
		// The dialog stays up until TesbihatWebViewClient.onPageFinished cancels it.
		dialog=ProgressDialog.show(this, "", "Tefeul yükleniyor..");
		web.getSettings().setDefaultTextEncodingName("utf-8");	
		web.loadUrl("file:///android_asset/tefeul.html");		
	}
	
	public void setKuran()
	{
		// The text is fetched again on every press and kept in tefeveri.
		tefeveri = dataHelper.rastgeleayet();
		AlertDialog.Builder builder = new AlertDialog.Builder(Tefeul.this);
		builder.setTitle("Ayetin Meali");
		builder.setMessage(tefeveri);
		// The listener can stay empty because an AlertDialog button already dismisses its dialog
		// when tapped.
		builder.setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).show();
	}

	class TesbihatWebViewClient extends WebViewClient
	{
		@Override
		public void onPageFinished(WebView view, String url)
		{
			dialog.cancel();
		}
	}
}
