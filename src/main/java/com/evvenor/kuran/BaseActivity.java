/*
 * Base for the app's screens. onCreate copies the dictionary and favourites databases out of
 * assets when their preference flags are unset, then loads the main DataHelper in a background
 * task behind a progress dialog. dataHelper is assigned synchronously only when the dua43 dbloaded
 * flag is already stored, so subclasses that read it right after super.onCreate depend on that
 * flag.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

public class BaseActivity extends Activity {
	//LOAD SQL
    DataHelper dataHelper;
	DataHelperSozluk dbsozluk;
	DataHelperFavori dbfavori;
	
	//Paylaş
	String subject;
	String shareText;

	static boolean clickedd = false;
	
	public void leftIn(){
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}
	public void rightIn(){
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}

	@Override
	public void onBackPressed() {
		clickedd = false;
		Log.i("ON BACK PRESSED","CLICKED : "+clickedd);
		// The transition override must come after super.onBackPressed finishes the screen, so the
		// slide animation applies to that exit.
		super.onBackPressed();
		
		leftIn();
	}

	/** This screen's loading task, whose dialog goes with the screen. */
	DuaLoadAsync yuklemegorevi;

	public class DuaLoadAsync extends AsyncTask<Void, Void, Void> {

		/**
		 * This is initialised when the task is constructed on the UI thread in onCreate, so the
		 * dialog is already showing before execute starts the load.
		 */
		ProgressDialog dialog = ProgressDialog.show(BaseActivity.this,"","Kuran-ı Kerim yükleniyor");

		@Override
		protected Void doInBackground(Void... params) {
			dataHelper = DataHelper.getDataHelper(BaseActivity.this);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Hepsi için sql INIT
		SharedPreferences anadbprefs = getSharedPreferences("dua43", MODE_PRIVATE);
		if (anadbprefs.getBoolean("dbloaded", false)){
			dataHelper = DataHelper.getDataHelper(BaseActivity.this);	
		}
		
	    //LOAD SQL
        SharedPreferences sozlukprefs = getSharedPreferences("dua42", MODE_PRIVATE);
        if (sozlukprefs.getBoolean("dbloadedsozluk41", false)){
		}else{
			dbsozluk = new DataHelperSozluk(getApplicationContext());
			dbsozluk.createDataBase();
        }
        
        //LOAD SQL
        SharedPreferences favoriprefs = getSharedPreferences("dua38", MODE_PRIVATE);
        if (favoriprefs.getBoolean("dbloadedfavori", false)){
        }else{
        	// Either flag in dua38 counts as loaded, so the favourites copy is skipped if either
        	// one is true.
        	if (favoriprefs.getBoolean("dbloaded", false)){
			}else{
				dbfavori = new DataHelperFavori(getApplicationContext());
				dbfavori.createDataBase();
        	}
        }
		
		(yuklemegorevi = new DuaLoadAsync()).execute();
	}

	@Override
	protected void onDestroy() {
		// The dialog belongs to this window: it is closed here so that it does not leak, and the
		// task's later dismiss finds it closed.
		yuklemegorevi.dialog.dismiss();
		super.onDestroy();
	}
}
