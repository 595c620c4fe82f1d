/*
 * Shows the verses of one prayer. The duano extra selects the prayer, and each of its
 * sureno:ayetno references is expanded through dataHelper into Arabic, Latin and meaning texts
 * that feed a duayetadapter list drawn with a Mushaf typeface. A parallel al2 list keeps a
 * plain-text copy of each verse at the same index, which the item click copies to the clipboard.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuaDetay extends BaseActivity {
	
	/**
	 * This hides the static flag inherited from BaseActivity.
	 */
	static boolean clickedd = false;
	
	static final String KEY_ARAPCA = "1";
	static final String KEY_LATINCE = "2";
	static final String KEY_MEAL = "3";

    int duaNo;
    
    List<String> DuaDetayList;
    List<String> DuaDetayList2;
    ListView listView;
    duayetadapter adapter;
    
	ArrayList<String> al2 = new ArrayList<String>();
    
	public ArrayList<HashMap<String, String>> ayetlist = new ArrayList<HashMap<String, String>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.duadetayim);
		
	     // This throws if the intent carries no extras; a missing duano key reads as 0.
	     duaNo=getIntent().getExtras().getInt("duano");
		
		 listView=(ListView) findViewById(R.id.favolist);
		
    	 Typeface arapca2 = Typeface.createFromAsset(getAssets(), "ShaikhHamdullahMushaf.ttf");

		DuaDetayList = dataHelper.duadetay(duaNo);
		// each entry is "sureno:ayetno"
		for (String sureayet : DuaDetayList)
		{
			String[] line2 = sureayet.split(":");
			String sureno = line2[0];	
			String ayetno = line2[1];

			// The returned list must hold at least three strings, read as index 0 Arabic, 1 Latin
			// and 2 meaning.
			DuaDetayList2 = dataHelper.GetAllDuaBus(Integer.parseInt(sureno), Integer.parseInt(ayetno));
			
			HashMap<String, String> map = new HashMap<String, String>();	
			map.put(KEY_ARAPCA, DuaDetayList2.get(0).toString());
			map.put(KEY_LATINCE, DuaDetayList2.get(1).toString());

			
			// The reference is appended to the meaning; for example, sureno 2 and ayetno 255 give
			// the text followed by (2/255).
			map.put(KEY_MEAL, DuaDetayList2.get(2).toString()+"("+sureno+"/"+ayetno+")");
			// This is added in the same iteration as ayetlist, so al2.get(position) matches the
			// tapped row.
			al2.add("Arapça:" + DuaDetayList2.get(0).toString()+ "\n" + "Latince:"
					+ DuaDetayList2.get(1).toString() + "\n"
					+ "Meal:" + DuaDetayList2.get(2).toString()+"\n("+sureno+"/"+ayetno+")");
			ayetlist.add(map);
		}	
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	 			@Override
	 			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 				
	 				final String kopyalanacak = al2.get(position).toString();
	 				
	 				CharSequence[] items = {"Kopyala"};
	 				AlertDialog.Builder builder = new AlertDialog.Builder(DuaDetay.this);
	 					 		    		
	 				builder.setItems(items, new DialogInterface.OnClickListener() {
	 		    	    public void onClick(DialogInterface dialog, int which) {
	 		        		// The dialog has one item, so which is 0 for Kopyala.
	 		        		if(which==0){
	 		
	 		            		// Before API 11 only the older text ClipboardManager exists; from
	 		            		// then on the content ClipboardManager with a ClipData labelled
	 		            		// Kuran is used.
	 		            		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	 		            			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	 		            			clipboard.setText(kopyalanacak);
	 					        } else {
	 					        	android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
	 					        	ClipData clip = ClipData.newPlainText("Kuran", kopyalanacak);
	 					        	clipboard.setPrimaryClip(clip);
	 					        }
	 		            		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();
	 		            		
	 		        		}

	 						}
	 					});
	 					builder.create().show();
	 				
	 			}
	 		});
				 	adapter = new duayetadapter(this,ayetlist,arapca2);
					listView.setAdapter(adapter);		 	
		  }
	}
