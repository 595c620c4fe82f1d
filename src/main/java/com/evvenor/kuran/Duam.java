/*
 * Lists the prayers loaded from dataHelper and narrows them as the user types in the search field.
 * Each edit reloads the full set, keeps the names that contain the filter under Turkish-locale
 * lower-casing, and notifies the adapter. Tapping a row opens DuaDetay with that prayer's number
 * and name, and the static clickedd flag blocks a second open before the user returns.
 */
package com.evvenor.kuran;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.kuran.helper.Dua;

import java.util.ArrayList;
import java.util.Locale;

public class Duam extends BaseActivity {

    static boolean clickedd;
	ListView listView;

	DuaListAdapter duaAdapter;
	EditText searchText;
    ArrayList<Dua> tumDualar, duaList;


	@Override
	public void leftIn() {
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}

	@Override
	public void rightIn() {
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}


	public void onBackPressed() {
		clickedd = false;
		Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
		super.onBackPressed();
		// The reverse slide transition is applied after the default back handling finishes the
		// activity.
		leftIn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.duax);
		listView = (ListView) findViewById(R.id.esmalistview);
		searchText = (EditText) findViewById(R.id.searchtextdua);
		searchText.addTextChangedListener(new KuranTextWatcher());
		// The adapter reads this same list object, which setDuaList later clears and refills in
		// place.
		duaList = dataHelper.getAllDua();

		duaAdapter = new DuaListAdapter();
		listView.setAdapter(duaAdapter);
	}

	/**
	 * Both sides are lower-cased with the Turkish locale, so "I" becomes dotless "ı". For example,
	 * the filter "ISTIKFAR" becomes "ıstıkfar" and does not match the name "istikfar".
	 */
	public void setDuaList(String filtre) {
		tumDualar = dataHelper.getAllDua();
		duaList.clear();
		for (Dua dua : tumDualar) {
			if (dua.duaName.toLowerCase(new Locale("tr", "TR")).contains(
					filtre.toLowerCase(new Locale("tr", "TR")))) {
				duaList.add(dua);
			}
		}
	}

	/**
	 * Adapter over duaList. getItem and getItemId return placeholders, and each getView call
	 * inflates a new row.
	 */
	public class DuaListAdapter extends BaseAdapter {

		public int getCount() {
			return duaList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		private class ViewHolder {
			public TextView textView;
		}

		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			
			LayoutInflater vi = LayoutInflater.from(Duam.this);
			view = vi.inflate(R.layout.kuransurelist, null);
			holder = new ViewHolder();
			holder.textView = (TextView) view.findViewById(R.id.sure);
			view.setTag(holder);

			final Dua localDua = duaList.get(position);
			
			holder.textView.setText(localDua.duaName);
			
			// Sends the row's number as "duano" and its name as "duaname".
			view.setOnClickListener(new OnClickListener() {
                
				public void onClick(View v) {
					Intent myIntent = new Intent(Duam.this, DuaDetay.class);
					myIntent.putExtra("duano", localDua.duaNo);
					myIntent.putExtra("duaname", localDua.duaName);
					// The static flag makes only the first tap start the detail screen, until a
					// back press clears it.
					if (!BaseActivity.clickedd) {
						BaseActivity.clickedd = true;
						startActivity(myIntent);
						rightIn();
					}
				}
			});
			return view;
		}

	}

	public class KuranTextWatcher implements TextWatcher {

		/**
		 * Refilters and notifies on every edit, each time reloading all prayers from dataHelper.
		 */
		public void afterTextChanged(Editable s) {
			setDuaList(searchText.getEditableText().toString());
			duaAdapter.notifyDataSetChanged();
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

	}
}
