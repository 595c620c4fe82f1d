/*
 * Adapter that turns each map into a row with a title, a status text, an id text and an icon. The
 * icon depends on whether the "bos" value contains "dolu". Rows reuse convertView when it is
 * given. getItem and getItemId return the position.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class hatimadapter extends BaseAdapter {
	
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The inflater is static and is replaced by each new adapter.
	 */
	private static LayoutInflater inflater=null;

	public hatimadapter(Activity a, ArrayList<HashMap<String, String>> d) {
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

			view = inflater.inflate(R.layout.hatimsayfa, null);

		TextView baslik = (TextView) view.findViewById(R.id.titlef);
		TextView idno = (TextView) view.findViewById(R.id.gizle);
		ImageView resim = (ImageView) view.findViewById(R.id.resim);
		TextView okunan = (TextView) view.findViewById(R.id.okundumu);		
		HashMap<String, String> cuz = data.get(position);
		
		
		baslik.setText(cuz.get("title"));
		// The same "bos" value is both shown as text and used to pick the icon below. It must be
		// non-null, or contains throws.
		okunan.setText(cuz.get("bos"));

		idno.setText(cuz.get("asd2"));
		
		
		// The check uses contains, so any status that includes "dolu" gets the alindi icon and
		// everything else gets bos.
		if (cuz.get("bos").contains("dolu")) {

			resim.setImageResource(R.drawable.alindi);
			
		}
		else{
		resim.setImageResource(R.drawable.bos);
		}

		
		


		return view;

	
	}

}
