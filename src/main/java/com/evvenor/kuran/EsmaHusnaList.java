/*
 * Lists the names loaded from dataHelper and filters them by the search text with Turkish-locale
 * lower-casing. setEsmaList swaps in a new filtered list, and the adapter then redraws because it
 * reads the field on each call. Tapping a row opens EsmaDetay with the row's esmaId as the "esma"
 * extra, which EsmaDetay treats as a 1-based position. The inherited clickedd flag blocks a double
 * open.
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

import com.evvenor.kuran.helper.Esma;

import java.util.ArrayList;
import java.util.Locale;

public class EsmaHusnaList extends BaseActivity {

	ListView listView;
	EsmaAdapter esmaAdapter;
	ArrayList<Esma> esmaList;
	EditText searchText;

	@Override
	public void leftIn() {
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}

	@Override
	public void rightIn() {
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}

	public void onBackPressed() {
		// Clearing the shared flag lets the next row tap open a detail screen again.
		clickedd = false;
		Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
		super.onBackPressed();
		leftIn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esma);

		listView = (ListView) findViewById(R.id.esmalistview);
		esmaList = dataHelper.getAllEsma();


		esmaAdapter = new EsmaAdapter();
		listView.setAdapter(esmaAdapter);

		searchText = (EditText) findViewById(R.id.searchtext);
		searchText.addTextChangedListener(new EsmaTextWatcher());
	}

	/**
	 * Rebuilds the list from the full set on every call, matching on Turkish-locale lower-cased
	 * names. For example, a filter of "RAH" becomes "rah".
	 */
	public void setEsmaList(String filtre) {
		ArrayList<Esma> tumEsmalar = dataHelper.getAllEsma();
		// Assigned to a new list rather than cleared. This works because getCount and getView read
		// the field each time they are called.
		esmaList = new ArrayList<Esma>();
		for (Esma esma : tumEsmalar) {
			if (esma.esmaName.toLowerCase(new Locale("tr", "TR")).contains(
					filtre.toLowerCase(new Locale("tr", "TR")))) {
				esmaList.add(esma);
			}
		}
	}

	public class EsmaTextWatcher implements TextWatcher {

		public void afterTextChanged(Editable s) {
			setEsmaList(searchText.getEditableText().toString());
			// The adapter has to be notified after the field has been replaced, or the list keeps
			// its old row count.
			esmaAdapter.notifyDataSetChanged();
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	/**
	 * Adapter over esmaList. getItem and getItemId return placeholders, and getView inflates a new
	 * row on every call.
	 */
	public class EsmaAdapter extends BaseAdapter {

		public int getCount() {
			return esmaList.size();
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
			
			LayoutInflater vi = LayoutInflater.from(EsmaHusnaList.this);
			view = vi.inflate(R.layout.kuransurelist, null);
			holder = new ViewHolder();
			holder.textView = (TextView) view.findViewById(R.id.sure);
			view.setTag(holder);

			final Esma localEsma = esmaList.get(position);
			holder.textView.setText(localEsma.esmaName);
			view.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							Intent myIntent = new Intent(EsmaHusnaList.this,
									EsmaDetay.class);
							// Passes esmaId, which EsmaDetay subtracts one from to index its own
							// full list.
							myIntent.putExtra("esma", localEsma.esmaId);
							// Only the first tap after a back press starts the detail screen.
							if (!clickedd) {
								clickedd = true;
								startActivity(myIntent);
								rightIn();
							}
						}
					});
			return view;
		}

	}
}
