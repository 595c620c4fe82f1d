/*
 * Lists the verses filed under one index entry and opens a single-verse screen when a row is
 * tapped. onCreate reads the "fihristno" extra, binds the list view and passes the number to
 * setKuranSureList. That method loads Fihrist rows through dataHelper into sureList and attaches a
 * SureAdapter. The adapter draws each row from sureList and, on click, starts FihristEk with that
 * row's verse and sura numbers as "aid" and "sid".
 */
package com.evvenor.kuran;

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

import com.evvenor.kuran.helper.Fihrist;

import java.util.ArrayList;

public class FihristDetay extends BaseActivity {
    ListView listView;
    Button btn;
    ArrayList<Fihrist> sureList;
    ArrayList<Fihrist> kuranSureList;
    SureAdapter sureAdapter;
    EditText searchText;
    static boolean clickedd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fihdetay);
        // The launching intent must carry extras; if it has none, getExtras() returns null and
        // this line throws.
        int fihristid = getIntent().getExtras().getInt("fihristno");
        listView = (ListView) findViewById(R.id.favolist);
        setKuranSureList(fihristid);
    }

    @Override
    public void rightIn() {
        overridePendingTransition(R.anim.rightin,R.anim.lefout);
    }

    public void setKuranSureList(int fihristid){
        sureList = dataHelper.getAllFihristDetay(fihristid);
        kuranSureList = dataHelper.getAllFihristDetay(fihristid);
        // Two separate result lists are fetched; sureList is emptied and refilled from
        // kuranSureList, so it ends up holding the same rows in the same order.
        sureList.clear();
        for (final Fihrist localFihrist : kuranSureList) {
            sureList.add(localFihrist);
            // A new adapter is created and set on each pass, so after the loop the list shows
            // every row of sureList; if the query returns no rows, no adapter is ever set and the
            // list stays blank.
            sureAdapter = new SureAdapter();
            listView.setAdapter(sureAdapter);
        }
    }

    public class SureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sureList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A fresh row is inflated on every call; the recycled contentView passed in is
            // overwritten, not reused.
            contentView = LayoutInflater.from(FihristDetay.this).inflate(R.layout.kuransurelist, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) contentView.findViewById(R.id.sure);
            contentView.setTag(viewHolder);
            final Fihrist localFihrist = sureList.get(position);
            // For example, a row with sura name "Bakara" and verse 255 is shown as "Bakara
            // 255.Ayet".
            viewHolder.textView.setText(localFihrist.fihristsurename + " " + localFihrist.fihristayetid + ".Ayet");

                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FihristDetay.this, FihristEk.class);
                        intent.putExtra("aid",localFihrist.fihristayetid);
                        intent.putExtra("sid",localFihrist.fihristsureid);
                        // The screen opens only while the static BaseActivity.clickedd is false;
                        // this reads BaseActivity's field, not the clickedd declared in this
                        // class.
                        if (!BaseActivity.clickedd){
                            BaseActivity.clickedd = false;
                            FihristDetay.this.startActivity(intent);
                            // Calling rightIn right after startActivity applies the slide-in and
                            // slide-out animations to this transition.
                            rightIn();
                        }
                    }
                });

            return contentView;
        }

        private class ViewHolder {
            public TextView textView;
        }
    }
}
