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
    EsmaAdapter esmaAdapter;
    EditText searchText;
    ArrayList<Fihrist> esmaList;
    ArrayList<Fihrist> esmaList2;

    @Override
    public void leftIn() {
        overridePendingTransition(R.anim.leftin, R.anim.rightout);
    }

    @Override
    public void rightIn() {
        overridePendingTransition(R.anim.rightin, R.anim.lefout);
    }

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
        esmaList2 = dataHelper.getAllFihrist();
        esmaAdapter = new EsmaAdapter();
        listView.setAdapter(esmaAdapter);
    }
    public void setEsmaList(String searchStr) {
        esmaList = dataHelper.getAllFihrist();
        esmaList2.clear();
        for (Fihrist esma : this.esmaList) {
            if (esma.fihristad.toLowerCase(new Locale("tr", "TR")).contains(searchStr.toLowerCase(new Locale("tr", "TR")))) {
                this.esmaList2.add(esma);
            }
        }
    }

    public class EsmaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return esmaList2.size();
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
            View view = LayoutInflater.from(Fihristim.this).inflate(R.layout.kuransurelist, null);

            ViewHolder holder;
            holder = new ViewHolder();
            holder.textView = (TextView)view.findViewById(R.id.sure);
            view.setTag(holder);
            final Fihrist localEsma = esmaList2.get(position);
            holder.textView.setText(localEsma.fihristad);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Fihristim.this, FihristDetay.class);
                    intent.putExtra("fihristno", localEsma.fihristkelimeid);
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
            setEsmaList(searchText.getEditableText().toString());
            esmaAdapter.notifyDataSetChanged();
        }
    }
}
