/*
 * Lists the surahs for the reasons-of-revelation pages and filters them by name as the user types.
 * The watcher refills the shared sureList and then tells the adapter to redraw. Tapping a row
 * opens SebebDetay with the surah's number and name. The row whose name matches the "sebebsure"
 * value saved by SebebDetay's bookmark button is drawn in red.
 */
package com.evvenor.kuran;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class Sebeb extends BaseActivity {
	
	ListView listView;
	EditText searchText;
	ArrayList<KuranSure> kuranSureList;
	/**
	 * The adapter's data; filtering clears and refills this same object.
	 */
	ArrayList<KuranSure> sureList;
	String suranasil;
	SureAdapter sureAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esbabnuzul);
        
        listView = (ListView) findViewById(R.id.surelistview);
        searchText = (EditText) findViewById(R.id.searchtext);
        searchText.addTextChangedListener(new KuranTextWatcher());

        sureList = dataHelper.getAllKuranSure();
        
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        suranasil = setting.getString("suresiralama", "kuran");
      
        sureAdapter = new SureAdapter();
        listView.setAdapter(sureAdapter);
	}
	/**
	 * Lowercases both sides with the Turkish locale; an empty query is contained in every name, so
	 * all surahs are kept.
	 */
	public void setKuranSureList(String str) {
		String lowerStr = (str.toLowerCase(new Locale("tr", "TR")));
		// Fetching the full list again means each pass filters from every surah, not from the
		// previous result.
		kuranSureList = dataHelper.getAllKuranSure();
		sureList.clear();
		for (KuranSure sure : kuranSureList) {
			// Unlike the main surah list, this matches only the stored surah name, whatever the
			// order preference.
			String lowerSure = sure.sureName.toLowerCase(new Locale("tr", "TR"));
			if (lowerSure.contains(lowerStr)) {
				sureList.add(sure);
			}
		}
        
	}
	public class SureAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return sureList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater.from(Sebeb.this);
			// A fresh row is inflated each time and convertView is ignored.
			convertView = inflater.inflate(R.layout.kuransurelist, null);
			
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.textView = (TextView) convertView.findViewById(R.id.sure);
			convertView.setTag(viewHolder);
			final KuranSure localKuranSure = sureList.get(position);
	       	
	       	// Shows the stored number and name, such as "36 - Yasin".
	       	viewHolder.textView.setText(localKuranSure.sureNo + " - " + localKuranSure.sureName);
	       	
	       	SharedPreferences prefs = getSharedPreferences("dua",MODE_PRIVATE);
         	// Red marks the surah last bookmarked in SebebDetay.
         	if(prefs.getString("sebebsure", "").equals(localKuranSure.sureName)){
         		viewHolder.textView.setTextColor(Color.RED);
         	}
	       	
	       	
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Sebeb.this, SebebDetay.class);
					// SebebDetay reads these two extras to choose and title the page.
					intent.putExtra("sureNo", localKuranSure.sureNo);
					intent.putExtra("sureName", localKuranSure.sureName);
                    // clickedd is inherited; the detail screen only opens while it is false.
                    if(clickedd==false){
                              clickedd = false;    
                              startActivity(intent);
                              rightIn();                 
                    }
				}
			});
			return convertView;
		}	
				
		private class ViewHolder {
			public TextView textView;
		}
	}
	public class KuranTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			setKuranSureList(searchText.getEditableText().toString());
			// Must follow the refill so the list shows the filtered rows.
			sureAdapter.notifyDataSetChanged();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
		
	}
	
	
	
	
}
