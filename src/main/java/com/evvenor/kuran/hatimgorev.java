/*
 * Lists the reading tasks stored by DataHelperFavori and lets the user remove one. onCreate loads
 * the list once. setGorevList fetches the tasks, copies them into gorevList and installs a fresh
 * GorevAdapter, which renders each task as one text row. Tapping a row opens a dialog whose only
 * button deletes that task by gorevno and then calls setGorevList again, so the list shows the
 * database as it is after the deletion.
 */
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
	ArrayList<HatimGorev> tumGorevler;
	ArrayList<HatimGorev> gorevList;
	ListView listView;
	Button btn;
	EditText searchText;
	GorevAdapter gorevAdapter;
	static boolean clickedd = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hatimgorevlist);
		dbfavori=new DataHelperFavori(this.getApplicationContext());
		listView = (ListView) findViewById(R.id.favolist);

		setGorevList();
	}

	/**
	 * Calls getAllGorev twice. gorevList is emptied and refilled from the second result, so it
	 * ends up holding the same tasks in the same order. Each call replaces the old adapter with a
	 * new one instead of notifying it.
	 */
	public void setGorevList() {
		gorevList= dbfavori.getAllGorev();
		tumGorevler= dbfavori.getAllGorev();
		gorevList.clear();
		for (HatimGorev gorev : tumGorevler) {
			gorevList.add(gorev);
		}
		gorevAdapter = new GorevAdapter();
		listView.setAdapter(gorevAdapter);
	}


	/**
	 * Reads gorevList straight from the outer activity, so the row count and the row contents
	 * follow whatever setGorevList last stored.
	 */
	public class GorevAdapter extends BaseAdapter {

		public int getCount() {
			return gorevList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused, so the holder set
			// as the tag belongs to this row only.
			View vi = LayoutInflater.from(hatimgorev.this).inflate(R.layout.kuranarasurelist, null);
			ViewHolder holder = new ViewHolder();

			holder.textView = (TextView) vi.findViewById(R.id.sure);
			vi.setTag(holder);
			final HatimGorev loadedGorev = gorevList.get(position);
			// A task with hatimno 3 and cuzno 12 shows "Hatim No:3", a label line, the name, and
			// then "Alınan Cüz:12", each on its own line.
			holder.textView.setText("Hatim No:"+loadedGorev.hatimno+"\nHatim isim:\n"+loadedGorev.hatimismi+"\nAlınan Cüz:"+loadedGorev.cuzno);


			vi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(hatimgorev.this);
					builder.setTitle("Yapılacak işlemi seçin?");
					
					// The dialog offers only the negative button, so dismissing it any other way
					// leaves the task untouched.
					builder.setNegativeButton("Okudum ve Sil", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The task is looked up again by position when the button is pressed,
							// using the list as it stands at that moment.
							final HatimGorev loadedGorev = gorevList.get(position);
							dbfavori.gorevsil(loadedGorev.gorevno);
							final Toast toast = Toast.makeText(getApplicationContext(), loadedGorev.hatimno+" nolu hatim gorevi Silindi", Toast.LENGTH_LONG);
							toast.show();
							// Reloading after the delete is what takes the row off the screen;
							// without it the deleted task stays listed until the activity is
							// recreated.
							setGorevList();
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
