/*
 * Copies a bundled SQLite database from the app's assets into the app's database folder on first
 * start, then answers every lookup through one read-write connection held in the field database.
 * The constructor runs createDataBase, which checks whether the file exists, calls loadDB when it
 * does not, and then opens that connection. Because of this, no query method works until the
 * constructor has finished. Most verse methods run one query per text table for the same sura,
 * ayah or row key, then walk the cursors in step to fill one model object per position. The static
 * dataHelper and DB_PATH are shared by every caller in the process. A few methods write bookmarks
 * or delete category links, and two return fixed text without touching the database.
 */
package com.evvenor.kuran;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.evvenor.kuran.helper.Dua;
import com.evvenor.kuran.helper.DuaDetail;
import com.evvenor.kuran.helper.Esma;
import com.evvenor.kuran.helper.Fihrist;
import com.evvenor.kuran.helper.KuranAra;
import com.evvenor.kuran.helper.KuranAyet;
import com.evvenor.kuran.helper.KuranFavori;
import com.evvenor.kuran.helper.KuranSure;
import com.evvenor.kuran.helper.Sifa;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataHelper extends SQLiteOpenHelper {

    /**
     * onUpgrade is empty, so changing this number runs no migration. An existing file is kept as
     * it is because checkDatabase only tests that the file exists.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Names the database file and, with ".sqlite" appended, the asset that loadDB copies.
     */
    public static final String DATABASE_NAME = "duadb43";
    Context context;
    /**
     * This fixed path is only a starting value. The constructor replaces it with the path that
     * Context.getDatabasePath reports, and checkDatabase, loadDB and createDataBase all use that
     * value.
     */
    public static String DB_PATH = "/data/data/com.evvenor.kuran/databases/"+DATABASE_NAME;
    /**
     * Holds the single instance made by getDataHelper. It keeps the Context from the first call
     * for as long as the process lives.
     */
    public static DataHelper dataHelper = null;
    /**
     * Set by createDataBase with SQLiteDatabase.openDatabase, which is separate from the helper's
     * own connection. Every query and write below uses this field, so it must be set before any of
     * them is called.
     */
    SQLiteDatabase database;
    /**
     * Calls super first so the helper knows the file name. Then it fixes DB_PATH and makes sure
     * the file exists and is open before the object is returned.
     */
    public DataHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        this.context=context;
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
        createDataBase();
    }
    /**
     * Builds the helper on the first call and returns the same object on every later call.
     * Contexts passed after the first call are ignored.
     */
    public static DataHelper getDataHelper(Context context) {
        if(dataHelper == null)
            dataHelper = new DataHelper(context);
        return dataHelper;
    }
    /**
     * Left empty on purpose: when the file is missing, getWritableDatabase creates an empty
     * database here, and loadDB then writes the asset's bytes over that file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
    /**
     * Only checks that the file exists. loadDB deletes the file when a copy fails, so a failed copy
     * is made again on the next start.
     */
    public boolean checkDatabase() {
        return new File(DB_PATH).exists();
    }
    /**
     * If the file is missing, it is first created through the helper and then filled from the
     * asset. In both cases the method ends by opening DB_PATH directly, and that connection
     * becomes the one the query methods use.
     */
    public void createDataBase(){
        if (!checkDatabase()) {
            // Creating the database through the helper also creates the databases folder, so the
            // FileOutputStream in loadDB has a place to write.
            this.getWritableDatabase();
            loadDB();
        }
        // When loadDB has deleted a failed copy, this open finds no file at DB_PATH and throws.
        database = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
    }
    /**
     * Streams the asset "duadb43.sqlite" over DB_PATH in 1024-byte chunks. On an IOException the
     * stack trace is printed, the "dbloaded" flag is not written, and the partly written file is
     * deleted: the open in createDataBase then throws, and the next start copies again.
     */
    public void loadDB(){
        try (InputStream myInput = context.getAssets().open(DATABASE_NAME+".sqlite");
             FileOutputStream myOutput = new FileOutputStream(DB_PATH))
        {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the asset, so a result greater than zero means there
            // are still bytes to copy; each pass writes only the number of bytes actually read.
            while ((length = myInput.read(buffer))>0)
            {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
            // Only reached after the last chunk has been written, so the "dbloaded" flag in
            // preferences "dua43" is set only when the whole copy worked.
            SharedPreferences.Editor editor = context.getSharedPreferences("dua43", Context.MODE_PRIVATE).edit();
            editor.putBoolean("dbloaded", true);
            editor.commit();
        }
        catch (IOException e) {
            e.printStackTrace();
            new File(DB_PATH).delete();
        }
    }

    /**
     * onOpen runs only for connections the helper opens. The connection that createDataBase makes
     * with openDatabase does not pass through here.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // On Android 9 and later the platform may turn on write-ahead logging for helper
        // connections; this keeps the helper's connection on the classic rollback journal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging();
        }
    }

    /**
     * Removes the link row that joins one dua to one category. The dua and category rows
     * themselves stay in place.
     */
    public void deleteDuaKategori(int duaId,int kategoriId){
        database.execSQL("DELETE FROM DuaKategoriIliskisi WHERE duaId="+duaId+" AND kategoriId="+kategoriId);
    }
    /**
     * Builds six fixed verses in this order: 9:14, 10:57, 16:69, 17:82, 26:80 and 41:44. Each
     * verse takes its Arabic text from ottoarap, the Kuran.textTurkce column as its "latin" text,
     * and its meal from Diyanet. Column 2 is the text column in all three query shapes.
     */
    public ArrayList<Sifa> sifadb() {
        ArrayList<Sifa> getAllArraylist = new ArrayList<Sifa>();
        Cursor o9=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE sura=9 and ayah=14",null);
        Cursor t9=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=9 and Ayet=14",null);
        Cursor m9=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=9 and ayah=14",null);

        Cursor o10=database.rawQuery("SELECT sura, ayah,text FROM ottoarap   WHERE sura=10 and ayah=57",null);
        Cursor t10=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=10 and Ayet=57",null);
        Cursor m10=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=10 and ayah=57",null);

        Cursor o16=database.rawQuery("SELECT sura, ayah,text FROM ottoarap   WHERE sura=16 and ayah=69",null);
        Cursor t16=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=16 and Ayet=69",null);
        Cursor m16=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=16 and ayah=69",null);


        Cursor o17=database.rawQuery("SELECT sura, ayah,text FROM ottoarap   WHERE sura=17 and ayah=82",null);
        Cursor t17=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=17 and Ayet=82",null);
        Cursor m17=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=17 and ayah=82",null);

        Cursor o26=database.rawQuery("SELECT sura, ayah,text FROM ottoarap   WHERE sura=26 and ayah=80",null);
        Cursor t26=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=26 and Ayet=80",null);
        Cursor m26=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=26 and ayah=80",null);

        Cursor o41=database.rawQuery("SELECT sura, ayah,text FROM ottoarap   WHERE sura=41 and ayah=44",null);
        Cursor t41=database.rawQuery("SELECT Sure,Ayet,textTurkce FROM Kuran  WHERE Sure=41 and Ayet=44",null);
        Cursor m41=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura=41 and ayah=44",null);

            o9.moveToFirst();
            t9.moveToFirst();
            m9.moveToFirst();
            o10.moveToFirst();
            t10.moveToFirst();
            m10.moveToFirst();
            o16.moveToFirst();
            t16.moveToFirst();
            m16.moveToFirst();
            o17.moveToFirst();
            t17.moveToFirst();
            m17.moveToFirst();
            o26.moveToFirst();
            t26.moveToFirst();
            m26.moveToFirst();
            o41.moveToFirst();
            t41.moveToFirst();
            m41.moveToFirst();
                // Each cursor is read at its first row only. For example, sifa10 gets o10, t10 and
                // m10, the three rows for sura 10, ayah 57.
                Sifa sifa9 = new Sifa(9, 14);
                sifa9.setArabicAyet(o9.getString(2));
                sifa9.setLatinAyet(t9.getString(2));
                sifa9.setMealAyet(m9.getString(2));
                getAllArraylist.add(sifa9);
                Sifa sifa10 = new Sifa(10, 57);
                sifa10.setArabicAyet(o10.getString(2));
                sifa10.setLatinAyet(t10.getString(2));
                sifa10.setMealAyet(m10.getString(2));
                getAllArraylist.add(sifa10);
                Sifa sifa16 = new Sifa(16, 69);
                sifa16.setArabicAyet(o16.getString(2));
                sifa16.setLatinAyet(t16.getString(2));
                sifa16.setMealAyet(m16.getString(2));
                getAllArraylist.add(sifa16);
                Sifa sifa17 = new Sifa(17, 82);
                sifa17.setArabicAyet(o17.getString(2));
                sifa17.setLatinAyet(t17.getString(2));
                sifa17.setMealAyet(m17.getString(2));
                getAllArraylist.add(sifa17);
                Sifa sifa26 = new Sifa(26, 80);
                sifa26.setArabicAyet(o26.getString(2));
                sifa26.setLatinAyet(t26.getString(2));
                sifa26.setMealAyet(m26.getString(2));
                getAllArraylist.add(sifa26);
                Sifa sifa41 = new Sifa(41, 44);
                sifa41.setArabicAyet(o41.getString(2));
                sifa41.setLatinAyet(t41.getString(2));
                sifa41.setMealAyet(m41.getString(2));
                getAllArraylist.add(sifa41);
            o9.close();
            t9.close();
            m9.close();
            o10.close();
            t10.close();
            m10.close();
            o16.close();
            t16.close();
            m16.close();
            o17.close();
            t17.close();
            m17.close();
            o26.close();
            t26.close();
            m26.close();
            o41.close();
            t41.close();
            m41.close();
        return getAllArraylist;
        }
    /**
     * Lists every verse in cuz number cuz. First it collects the Kuran rowids for that cuz. Then
     * it uses each rowid as ottoarap.id and as Diyanet.pk too. The result follows the order in
     * which the rowids were returned. With 200 rows in a cuz, the loop runs 600 single-row
     * queries.
     */
    public ArrayList<KuranAyet> kuransiralamasi(int cuz){
        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        ArrayList<Integer> liste = new ArrayList<Integer>();
        // If no Kuran row has this Cuz value, liste stays empty and the method returns an empty
        // list.
        Cursor sayfaci=database.rawQuery("SELECT rowid FROM Kuran where Cuz="+cuz,null);
       if(sayfaci.moveToFirst())
        {do {liste.add(sayfaci.getInt(0));}
        while (sayfaci.moveToNext());
        sayfaci.close();}
        for (int i = 0; i < liste.size(); i++) {
            Cursor o=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE id="+liste.get(i),null);
            Cursor t=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran WHERE rowid="+liste.get(i),null);
            Cursor m=database.rawQuery("SELECT text FROM Diyanet WHERE pk="+liste.get(i),null);
            // Each lookup is by a single key, so the do-while normally runs once. If any of the
            // three tables lacks that key, the verse is left out entirely.
            if(o.moveToFirst() && t.moveToFirst() && m.moveToFirst())
            {

            do {
                KuranAyet kuranayet = new KuranAyet(o.getInt(0),o.getInt(1));
                kuranayet.setArabicAyet(o.getString(2));
                kuranayet.setLatinAyet(t.getString(0));
                kuranayet.setMealAyet(m.getString(0));
                kuranayet.setsecdemi(t.getInt(1));
                kuranayet.setsayfano(t.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (o.moveToNext() && t.moveToNext() && m.moveToNext());
            }
            o.close();
            t.close();
            m.close();
        }

        return getAllArraylist;
        }
    /**
     * Builds one KuranAyet per verse of sura SureNum. The meal comes from elmalili.metin, and the
     * sozluklu and hasiye tables fill the two extra fields. The five cursors are paired by
     * position: the nth row of each query goes into the nth verse.
     */
    public ArrayList<KuranAyet> getAllSureElmali(int SureNum) {

        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        Cursor st=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE sura="+SureNum,null);
        Cursor sl=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran WHERE Sure="+SureNum,null);
        Cursor m=database.rawQuery("SELECT metin  FROM elmalili WHERE sure="+SureNum,null);
        Cursor s=database.rawQuery("SELECT text FROM sozluklu WHERE sura="+SureNum,null);
        Cursor h=database.rawQuery("SELECT text FROM hasiye  WHERE sura="+SureNum,null);
        // If any one of the five tables has no row for this sura, nothing is added and an empty
        // list is returned. The do-while stops as soon as any cursor runs out, so the count
        // matches the shortest result. For example, 7 rows in four tables and 6 in one gives 6
        // verses.
        if(st.moveToFirst() && sl.moveToFirst() && m.moveToFirst() && s.moveToFirst() && h.moveToFirst())
        {
            do {
                KuranAyet kuranayet = new KuranAyet(st.getInt(0),st.getInt(1));
                kuranayet.setArabicAyet(st.getString(2));
                kuranayet.setLatinAyet(sl.getString(0));
                kuranayet.setMealAyet(m.getString(0));
                kuranayet.setSozlukAyet(s.getString(0));
                kuranayet.setHasiyeAyet(h.getString(0));
                kuranayet.setsecdemi(sl.getInt(1));
                kuranayet.setsayfano(sl.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (st.moveToNext() && sl.moveToNext() && m.moveToNext() && s.moveToNext() && h.moveToNext());
            st.close();
            sl.close();
            m.close();
            s.close();
            h.close();
        }
        return getAllArraylist;
        }
    /**
     * Works the same way as getAllSureElmali, but the meal text comes from tefhimul.text. The same
     * position pairing and shortest-result rule apply.
     */
    public ArrayList<KuranAyet> getAllSureTefhi(int SureNum) {

        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        Cursor st=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE sura="+SureNum,null);
        Cursor sl=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran WHERE Sure="+SureNum,null);
        Cursor tef=database.rawQuery("SELECT text FROM tefhimul WHERE sura="+SureNum,null);
        Cursor s=database.rawQuery("SELECT text FROM sozluklu WHERE sura="+SureNum,null);
        Cursor h=database.rawQuery("SELECT text FROM hasiye  WHERE sura="+SureNum,null);
        if(st.moveToFirst() && sl.moveToFirst() && tef.moveToFirst() && s.moveToFirst() && h.moveToFirst())
        {
            do {
                KuranAyet kuranayet = new KuranAyet(st.getInt(0),st.getInt(1));
                kuranayet.setArabicAyet(st.getString(2));
                kuranayet.setLatinAyet(sl.getString(0));
                kuranayet.setMealAyet(tef.getString(0));
                kuranayet.setSozlukAyet(s.getString(0));
                kuranayet.setHasiyeAyet(h.getString(0));
                kuranayet.setsecdemi(sl.getInt(1));
                kuranayet.setsayfano(sl.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (st.moveToNext() && sl.moveToNext() && tef.moveToNext() && s.moveToNext() && h.moveToNext());
            st.close();
            sl.close();
            tef.close();
            s.close();
            h.close();
        }
        return getAllArraylist;
        }
    /**
     * The value is a row key: ottoarap.id, Kuran.rowid and Diyanet.pk. It yields at most one
     * verse, the one at that row position.
     */
    public ArrayList<KuranAyet> getAllSureDiyanetCuz(int satir) {

        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        Cursor st=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE id="+satir,null);
        Cursor sl=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran WHERE rowid="+satir,null);
        Cursor tef=database.rawQuery("SELECT text FROM Diyanet WHERE pk="+satir,null);
        if(st.moveToFirst() && sl.moveToFirst() && tef.moveToFirst())
        {
            do {
                KuranAyet kuranayet = new KuranAyet(st.getInt(0),st.getInt(1));
                kuranayet.setArabicAyet(st.getString(2));
                kuranayet.setLatinAyet(sl.getString(0));
                kuranayet.setMealAyet(tef.getString(0));
                kuranayet.setsecdemi(sl.getInt(1));
                kuranayet.setsayfano(sl.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (st.moveToNext() && sl.moveToNext() && tef.moveToNext());
            st.close();
            sl.close();
            tef.close();
        }
        return getAllArraylist;
        }

    /**
     * Works the same way as getAllSureElmali, with the meal taken from Diyanet.text for the sura.
     */
    public ArrayList<KuranAyet> getAllSureDiyanet(int SureNum) {

        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        Cursor st=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE sura="+SureNum,null);
        Cursor sl=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran where Sure="+SureNum,null);
        Cursor m=database.rawQuery("SELECT text FROM Diyanet WHERE sura="+SureNum,null);
        Cursor s=database.rawQuery("SELECT text FROM sozluklu WHERE sura="+SureNum,null);
        Cursor h=database.rawQuery("SELECT text FROM hasiye  WHERE sura="+SureNum,null);
        if(st.moveToFirst() && sl.moveToFirst() && m.moveToFirst() && s.moveToFirst() && h.moveToFirst())
        {
            do {
                KuranAyet kuranayet = new KuranAyet(st.getInt(0),st.getInt(1));
                kuranayet.setArabicAyet(st.getString(2));
                kuranayet.setLatinAyet(sl.getString(0));
                kuranayet.setMealAyet(m.getString(0));
                kuranayet.setSozlukAyet(s.getString(0));
                kuranayet.setHasiyeAyet(h.getString(0));
                kuranayet.setsecdemi(sl.getInt(1));
                kuranayet.setsayfano(sl.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (st.moveToNext() && sl.moveToNext() && m.moveToNext() && s.moveToNext() && h.moveToNext());
            st.close();
            sl.close();
            m.close();
            s.close();
            h.close();
        }

        return getAllArraylist;
        }
    /**
     * Works the same way as getAllSureElmali, with the meal taken from ibnikesir.text for the
     * sura.
     */
    public ArrayList<KuranAyet> getAllSureikesir(int SureNum) {

        ArrayList<KuranAyet> getAllArraylist = new ArrayList<KuranAyet>();
        Cursor st=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE sura="+SureNum,null);
        Cursor sl=database.rawQuery("SELECT textTurkce,Secde,Sayfa FROM Kuran where Sure="+SureNum,null);
        Cursor m=database.rawQuery("SELECT text FROM ibnikesir WHERE sura="+SureNum,null);
        Cursor s=database.rawQuery("SELECT text FROM sozluklu WHERE sura="+SureNum,null);
        Cursor h=database.rawQuery("SELECT text FROM hasiye  WHERE sura="+SureNum,null);
        if(st.moveToFirst() && sl.moveToFirst() && m.moveToFirst() && s.moveToFirst() && h.moveToFirst())
        {
            do {
                KuranAyet kuranayet = new KuranAyet(st.getInt(0),st.getInt(1));
                kuranayet.setArabicAyet(st.getString(2));
                kuranayet.setLatinAyet(sl.getString(0));
                kuranayet.setMealAyet(m.getString(0));
                kuranayet.setSozlukAyet(s.getString(0));
                kuranayet.setHasiyeAyet(h.getString(0));
                kuranayet.setsecdemi(sl.getInt(1));
                kuranayet.setsayfano(sl.getInt(2));
                getAllArraylist.add(kuranayet);
            }
            while (st.moveToNext() && sl.moveToNext() && m.moveToNext() && s.moveToNext() && h.moveToNext());
            st.close();
            sl.close();
            m.close();
            s.close();
            h.close();
        }

        return getAllArraylist;
        }
    /**
     * Returns the four meal texts for one verse, in a fixed order: elmalili, Diyanet, ibnikesir,
     * tefhimul. Note that elmalili uses the columns sure and ayet instead of sura and ayah.
     */
    public ArrayList<String> karsilastir(int Sure,int Ayet) {

        ArrayList<String> getAllArraylist = new ArrayList<String>();
        Cursor e=database.rawQuery("SELECT sure, ayet,metin FROM elmalili  WHERE sure="+Sure+" and ayet="+Ayet,null);
        Cursor d=database.rawQuery("SELECT sura, ayah,text FROM Diyanet  WHERE sura="+Sure+" and ayah="+Ayet,null);
        Cursor ib=database.rawQuery("SELECT sura, ayah,text FROM ibnikesir WHERE sura="+Sure+" and ayah="+Ayet,null);
        Cursor tef=database.rawQuery("SELECT sura, ayah,text FROM tefhimul WHERE sura="+Sure+" and ayah="+Ayet,null);
        // If any of the four tables has no row for this verse, the result is empty. Callers that
        // read indexes 0 to 3 should check the list size first.
        if(e.moveToFirst() && d.moveToFirst() && ib.moveToFirst() && tef.moveToFirst())
        {
            do {
                getAllArraylist.add(e.getString(2));
                getAllArraylist.add(d.getString(2));
                getAllArraylist.add(ib.getString(2));
                getAllArraylist.add(tef.getString(2));
            }
            while (e.moveToNext() && d.moveToNext() && ib.moveToNext() && tef.moveToNext());
        }
        e.close();
        d.close();
        ib.close();
        tef.close();

        return getAllArraylist;
        }
    /**
     * Searches four tables for text and returns every match, along with related rows from other
     * tables. Each KuranAra entry carries a label that names the query it came from. The order is:
     * Arabic matches, then Kuran matches, then Diyanet matches, then unvowelled Arabic matches.
     * The same verse can appear several times if it matches in more than one table.
     */
    public ArrayList<KuranAra> hepsindeara(String text){
        ArrayList<KuranAra> getAllArraylist = new ArrayList<KuranAra>();
        // The search text is wrapped in % signs and passed as a bound argument. For example,
        // "rahmet" becomes "%rahmet%" and matches anywhere in a row. Any % or _ that the user
        // types also acts as a LIKE wildcard.
        String[] likeArgs = new String[]{"%"+text+"%"};
        Cursor ar=database.rawQuery("SELECT sura, ayah,text FROM ottoarap  WHERE text like ?",likeArgs);
        Cursor lt=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran  WHERE textTurkce like ?",likeArgs);
        Cursor m=database.rawQuery("SELECT sura, ayah,text FROM Diyanet WHERE text like ?",likeArgs);
        Cursor harekesiz=database.rawQuery("SELECT tr_no, ana_metin FROM harekesizarap WHERE ana_metin like ?",likeArgs);
        // Each Arabic match is followed by the Kuran text and the Diyanet text for the same sura
        // and ayah, added only when that lookup finds a row.
        if(ar.moveToFirst())
        {do {
            getAllArraylist.add(new KuranAra(ar.getInt(0),ar.getInt(1),ar.getString(2),"harekearap"));
            Cursor ltx=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran  WHERE Sure="+ar.getInt(0)+ " and Ayet="+ar.getInt(1),null);
            if(ltx.moveToFirst())
            {
                getAllArraylist.add(new KuranAra(ltx.getInt(0),ltx.getInt(1),ltx.getString(2),"latince"));
            }
            while (ltx.moveToNext());
            ltx.close();
            Cursor mx=database.rawQuery("SELECT sura, ayah,text FROM Diyanet WHERE  sura="+ar.getInt(0)+ " and ayah="+ar.getInt(1),null);
            if(mx.moveToFirst())
            {
                getAllArraylist.add(new KuranAra(mx.getInt(0),mx.getInt(1),mx.getString(2),"meal"));
            }
            while (mx.moveToNext());
            mx.close();
        }
        while (ar.moveToNext());
        }
        ar.close();
        // Each Kuran-text match is followed only by its Diyanet meal; the Arabic text is not
        // looked up here.
        if(lt.moveToFirst())
        {do {
            getAllArraylist.add(new KuranAra(lt.getInt(0),lt.getInt(1),lt.getString(2),"latince"));
            Cursor mx=database.rawQuery("SELECT sura, ayah,text FROM Diyanet WHERE  sura="+lt.getInt(0)+ " and ayah="+lt.getInt(1),null);
            if(mx.moveToFirst())
            {
                getAllArraylist.add(new KuranAra(mx.getInt(0),mx.getInt(1),mx.getString(2),"meal"));
            }
            while (mx.moveToNext());
            mx.close();
        }
        while (lt.moveToNext());
        }
        lt.close();
        // Each Diyanet match is followed by its Kuran text row, labelled "latince".
        if(m.moveToFirst())
        {do {
            getAllArraylist.add(new KuranAra(m.getInt(0),m.getInt(1),m.getString(2),"meal"));
            Cursor ltx=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran WHERE Sure="+m.getInt(0)+ " and Ayet="+m.getInt(1),null);
            if(ltx.moveToFirst())
            {
                getAllArraylist.add(new KuranAra(ltx.getInt(0),ltx.getInt(1),ltx.getString(2),"latince"));
            }
            while (ltx.moveToNext());
            ltx.close();}
        while (m.moveToNext());
        }
        m.close();
        if(harekesiz.moveToFirst())
        {do {
            // tr_no is stored as "sure.ayet"
            String[] liste = harekesiz.getString(0).split("\\.");
            // For example, "2.255" splits into "2" and "255", which gives sura 2 and ayah 255. A
            // tr_no without a dot or with a non-numeric part makes this step throw.
            int n1=Integer.parseInt(liste[0]);
            int n2=Integer.parseInt(liste[1]);
            getAllArraylist.add(new KuranAra(n1,n2,harekesiz.getString(1),"harekesizarap"));
        Cursor ltx=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran  WHERE  Sure="+n1+ " and Ayet="+n2,null);
        if(ltx.moveToFirst())
            {
                getAllArraylist.add(new KuranAra(ltx.getInt(0),ltx.getInt(1),ltx.getString(2),"latince"));
            }
            while (ltx.moveToNext());
            ltx.close();
        }
        while (harekesiz.moveToNext());
        }
        harekesiz.close();

        return getAllArraylist;
    }
    /**
     * Builds one flat list from four full-table queries. It takes one text from each table per row
     * position, in this order: harekesizarap, Kuran, Diyanet, ottoarap.
     */
    public List<String> hepsindearafull(){
        List<String> liste = new ArrayList<String>();
        Cursor harekesiz=database.rawQuery("SELECT tr_no,ana_metin FROM harekesizarap",null);
        Cursor k=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran",null);
        Cursor d=database.rawQuery("SELECT sura, ayah,text FROM Diyanet",null);
        Cursor ar=database.rawQuery("SELECT sura, ayah,text FROM ottoarap",null);
        // If any table is empty, the list is empty. Otherwise the loop stops when the shortest
        // table runs out, so the list holds four times that table's row count.
        if(harekesiz.moveToFirst() && k.moveToFirst() && d.moveToFirst() && ar.moveToFirst())
        {
            do {
                liste.add(harekesiz.getString(1));
                liste.add(k.getString(2));
                liste.add(d.getString(2));
                liste.add(ar.getString(2));
            }
            while (harekesiz.moveToNext() && k.moveToNext() && d.moveToNext() && ar.moveToNext());
            harekesiz.close();
            k.close();
            d.close();
            ar.close();
        }

        return liste;
    }
    /**
     * Returns the verse references linked to a dua as "sure:ayet" strings. For example, the row
     * (2, 255) gives "2:255".
     */
    public List<String> duadetay(int id){
        List<String> liste = new ArrayList<String>();
        Cursor cursor=database.rawQuery("SELECT sure,ayet FROM Dualar where duaid="+id,null);
        if(cursor.moveToFirst())
        {do {liste.add(cursor.getInt(0)+":"+cursor.getInt(1));}
        while (cursor.moveToNext());
        cursor.close();}
        return liste;
    }
    /**
     * Returns the Diyanet text followed by a newline and "(sura/ayah)", for example
     * "...\n(2/255)". The result is "" when the verse is missing. Because the left side is already
     * a String, '/' and ')' are appended as characters and not added to the numbers.
     */
    public String ayetegit(int Sure, int Ayet) {
        String ayet = "";
        Cursor d=database.rawQuery("SELECT sura, ayah,text FROM Diyanet where sura="+Sure+" and ayah="+Ayet,null);
        if(d.moveToFirst())
        {do {
            ayet=d.getString(2)+"\n("+d.getInt(0)+'/'+d.getInt(1)+')';
        }
        while (d.moveToNext());
        }
        d.close();
        return ayet;
    }
    /**
     * Picks one Diyanet row at random with ORDER BY RANDOM() LIMIT 1 and formats it like ayetegit,
     * but with a blank line before the reference. The result is "" if the table is empty.
     */
    public String rastgeleayet() {
        String ayet = "";
        Cursor d=database.rawQuery("SELECT sura, ayah,text FROM Diyanet order by RANDOM() LIMIT 1",null);
        if(d.moveToFirst())
        {do {
            ayet=d.getString(2)+"\n\n("+d.getInt(0)+'/'+d.getInt(1)+')';
        }
        while (d.moveToNext());
        d.close();}
        return ayet;
    }

    /**
     * Maps columns 0 and 1 of each QuranSureListe row to a KuranSure. Because the query uses
     * SELECT *, the result depends on the table's column order.
     */
    public ArrayList<KuranSure> getAllKuranSure() {
        ArrayList<KuranSure> getAllArraylist = new ArrayList<KuranSure>();
        Cursor cursor=database.rawQuery("SELECT * FROM QuranSureListe ",null);
        if(cursor.moveToFirst())
        {do {getAllArraylist.add(new KuranSure(cursor.getInt(0), cursor.getString(1)));}
        while (cursor.moveToNext());
        cursor.close();}
        return getAllArraylist;
        }
    /**
     * Builds the thirty cuz entries in code, with ids 1 to 30 and labels "1.Cüz" to "30.Cüz". The
     * database is never queried.
     */
    public ArrayList<KuranSure> getAllKuranCuz(){
        ArrayList<KuranSure> getAllArraylist = new ArrayList<KuranSure>();
        getAllArraylist.add(new KuranSure(1,"1.Cüz"));
        getAllArraylist.add(new KuranSure(2,"2.Cüz"));
        getAllArraylist.add(new KuranSure(3,"3.Cüz"));
        getAllArraylist.add(new KuranSure(4,"4.Cüz"));
        getAllArraylist.add(new KuranSure(5,"5.Cüz"));
        getAllArraylist.add(new KuranSure(6,"6.Cüz"));
        getAllArraylist.add(new KuranSure(7,"7.Cüz"));
        getAllArraylist.add(new KuranSure(8,"8.Cüz"));
        getAllArraylist.add(new KuranSure(9,"9.Cüz"));
        getAllArraylist.add(new KuranSure(10,"10.Cüz"));
        getAllArraylist.add(new KuranSure(11,"11.Cüz"));
        getAllArraylist.add(new KuranSure(12,"12.Cüz"));
        getAllArraylist.add(new KuranSure(13,"13.Cüz"));
        getAllArraylist.add(new KuranSure(14,"14.Cüz"));
        getAllArraylist.add(new KuranSure(15,"15.Cüz"));
        getAllArraylist.add(new KuranSure(16,"16.Cüz"));
        getAllArraylist.add(new KuranSure(17,"17.Cüz"));
        getAllArraylist.add(new KuranSure(18,"18.Cüz"));
        getAllArraylist.add(new KuranSure(19,"19.Cüz"));
        getAllArraylist.add(new KuranSure(20,"20.Cüz"));
        getAllArraylist.add(new KuranSure(21,"21.Cüz"));
        getAllArraylist.add(new KuranSure(22,"22.Cüz"));
        getAllArraylist.add(new KuranSure(23,"23.Cüz"));
        getAllArraylist.add(new KuranSure(24,"24.Cüz"));
        getAllArraylist.add(new KuranSure(25,"25.Cüz"));
        getAllArraylist.add(new KuranSure(26,"26.Cüz"));
        getAllArraylist.add(new KuranSure(27,"27.Cüz"));
        getAllArraylist.add(new KuranSure(28,"28.Cüz"));
        getAllArraylist.add(new KuranSure(29,"29.Cüz"));
        getAllArraylist.add(new KuranSure(30,"30.Cüz"));
        return getAllArraylist;
        }
    /**
     * Makes one display string per EsmaulHusna row from columns 1, 5 and 2, in that order, after a
     * fixed heading. SELECT * ties these indexes to the table's column order.
     */
    public List<String> getsiraliesma() {
        List<String> stringList=new ArrayList<String>();
        Cursor cursor=database.rawQuery("SELECT * FROM EsmaulHusna ",null);
        if(cursor.moveToFirst())
        {do {
            stringList.add("Sayfayı parmağınızla kaydırın\n\n İsim :\n"+cursor.getString(1)+"\n\n"+"Arapça :\n"+cursor.getString(5)+"\n Açıklama :\n"+cursor.getString(2));
        }
        while (cursor.moveToNext());}
        cursor.close();
        return stringList;
    }
    /**
     * Reads columns 0 to 5 of EsmaulHusna by position into an Esma: id, name, description, count,
     * intention and Arabic text. Reordering the table's columns would put values in the wrong
     * fields.
     */
    public ArrayList<Esma> getAllEsma() {
        ArrayList<Esma> getAllArraylist = new ArrayList<Esma>();
        Cursor cursor=database.rawQuery("SELECT * FROM EsmaulHusna ",null);
        if(cursor.moveToFirst())
        {
            do {
                Esma esma = new Esma(cursor.getInt(0));
                esma.esmaName = cursor.getString(1);
                esma.esmaDescription = cursor.getString(2);
                esma.esmaCount = cursor.getInt(3);
                esma.esmaIntention = cursor.getString(4);
                esma.esmaArap = cursor.getString(5);
                getAllArraylist.add(esma);
            }
            while (cursor.moveToNext());
            cursor.close();
        }
        return getAllArraylist;
    }
    /**
     * Builds one Fihrist per FihristList row. The kelimeId goes both to the constructor and to
     * fihristkelimeid, and the Text column becomes fihristad.
     */
    public ArrayList<Fihrist> getAllFihrist() {

        ArrayList<Fihrist> getAllArraylist = new ArrayList<Fihrist>();
        Cursor cursor=database.rawQuery("SELECT Text,kelimeId FROM FihristList ",null);
        if(cursor.moveToFirst())
        {
            do {
                Fihrist fihrist = new Fihrist(cursor.getInt(1));
                fihrist.fihristad = cursor.getString(0);
                fihrist.fihristkelimeid = cursor.getInt(1);
                getAllArraylist.add(fihrist);
            }
            while (cursor.moveToNext());
            cursor.close();}

        return getAllArraylist;
        }
    /**
     * Maps the first two columns of each Datalist row to a Dua. Those values are its key and its
     * title text.
     */
    public ArrayList<Dua> getAllDua() {

        ArrayList<Dua> getAllArraylist = new ArrayList<Dua>();
        Cursor cursor=database.rawQuery("SELECT * FROM Datalist ",null);
        if(cursor.moveToFirst())
        {do {getAllArraylist.add(new Dua(cursor.getInt(0), cursor.getString(1)));}
        while (cursor.moveToNext());
        cursor.close();}

        return getAllArraylist;
        }
    /**
     * Returns the duas linked to the tag etiketId. The query joins Datalist to DuaEtiketIliski on
     * etiketid and then to Dualar on duaid. The tag id is passed as a bound argument, so an
     * unknown id simply gives an empty list.
     */
    public ArrayList<DuaDetail> getAllDuaDetail(int etiketId) {

        ArrayList<DuaDetail> getAllArraylist = new ArrayList<DuaDetail>();
        String[] argss = new String[]{String.valueOf(etiketId)};
        Cursor cursor=database.rawQuery("SELECT Dualar.pk,Dualar.baslik, Dualar.detay FROM Dualar,Datalist,DuaEtiketIliski where Datalist.pk=? AND Datalist.pk=DuaEtiketIliski.etiketid AND DuaEtiketIliski.duaid=Dualar.pk",argss);
        if(cursor.moveToFirst())
        {do {
                getAllArraylist.add(new DuaDetail(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));}
        while (cursor.moveToNext());
        cursor.close();}

        return getAllArraylist;
        }
    /**
     * Returns one fixed text as a single-element list, the same shape as getAllCevsen's result.
     * The database is not used.
     */
    public List<String> getAllUhud() {
        List<String> stringList=new ArrayList<String>();
        String uhud ="Rasulullah Aleyhisselam Uhud şehitleri hakkında şöyle buyurmuşlardır: “Bunların Allah katında şehit olduklarına şehadet ederim. Gelin ve onları ziyaret edin. Allah’a yemin ederim ki kim onlara selam verirse, onlar da kıyamet gününe kadar selam verenin selamına karşılık vereceklerdir.”\n\nAttaf b. Halid (Tabiîn sonrası neslin hadis râvilerindendir) şöyle bir haber vermiştir: “Teyzem bana dedi ki, bir gün bineğime binip Uhud şehitliğine ziyarete gittim. Orada bir süre namaz kıldım. Hz. Hamza’nın kabrinin yanındaydım. Civarda seslenen veya seslere cevap veren kimse yoktu. Yalnız bineğimin yularını tutan bir çocuk vardı. Namazımı tamamladıktan sonra elimle kabre doğru işaret ederek “esselamü aleyküm” dedim. O anda yer altından selamıma karşılık veren bir sesin geldiğini işittim. Allah’ın beni yarattığını nasıl biliyorsam, geceyle gündüzü nasıl biliyorsam, bu hadiseyi de öylece biliyorum. Selamın karşılığını işittiğim zaman bütün tüylerim ürperdi.”\n\nSiyer ve hadis kaynaklarında anlatıldığına göre, Ebu Süfyan oğlu Muaviye r.a.’ın halifeliği zamanında Uhud civarından su çıkarılmasına lüzum görülmüştü. Uhud’da şehit kabirlerinin bulunduğu yer dışında su akıtma imkanı olmadığını halifeye yazdılar. Muaviye hazretleri de şehit kabirlerinin açılıp, içindekilerin başka tarafa nakledilmesini bildirdi. Medine halkına Uhud’da şehit cenazesi olanların hazır bulunması ilan edildi. Orada Amr b. Cemuh ile Abdullah b. Amr’ın müşterek kabri açılınca cesetlerin hiç bozulmadığı görüldü. Abdullah b. Amr (b. Haram) şehit olunca elini yaralı yüzüne bastırdığı halde gömülmüştü. Yeni kabrine konulurken eli yarasından çekilince yüzü kanamaya başlamış, eli tekrar yarasına konulunca kanaması kesilmiş. Kabir açma sırasında Hz. Hamza’nın ayağına demir küreğin ucu değince ayağından kan akmıştır. Uhud şehitlerinin kabirleri, ilk gömüldükleri zamandan kırk altı yıl sonra açılmıştı. O sırada ortaya misk kokusu gibi bir koku yayılmıştır. O mübarek şehitler, uyuyan canlı insan gibi, omuzlara alınarak yeni kabirlerine taşınmışlardır.\n\nŞu kadar var ki: Bu mübarek isimlerin okunuşu sırasında herbirinin adı söylenince, Radıyallahü anh \"Allah ondan razı olsun\" demek lazımdır. Şüphe yok ki Peygamberimizin (asm) adı söylenince \"Sallallahü Aleyhi ve Sellem\" denecektir. Zira bu edebe riayet etmek, maksadın daha kısa zamanda elde edilmesinde vesiledir.\n\nCenab-ı Hak (c.c.) bizleri onların şefaatine nail eylesin. Amin.(Rıdvanullahi aleyhim ecmeıyn)\n\nBaşlamak İçin Parmağınızı sola doğru Kaydırın..." ;
        stringList.add(uhud);
        return stringList;
    }
    /**
     * Same shape as getAllUhud: a single fixed string in a list, with no query.
     */
    public List<String> getAllBedir() {
        List<String> stringList=new ArrayList<String>();
        String bedir ="Savaşın seyri sırasında kendilerine Allah tarafından gönderilen meleklerin de katıldığı Kur'ân'da bildirilmiş olup bu onlar için ayrıca bir fazilet sebebidir.\n\nCafer b. Abdullah şöyle diyor:\n  \"Babam bana Peygamber (asm)'in bütün ashabını sevmemi vasiyet eder ve şunu ilave ederdi:'Ey canım yavrum, Bedir ashabının adı zikr edilince duâ kabul olunur, bu mübarek isimleri zikreden kulu, ilâhi rahmet; bereket gufran ve rızâ-ı İlâhî kuşatır. Bu isimleri okuyarak hacetde bulunanın dileği mutlaka yerine getirilir...'\n\nŞu kadar var ki:Bu mübarek isimlerin okunuşu sırasında herbirinin adı söylenince, Radıyallahü anh \"Allah ondan razı olsun\" demek lazımdır.Şüphe yok ki Peygamberimizin (asm) adı söylenince \"Sallallahü Aleyhi ve Sellem\" denecektir. Zira bu edebe riayet etmek, maksadın daha kısa zamanda elde edilmesinde vesiledir.\n\n\nCenab-ı Hak (c.c.) bizleri onların şefaatine nail eylesin. Amin\n\n\n(Rıdvanullahi aleyhim ecmeıyn)\n\nBaşlamak İçin Parmağınızı sola doğru Kaydırın...";
        stringList.add(bedir);
        return stringList;
    }
    /**
     * Makes one display string per Cevsen row from its first three columns, in order, after a
     * fixed heading line. Column 2 is placed after the "Meal" label.
     */
    public List<String> getAllCevsen() {
        List<String> stringList=new ArrayList<String>();
        Cursor cursor=database.rawQuery("SELECT * FROM Cevsen ",null);
        if(cursor.moveToFirst())
        {
            do {
                stringList.add("Geçişler için parmağınızla kaydırın\n\n"+cursor.getString(0)+"\n\n"+cursor.getString(1)+"\n Meal :\n\n"+cursor.getString(2));
            }
            while (cursor.moveToNext());}
        cursor.close();
        return stringList;
    }

    /**
     * Returns every bookmark row. pk is the key that favorisil expects.
     */
    public ArrayList<KuranFavori> getAllFavori() {

        ArrayList<KuranFavori> getAllArraylist = new ArrayList<KuranFavori>();
        Cursor cursor=database.rawQuery("SELECT pk,suraID,VerseID,ayet,aciklama FROM KisiselAyrac",null);
        if(cursor.moveToFirst())
        {do {getAllArraylist.add(new KuranFavori(cursor.getInt(0),cursor.getInt(1),cursor.getInt(2),cursor.getString(3),cursor.getString(4)));}
        while (cursor.moveToNext());
        cursor.close();}

        return getAllArraylist;
    }
    /**
     * Returns the verses listed under one index word. Here KelimeId goes to the constructor, and
     * the sura id, ayah id and sura name fill the other fields.
     */
    public ArrayList<Fihrist> getAllFihristDetay(int fihristPositionId) {

        ArrayList<Fihrist> getAllArraylist = new ArrayList<Fihrist>();
        Cursor cursor=database.rawQuery("SELECT SureName,AyetId,SureId,KelimeId FROM FihristAyet where KelimeId = "+fihristPositionId,null);
        if(cursor.moveToFirst())
        {
            do {
                Fihrist fihrist = new Fihrist(cursor.getInt(3));
                fihrist.fihristsureid = cursor.getInt(2);
                fihrist.fihristayetid = cursor.getInt(1);
                fihrist.fihristsurename = cursor.getString(0);
                getAllArraylist.add(fihrist);
            }
            while (cursor.moveToNext());
            cursor.close();}

        return getAllArraylist;
    }
    /**
     * Returns the Diyanet text of one verse as a list with at most one element; it is empty when
     * the verse is missing.
     */
    public List<String> fihristinayeti(int Sureid, int Ayetid) {
        List<String> stringList=new ArrayList<String>();
        Cursor cursor=database.rawQuery("SELECT text FROM Diyanet WHERE sura="+Sureid+" and ayah="+Ayetid,null);
        if(cursor.moveToFirst())
        {stringList.add(cursor.getString(0));}
        cursor.close();
        return stringList;
    }
    /**
     * Looks up the nuzul column of sureinfo by _id. The result is "" when there is no such row.
     * sureaciklama and surefazilet follow the same pattern for other columns.
     */
    public String surenuzul(int suraid) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT nuzul FROM sureinfo WHERE _id="+suraid,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(0);}
        cursor.close();
        return deg;
    }
    public String sureaciklama(int suraid) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT aciklama FROM sureinfo WHERE _id="+suraid,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(0);}
        cursor.close();
        return deg;
    }
    public String surefazilet(int suraid) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT fazileti FROM sureinfo WHERE _id="+suraid,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(0);}
        cursor.close();
        return deg;
    }
    /**
     * Returns the sura name stored under pk, or "" when there is none. surenodanisim gives the
     * same result from the same table.
     */
    public String iddensure(int suraid) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT sureadi FROM QuranSureListe WHERE pk="+suraid,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(0);}
        cursor.close();
        return deg;
    }
    /**
     * Returns column 1 of the genistef row whose id matches. Because the query uses SELECT *, this
     * depends on the table's column order.
     */
    public String nodantefsir(int id) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT * FROM genistef WHERE id="+id,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(1);}
        cursor.close();
        return deg;
    }
    /**
     * Turns a Kuran rowid into "name- ayah". For example, the row for sura 2, ayah 255 gives the
     * sura 2 name from iddensure followed by "- 255". The result is "" when the rowid is missing.
     */
    public String satirdanbilgi(int id) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT Sure,Ayet FROM Kuran WHERE rowid="+id,null);
        if(cursor.moveToFirst())
        {deg=iddensure(cursor.getInt(0))+"- "+cursor.getString(1);}
        cursor.close();
        return deg;
    }
    /**
     * Selects both pk and sureadi but reads only sureadi, at index 1.
     */
    public String surenodanisim(int id) {
        String deg="";
        Cursor cursor=database.rawQuery("SELECT pk,sureadi FROM QuranSureListe WHERE pk="+id,null);
        if(cursor.moveToFirst())
        {deg=cursor.getString(1);}
        cursor.close();
        return deg;
    }
    /**
     * Returns the Kuran rowid for a sura and ayah. If no row matches, it returns 1, which is not
     * distinguishable from a real rowid of 1.
     */
    public int hadisnodansatir(int sure,int ayet){
        int s=1;
        Cursor cursor=database.rawQuery("SELECT rowid FROM Kuran WHERE Sure="+sure+" and Ayet="+ayet,null);
        if(cursor.moveToFirst())
        {s=cursor.getInt(0);}
        cursor.close();
        return s;
    }
    /**
     * Inserts a bookmark, with ids written as quoted literals. Single and double quotes are
     * stripped from ayet and aciklama before they go into the SQL string. For example, "Allah'ın"
     * is stored as "Allahın".
     */
    public void favoriekle(int sureid, int ayetid,String ayet,String aciklama){
        database.execSQL("insert into KisiselAyrac (suraID,verseID,ayet,aciklama) values('"+sureid+"','"+ayetid+"','"+ayet.replace("'","").replace("\"","")+"','"+aciklama.replace("'","").replace("\"","")+"')");
    }
    /**
     * Deletes the bookmark with this pk. An id that matches nothing deletes no rows.
     */
    public void favorisil(int id){
        database.execSQL("delete from KisiselAyrac where pk = "+id );
    }
    /**
     * Returns three strings for one verse, in this order: ottoarap text, Kuran.textTurkce and
     * Diyanet text. The result is empty if any of the three tables lacks the verse, and the three
     * entries repeat if the tables hold duplicate rows for it.
     */
    public List<String> GetAllDuaBus(int Sure,int Ayet){

        List<String> stringList=new ArrayList<String>();
        Cursor st=database.rawQuery("SELECT sura,ayah,text FROM ottoarap  WHERE sura="+Sure+ " and ayah="+Ayet,null);
        Cursor sl=database.rawQuery("SELECT Sure, Ayet,textTurkce FROM Kuran WHERE Sure="+Sure+ " and Ayet="+Ayet,null);
        Cursor m=database.rawQuery("SELECT sura,ayah,text FROM Diyanet WHERE sura="+Sure+ " and ayah="+Ayet,null);
        if(st.moveToFirst() && sl.moveToFirst() && m.moveToFirst())
        {
            do {
                stringList.add(st.getString(2));
                stringList.add(sl.getString(2));
                stringList.add(m.getString(2));
            }
            while (st.moveToNext() && sl.moveToNext() && m.moveToNext());
        }
        st.close();
        sl.close();
        m.close();
        return stringList;
    }
}
