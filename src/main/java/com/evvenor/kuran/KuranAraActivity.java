/*
 * Runs a full-text search when the button is pressed and lists the matching verses. Each row is
 * colored by the kind of text that matched. Tapping a row offers to copy the verse text and its
 * surah and verse numbers to the clipboard. setKuran runs the search, replaces the adapter and
 * binds it to the list, and SureAdapter reads the sureList field for its rows.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.kuran.helper.KuranAra;

import java.util.ArrayList;
import java.util.List;

public class KuranAraActivity extends BaseActivity {
	
	ListView listView;
	ArrayList<KuranAra> kuranSureList;
	Button btn;
	List<String> tummetinler;
	ArrayList<KuranAra> sureList;
	ArrayList<KuranAra> sureList1;
	ArrayList<KuranAra> sureList2;
	final List<String> listspin = new ArrayList<String>();
	
	/**
	 * Replaced on each search.
	 */
	SureAdapter sureAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuranara);
        btn = (Button) findViewById(R.id.button1x);
        tummetinler = dataHelper.hepsindearafull();
		  
        listView = (ListView) findViewById(R.id.surelistview);
        final EditText searchEdit = (EditText) findViewById(R.id.editText1ara);
        
        sureAdapter = new SureAdapter();
        btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String c = searchEdit.getText().toString();
				// Single and double quotes are removed before searching; for example "Allah'ın" is
				// searched as "Allahın".
				setKuran(c.replace("'","").replace("\"",""));
			}
		});
	}
	/**
	 * Fills sureList from the results of the second hepsindeara call, since the first call's list
	 * is cleared before the copy.
	 */
	public void setKuran(String str) {
		sureList = dataHelper.hepsindeara(str);
		kuranSureList = dataHelper.hepsindeara(str);
		
		sureList.clear();
		for (KuranAra sure : kuranSureList) {
			sureList.add(sure);
		}
		// Reset the adapter even when there are no results so the list never shows stale rows
		sureAdapter = new SureAdapter();
		// Each search binds a new adapter, and that adapter reads the current sureList.
		listView.setAdapter(sureAdapter);
        
	}
	public class SureAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Before any search this reads sureList, which only setKuran assigns.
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater.from(KuranAraActivity.this);
			convertView = inflater.inflate(R.layout.kuranarasurelist, null);
			
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.textView = (TextView) convertView.findViewById(R.id.sure);
			
			convertView.setTag(viewHolder);
			final KuranAra localKuranSure = sureList.get(position);
			
			// The row text is the verse followed by its location, such as "...\n(Sure No:2  Ayet
			// No :255)".
			String txt = localKuranSure.icerik + "\n(Sure No:" + localKuranSure.sureNo + "  Ayet No :" +  localKuranSure.ayetno + ")";
			viewHolder.textView.setText(txt);
			
			// White is for meal, yellow for latince, green for harekesizarap and cyan for
			// harekearap; any other type keeps the layout's background.
			if (localKuranSure.tipi.equals("meal")) {
				viewHolder.textView.setBackgroundColor(Color.WHITE);
			}else if (localKuranSure.tipi.equals("latince")) {
				viewHolder.textView.setBackgroundColor(Color.YELLOW);
			}else if (localKuranSure.tipi.equals("harekesizarap")) {
				viewHolder.textView.setBackgroundColor(Color.GREEN);
			}else if (localKuranSure.tipi.equals("harekearap")) {
				viewHolder.textView.setBackgroundColor(Color.CYAN);
			}
	       
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					AlertDialog.Builder b = new AlertDialog.Builder(KuranAraActivity.this);
			        b.setTitle("Yapılacak işlemi seçin?");
			        b.setPositiveButton("Kopyala", new DialogInterface.OnClickListener()
			        {
			            @Override
			            public void onClick(DialogInterface arg0, int arg1)
			            {
			            	// The row is looked up again at click time, from whatever list
			            	// sureList holds at that moment.
			            	KuranAra localKuranSure = sureList.get(position);
			            	String txt = localKuranSure.icerik + "\n(Sure No:" + localKuranSure.sureNo + "  Ayet No :" +  localKuranSure.ayetno + ")";
			            	int sdk = android.os.Build.VERSION.SDK_INT; 
			            	// Below Honeycomb (API 11) the older text clipboard takes a plain
			            	// string; from API 11 on the text is wrapped in a ClipData labeled
			            	// "Kuran".
			            	if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
			            	    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			            	    clipboard.setText(txt);
			            	} else {
			            		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
			            	    android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran", txt);
			            	    clipboard.setPrimaryClip(clip);
			            	}	
			            }
			        });
			        // No action; the dialog closes on its own.
			        b.setNegativeButton("ipTal", new DialogInterface.OnClickListener()
			        {
			            @Override
			            public void onClick(DialogInterface dialog, int which)
			            {
			            }
			        });
			        b.show();
					
				}
			});		
			return convertView;
		}	
				
		private class ViewHolder {
			public TextView textView;
		}
	}
	
}
