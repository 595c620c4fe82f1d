/*
 * Shows a searchable index list: onCreate loads every entry through dataHelper into fihristList,
 * and FihristAdapter renders one row per entry. Each edit of the search box goes through
 * KuranTextWatcher, which refilters fihristList in place and tells the adapter to redraw. Tapping
 * a row opens FihristDetay with that entry's id and slides it in from the right. Pressing back
 * plays the slide in the other direction.
 */
package com.evvenor.kuran;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.kuran.helper.Fihrist;

import java.util.ArrayList;
import java.util.Locale;

public class Fihristim extends BaseActivity {

    static boolean clickedd;
    ListView listView;
    FihristAdapter fihristAdapter;
    EditText searchText;
    ArrayList<Fihrist> tumFihrist;
    ArrayList<Fihrist> fihristList;

    @Override
    public void leftIn() {
        overridePendingTransition(R.anim.leftin, R.anim.rightout);
    }

    @Override
    public void rightIn() {
        overridePendingTransition(R.anim.rightin, R.anim.lefout);
    }

    /**
     * Clears this class's clickedd before the default back handling, then plays the left-in
     * transition so the exit animates opposite to the forward one.
     */
    @Override
    public void onBackPressed() {
        clickedd = false;
        Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
        super.onBackPressed();
        leftIn();
    }

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fihrist);
        listView = (ListView) findViewById(R.id.esmalistview);
        searchText = (EditText) findViewById(R.id.searchtextfihris);
        searchText.addTextChangedListener(new KuranTextWatcher());
        // This must run before any text change, because setFihristList clears this list rather
        // than creating a new one, and the adapter reads it by reference.
        fihristList = dataHelper.getAllFihrist();
        fihristAdapter = new FihristAdapter();
        listView.setAdapter(fihristAdapter);
    }
    /**
     * Rebuilds fihristList in place from a fresh full load, keeping entries whose fihristad
     * contains searchStr. Both sides are lowercased with the Turkish locale, so for example
     * searching "ilim" matches "İLİM" and "ı" matches "I". An empty searchStr matches every entry.
     * The caller must notify the adapter afterwards.
     */
    public void setFihristList(String searchStr) {
        tumFihrist = dataHelper.getAllFihrist();
        fihristList.clear();
        for (Fihrist fihrist : this.tumFihrist) {
            if (fihrist.fihristad.toLowerCase(new Locale("tr", "TR")).contains(searchStr.toLowerCase(new Locale("tr", "TR")))) {
                this.fihristList.add(fihrist);
            }
        }
    }

    public class FihristAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return fihristList.size();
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
            // A new row is inflated on every call instead of reusing convertView, so each row gets
            // its own holder and a click listener bound to its own entry.
            View view = LayoutInflater.from(Fihristim.this).inflate(R.layout.kuransurelist, null);

            ViewHolder holder;
            holder = new ViewHolder();
            holder.textView = (TextView)view.findViewById(R.id.sure);
            view.setTag(holder);
            final Fihrist localFihrist = fihristList.get(position);
            holder.textView.setText(localFihrist.fihristad);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Fihristim.this, FihristDetay.class);
                    intent.putExtra("fihristno", localFihrist.fihristkelimeid);
                    if (!BaseActivity.clickedd) {
                        BaseActivity.clickedd = false;
                        startActivity(intent);
                        rightIn();
                    }
                }
            });
            return view;
        }
        private class ViewHolder {
            public TextView textView;
        }

    }
    public class KuranTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the box's current full text rather than the Editable s, then redraws the list
            // from the refiltered fihristList.
            setFihristList(searchText.getEditableText().toString());
            fihristAdapter.notifyDataSetChanged();
        }
    }
}
