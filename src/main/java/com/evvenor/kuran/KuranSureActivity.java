/*
 * Shows the ayet list of one sure in a ListView and lets the user switch it between four text
 * modes: ARABIC, LATIN, MEAL and SOZLUK. onCreate reads the sure number and name from the Intent
 * extras and loads display settings from the default SharedPreferences. It then picks the list
 * background, the Arabic font asset and the meal source, builds the adapter and selects Arabic
 * mode. menuSelect writes the static duaType field and asks the adapter to redraw. getView reads
 * duaType, the size fields and the "dua" preferences again for every row, to choose text, size and
 * color. Tapping a row opens a popup whose buttons copy, share, bookmark, save favorites, open
 * dialogs filled from dataHelper or the raw hadis file, and change the current mode's text size.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.KuranAyet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class KuranSureActivity extends BaseActivity{   
	

	/**
	 * Created from the asset named by fontdosyasi near the end of onCreate. It is applied to the
	 * main text in ARABIC, SOZLUK and mode 4 rows; MEAL and LATIN rows use Typeface.DEFAULT.
	 */
	Typeface typeface;
	/**
	 * Taken from the "sureNo" extra. It is compared with 1 and 9 to decide the besmele prefix and
	 * with the saved "sureno" to decide scroll restore, and it is passed to every dataHelper
	 * query.
	 */
	int sureNo;
	/**
	 * Taken from the "sureName" extra and shown as the title. It is matched by string against the
	 * saved "sure" value for the red bookmark highlight, and it prefixes every copied or shared
	 * text.
	 */
	String sureName;
	String fontdosyasi;
	/**
	 * Each of these is read from the default preferences in onCreate and matched against fixed
	 * strings. A value that matches no branch leaves the layout's own color, background or default
	 * choice in place.
	 */
	String secderenk,kiminmeal,temasi,yazitemasi,fontu;
	/**
	 * sureinfo is shared by the three sure-info dialogs, and each of their Copy handlers reads it
	 * when pressed. hadisicerik is set by the hadis dialog and read by its Copy handler.
	 */
	String sureinfo,hadisicerik;
	/**
	 * The three besmele strings are reassigned by getView on every row, so they only carry over
	 * from one getView call to the next.
	 */
	String arapcadibi,besmelearap,besmelelatin,besmelemeal;
	static boolean clickedd; 
	/**
	 * Filled once in onCreate by one of the dataHelper getAllSure methods. getCount reports its
	 * size, and getView indexes it by list position.
	 */
	ArrayList<KuranAyet> ayetList;
	AyetAdapter ayetAdapter;
	ListView listView;
    /**
     * These four values identify the text modes held in duaType. getView, share, copy, favorite
     * and the size buttons all switch on them, and the last two also handle the value 4.
     */
    public static final int ARABIC = 0;
    public static final int LATIN = 1;
    public static final int MEAL = 2;
    public static final int SOZLUK = 3;
	/**
	 * Being static, duaType is one value for the whole class rather than per screen. onCreate sets
	 * it back to ARABIC through menuSelect(arabic) each time the activity is created.
	 */
	static int duaType;
	
	/**
	 * besmeleolsun is set only when the sure number is neither 1 nor 9. secdebildirildi starts
	 * false and turns true the first time a secde row is drawn.
	 */
	boolean besmeleolsun,otomatikkaydir,secdebildirildi;
	/**
	 * Text sizes passed to TextView.setTextSize(float), so they are in sp. The defaults are 45 for
	 * Arabic, 18 for meal, 18 for Latin, 30 for sozluk and 23 for mode 4. The size buttons change
	 * them by one at a time and write them back under the same keys.
	 */
	int arapcaboyut,mealboyut,latinceboyut,sozlukboyut,hasiyeboyut; 
	
	Button  arabic; 
	Button  latin; 
	Button  meal; 
	Button sozluk;
	
	/**
	 * Drawable resource ids. menuSelect gives the selected tab buttonAktif and the other three
	 * buttonPasif.
	 */
	int  buttonAktif;
	int  buttonPasif;

	/**
	 * Reloaded from the "dua" preferences in every getView call, so a bookmark saved by the popup
	 * shows up on the next redraw without any other refresh.
	 */
	int kaldigi;
	String kaldigisure;
	
	TextView textView; 
	DataHelperFavori dbfavori;
	
	/**
	 * Holds the result of dataHelper.karsilastir for the last compare dialog. It is a field so the
	 * dialog's Copy handler can read it later. Both readers use indexes 0 to 3, so the list needs
	 * at least four entries.
	 */
	ArrayList<String> karsilastirlist;
	/**
	 * The activity itself, kept final so anonymous listeners can use it for the favorite dialog
	 * and the bookmark toast.
	 */
	final Context context = this;
	/**
	 * These flags decide whether the second line of a row gets text in ARABIC, LATIN and SOZLUK
	 * modes respectively.
	 */
	boolean  mealolsunmu,latinceolsunmu,sozlukolsunmu;

	 
	 
	    /**
	     * Clears all four tab backgrounds first so that only one is ever marked active. It then
	     * records the mode for the clicked view's id. An unknown id leaves every tab passive and
	     * duaType unchanged. notifyDataSetChanged makes getView run again, because rows read
	     * duaType only when they are drawn.
	     */
	    public void menuSelect(View v)
	    { 
	 		
	 		arabic.setBackgroundResource(buttonPasif);
	 		latin.setBackgroundResource(buttonPasif);
	 		meal.setBackgroundResource(buttonPasif);
	 	    sozluk.setBackgroundResource(buttonPasif);
	 		
	        switch (v.getId()) 
	        {
	        case R.id.arabic:
	        	duaType = ARABIC;
	        	arabic.setBackgroundResource(buttonAktif);
	            break;
	        case R.id.latin:
	        	duaType = LATIN;
	        	latin.setBackgroundResource(buttonAktif);
	            break;
	        case R.id.meal:
	        	duaType = MEAL;
	        	meal.setBackgroundResource(buttonAktif);
	            break;
	        case R.id.sozluk:
	        	duaType = SOZLUK;
	        	sozluk.setBackgroundResource(buttonAktif);
	            break;
	        default:
	                break;
	        }
	        ayetAdapter.notifyDataSetChanged(); 
	    } 
	    
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuransure);          
		
		// getExtras() must not be null, so the Intent has to carry extras. If "sureNo" is missing
		// getInt gives 0, and if "sureName" is missing the title and string comparisons get null.
		sureNo = this.getIntent().getExtras().getInt("sureNo");
		sureName = this.getIntent().getExtras().getString("sureName");
		
		textView = (TextView) findViewById(R.id.sure);
		textView.setText(sureName);
			
		// Resource ids for the selected and unselected tab backgrounds, used only by menuSelect.
		buttonAktif = R.drawable.siyahx;
		buttonPasif = R.drawable.beyazx; 	
		
	     // Example: sureNo 2 sets besmeleolsun, so ayet 1 of that sure gets the besmele lines
	     // prepended. For sure 1 or 9 the flag stays false and no row gets them.
	     if(sureNo != 9 && sureNo != 1)
	     {
			   besmeleolsun = true;
	     }
	       
	     // Every key has a default, so a fresh install shows meal-less Arabic using the diyanet
	     // source, the "sistem" secde color, the default sizes and no theme background.
	     SharedPreferences prefs = 
					PreferenceManager.getDefaultSharedPreferences(getBaseContext());	 	
			mealolsunmu = prefs.getBoolean("mealolsunmu", false);  		
			latinceolsunmu = prefs.getBoolean("latinceolsunmu", false);  
			sozlukolsunmu = prefs.getBoolean("sozlukolsunmu", false);
			secderenk = prefs.getString("hangisecde", "sistem");
	        kiminmeal = prefs.getString("kiminmeali", "diyanet");
			arapcaboyut = prefs.getInt("arapcaboyut", 45);
			mealboyut = prefs.getInt("mealboyut", 18);
			latinceboyut = prefs.getInt("latinceboyut", 18);
			sozlukboyut = prefs.getInt("sozlukboyut",30);
			hasiyeboyut = prefs.getInt("hasiyeboyut", 23);
			temasi = prefs.getString("hangitema", "");	  
			yazitemasi = prefs.getString("hangiyazi","");
			arapcadibi = prefs.getString("arapcaalti", "altimeal");
			fontu = prefs.getString("font", "yazi1");
			
	    
			TextView txtView1 = (TextView) findViewById(R.id.ayet); 
		 arabic = (Button) findViewById(R.id.arabic);
	   	latin = (Button) findViewById(R.id.latin);
	   	meal = (Button) findViewById(R.id.meal);
		sozluk = (Button) findViewById(R.id.sozluk);
	   	listView = (ListView) findViewById(R.id.listview);
		// These values are written by the bookmark button. "scrollx" is a list position and
		// "scrolly" is that row's top offset in pixels. Restoring them only when the saved
		// "sureno" equals this sure keeps another sure's bookmark from moving this list.
		final int scrollx = getSharedPreferences("dua", MODE_PRIVATE).getInt("scrollx", 0);
		final int scrolly = getSharedPreferences("dua", MODE_PRIVATE).getInt("scrolly", 0);
		int suran = getSharedPreferences("dua", MODE_PRIVATE).getInt("sureno", 0);	
		// post defers setSelectionFromTop until after onCreate returns, when the adapter set below
		// is attached and the list can position itself.
		if (sureNo == suran){listView.post(new Runnable()
			{ public void run()
          {
        	  listView.setSelectionFromTop(scrollx,scrolly);
          }

          });}
			// Background theme chain. An unknown or empty theme name leaves the ListView
			// background from the layout.
			if (temasi.equals("beyaz"))
			{
				listView.setBackgroundColor(Color.WHITE);	    	
				}
		    else if (temasi.equals("gri"))
			{
			    listView.setBackgroundColor(Color.GRAY);	
			}
			else if (temasi.equals("turuncu"))
			{
				// setBackground exists only from API 16 (JELLY_BEAN), so older devices use the
				// deprecated setBackgroundDrawable with the same drawable.
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.tur));}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.tur)); 	
				}
			}
			else if (temasi.equals("yeni"))
			{
				// In the "yeni" theme, devices below API 16 get the tur drawable and newer devices
				// get the solid drawable.
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.tur));}
				else
				{
					listView.setBackground( this.getResources().getDrawable(R.drawable.solid)); 	
				}
				
			}
			else if (temasi.equals("parlakgri"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {		
				listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.koyugri));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.koyugri)); 		
				}
				
			}
		    else if (temasi.equals("parlakyesil"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {				
			    listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.parlakyesil));
			   }
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.parlakyesil)); 			
				}
				
			}	
			else if (temasi.equals("parlaksari"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {				
				listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.parlaksari));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.parlaksari)); 			
				}
			}
			else if (temasi.equals("eski"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.bgeski));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.bgeski));	
				}
				
			}
			else if (temasi.equals("pattern"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.pattern));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.pattern));	
				}
				
			}
			else if (temasi.equals("pattern2"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.pattern2));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.pattern2));	
				}
				
			}
			else if (temasi.equals("parlakmavi"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.parlakmavi));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.parlakmavi));	
				}
				
			}
			else if (temasi.equals("duvar"))
			{
				if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					listView.setBackgroundDrawable( this.getResources().getDrawable(R.drawable.duvar));
				}
				else
				{
				listView.setBackground( this.getResources().getDrawable(R.drawable.duvar));	
				}
				
			}

	       // Maps the font preference to an asset file name. Any unrecognized value uses the same
	       // file as "yazi1".
	       if (fontu.equals("yazi1"))
	         {fontdosyasi = "ShaikhHamdullahMushaf.ttf";}
	         
	       else if(fontu.equals("yazi2")) 
	         {fontdosyasi ="font.ttf";} 
	       else if(fontu.equals("yazi3")) 
	       {fontdosyasi ="Emine.ttf";}
	       else 
	       {fontdosyasi ="ShaikhHamdullahMushaf.ttf";}

		  // Picks which dataHelper query fills the list. An unrecognized source falls back to the
		  // diyanet query, which is also the preference default.
		  if (kiminmeal.equals("elmali"))
		  {ayetList = dataHelper.getAllSureElmali(sureNo);}
			
		  else if (kiminmeal.equals("tefhi"))
		  {ayetList = dataHelper.getAllSureTefhi(sureNo);}
		  else if (kiminmeal.equals("diyanet"))
			  {ayetList = dataHelper.getAllSureDiyanet(sureNo);}
		   else if (kiminmeal.equals("ikesir"))
			  {ayetList = dataHelper.getAllSureikesir(sureNo);}
		    else 
		  {ayetList = dataHelper.getAllSureDiyanet(sureNo);}
		 
		  // The adapter must exist before menuSelect runs, because menuSelect calls
		  // ayetAdapter.notifyDataSetChanged.
		  ayetAdapter = new AyetAdapter();
		    listView.setAdapter(ayetAdapter);
		    
		  typeface = Typeface.createFromAsset(getAssets(), fontdosyasi);     
		  // Starts every screen in ARABIC mode with the Arabic tab marked active, whatever duaType
		  // held before.
		  menuSelect(arabic);            
	    	// These three listeners call menuSelect with the button itself so that its id selects
	    	// the matching mode.
	    	latin.setOnClickListener(new OnClickListener() {            
	     		@Override  
	     		public void onClick(View v) 
	     		{    
	     			menuSelect(latin);
	     		}          });  
	    	arabic.setOnClickListener(new OnClickListener() {            
	     		@Override  
	     		public void onClick(View v) 
	     		{ 
	     			menuSelect(arabic); 
	     		}           });
	    	meal.setOnClickListener(new OnClickListener() {            
	     		@Override  
	     		public void onClick(View v) 
	     		{  
	     			menuSelect(meal);
	     		}           });
	    	
		
}
//end of create
public void eklemeyap(int sure, int ayetNo, String metin, String aciklama){
    // Opens a new DataHelperFavori on the application context for each call and hands the four
    // values straight to favoriekle.
    dbfavori = new DataHelperFavori(getApplicationContext());
	dbfavori.favoriekle(sure,ayetNo,metin,aciklama);
	
}	

/**
 * A non-static inner class, so it reads the activity's list, mode, size and preference fields
 * directly each time a row is drawn.
 */
public class AyetAdapter extends BaseAdapter{
	@Override
	public int getCount() {
		// One row per loaded ayet, so an empty list shows no rows.
		return ayetList.size();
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
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// Final so the click listeners created below can capture the ayet shown in this row.
		final KuranAyet ayet = ayetList.get(position);

		View v = convertView;
		    
	    // A new row is inflated on every call and convertView is ignored, so each row gets its own
	    // fresh ViewHolder.
	    v = View.inflate(KuranSureActivity.this, R.layout.kuranayetyenicuz, null);
	    // The holder only groups the three row TextViews used below: main text, second line and
	    // page label.
	    ViewHolder holder = new ViewHolder();
	    holder.textView = (TextView)v.findViewById(R.id.ayet);
	    holder.textView2 = (TextView)v.findViewById(R.id.textView1y);
	    holder.textView3 = (TextView)v.findViewById(R.id.textViewcuz);        
	    v.setTag(holder);  
	    // Example: with saved ayet 5 and saved sure name equal to sureName, the row at position 4
	    // is drawn red. That relies on position i holding ayet i+1.
	    kaldigi = KuranSureActivity.this.getSharedPreferences("dua", MODE_PRIVATE).getInt("ayet", 0);
	    kaldigisure = KuranSureActivity.this.getSharedPreferences("dua", MODE_PRIVATE).getString("sure", "");
 
	    // Applies the text color theme to all three views. An unmatched value keeps the layout's
	    // colors.
	    if(yazitemasi.equals("siyah"))
	   	{
	    	holder.textView.setTextColor(Color.BLACK);
	    	holder.textView2.setTextColor(Color.BLACK);
	    	holder.textView3.setTextColor(Color.BLACK); 
	   	}  
	    else if(yazitemasi.equals("beyaz"))
	   	{
	       holder.textView.setTextColor(Color.WHITE);
	   	holder.textView2.setTextColor (Color.WHITE);
	   	holder.textView3.setTextColor (Color.WHITE); 
	   	} 
	    else if(yazitemasi.equals("mavi"))
	   	{
	    	holder.textView.setTextColor(Color.BLUE);
	    	holder.textView2.setTextColor(Color.BLUE);
	    	holder.textView3.setTextColor(Color.BLUE); 
	   	}  
	    else if(yazitemasi.equals("gri"))
	   	{
	    	holder.textView.setTextColor(Color.DKGRAY);
	    	holder.textView2.setTextColor(Color.DKGRAY);		
	    	holder.textView3.setTextColor(Color.DKGRAY); 
	   	}   
	   	else if(yazitemasi.equals("sari"))
	   	{
	       holder.textView.setTextColor (Color.YELLOW);
	   	holder.textView2.setTextColor(Color.YELLOW);
	   	holder.textView3.setTextColor(Color.YELLOW); 
	   	} 
	    else if(yazitemasi.equals("yesil"))
    	{
    		holder.textView.setTextColor (Color.parseColor("#0B3B0B"));
    		holder.textView2.setTextColor(Color.parseColor("#0B3B0B"));		
    		holder.textView3.setTextColor(Color.parseColor("#0B3B0B")); 
    	}
	    
	    // Only the main text turns red, and only when the sure is matched by its name.
	    if(position == (kaldigi - 1) && (kaldigisure.equals(sureName)) )
	    {			    	
	    	holder.textView.setTextColor (Color.RED);
		}
	    
	    //secdeayeti
	    if(ayet.secdeayet == 1)
	    {
	     	 if (KuranSureActivity.this.secderenk.equals("siyah"))
	   		{
	     		 holder.textView.setTextColor(Color.BLACK);
	   		}  
	   	   else if (KuranSureActivity.this.secderenk.equals("beyaz"))
	   		{
	   		  holder.textView.setTextColor(Color.WHITE);
	   		} 
	   	   else if (KuranSureActivity.this.secderenk.equals("mavi"))
		   		{
	   		     holder.textView.setTextColor(Color.BLUE);
		   		}  
	   	   else if (KuranSureActivity.this.secderenk.equals("gri"))
		   		{
	   		     holder.textView.setTextColor(Color.DKGRAY);
		   		  
		   		} 
	   	   
		   	   else if (KuranSureActivity.this.secderenk.equals("sari"))
			   		{
			   		  holder.textView.setTextColor(Color.YELLOW);
			   		} 
	   	   else if (KuranSureActivity.this.secderenk.equals("yesil"))
		   		{
	   		   holder.textView.setTextColor (Color.parseColor("#0B3B0B"));
		   		} 
	   	   
		   	   else if (KuranSureActivity.this.secderenk.equals("sistem"))
		   	   		{
		   	   		  holder.textView.setTextColor (Color.parseColor("#c39797"));
		   	   		}  
	       
		    // The notice is shown once a screen, not on every redraw of the row.
		    if (!secdebildirildi) {
		    	secdebildirildi = true;
		    	new AlertDialog.Builder(KuranSureActivity.this).
		    	setTitle("Bildiri").
		    	setMessage("Bu surede SECDE ayeti bulunmaktadır."
		    			+ "Secde Ayeti krem rengi olarak işaretlenmiştir."
		    			+ "Secde ayeti rengini değiştirmek için Uygulama içindeki Ayarlar "
		    			+ "bölümünü kullanın.").
		    	setNeutralButton("Tamam", null).show();
		    }
		}

	    // The cleaned text is written back into the shared KuranAyet object, so later copy, share
	    // and favorite actions on this ayet also see it without the entity.
	    ayet.mealAyet = ayet.mealAyet.replace("&quot;","");
	    

	    
	    // The three besmele strings are reset to empty for every row except ayet 1 of an eligible
	    // sure, so no earlier row's value can leak into a later one.
	    if(KuranSureActivity.this.besmeleolsun)
	    	
	    {
	    	if(ayet.ayetNo == 1){
	    		besmelearap = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 "+"\n";
                besmelelatin = "Bismillahirrahmanirrahim"+"\n";
                besmelemeal = "Rahman ve Rahim Allah'ın adıyla"+"\n";
	        } 
	        else

	        {
	        	besmelearap = "";
                besmelelatin = "";
                besmelemeal = "";
	         }
	    }
	    else
	    {
	    	besmelearap = "";
            besmelelatin = "";
            besmelemeal = "";
	    }
	    
	    // Each mode sets the font, size and main text. The second line is filled only where the
	    // matching preference flag is on.
	    switch (duaType) {
        case ARABIC:
        	// The page label goes into the third view and is set only in ARABIC mode.
        	String sayfasi = "Sayfa:"+ayet.sayfano;

        	if(ayet.HasiyeAyet.length() > 2)
        	{holder.textView3.setText((sayfasi));}
        	else
        	{holder.textView3.setText(sayfasi);}
            
  	      holder.textView.setTypeface(typeface);
  	      holder.textView.setTextSize(arapcaboyut);
       	  // Example: ayet 1 of sure 2 shows "1 - " then the Arabic besmele with its line break,
       	  // then the ayet text. Other ayets show just "n - " and the text.
       	  holder.  textView.setText (ayet.ayetNo+" - "+besmelearap+ayet.arabicAyet);

     	  // arapcadibi chooses what appears under the Arabic text. Every "@" in SozlukAyet becomes
     	  // " - ", so "a@b" shows as "a - b". "altihepsi" puts that dictionary text, a blank line
     	  // and the meal together, and unknown values show the meal.
     	  if(mealolsunmu){
   		  if(arapcadibi.equals("altimeal"))    
   		  {holder.textView2.setText(ayet.mealAyet);}
   		  else if(arapcadibi.equals("altilatince"))
   		  {holder.textView2.setText(ayet.latinAyet);}
   		  else if(arapcadibi.equals("altisozluk"))
   		  {holder.textView2.setText(ayet.SozlukAyet.replace("@"," - "));}
   		  else if(arapcadibi.equals("altihepsi"))
   		  {holder.textView2.setText((ayet.SozlukAyet.replace("@"," - ")+"\n"+"\n"+ayet.mealAyet));}
   		  else
   		  {holder.textView2.setText(ayet.mealAyet);}
     	  }
        	
            break;
            
        case MEAL:
        	// Meal text uses the default font and mealboyut, with the meal besmele prefix on ayet
        	// 1.
        	holder.textView.setTypeface(Typeface.DEFAULT);
 	        holder.textView.setTextSize(mealboyut);
         	holder.textView.setText(ayet.ayetNo+" - "+besmelemeal+ayet.mealAyet);
            break;
            
        case SOZLUK:
        	// In SOZLUK mode the second line shows the meal, not the dictionary text, when
        	// sozlukolsunmu is on. The main line uses " --> " after the ayet number and never gets
        	// a besmele.
        	if(sozlukolsunmu)
        	holder.textView2.setText(ayet.mealAyet);
        			  
    	  holder.textView.setTypeface(typeface);
	      holder.textView.setTextSize(sozlukboyut);
      	  holder.textView.setText(ayet.ayetNo+" --> "+ayet.SozlukAyet.replace("@"," - "));
            break;
        case LATIN:
        	// In LATIN mode the second line also shows the meal, here controlled by
        	// latinceolsunmu.
        	if(latinceolsunmu)
        	holder.textView2.setText(ayet.mealAyet);
        	holder.textView.setTypeface(Typeface.DEFAULT);
 	        holder.textView.setTextSize(latinceboyut);
         	holder.textView.setText(ayet.ayetNo+" - "+besmelelatin+ayet.latinAyet);
            break;
            
        // hasiye view
        case 4:
        	// Mode 4 shows the HasiyeAyet text under an "Ayet No" header, using the Arabic
        	// typeface and hasiyeboyut.
        	holder.textView.setTypeface(typeface);
        	holder.textView.setTextSize(hasiyeboyut);
	        holder.textView.setText(" Ayet No : "+ayet.ayetNo+" \n\n "+ayet.HasiyeAyet);
            break;
            
    }
	    // Each row tap inflates a new popup layout and wires all twelve buttons again. Every
	    // handler uses the ayet captured from this row.
	    v.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			// The popup layout must contain all twelve button ids, because every button found here
			// gets a listener without a null check.
			final View popupView = getLayoutInflater().inflate(R.layout.ayetmenu, null);
			AlertDialog.Builder dialog = new AlertDialog.Builder(KuranSureActivity.this);       	     
			dialog.setView(popupView);
			
			Button button1 = (Button) popupView.findViewById(R.id.button1); 
    		Button button2 = (Button) popupView.findViewById(R.id.button2); 
    		Button button3 = (Button) popupView.findViewById(R.id.button3); 
    		Button button4 = (Button) popupView.findViewById(R.id.button4);
    		Button button5 = (Button) popupView.findViewById(R.id.button5); 
    		Button button6 = (Button) popupView.findViewById(R.id.button6);
    		Button button7 = (Button) popupView.findViewById(R.id.button7);
    		Button button8 = (Button) popupView.findViewById(R.id.button8); 
    		Button button9 = (Button) popupView.findViewById(R.id.button9); 
    		Button button10 = (Button) popupView.findViewById(R.id.button10); 
    		Button button11 = (Button) popupView.findViewById(R.id.button11);
			Button button12 = (Button) popupView.findViewById(R.id.button12);
			
			// Builds the share text from the current mode, in the same format the copy button
			// uses. ARABIC adds the meal after a blank line only when mealolsunmu is on. An
			// unknown mode shares an empty string. The text goes out through an ACTION_SEND
			// chooser as text/plain.
			button12.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String paylastextim;
					switch (duaType) {
			        case ARABIC:
			        	if(mealolsunmu)
					    {paylastextim = sureName+" "+ayet.ayetNo+".Ayet: "+(ayet.arabicAyet.toString()+"\n"+"\n"+ayet.mealAyet.toString());}
					    else
					    {paylastextim = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.arabicAyet.toString();}
			            break;
			        case MEAL:
			        	paylastextim = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.mealAyet.toString();
			            break;
			        case SOZLUK:
			        	paylastextim = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.SozlukAyet.toString();
			            break;
			        case LATIN:
			        	paylastextim = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.latinAyet.toString();
			            break;
			        default:
			        	paylastextim = "";
			                break;
			    }
					Intent intent = new Intent(android.content.Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
					intent.putExtra(android.content.Intent.EXTRA_TEXT, paylastextim);
					startActivity(Intent.createChooser(intent, "Neyle Paylaş"));
				}
			});
			
			// Looks up a line number for this sure and ayet and passes it to TefsirEk as the
			// "satir" extra.
			button11.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int satir = dataHelper.hadisnodansatir(sureNo,ayet.ayetNo);
					Intent intent16 = new Intent( KuranSureActivity.this, TefsirEk.class);
					intent16.putExtra("satir",satir);
					
				    // TefsirEk starts, followed by the rightIn transition, only while
				    // BaseActivity.clickedd is false.
				    if (!BaseActivity.clickedd) {
				    	BaseActivity.clickedd = false;
				        startActivity(intent16);
				        rightIn();
				    }

	
				}
			});
			
			// Uses the same line lookup as the previous button, then reads the hadistef raw
			// resource in full on every click.
			button9.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					int satir = dataHelper.hadisnodansatir(sureNo,ayet.ayetNo);
					// icerik joins the lines with "\n", so splitting on "\n" gives one entry per
					// line of the file.
					String tumhadisler = icerik(getResources().openRawResource(R.raw.hadistef));
                    String[] satirlar = tumhadisler.split("\n");
                    // satir is treated as 1-based, so satir 3 reads satirlar[2]. String.split
                    // drops trailing empty entries, so satir must not point past the last
                    // non-empty line.
                    hadisicerik = satirlar[satir-1].toString();
                    
                    // An empty line for this ayet is shown as a fixed message instead of a blank
                    // dialog.
                    if(hadisicerik.equals(""))
					 {hadisicerik="Üzgünüm bu ayete ait hadis bulamadik :(";}
					
			        View content = LayoutInflater.from(KuranSureActivity.this).inflate(R.layout.scroldialog, null);
					TextView text = (TextView) content.findViewById(R.id.textmsg);
					text.setText(hadisicerik);
				    AlertDialog.Builder  dialogBuilder = new AlertDialog.Builder(KuranSureActivity.this);
				    dialogBuilder.setView(content);
				    // The Copy handler reads hadisicerik when it is pressed, which is the text
				    // this dialog is showing.
				    dialogBuilder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
			        @Override
			        public void onClick(DialogInterface dialog, int whichButton) {
			        	int sdk = android.os.Build.VERSION.SDK_INT;

			        	// android.text.ClipboardManager is used below API 11 (HONEYCOMB), and
			        	// android.content.ClipboardManager with a ClipData labeled "Kuran" from
			        	// API 11 on. The same split appears in every copy handler in this class.
			        	if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
			        	{
			        	        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
			        	        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
			        	        
			        	        clipboard.setText(hadisicerik);
			        	        
			        	} 
			        	else 
			        	{
			        	        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
			        	        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
			        	        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",hadisicerik);
			        	        
			        	        clipboard.setPrimaryClip(clip);  
			        	}
			            
			        	Toast.makeText(KuranSureActivity.this.getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();

			       
			        }
			    });

			    // The empty handler still dismisses the dialog, because AlertDialog closes itself
			    // after a button callback.
			    dialogBuilder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int whichButton) {
			        }
			    });
			    AlertDialog b11 = dialogBuilder.create();
			    b11.show();

				}
			});
			button1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				   // Shows the text from surenuzul in a scrolling dialog. Copy prefixes the sure
				   // name and a fixed heading on its own line.
				   sureinfo = dataHelper.surenuzul(sureNo);
		          
				   View content = LayoutInflater.from(KuranSureActivity.this).inflate(R.layout.scroldialog, null);
				   TextView text = (TextView) content.findViewById(R.id.textmsg);
					text.setText(sureinfo);
	
			        AlertDialog.Builder  dialogBuilder = new AlertDialog.Builder(KuranSureActivity.this);
			        dialogBuilder.setView(content);
			        dialogBuilder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                        		int sdk = android.os.Build.VERSION.SDK_INT;
                        		if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
                        		{
                        		        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
                        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
                        		        
                        		        // sureinfo is read when Copy is pressed. The three info
                        		        // buttons share this field, so it holds whichever of them
                        		        // loaded text last.
                        		        clipboard.setText(sureName+" Suresi Nuzul"+"\n"+sureinfo);
                        		        
                        		} 
                        		else 
                        		{
                        		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
                        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
                        		        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",sureName+" Suresi Nuzul"+"\n"+sureinfo);
                        		        
                        		        clipboard.setPrimaryClip(clip);  
                        		}
                        		
                        		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();

                       
                        }
                    });

                    dialogBuilder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
                    AlertDialog b = dialogBuilder.create();
                    b.show();
				}   
		        
		        
			});
			button2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

				// Same dialog pattern as the previous button, filled from sureaciklama with its
				// own heading in the copied text.
				sureinfo = dataHelper.sureaciklama(sureNo);
		          
				View content = LayoutInflater.from(KuranSureActivity.this).inflate(R.layout.scroldialog, null);
				TextView text = (TextView) content.findViewById(R.id.textmsg);
				text.setText(sureinfo);

			AlertDialog.Builder  dialogBuilder = new AlertDialog.Builder(KuranSureActivity.this);
			dialogBuilder.setView(content);
			dialogBuilder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                	int sdk = android.os.Build.VERSION.SDK_INT;
        		
                	if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
        		{
        		        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
        		        
        		        clipboard.setText(sureName+" Suresi Hakkında"+"\n"+sureinfo);
        		        
        		} 
        		else 
        		{
        		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
        		        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",sureName+" Suresi Hakkında"+"\n"+sureinfo);
        		        
        		        clipboard.setPrimaryClip(clip);  
        		}
        		
        		
        		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();

               
            }
        });

        dialogBuilder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog b2 = dialogBuilder.create();
        b2.show();
					
				}

			});
			button3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

				// Same dialog pattern again, filled from surefazilet.
				sureinfo = dataHelper.surefazilet(sureNo);
		          
				View content = LayoutInflater.from(KuranSureActivity.this).inflate(R.layout.scroldialog, null);
				TextView text = (TextView) content.findViewById(R.id.textmsg);
				text.setText(sureinfo);

			AlertDialog.Builder  dialogBuilder = new AlertDialog.Builder(KuranSureActivity.this);
			dialogBuilder.setView(content);
			dialogBuilder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                	int sdk = android.os.Build.VERSION.SDK_INT;
        		
                	if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
        		{
        		        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
        		        
        		        clipboard.setText(sureName+" Suresi Fazileti"+"\n"+sureinfo);
        		        
        		} 
        		else 
        		{
        		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
        		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
        		        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",sureName+" Suresi Fazileti"+"\n"+sureinfo);
        		        
        		        clipboard.setPrimaryClip(clip);  
        		}
        		
        		
        		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();

               
            }
        });

        dialogBuilder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog b4 = dialogBuilder.create();
        b4.show();
					
				}

			});
			button4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				
					
									// Shows the Latin reading followed by four meal entries from
									// karsilastir, labeled in list order: index 0 first through
									// index 3 last.
									karsilastirlist = dataHelper.karsilastir(sureNo,ayet.ayetNo);
									
									View content = LayoutInflater.from(KuranSureActivity.this).inflate(R.layout.scroldialog, null);
									TextView text = (TextView) content.findViewById(R.id.textmsg);
									text.setText("Okunuş:"+"\n"+ayet.latinAyet+"\n"+"\n"+"Elmalılı H.Yazır:"+"\n"+karsilastirlist.get(0).toString()+"\n"+"\n"+"D.(Sadeleştirilmiş):"+"\n"+karsilastirlist.get(1).toString()+"\n"+"\n"+"İbni Kesir:"+"\n"+karsilastirlist.get(2).toString()+"\n"+"\n"+"Tefhimul-Kuran:"+"\n"+karsilastirlist.get(3).toString());

								AlertDialog.Builder  dialogBuilder = new AlertDialog.Builder(KuranSureActivity.this);
								dialogBuilder.setView(content);
					

								dialogBuilder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        	
                        		// The copied text repeats the dialog text with the sure name and
                        		// ayet number at the top. It reads karsilastirlist again when
                        		// pressed, so it uses the most recently loaded list.
                        		String kopyalananyazi = sureName+" Suresi"+(ayet.ayetNo)+"\n"+"Okunuş:"+"\n"+ayet.latinAyet+"\n"+"\n"+"Elmalılı H.Yazır:"+"\n"+karsilastirlist.get(0).toString()+"\n"+"\n"+"D.(Sadeleştirilmiş):"+"\n"+karsilastirlist.get(1).toString()+"\n"+"\n"+"İbni Kesir:"+"\n"+karsilastirlist.get(2).toString()+"\n"+"\n"+"Tefhimul-Kuran:"+"\n"+karsilastirlist.get(3).toString();
                   
                        	int sdk = android.os.Build.VERSION.SDK_INT;
                		
                		 if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
            		{
            		        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
            		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
            		        
            		        clipboard.setText(kopyalananyazi);
            		        
            		} 
            		else 
            		{
            		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
            		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
            		        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",kopyalananyazi);
            		        
            		        clipboard.setPrimaryClip(clip);  
            		}

            		
            		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();

                       
                        }
                    });

                    dialogBuilder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
                    AlertDialog b3 = dialogBuilder.create();
                    b3.show();
				}

			});
			
			// Copies the current mode's text for this ayet straight to the clipboard, with no
			// dialog. An unknown mode copies an empty string.
			button5.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
			String yapistirilacaktext;
			
			switch (duaType) {
	        case ARABIC:
	        	if(mealolsunmu)
	        		 yapistirilacaktext = sureName+" "+ayet.ayetNo+".Ayet: "+(ayet.arabicAyet.toString()+"\n"+"\n"+ayet.mealAyet.toString());
	        	else
	        		 yapistirilacaktext = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.arabicAyet.toString();	        	
	            break;
	        case MEAL:
	        	yapistirilacaktext = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.mealAyet.toString();
	            break;
	        case SOZLUK:
	        	yapistirilacaktext = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.SozlukAyet.toString();
	            break;
	        case LATIN:
	        	yapistirilacaktext = sureName+" "+ayet.ayetNo+".Ayet: "+ayet.latinAyet.toString();
	            break;
	        default:
	yapistirilacaktext="";
	                break;
	    }	
		
 		
			int sdk = android.os.Build.VERSION.SDK_INT;
		if (sdk < android.os.Build.VERSION_CODES.HONEYCOMB)
		{
		        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE); 
		        
		        clipboard.setText(yapistirilacaktext);
		        
		} 
		else 
		{
		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
		        KuranSureActivity.this.getSystemService(android.content.Context.CLIPBOARD_SERVICE);                                    
		        android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran",yapistirilacaktext);
		        
		        clipboard.setPrimaryClip(clip);  
		}

		Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();
				}
			});
			button6.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Saves the first visible list position as the bookmark scroll point.
					int scrollx = listView.getFirstVisiblePosition();
					
					View ilkSatir = listView.getChildAt(0);
					int top = (ilkSatir == null) ? 0 : ilkSatir.getTop(); 
					
					// Example: with position 10 first visible at top -40 and a second child
					// present, position 11 and that child's top are saved. Restore then lands on a
					// row that was fully visible, not one scrolled half off the top.
					if(top < 0 && listView.getChildAt(1) != null)
					{
						scrollx = listView.getFirstVisiblePosition()+1;
						top = listView.getChildAt(1).getTop();
					}

					Toast.makeText(KuranSureActivity.this.context, "Son kaldiginiz yer olarak işaretlendi", Toast.LENGTH_SHORT).show();
			        // Writes the sure name, sure number, ayet number and scroll point to the "dua"
			        // preferences, which onCreate and getView read back. commit writes them
			        // synchronously before the redraw.
			        SharedPreferences prefs = KuranSureActivity.this.getSharedPreferences("dua", MODE_PRIVATE);
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putString("sure", sureName);
			        editor.putInt("sureno", sureNo);
			        editor.putInt("ayet", ayet.ayetNo);
			        editor.putInt("scrollx", scrollx);
			        editor.putInt("scrolly", top);

			        editor.commit();
			        // The redraw moves the red highlight to this ayet, because getView reloads the
			        // bookmark for every row.
			        ayetAdapter.notifyDataSetChanged(); 
				}
			});
			// Asks for a note and saves this ayet to favorites. setCancelable(false) means only
			// the two buttons close the dialog.
			button7.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
			
					LayoutInflater li = LayoutInflater.from(context);
					View promptsView = li.inflate(R.layout.diafavori, null);

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context); 		 
				alertDialogBuilder.setView(promptsView);			
				final EditText userInput = (EditText) promptsView.findViewById(R.id.userInput1); 		        
				alertDialogBuilder.setCancelable(false)
			        .setPositiveButton("Kaydet",
			          new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog,int id) {
			            	String ayetmetni;
			            	
			            	// The saved text follows the current mode. An unknown mode saves an
			            	// empty string.
			            	switch (duaType) {  
			                case ARABIC:
			        	        ayetmetni = ayet.arabicAyet.toString();
			        	        break;
			                case MEAL:
			        	        ayetmetni = ayet.mealAyet.toString();
			                    break;
			                case LATIN:
			        	        ayetmetni = ayet.latinAyet.toString();
			                    break;
			                case SOZLUK:
			        	        ayetmetni = ayet.SozlukAyet.toString();
			                    break;
			                default:
			        	        ayetmetni="";
			                break;
			                }
			                // Single and double quotes are removed from both the ayet text and the
			                // trimmed note before saving. Example: a note of  a'b"c  is saved as
			                // abc. The confirmation toast shows the trimmed note with its quotes.
			                KuranSureActivity.this.eklemeyap(ayet.sureNo, ayet.ayetNo, ayetmetni.replace("'", "").replace("\"",""), (userInput.getText().toString().trim().replace("'", ""))
			            		  .replace("\"",""));
			  	         Toast.makeText(KuranSureActivity.this.getApplicationContext(), userInput.getText().toString().trim()+" Eklendi", Toast.LENGTH_SHORT).show();
			        }
			          })
			        .setNegativeButton("Kapat",
			          new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog,int id) {
			                dialog.cancel();

			            }
			          });			
				AlertDialog alertDialog2 = alertDialogBuilder.create();
				alertDialog2.show();

				}
			});
			// Raises the current mode's size by one and redraws. It saves the new size under the
			// same default-preferences key that onCreate reads, so the change persists. No upper
			// limit is applied here.
			button8.setOnClickListener(new OnClickListener() {   
				@Override
				public void onClick(View v) {
					SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor2 = prefs2.edit();
					 switch (duaType) {
				        case ARABIC:
				        	arapcaboyut =arapcaboyut + 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor2.putInt("arapcaboyut",arapcaboyut);
				        	editor2.commit();
				        	 break;
				        case MEAL:
				        	mealboyut =mealboyut + 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor2.putInt("mealboyut",mealboyut);
				        	editor2.commit();
				        	 break;
				        case LATIN:
				        	latinceboyut =latinceboyut + 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor2.putInt("latinceboyut",latinceboyut);
				        	editor2.commit();
				        	 break;
				        case SOZLUK:
				        	sozlukboyut =sozlukboyut + 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor2.putInt("sozlukboyut",sozlukboyut);
				        	editor2.commit();
				        	 break;
				        case 4:
				        	hasiyeboyut =hasiyeboyut + 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor2.putInt("hasiyeboyut",hasiyeboyut);
				        	editor2.commit();
				        	 break;
					 }
				}
			});
			
			
			
			// Lowers the current mode's size by one, mirroring the previous button. Nothing here
			// stops the size from going to zero or below.
			button10.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					 SharedPreferences.Editor editor = prefs.edit();
					 switch (duaType) {
				        
				        case ARABIC:
				        	arapcaboyut =arapcaboyut - 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor.putInt("arapcaboyut",arapcaboyut);
				        	editor.commit();
				        	 break;
				        case MEAL:
				        	mealboyut =mealboyut - 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor.putInt("mealboyut",mealboyut);
				        	editor.commit();
				        	 break;
				        case LATIN:
				        	latinceboyut =latinceboyut - 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor.putInt("latinceboyut",latinceboyut);
				        	editor.commit();
				        	 break;
				        case SOZLUK:
				        	sozlukboyut =sozlukboyut - 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor.putInt("sozlukboyut",sozlukboyut);
				        	editor.commit();
				        	 break;
				        case 4:
				        	hasiyeboyut =hasiyeboyut - 1;
				        	ayetAdapter.notifyDataSetChanged(); 
				        	editor.putInt("hasiyeboyut",hasiyeboyut);
				        	editor.commit();
				        	 break;
					 }
				}
			});
			// The popup is shown only after all handlers are attached. None of the twelve handlers
			// dismisses it, so it stays open behind any dialog or activity they open.
			dialog.show();
			
		}
	}); 
	    
		
		return v;      
	}
	
	
	/**
	 * Reads the stream line by line as UTF-8 and adds "\n" after every line, so a non-empty result
	 * always ends with a newline. On an IOException it prints a message and returns whatever lines
	 * were read before the failure.
	 */
	public String icerik(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        String aLine = "";
        try {
        BufferedReader in = new BufferedReader(
                new InputStreamReader(inputStream, "UTF-8"));
        while ((aLine = in.readLine()) != null) {

            aLine = new String(aLine.getBytes(), "UTF-8");
            builder.append(aLine);
            builder.append("\n");
        }
        in.close();
        } catch (IOException e) {
            System.out.println("bad !");
        }
        return builder.toString();
    }

	/**
	 * Groups the main text, second line and page label views of one row, and is stored as that
	 * row's tag.
	 */
	private class ViewHolder{
        public  TextView textView;
        public TextView textView2;
        public TextView textView3;
	}
    
}



}
