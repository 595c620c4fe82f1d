/*
 * List adapter that turns each map in the given list into a row with a title, an id text and an
 * icon. If "title" contains "{Yönetim}", the tag is removed and the title is shown bold at size 14
 * with a fixed icon. Other rows get one of two icons depending on whether "cvp" contains "1".
 * getItem and getItemId both return the position.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class duaadapter extends BaseAdapter {
	
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The inflater is static, so each new adapter overwrites it and every instance then uses the
	 * most recent activity's inflater.
	 */
	private static LayoutInflater inflater=null;
	
	public duaadapter(Activity a, ArrayList<HashMap<String, String>> d) {
		activity = a;
		
		
	     
		data=d;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	public View getView(int position, View vi, ViewGroup Parent) {
		View view = vi;
		if (view == null)

			view = inflater.inflate(R.layout.duasayfa, null);

		TextView duametni = (TextView) view.findViewById(R.id.ad);
		TextView idno = (TextView) view.findViewById(R.id.duaidsim);
		ImageView resim = (ImageView) view.findViewById(R.id.duaresim);
		HashMap<String, String> dua = data.get(position);
		// The typeface is reset to NORMAL on each bind because a recycled row may still be bold
		// from a tagged title.
		duametni.setTypeface(null, Typeface.NORMAL);
		
		idno.setText(dua.get("idm"));
		
		// For untagged rows "cvp" must be present. If it is missing, the contains call below gets
		// null and throws.
		String cevap=dua.get("cvp");
		if(dua.get("title").contains("{Yönetim}")){
			 duametni.setTextSize(14);
			 duametni.setTypeface(null, Typeface.BOLD);
			duametni.setText(dua.get("title").replace("{Yönetim}",""));
			resim.setImageResource(R.drawable.gorevlisaret);
			
		}else {
		duametni.setText(dua.get("title"));

		// Any value containing the digit 1 counts, for example "1" or "10".
		if(cevap.contains("1")){
		resim.setImageResource(R.drawable.cisaret);
		}else{
			resim.setImageResource(R.drawable.disaret);
		}
		}
		
		


		return view;

	
	}

	

	
}
