/*
 * Lists the surahs, narrows the list as the user types, and shows each row in the order picked by
 * the "suresiralama" preference: "kuran", "inis" or "alfa". onCreate fills sureList and binds
 * SureAdapter to it. KuranTextWatcher refills that same list in setKuranSureList and then tells
 * the adapter to redraw. Tapping a row opens a dialog with four actions: open the surah, mark it
 * memorized, unmark it, or add it to quick access. Memorized marks live in the "dua" preferences
 * under "ezber-" plus the surah number, and getView reads them back for the row icon.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.KuranSure;

import java.util.ArrayList;
import java.util.Locale;

/**
 * dataHelper, clickedd and rightIn are not declared here and come from the BaseActivity chain.
 */
public class KuranActivity extends BaseActivity {
	
	ListView listView;
	EditText searchText;
	/**
	 * The full surah list, fetched again on each filter pass, that sureList is filtered from.
	 */
	ArrayList<KuranSure> kuranSureList;
	/**
	 * The list the adapter shows. It holds every surah at start, and setKuranSureList clears and
	 * refills this same object, so the adapter never needs a new reference.
	 */
	ArrayList<KuranSure> sureList;
	/**
	 * Read once in onCreate, so a changed order preference only shows after the activity is
	 * created again.
	 */
	String suranasil;
	/**
	 * The tapped row's display name, set when the row is clicked and used in the dialog items and
	 * the toasts.
	 */
	String surebilgi;
	SureAdapter sureAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuran);
        
        listView = (ListView) findViewById(R.id.surelistview);
        searchText = (EditText) findViewById(R.id.searchtext);
        searchText.addTextChangedListener(new KuranTextWatcher());

        sureList = dataHelper.getAllKuranSure();
        
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to "kuran" when the preference was never set.
        suranasil = setting.getString("suresiralama", "kuran");
      
        sureAdapter = new SureAdapter();
        listView.setAdapter(sureAdapter);
	}
	public void setKuranSureList(String str) {
		// Both the query and the names are lowercased with the Turkish locale so they compare the
		// same way; for example "İhlas" becomes "ihlas", which matches the query "ihl". An empty
		// query is contained in every name, so it keeps all surahs.
		String lowerStr = (str.toLowerCase(new Locale("tr", "TR")));
		// Fetching the full list again means a shorter query widens the result instead of
		// filtering an already filtered list.
		kuranSureList = dataHelper.getAllKuranSure();
		// Cleared in place because the adapter holds this exact list object.
		sureList.clear();
		// In "inis" and "alfa" order a row shows the name of its surah's place in those arrays.
		String[] adlar = suranasil.equals("inis") ? getResources().getStringArray(R.array.sura_namesinis)
				: suranasil.equals("alfa") ? getResources().getStringArray(R.array.sura_namesalfabetik) : null;
		for (KuranSure sure : kuranSureList) {
			// sureNo is one-based, so surah 1 reads index 0 of the array.
			String lowerSure = (adlar == null ? sure.sureName : adlar[sure.sureNo - 1]).toLowerCase(new Locale("tr", "TR"));
			if (lowerSure.contains(lowerStr)) {
				sureList.add(sure);
			}
		}
        
	}
	/**
	 * getItem and getItemId are not used to build rows; each row comes from sureList and the
	 * resource arrays in getView.
	 */
	public class SureAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Follows sureList's current size, so notifyDataSetChanged after a refill shows the
			// new count.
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
		public View getView(int satir, View convertView, ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater.from(KuranActivity.this);
			// A new view is inflated for every row and convertView is ignored, so each row gets
			// its own holder and listener.
			convertView = inflater.inflate(R.layout.kuransurelist, null);
			
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.textView = (TextView) convertView.findViewById(R.id.sure);
			viewHolder.imagem = (ImageView) convertView.findViewById(R.id.ezbermi);
			
			convertView.setTag(viewHolder);
			// satir indexes the filtered list, not the full surah list.
			final KuranSure localKuranSure = sureList.get(satir);
	       	// These arrays are indexed by the surah's place in the unfiltered list, so a filtered
	       	// row keeps its own entries.
	       	final int sureSirasi = localKuranSure.sureNo - 1;
	       	String sureisim[] = getResources().getStringArray(R.array.sura_names_arabic);
	       	String surepage[] = getResources().getStringArray(R.array.sura_sayfa);
	       	final String namesinis [] = getResources().getStringArray(R.array.sura_namesinis);
	       	final String namesalfa [] = getResources().getStringArray(R.array.sura_namesalfabetik);
	       	final String noalfa [] = getResources().getStringArray(R.array.suraalfano);
	       	final String noinis [] = getResources().getStringArray(R.array.suraisinno);
	       	// The surah that the row shows and opens; its marks are read and written under it.
	       	final KuranSure satirSure = suranasil.equals("inis") ? new KuranSure(Integer.parseInt(noinis[sureSirasi]), namesinis[sureSirasi])
	       			: suranasil.equals("alfa") ? new KuranSure(Integer.parseInt(noalfa[sureSirasi]), namesalfa[sureSirasi]) : localKuranSure;
	       	// "kuran" rows show number, name, Arabic name and page; the other two orders show only
	       	// number and name.
	       	if(suranasil.equals("kuran")) {
	       		viewHolder.textView.setText(localKuranSure.sureNo + " - " + localKuranSure.sureName + "  -  " + sureisim[sureSirasi] + " - " + surepage[sureSirasi]);
	       	}else if (suranasil.equals("inis")) {
	       		viewHolder.textView.setText(noinis[sureSirasi].toString() + "- " +  namesinis[sureSirasi].toString());
			}else if(suranasil.equals("alfa")){
				viewHolder.textView.setText(noalfa[sureSirasi].toString() + "- " +  namesalfa[sureSirasi].toString());
			}
	       	SharedPreferences prefs = getSharedPreferences("dua",MODE_PRIVATE);
         	// The row turns red when its shown name equals the "sure" value stored in the "dua"
         	// preferences.
         	if(prefs.getString("sure", "").equals(satirSure.sureName)){
         		viewHolder.textView.setTextColor(Color.RED);
         	}
         	// The key is built from the shown surah's number, such as "ezber-36"; when the key is
         	// missing, the default false gives the plain icon.
         	if(getSharedPreferences("dua",MODE_PRIVATE).getBoolean("ezber-" + satirSure.sureNo, false)) {
         		viewHolder.imagem.setImageResource(R.drawable.ezber);
         	}else {
         		viewHolder.imagem.setImageResource(R.drawable.accessory);
         	}
         	
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Reset on every tap, and it stays empty if the order is none of the three
					// known values.
					surebilgi = "";
					if(suranasil.equals("kuran")) {
						surebilgi = localKuranSure.sureName;
					}else if (suranasil.equals("inis")) {
						surebilgi = (namesinis[sureSirasi].toString());
					}else if(suranasil.equals("alfa")){
						surebilgi = (namesalfa[sureSirasi].toString());
					}
					// The position of each item fixes the secim index (0 to 3) that the handler
					// below tests.
					CharSequence[] items = { surebilgi + " Suresini Aç",surebilgi + " Ezberledim",surebilgi + " Ezberden Sil",surebilgi + " Hızlı Erişime Ekle"};
					AlertDialog.Builder ozellikler = new AlertDialog.Builder (KuranActivity.this); 
	
					ozellikler.setItems(items, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int secim) {
							if (secim == 0)
				            {
								// The extras carry the same number and name that the row shows for
								// the current order.
								Intent intent = new Intent(KuranActivity.this, KuranSureActivity.class);
								if(suranasil.equals("kuran")) {

									intent.putExtra("sureNo", localKuranSure.sureNo);
									intent.putExtra("sureName", localKuranSure.sureName);
								}else if (suranasil.equals("inis")) {

									intent.putExtra("sureNo",Integer.parseInt(noinis[sureSirasi].toString()));
									intent.putExtra("sureName", namesinis[sureSirasi].toString());
								}else if(suranasil.equals("alfa")){

									intent.putExtra("sureNo",Integer.parseInt(noalfa[sureSirasi].toString()));
									intent.putExtra("sureName", namesalfa[sureSirasi].toString());
								}
								if (clickedd == false) {
									clickedd = false;	
									startActivity(intent);
									rightIn();			
								}								
				            }else if(secim == 1){
				            	SharedPreferences.Editor edit = getSharedPreferences("dua",MODE_PRIVATE).edit();
				            	if(suranasil.equals("kuran")) {

				            		edit.putBoolean("ezber-" + localKuranSure.sureNo, true);
								}else if (suranasil.equals("inis")) {

									edit.putBoolean("ezber-" + Integer.parseInt(noinis[sureSirasi].toString()), true);
								}else if(suranasil.equals("alfa")){

									edit.putBoolean("ezber-" + Integer.parseInt(noalfa[sureSirasi].toString()), true);
								}

				            	edit.putBoolean("ezber-" + satirSure.sureNo, true);
								// commit writes synchronously, so the redraw that follows reads
								// the new mark.
								edit.commit();
								Toast.makeText(getApplicationContext(), surebilgi + " Ezberlendi olarak Eklendi.Surenin Sonunda onay işareti olacak.", Toast.LENGTH_LONG).show();
								// Rows are rebuilt in getView, so redrawing swaps the icon right
								// away.
								sureAdapter.notifyDataSetChanged();

				            }else if(secim == 2){
				            	SharedPreferences.Editor edit = getSharedPreferences("dua",MODE_PRIVATE).edit();
				            	// Stored as false rather than removed; the icon check treats false
				            	// and missing the same way.
				            	edit.putBoolean("ezber-" + (satirSure.sureNo), false);
								edit.commit();
				            	Toast.makeText(getApplicationContext(), surebilgi + " Ezberden Silindi", Toast.LENGTH_LONG).show();
								sureAdapter.notifyDataSetChanged();

				            }else if(secim == 3){
				            	// Gets the number and name from the same order branches as the
				            	// open action.
				            	DataHelperSozluk datahelpersozluk = new DataHelperSozluk(getApplicationContext());
								
				            	if(suranasil.equals("kuran")) {

									datahelpersozluk.hizliekle(localKuranSure.sureNo, localKuranSure.sureName);
								}else if (suranasil.equals("inis")) {

									datahelpersozluk.hizliekle(Integer.parseInt(noinis[sureSirasi].toString()), namesinis[sureSirasi].toString());
								}else if(suranasil.equals("alfa")){

									datahelpersozluk.hizliekle(Integer.parseInt(noalfa[sureSirasi].toString()), namesalfa[sureSirasi].toString());
								}
								Toast.makeText(getApplicationContext(), surebilgi + " Hizli Erişime Eklendi", Toast.LENGTH_LONG).show();
				            }
								
						}
					});
					
					AlertDialog alarm = ozellikler.create();			
					alarm.show();
					
					
				}
			});		
			return convertView;
		}	
				
		private class ViewHolder {
			public TextView textView;
			public ImageView imagem;
		}
	}
	/**
	 * Only afterTextChanged acts; it reads the field's full text and ignores the change details.
	 */
	public class KuranTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			setKuranSureList(searchText.getEditableText().toString());
			// Must follow the refill so the list redraws with the filtered rows.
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
