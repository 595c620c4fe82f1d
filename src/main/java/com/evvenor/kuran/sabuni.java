/*
 * Lists every sure by number and name, filters the list as the user types, and opens sabunidetay
 * for the tapped sure. On each edit KuranTextWatcher calls setKuranSureList, which refills
 * sureList in place, and then notifies the single adapter so the rows redraw. The row whose name
 * matches the bookmark saved by the detail screen is drawn in red.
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

public class sabuni extends BaseActivity {
	ArrayList<KuranSure> kuranSureList;
	ArrayList<KuranSure> sureList;
	ListView listView;
	EditText searchText;
	String suranasil;
	SureAdapter sureAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tefkuran);
		listView = (ListView) findViewById(R.id.surelistview);
		searchText = (EditText) findViewById(R.id.searchtext);
		searchText.addTextChangedListener(new KuranTextWatcher());
		// Until the first edit the list holds every sure. setKuranSureList later clears and
		// refills this same object, which is the one the adapter reads.
		sureList = dataHelper.getAllKuranSure();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		suranasil = prefs.getString("suresiralama", "kuran");
		sureAdapter = new SureAdapter();
		listView.setAdapter(sureAdapter);
		
	}

	public void setKuranSureList(String keyword) {
		kuranSureList = dataHelper.getAllKuranSure();
		sureList.clear();
		for (KuranSure sure : kuranSureList) {
				// Because both sides are lower-cased with Turkish rules, a search for "İ" matches
				// names containing "i", and a search for "I" matches "ı".
				if (sure.sureName.toLowerCase(new Locale("tr", "TR")).contains(keyword.toLowerCase(new Locale("tr", "TR")))) {
				sureList.add(sure);
			} 
		} 
	}


	public class SureAdapter extends BaseAdapter {

		public int getCount() {
			return sureList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			View vi = LayoutInflater.from(sabuni.this).inflate(R.layout.kuransurelist, null);
			ViewHolder holder = new ViewHolder();

			holder.textView = (TextView) vi.findViewById(R.id.sure);
			vi.setTag(holder);
			final KuranSure loadedSure = sureList.get(position);
			holder.textView.setText(loadedSure.sureNo + " - " + loadedSure.sureName);
			// Highlight the sure bookmarked in the detail screen
        	SharedPreferences prefs = getSharedPreferences("dua", MODE_PRIVATE);
        	// The bookmark is stored by sure name, so only the row whose name equals it exactly
        	// turns red. Rows are inflated fresh, so no row keeps red text from an earlier sure.
        	String restoredText = prefs.getString("sabunisure", "");
           	if (restoredText.equals(loadedSure.sureName)) {
           		holder.textView.setTextColor(Color.RED);
           	} 
			vi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The detail screen reads both extras: sureNo picks the page file, and
					// sureName is used for its bookmark and its loading message.
					Intent intent = new Intent(sabuni.this, sabunidetay.class);
					intent.putExtra("sureNo", loadedSure.sureNo);
					intent.putExtra("sureName", loadedSure.sureName);
					if (!clickedd) {
						clickedd = false;
						startActivity(intent);
						rightIn();
					}
				}
			});
			return vi;
		}

		private class ViewHolder {
			public TextView textView;

		}

	}

	public class KuranTextWatcher implements TextWatcher {

		public void afterTextChanged(Editable s) {
			// Each change reads the whole field text, so deleting characters widens the list
			// again. notifyDataSetChanged is enough because the adapter keeps reading the same
			// sureList.
			setKuranSureList(searchText.getEditableText().toString());
			sureAdapter.notifyDataSetChanged();
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}
}
