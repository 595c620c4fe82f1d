/*
 * Manages the dictionary SQLite database. On first use, createDataBase copies the bundled
 * kuransozluk41.sqlite asset byte for byte into the app's database folder under the name
 * sozluk42.sqlite, and the query methods then read its sureler, hizlierisim and kuransozluk
 * tables. The constructor must run first because it sets the static DB_PATH that openDataBase,
 * copyDataBase and checkDataBase join with the file name. A successful copy stores the
 * dbloadedsozluk41 flag in the dua42 preferences, which BaseActivity checks to skip the copy on
 * later starts.
 */
package com.evvenor.kuran;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.evvenor.kuran.helper.Hizli;
import com.evvenor.kuran.helper.SiraLi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataHelperSozluk extends SQLiteOpenHelper {
	 
    // The Android's default system path of your application database.
    public static String DB_PATH = "/data/data/com.evvenor.kuran/databases/";
 
    public static String DB_NAME = "kuransozluk41.sqlite";
    
    public static String DB_YENI = "sozluk42.sqlite";
    
 
    private SQLiteDatabase myDB;
 
    private Context context;
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
	public DataHelperSozluk(Context context) {	
		// DB_PATH is rewritten from the context's real database folder before the superclass is
		// built, so the helper and the manual copy use the same file.
		super(context, (DB_PATH = context.getDatabasePath(DB_YENI).getParent() + "/") + DB_YENI, null, DB_VERSION);
		this.context = context;
	}

	public static final int DB_VERSION = 1;
  
    @Override
    public synchronized void close() {
        if(myDB != null) {
            myDB.close();
        }
        super.close();
    }
    
    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	
	}
    
    @Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// From API 28 on, write-ahead logging is turned off so all data stays in the single
		// .sqlite file that copyDataBase overwrites.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 
		{
			db.disableWriteAheadLogging();
		}
	}
    

	@Override
	public void onCreate(SQLiteDatabase db) {		
		
	}
    /**
     * Open the database connection.
     */
    public void openDataBase() throws SQLException {
        //Open the database
        String path = DB_PATH + DB_YENI;
        myDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }
    
    /**
     * Transfers the database from the application package to the Android's system database folder.
     */
    public void copyDataBase() throws IOException {
        try (InputStream pro = context.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(DB_PATH + DB_YENI)) {

			byte b[] = new byte[1024];
			int i;
			// read returns -1 at the end of the asset, which ends the loop; each chunk of up to
			// 1024 bytes is written with its exact length.
			while ((i = pro.read(b)) > 0) {

				out.write(b,0,i);
			}
			out.flush();
			out.close();
			pro.close();
			SharedPreferences.Editor editor = context.getSharedPreferences("dua42", Context.MODE_PRIVATE).edit();
			editor.putBoolean("dbloadedsozluk41", true);
			editor.commit();
        } catch (Exception e) {
            // The partly written file is deleted so that the next start copies again.
            Log.e("tle99 - copyDatabase",e.toString());
            new File(DB_PATH + DB_YENI).delete();
        }
    }
 
    /**
     * Check if the database already exist to avoid re-copy it the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;

        try {
            String path = DB_PATH + DB_YENI;
            // Opening read-write throws SQLiteException when the file is missing, and that case
            // reports false.
            checkDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        } catch(SQLiteException e) {
            Log.e("tle99 - check",e.getMessage());
        }

        if(checkDB != null){

            checkDB.close();

        }

        return checkDB != null ? true : false;
    }

    /**
     * Creates an empty database on the system and rewrites it with your own database.
     */
	   public void createDataBase() {
	   
       boolean dbExist = checkDataBase();

        if(dbExist){

        }else {
            // getReadableDatabase first creates the databases folder and an empty file, which the
            // copy then overwrites.
            this.getReadableDatabase();

            try {
                this.copyDataBase();
            } catch (IOException e) {
                Log.e("tle99 - create",e.getMessage());
            }
        }
    }
	
	public int ayetsayisi(int alsureno) {
		String str = "SELECT ayetno FROM sureler where sureno="+alsureno;
		int ayetsayisi=0;
		Cursor c = getReadableDatabase().rawQuery(str, null);
		if (c.moveToFirst()) {
			// Every matching row overwrites the result, so the last row's ayetno is returned; no
			// match returns 0.
			do {
				ayetsayisi=c.getInt(0);
			} while (c.moveToNext());
		}
		c.close();
		return ayetsayisi;
	}
	
	public ArrayList<Hizli> hizlilist() {
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<Hizli> arrayList = new ArrayList<Hizli>();
		String sql = "SELECT id,sureno,suread FROM hizlierisim";
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			do {
				int sureno = c.getInt(1);
				String suread = c.getString(2);
				int id = c.getInt(0);	
				// The constructor order is sureno, suread, then id, unlike the column order of the
				// query.
				arrayList.add(new Hizli(sureno,suread,id));
			} while (c.moveToNext());
		}
		c.close();
		return arrayList;		
	}

	public void hizliekle(int sureno, String suread){
		// Single and double quotes are stripped because the name is spliced into a quoted SQL
		// literal; for example A'b"c is stored as Abc.
		String str = "insert into hizlierisim (sureno,suread) values('"+sureno+"','"+suread.replace("'", "").replace("\"", "")+"')";
		// getReadableDatabase returns the writable database unless it could only be opened
		// read-only, so the insert normally goes through.
		SQLiteDatabase db = this.getReadableDatabase();	
		db.execSQL(str);
	}

	public void hizlisil(int id) {
		SQLiteDatabase db = this.getReadableDatabase();
		db.execSQL("delete from hizlierisim where id = "+id);
	}

	public List<String> sureler() {
		SQLiteDatabase db = this.getReadableDatabase();
		List<String> surelistesi = new ArrayList<String>();
		String sql = "SELECT sureno,sureadi FROM sureler";
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			do {
				int sureno = c.getInt(0);
				String sureadi = c.getString(1);
				// Entries read number-dash-name; sureno 2 gives a string starting with "2-".
				String sureduz=sureno+"-"+sureadi;
				surelistesi.add(sureduz);
			} while (c.moveToNext());
		}
		c.close();
	return surelistesi;
	
	}


	public ArrayList<SiraLi> ayetlerial(int alsureno,int alayetno) {
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<SiraLi> ayetlistesial = new ArrayList<SiraLi>();
		String sql = "SELECT arapca,turkce,harekesiz FROM kuransozluk where sureno="+alsureno+" and ayetno="+alayetno;
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			do {
				String arapca2 = c.getString(0);
				String turkce = c.getString(1);
				String harekesiz = c.getString(2);
				// The three columns are joined with '|' into one string per row, and a null column
				// appears as the text null.
				String sozluk = arapca2+"|"+turkce+"|"+harekesiz;
				ayetlistesial.add(new SiraLi(sozluk));
			} while (c.moveToNext());
		}
		c.close();

		
		return ayetlistesial;
	}



}
