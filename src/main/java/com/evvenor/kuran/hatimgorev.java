package com.evvenor.kuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.evvenor.kuran.helper.HatimGorev;

import java.util.ArrayList;

public class hatimgorev extends Activity {
	DataHelperFavori dbfavori;
	ArrayList<HatimGorev> kuranSureList;
	ArrayList<HatimGorev> sureList;
	ListView listView;
	Button btn;
	EditText searchText;
	SureAdapter sureAdapter;
	static boolean clickedd = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hatimgorevlist);
		dbfavori=new DataHelperFavori(this.getApplicationContext());
		listView = (ListView) findViewById(R.id.favolist);

		setKuranSureList();
	}

	public void setKuranSureList() {
		sureList= dbfavori.getAllGorev();
		kuranSureList= dbfavori.getAllGorev();
		sureList.clear();
		for (HatimGorev sure : kuranSureList) {
			sureList.add(sure);
		}
		sureAdapter = new SureAdapter();
		listView.setAdapter(sureAdapter);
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
			View vi = LayoutInflater.from(hatimgorev.this).inflate(R.layout.kuranarasurelist, null);
			ViewHolder holder = new ViewHolder();

			holder.textView = (TextView) vi.findViewById(R.id.sure);
			vi.setTag(holder);
			final HatimGorev loadedSure = sureList.get(position);
			holder.textView.setText("Hatim No:"+loadedSure.hatimno+"\nHatim isim:\n"+loadedSure.hatimismi+"\nAlınan Cüz:"+loadedSure.cuzno);


			vi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(hatimgorev.this);
					builder.setTitle("Yapılacak işlemi seçin?");
					
					builder.setNegativeButton("Okudum ve Sil", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							final HatimGorev loadedSure = sureList.get(position);
							dbfavori.gorevsil(loadedSure.gorevno);
							final Toast toast = Toast.makeText(getApplicationContext(), loadedSure.hatimno+" nolu hatim gorevi Silindi", Toast.LENGTH_LONG);
							toast.show();
							setKuranSureList();
						}
					});
					builder.show();
				}
			});
			return vi;
		}

		public class ViewHolder {

			public TextView textView;

		}

	}
}
