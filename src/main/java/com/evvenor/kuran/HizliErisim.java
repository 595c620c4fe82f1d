/*
 * Shows the quick-access list stored through DataHelperSozluk, one row per entry, labelled with
 * its sure number and name. Tapping a row offers two actions: open that sure in KuranSureActivity,
 * or delete the entry and rebuild the list. setKuranSureList is the single path that loads the
 * list and installs a fresh adapter, both at start and after each deletion.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.Hizli;

import java.util.ArrayList;

public class HizliErisim extends Activity {

    ListView listView;
    SureAdapter sureAdapter;
    EditText searchText;
    static boolean clickedd;
    ArrayList<Hizli> sureList;
    ArrayList<Hizli> kuranSureList;
    Button btn;
    DataHelperSozluk dbsozluk;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hizlilist);
          // This helper must exist before setKuranSureList runs, because that method queries it.
          dbsozluk = new DataHelperSozluk(getApplicationContext());
        listView = (ListView) findViewById(R.id.favolist);
     setKuranSureList();
       
    }

    
   
   
    /**
     * Queries hizlilist twice, empties the first result and copies the second into it, so sureList
     * ends up holding the second query's entries. A new adapter is then set, so the ListView
     * redraws from scratch.
     */
    public void setKuranSureList() {
        sureList = dbsozluk.hizlilist();
        kuranSureList = dbsozluk.hizlilist();
       
        sureList.clear();
        for (Hizli sure : this.kuranSureList) {
                sureList.add(sure);
        }
        sureAdapter = new SureAdapter();
        this.listView.setAdapter(this.sureAdapter);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for every position, and position is final so that the dialog
            // callback can read it later.
            View view = LayoutInflater.from(HizliErisim.this).inflate(R.layout.kuranarasurelist, null);
            ViewHolder holder;
            holder = new ViewHolder();
            holder.textView = (TextView)view.findViewById(R.id.sure);
            view.setTag(holder);
            final Hizli localSure = sureList.get(position);
            holder.textView.setText(localSure.sureNo+"-"+localSure.SureName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CharSequence[] items = {"Sureyi Aç","Sil"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(HizliErisim.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
             
            public void onClick(DialogInterface dialog, int item) {
            	// Item indexes follow the order of items: 0 opens the sure and 1 deletes it. In
            	// both cases the entry is read again from sureList at the captured position.
            	if (item == 0){
            		Hizli localSure = sureList.get(position);
            		  Intent intent = new Intent(HizliErisim.this, KuranSureActivity.class);
                      intent.putExtra("sureNo", localSure.sureNo);
                      intent.putExtra("sureName", localSure.SureName);
                      startActivity(intent);  
            	}
            	if (item == 1){
            		Hizli localSure = sureList.get(position);
            		// The entry is removed by its gorevno, then setKuranSureList reloads from
            		// storage so the row disappears and row positions are recomputed.
            		dbsozluk.hizlisil(localSure.gorevno);
            		 Toast.makeText(getApplicationContext(), localSure.SureName+" silindi", Toast.LENGTH_LONG).show();
            		setKuranSureList();
            	}
            }
        });
       
        AlertDialog alert = builder.create();
        alert.show();
                }
                });

            return view;
        }
        public class ViewHolder {
            public TextView textView;

            private ViewHolder() {}
        }

    }
}
