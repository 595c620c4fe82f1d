/*
 * Startup screen that creates whichever bundled databases are still missing and then opens Splash.
 * It decides this from boolean flags in the "dua43", "dua42" and "dua38" preference files. The
 * dictionary and favorite helpers are built, and createDataBase is called on them, on the main
 * thread. If the "dua43" "dbloaded" flag is set, the DataHelper is fetched right away and Splash
 * opens at once. Otherwise DuaLoadAsync fetches the DataHelper on a background thread behind a
 * progress dialog and opens Splash when it finishes. No code in this class writes any of these
 * flags.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

public class Yukleme  extends Activity{
	DataHelperFavori dbfavori;
	DataHelperSozluk dbsozluk;
	DataHelper dataHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuklemelayout);
		if (getSharedPreferences("dua43", MODE_PRIVATE).getBoolean("dbloaded", false) == true)//daha önceden db yüklenmişse 
        {
			dataHelper = DataHelper.getDataHelper(this);	
			
       	  
        }
		
		
		// A missing flag reads as false, so on a fresh install this block runs.
		if (getSharedPreferences("dua42", MODE_PRIVATE).getBoolean("dbloadedsozluk41", false) == false)// sözlük dbsi yüklenmemişse 
        {
		
			dbsozluk = new DataHelperSozluk(getApplicationContext());	
			
        	  dbsozluk.createDataBase();
        
		
        }
		
		
		
		if (getSharedPreferences("dua38", MODE_PRIVATE).getBoolean("dbloadedfavori", false) == false)// favori db si yüklenmemişse ve arsiv de yüklenmemişse
        {
		// The favorite database is created only when both "dua38" flags are false; if either is
		// true, this step is skipped.
		if (getSharedPreferences("dua38", MODE_PRIVATE).getBoolean("dbloaded", false) == false){
			
			dbfavori = new DataHelperFavori(getApplicationContext());	
			
        	  dbfavori.createDataBase();
        }
		}
		
		
		if (getSharedPreferences("dua43", MODE_PRIVATE).getBoolean("dbloaded", false) == true)
        {
			
			Intent intent = new Intent(Yukleme.this, Splash.class);
			 startActivity(intent);
			  // overridePendingTransition must come right after startActivity to apply to this
			  // switch.
			  rightIn();
 	           finish();
	  		  
        	  
           }
		else {
			new DuaLoadAsync().execute();
			
		}	
	  		  
		
	}
	

    
 
    public void leftIn(){
        overridePendingTransition(R.anim.leftin,R.anim.rightout);
    }
 
    public void rightIn(){
        overridePendingTransition(R.anim.rightin,R.anim.lefout);  
    }
    
    public class DuaLoadAsync extends AsyncTask<Void, Void, Void>{
   		/**
   		 * The dialog is shown when the task object is built, which happens in onCreate on the UI
   		 * thread before execute is called.
   		 */
   		ProgressDialog dialog =ProgressDialog.show(Yukleme.this,"","Kuran-ı Kerim yükleniyor");
    	@Override
    	   protected Void doInBackground(Void[] params) {
    		dataHelper = DataHelper.getDataHelper(Yukleme.this);	
 
       
    		return null;
    	   
    	   }
 
    	   /**
    	    * Runs on the UI thread after doInBackground returns, so it is the point where the
    	    * helper is ready and Splash can open.
    	    */
    	   protected void onPostExecute(Void result) {
    		   if(dialog!=null)
    	       {
    	        dialog.dismiss();
    		   
    		   Intent intent = new Intent(Yukleme.this, Splash.class);
 			   startActivity(intent);
 			  rightIn();
	           finish();
	  		  
    	       }
    	 
    	   }
    }
    
	
}
