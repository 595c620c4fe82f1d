/*
 * Lists the entries returned by dataHelper.getAllKuranCuz, marks in red the one whose name matches
 * the kaldigimcuzadi bookmark, and opens KuranCuzActivity for the tapped entry. The adapter reads
 * the sureList field, so onCreate must fill it before the ListView asks for rows.
 */
package com.evvenor.kuran;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvenor.kuran.helper.KuranSure;

import java.util.ArrayList;

public class CuzList extends BaseActivity {
    String suranasil;
    EditText searchText;
    ListView listView;
    SureAdapter sureAdapter ;
    ArrayList<KuranSure> sureList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kurancuz);


        listView= (ListView)findViewById(R.id.surelistview);

        sureList = dataHelper.getAllKuranCuz();
        sureAdapter = new SureAdapter();
        listView.setAdapter(sureAdapter);




    }

    public class SureAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return sureList.size();
        }

        /**
         * No item objects or ids are exposed; rows read sureList directly by position.
         */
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
            // A fresh row is inflated on every call instead of reusing convertView, so a row never
            // carries a red colour left over from another position and needs no reset when it does
            // not match.
            convertView =LayoutInflater.from(CuzList.this).inflate(R.layout.kuransurelist, null);
            final ViewHolder viewholder = new ViewHolder();
            viewholder.textView = (TextView)convertView.findViewById(R.id.sure);
            convertView.setTag(viewholder);

            final KuranSure localKuranSure =sureList.get(position);

            viewholder.textView.setText(localKuranSure.sureName);

            // The bookmark is reread for every row, so a changed kaldigimcuzadi shows as soon as
            // rows redraw. An unset bookmark is the empty string and matches only a row with an
            // empty name.
            SharedPreferences bookmarks = getSharedPreferences("dua", MODE_PRIVATE);
            String kaldigimcuzadi= bookmarks.getString("kaldigimcuzadi", "");
            if(kaldigimcuzadi.equals(localKuranSure.sureName)) {
                viewholder.textView.setTextColor(android.graphics.Color.RED);
            }



            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(CuzList.this,KuranCuzActivity.class);
                    intent.putExtra("cuzno", localKuranSure.sureNo);
                    intent.putExtra("cuzisim", localKuranSure.sureName);


                    // clickedd is BaseActivity's static flag. The intent starts only while it is
                    // false, and rightIn is applied right after startActivity so it belongs to
                    // that transition.
                    if(!clickedd) {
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
}
