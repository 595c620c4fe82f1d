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

import com.evvenor.kuran.helper.HatimGorev;
import com.evvenor.kuran.helper.KuranFavori;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Helper for the favourites and tasks database, copied from assets on first use.
 */
public class DataHelperFavori extends SQLiteOpenHelper {
	 
    // The Android's default system path of your application database.
    public static String DB_PATH = "/data/data/com.evvenor.kuran/databases/";
 
    public static String DB_NAME = "favoriler.sqlite";
 
    private SQLiteDatabase myDB;
 
    private Context context;
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
	public DataHelperFavori(Context context) {	
		// Passing a full path makes SQLiteOpenHelper open that file directly instead of resolving
		// the name under the app's databases folder.
		super(context, (DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/") + DB_NAME, null, DB_VERSION);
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
		// From API 28 WAL is disabled so the copied single-file database is read and written
		// without separate -wal/-shm files.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 
		{
			db.disableWriteAheadLogging();
		}
	}
    

	@Override
	public void onCreate(SQLiteDatabase db) {		
		
	}
	
	public ArrayList<KuranFavori> getAllFavori() {
		String str = "SELECT pk,suraID,VerseID,ayet,aciklama FROM KisiselAyrac";
		ArrayList<KuranFavori> loAllFavori = new ArrayList<KuranFavori>();
		Cursor c = getReadableDatabase().rawQuery(str, null);
		if (c.moveToFirst()) {
			do {
				loAllFavori.add(new KuranFavori(c.getInt(0),c.getInt(1),c.getInt(2),c.getString(3),c.getString(4)));
			} while (c.moveToNext());
		}
		c.close();
		return loAllFavori;
	}

	public void favoriekle(int surano, int ayetno, String ayet, String aciklama){
		// Quotes are stripped from the text rather than escaped, so stored text loses all ' and "
		// characters.
		String stry = "insert into KisiselAyrac (suraID,verseID,ayet,aciklama) values('"+surano+"','"+ayetno+"','"+ayet.replace("'", "").replace("\"", "")+"','"+aciklama.replace("'", "").replace("\"", "")+"')";
		// The readable handle is used for writes too; it is normally writable.
		SQLiteDatabase db = this.getReadableDatabase();
		db.execSQL(stry);	
	}

	public void favorisil(int favoriId) {
		SQLiteDatabase db = this.getReadableDatabase();
		db.execSQL("delete from KisiselAyrac where pk = "+favoriId);
	}
 
    /**
     * Open the database connection.
     */
    public void openDataBase() throws SQLException {
        //Open the database
        String path = DB_PATH + DB_NAME;
        myDB = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }
    
    /**
     * Transfers the database from the application package to the Android's system database folder.
     */
    public void copyDataBase() throws IOException {
        try (InputStream pro = context.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(DB_PATH + DB_NAME)) {

			byte b[] = new byte[1024];
			int i;
			// A return value of 0 also ends the loop, although read returns -1 at end of stream.
			while ((i = pro.read(b)) > 0) {

				out.write(b,0,i);
			}
			out.flush();
			out.close();
			pro.close();
			SharedPreferences.Editor editor = context.getSharedPreferences("dua38", Context.MODE_PRIVATE).edit();
			editor.putBoolean("dbloadedfavori", true);
			editor.commit();
        } catch (Exception e) {
            // The partly written file is deleted so that the next start copies again.
            Log.e("tle99 - copyDatabase",e.toString());
            new File(DB_PATH + DB_NAME).delete();
        }
    }
 
    /**
     * Check if the database already exist to avoid re-copy it the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;

        try {
            String path = DB_PATH + DB_NAME;
            // A missing file raises SQLiteException, which is treated as not existing.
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
            // Creates the databases folder and an empty file so the FileOutputStream in
            // copyDataBase has a directory to write into.
            this.getReadableDatabase();

            try {
                this.copyDataBase();
            } catch (IOException e) {
                Log.e("tle99 - create",e.getMessage());
            }
        }
    }
   //GÖREVLER TABLOSU 



    public void gorevekle(int hatimid, String hatimad, int cuzid) {
        String str = "insert into gorevler (hatimid,hatimad,cuzid) " +
                "values('"+hatimid+"','"+hatimad.replace("'", "").replace("\"", "")+"','"+cuzid+"')";
        SQLiteDatabase db = this.getReadableDatabase();

        db.execSQL(str);

    }

    public void gorevsil(int gorevno) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from gorevler where id = "+gorevno);
    }
    public ArrayList<HatimGorev> getAllGorev(){
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HatimGorev> lstGorev= new ArrayList<HatimGorev>();
        String sql = "SELECT id,hatimid,hatimad,cuzid FROM gorevler";

        Cursor c = db.rawQuery(sql, null);

        if (c.moveToFirst()) {
            do {
                lstGorev.add(new HatimGorev(c.getInt(0),c.getInt(1),c.getString(2),c.getInt(3)));
            } while (c.moveToNext());
        }
        c.close();
        return lstGorev;
    }

}
