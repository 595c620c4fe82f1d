/*
 * Adapter that shows one verse per row in three text views. Each map is read under the key
 * constants defined in DuaDetay. The first view uses the typeface passed to the constructor at
 * size 30. Rows reuse convertView when the list supplies one. getItem and getItemId return the
 * position.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class duayetadapter extends BaseAdapter {
	
	private Activity activity;
	private Typeface fontayar;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The inflater is static and is reassigned by every constructor call.
	 */
	private static LayoutInflater inflater=null;

	public duayetadapter(Activity a, ArrayList<HashMap<String, String>> d,Typeface fontayar) {
		activity = a;
		 this.fontayar = fontayar;
		 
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

			view = inflater.inflate(R.layout.duaayet, null);

		TextView tvarapca = (TextView) view.findViewById(R.id.arapx);
		TextView tvlatincex = (TextView) view.findViewById(R.id.latinx);
		TextView tvmealx = (TextView) view.findViewById(R.id.mealx);		
		HashMap<String, String> ayet = data.get(position);
		// Size and typeface are applied on every bind, so a recycled row gets them as well. A key
		// missing from the map gives null to setText.
		tvarapca.setTextSize(30);
		tvarapca.setTypeface(fontayar);
		tvarapca.setText(ayet.get(DuaDetay.KEY_ARAPCA));
		tvlatincex.setText(ayet.get(DuaDetay.KEY_LATINCE));
		tvmealx.setText(ayet.get(DuaDetay.KEY_MEAL));
		


		return view;

	
	}

	

	
}
