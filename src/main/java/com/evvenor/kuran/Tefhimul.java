/*
 * Lists the suras, filters them as the user types, and opens TefDetay for the tapped one. onCreate
 * fills sureList from dataHelper and binds SureAdapter to it. On each edit KuranTextWatcher
 * rebuilds sureList in place and notifies the adapter, so the adapter always reads the current
 * filtered list. Rows whose name equals the sura bookmarked in TefDetay are drawn in red.
 */
package com.evvenor.kuran;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.kuran.helper.KuranSure;

import java.util.ArrayList;
import java.util.Locale;

public class Tefhimul extends BaseActivity{
	
	ArrayList<KuranSure> kuranSureList;
	ArrayList<KuranSure> sureList;
	
	ListView listView;
	SureAdapter sureAdapter;
	EditText searchText;
	String suranasil;	
	
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.tefkuran);
		
		listView=(ListView)findViewById(R.id.surelistview);
		
		searchText=(EditText)findViewById(R.id.searchtext);
		searchText.addTextChangedListener(new KuranTextWatcher());
		sureList=dataHelper.getAllKuranSure();
		
		suranasil=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("suresiralama", "kuran");
		sureAdapter=new SureAdapter();
		listView.setAdapter(sureAdapter);
	}
	
	public void setKuranSureList(String sorgu)
	{		
		// The full list is fetched again on each search, so an earlier filter never narrows a
		// later one. sureList is then cleared and refilled in place because the adapter reads that
		// same object.
		kuranSureList=dataHelper.getAllKuranSure();
		sureList.clear();
		
		for(KuranSure sure:kuranSureList) {
			// Matching is a substring test after lower-casing with the Turkish locale, so "İ"
			// becomes "i" and "I" becomes "ı"; an empty query matches every sura.
			if(sure.sureName.toLowerCase(new Locale("tr","TR")).contains(sorgu.toLowerCase(new Locale("tr","TR")))) {
				sureList.add(sure);
			}
		}
	}
	
	public class SureAdapter extends BaseAdapter
	{		
		@Override
		public int getCount()
		{
			return sureList.size();
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// convertView is not reused, so each row is inflated new with the default colour,
			// which is why the red highlight below never needs resetting.
			View myView=LayoutInflater.from(Tefhimul.this).inflate(R.layout.kuransurelist, null);

			ViewHolder holder=new ViewHolder();

			holder.textView=(TextView)myView.findViewById(R.id.sure);

			myView.setTag(holder);

			final KuranSure kuranSure=sureList.get(position);

			holder.textView.setText(kuranSure.sureNo+" - "+kuranSure.sureName);

			// Read for each row, so a newly saved bookmark shows when the list is next drawn.
			String isaretlisureadi=getSharedPreferences("dua", MODE_PRIVATE).getString("tefsure", "");

			// Highlight the sura that holds the saved reading position
			if (isaretlisureadi.equals(kuranSure.sureName))
				holder.textView.setTextColor(Color.RED);

			myView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent surein = new Intent(Tefhimul.this, TefDetay.class);
					// These two extras are the ones TefDetay reads in its onCreate.
					surein.putExtra("sureNo", kuranSure.sureNo);
					surein.putExtra("sureName", kuranSure.sureName);
					if (!clickedd) {
						clickedd = false;
						startActivity(surein);
						rightIn();
					}
				}
			});

			return myView;
		}
		private class ViewHolder
		{
			public TextView textView;
		}
	}
	
	
	
	public class KuranTextWatcher implements TextWatcher
	{
		@Override
		public void afterTextChanged(Editable s)
		{
			setKuranSureList(searchText.getEditableText().toString());
			sureAdapter.notifyDataSetChanged();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
		    int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
		    int count)
		{
		}
	}
}
