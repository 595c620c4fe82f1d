/*
 * Shows the verses of one cuz in a scrolling list, picked by the "cuzno" and "cuzisim" intent
 * extras. onCreate reads display settings and the saved reading position from preferences, loads
 * the verses through dataHelper, installs AyetAdapter and calls menuSelect to choose Arabic mode.
 * The static duaType field chosen by menuSelect decides how getView draws each row and what the
 * share, copy and favourite actions take from a verse. Tapping a row opens a twelve-button menu
 * dialog whose handlers share activity fields such as sureismi, sureinfo, hadisicerik,
 * karsilastirlist and the three font sizes, then persist changes or call notifyDataSetChanged so
 * rows are rebound.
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
import java.util.List;

public class KuranCuzActivity extends BaseActivity {
	ListView listView;
	TextView textView;
	/**
	 * Current display mode, one of ARABIC, LATIN or MEAL. It is static, so it outlives this
	 * activity instance, but onCreate always resets it to ARABIC through menuSelect.
	 */
	static int duaType;
	String fontu;
	static boolean clickedd;
	int kaldigiAyetNo;
	String kaldigimCuzAdi;
	Button arabic, latin, meal;
	Typeface typeface;
	public static final int ARABIC = 0;
	public static final int LATIN = 1;
	public static final int MEAL = 2;
	AyetAdapter ayetAdapter;
	ArrayList<KuranAyet> ayetList;
	int cuzNo;
	String cuzIsim;
	String sureinfo;
	String hadisicerik;
	String temasi;
	String yazitemasi;
	String secderenk;
	boolean mealolsunmu;
	boolean latinceolsunmu;
	/**
	 * Drawable resource ids, not colours: buttonAktif marks the selected mode button and
	 * buttonPasif the other two; both are set in onCreate before the first menuSelect call.
	 */
	int buttonAktif;
	int buttonPasif;
	/**
	 * Text sizes passed to TextView.setTextSize, which reads them as sp; loaded with defaults 45,
	 * 18 and 18 and changed one step at a time by the row menu's size buttons.
	 */
	int arapcaboyut, mealboyut, latinceboyut;
	DataHelperFavori dbfavori;
	ArrayList<String> karsilastirlist;
	String kiminmeal;
	String arapcadibi;
	/**
	 * Bismillah prefixes for the three modes; getView reassigns all three on every bind, so they
	 * only hold the values for the row being drawn.
	 */
	String besmelearap, besmelelatin, besmelemeal;
	String sureismi;
	/**
	 * besmeleolsun is not read here; secdebildirildi starts false and is set true the first time a
	 * prostration verse is bound, so the notice dialog appears once for each activity instance.
	 */
	boolean besmeleolsun, secdebildirildi;
	String fontdosyasi;
	final Context context = this;
	/**
	 * Surah names indexed by sureNo - 1, so sure 1 maps to index 0 "Fatiha" and sure 2 to
	 * "Bakara"; a sureNo outside the array's range would throw when a row is drawn or tapped.
	 */
	String[] surelerim = { "Fatiha", "Bakara", "Al-i İmran", "Nisa", "Maide",
			"Enam", "Araf", "Enfal", "Tevbe", "Yunus", "Hud", "Yusuf", "Rad",
			"İbrahim", "Hicr", "Nahl", "İsra", "Kehf", "Meryem", "Ta Ha",
			"Enbiya", "Hac", "Müminun", "Nur", "Furkan", "Şuara", "Neml",
			"Kasas", "Ankebut", "Rum", "Lokman", "Secde", "Ahzab", "Sebe",
			"Fatır", "Yasin", "Saffat", "Sad", "Zümer", "Mümin", "Fussilet",
			"Şura", "Zuhruf", "Duhan", "Casiye", "Ahkaf", "Muhammed",
			"Fetih", "Hucurat", "Kaf", "Zariyat", "Tur", "Necm", "Kamer",
			"Rahman", "Vakıa", "Hadıd", "Müccadele", "Haşr", "Mümtehine",
			"Saf", "Cuma", "Münafikun", "Tegabun", "Talak", "Tahrim",
			"Mülk", "Kalem", "Hakka", "Mearic", "Nuh", "Cin", "Müzzemmil",
			"Müddessir", "Kıyame", "İnsan", "Mürselat", "Nebe", "Naziat",
			"Abese", "Tekvir", "İnfitar", "Mutaffifın", "İnşikak", "Büruc",
			"Tarık", "Ala", "Gaşiye", "Fecr", "Beled", "Şems", "Leyl",
			"Duha", "İnşirah", "Tin", "Alak", "Kadir", "Beyyine", "Zilzal",
			"Adiyat", "Karia", "Tekasür", "Asr", "Hümeze", "Fil", "Kureyş",
			"Maun", "Kevser", "Kafirun", "Nasr", "Tebbet", "İhlas", "Felak",
			"Nas" };
	List<String> cuzidleri = new ArrayList<String>();

	/**
	 * Marks every mode button passive and then activates only the one whose id matches v, so
	 * exactly one looks selected. An id matching no case leaves duaType as it was while all three
	 * appear passive. ayetAdapter must already exist, because the closing notifyDataSetChanged
	 * makes the list rebind every visible row in the new mode.
	 */
	public void menuSelect(View v) {
		arabic.setBackgroundResource(buttonPasif);
		latin.setBackgroundResource(buttonPasif);
		meal.setBackgroundResource(buttonPasif);
		switch (v.getId()) {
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
		}
		ayetAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuransurecuz);
		// getExtras() must not return null; if "cuzno" is missing, getInt gives 0.
		cuzNo = getIntent().getExtras().getInt("cuzno");

		cuzIsim = getIntent().getExtras().getString("cuzisim");
		textView = (TextView) findViewById(R.id.sure);
		textView.setText(cuzIsim);
		buttonAktif = R.drawable.siyahx;
		buttonPasif = R.drawable.beyazx;
		
		// The default preferences hold display settings, while the private "dua" file read below
		// holds the reading position written by the row menu's bookmark button.
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		mealolsunmu = sharedPref.getBoolean("mealolsunmu", false);
		latinceolsunmu = sharedPref.getBoolean("latinceolsunmu", false);
		secderenk = sharedPref.getString("hangisecde", "sistem");
		kiminmeal = sharedPref.getString("kiminmeali", "diyanet");
		arapcaboyut = sharedPref.getInt("arapcaboyut", 45);
		mealboyut = sharedPref.getInt("mealboyut", 18);
		latinceboyut = sharedPref.getInt("latinceboyut", 18);
		temasi = sharedPref.getString("hangitema", "");
		yazitemasi = sharedPref.getString("hangiyazi", "");
		arapcadibi = sharedPref.getString("arapcaalti", "altimeal");
		fontu = sharedPref.getString("font", "yazi1");
		
		TextView ayetView = (TextView) findViewById(R.id.ayet);
		arabic = (Button) findViewById(R.id.arabic);
		latin = (Button) findViewById(R.id.latin);
		meal = (Button) findViewById(R.id.meal);
		listView = (ListView) findViewById(R.id.listview);
		
		// scrollx is the list position of the saved row and scrolly the pixel offset of that row's
		// top, the two arguments setSelectionFromTop expects.
		final int scrollx = getSharedPreferences("dua", MODE_PRIVATE).getInt(
				"scrollxcuz", 0);
		final int scrolly = getSharedPreferences("dua", MODE_PRIVATE).getInt(
				"scrollycuz", 0);
		final int kaldigimcuzno = getSharedPreferences("dua", MODE_PRIVATE)
				.getInt("kaldigimcuzno", 0);
		
		// restore the saved reading position when reopening the same cuz
		if (cuzNo == kaldigimcuzno) {
			// Posting delays the scroll until the list has its adapter and has been laid out;
			// setting the selection directly in onCreate would run before any rows exist.
			listView.post(new Runnable() {
				public void run() {
					listView.setSelectionFromTop(scrollx, scrolly);
				}
			});
		}

		// An empty or unknown theme key matches no branch, so the list keeps the background from
		// its layout.
		if (temasi.equals("beyaz"))
			listView.setBackgroundColor(Color.WHITE);
		else if (temasi.equals("gri"))
			listView.setBackgroundColor(Color.GRAY);
		else if (temasi.equals("turuncu")) {
			// setBackground exists only from API 16 (JELLY_BEAN); older devices must use the
			// deprecated setBackgroundDrawable, and each theme repeats this split.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.tur));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.tur));
			}
		} else if (temasi.equals("yeni")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.tur));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.solid));
			}
		} else if (temasi.equals("parlakgri")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.koyugri));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.koyugri));
			}
		} else if (temasi.equals("parlakyesil")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.parlakyesil));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.parlakyesil));
			}
		} else if (temasi.equals("parlaksari")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.parlaksari));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.parlaksari));
			}
		} else if (temasi.equals("eski")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.bgeski));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.bgeski));
			}
		} else if (temasi.equals("pattern")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.pattern));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.pattern));
			}
		} else if (temasi.equals("pattern2")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.pattern2));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.pattern2));
			}
		} else if (temasi.equals("parlakmavi")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.parlakmavi));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.parlakmavi));
			}
		} else if (temasi.equals("duvar")) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				listView.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.duvar));
			} else {
				listView.setBackground(getResources().getDrawable(
						R.drawable.duvar));
			}
		}
		// Maps the stored font key to an asset file name. Any unrecognised key falls back to the
		// same file as "yazi1", so fontdosyasi is never null when createFromAsset runs.
		if (fontu.equals("yazi1"))
			fontdosyasi = "ShaikhHamdullahMushaf.ttf";
		else if (fontu.equals("yazi2"))
			fontdosyasi = "font.ttf";
		else if (fontu.equals("yazi3"))
			fontdosyasi = "Emine.ttf";
		else fontdosyasi="ShaikhHamdullahMushaf.ttf";

		// Loads every verse of this cuz in order; getCount and getView read this list directly, so
		// it must be set before the list first lays out.
		ayetList = dataHelper.kuransiralamasi(cuzNo);
		// The adapter is attached before the typeface exists, but rows are only bound in the
		// layout pass after onCreate returns, by which time typeface is set.
		ayetAdapter = new AyetAdapter();
		listView.setAdapter(ayetAdapter);
		typeface = Typeface.createFromAsset(getAssets(), fontdosyasi);
		// Called directly because menuSelect only reads the view's id; it must follow the adapter
		// creation at 254, since it calls notifyDataSetChanged on ayetAdapter.
		menuSelect(arabic);
		// Each mode button passes itself to menuSelect, which switches on the id to pick the mode.
		latin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuSelect(latin);
			}
		});
		arabic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuSelect(arabic);
			}
		});
		meal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuSelect(meal);
			}
		});
	}

	/**
	 * Builds a DataHelperFavori on the application context for each call and passes the surah
	 * number, verse number, verse text and the user's note to favoriekle; the caller has already
	 * stripped quote characters from both strings.
	 */
	public void eklemeyap(final int sno, final int ayetno, String metin,
			String aciklama) {
		dbfavori = new DataHelperFavori(getApplicationContext());
		dbfavori.favoriekle(sno, ayetno, metin, aciklama);
	}

	/**
	 * Binds ayetList to the list rows, reading the activity's mode, size, colour and setting
	 * fields on every bind, so a change to any of them shows after notifyDataSetChanged.
	 */
	public class AyetAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return ayetList.size();
		}

		/**
		 * Rows are identified only by position: getItem returns null and getItemId returns 0 for
		 * every row, so verse data reaches click handling through the final ayet captured in
		 * getView rather than through the ListView's item lookup.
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
		public View getView(int position, final View convertView,
				ViewGroup parent) {
			final KuranAyet ayet = ayetList.get(position);
			// A new row view is inflated on every call and convertView is not reused, so every
			// text, colour, size and listener below is set afresh for each bind.
			View v = LayoutInflater.from(KuranCuzActivity.this).inflate(
					R.layout.kuranayetyenicuz, null);

			ViewHolder row = new ViewHolder();
			row.textView = (TextView) v.findViewById(R.id.ayet);
			row.textView2 = (TextView) v.findViewById(R.id.textView1y);
			row.textView3 = (TextView) v.findViewById(R.id.textViewcuz);
			v.setTag(row);

			kaldigiAyetNo = getSharedPreferences("dua", MODE_PRIVATE).getInt(
					"cuznoayeti", 0);
			kaldigimCuzAdi = getSharedPreferences("dua", MODE_PRIVATE)
					.getString("kaldigimcuzadi", "");

			// Applies the user's text colour to all three row texts; an empty or unknown key
			// leaves the layout's colours. "yesil" is the only one given as a hex value.
			if (yazitemasi.equals("siyah")) {
				row.textView.setTextColor(Color.BLACK);
				row.textView2.setTextColor(Color.BLACK);
				row.textView3.setTextColor(Color.BLACK);
			} else if (yazitemasi.equals("beyaz")) {
				row.textView.setTextColor(Color.WHITE);
				row.textView2.setTextColor(Color.WHITE);
				row.textView3.setTextColor(Color.WHITE);
			} else if (yazitemasi.equals("mavi")) {
				row.textView.setTextColor(Color.BLUE);
				row.textView2.setTextColor(Color.BLUE);
				row.textView3.setTextColor(Color.BLUE);
			} else if (yazitemasi.equals("gri")) {
				row.textView.setTextColor(Color.DKGRAY);
				row.textView2.setTextColor(Color.DKGRAY);
				row.textView3.setTextColor(Color.DKGRAY);
			} else if (yazitemasi.equals("sari")) {
				row.textView.setTextColor(Color.YELLOW);
				row.textView2.setTextColor(Color.YELLOW);
				row.textView3.setTextColor(Color.YELLOW);
			} else if (yazitemasi.equals("yesil")) {
				row.textView.setTextColor(Color.parseColor("#0B3B0B"));
				row.textView2.setTextColor(Color.parseColor("#0B3B0B"));
				row.textView3.setTextColor(Color.parseColor("#0B3B0B"));
			}

			// For a prostration verse the main text colour is replaced after the general colour
			// above, so this setting wins. With the default "sistem" the verse is drawn in
			// #c39797, the cream shade the notice below refers to.
			if (ayet.secdeayet == 1) {
				if (secderenk.equals("siyah")) {
					row.textView.setTextColor(Color.BLACK);
				} else if (secderenk.equals("beyaz")) {
					row.textView.setTextColor(Color.WHITE);
				} else if (secderenk.equals("mavi")) {
					row.textView.setTextColor(Color.BLUE);
				} else if (secderenk.equals("gri")) {
					row.textView.setTextColor(Color.DKGRAY);
				} else if (secderenk.equals("sari")) {
					row.textView.setTextColor(Color.YELLOW);
				} else if (secderenk.equals("yesil")) {
					row.textView.setTextColor(Color.parseColor("#0B3B0B"));
				} else if (secderenk.equals("sistem")) {
					row.textView.setTextColor(Color.parseColor("#c39797"));
				}

				// The notice is shown once a screen, not on every redraw of the row.
				if (!secdebildirildi) {
					secdebildirildi = true;
					AlertDialog.Builder ad = new AlertDialog.Builder(
							KuranCuzActivity.this);
					ad.setTitle("Bildiri");
					ad.setMessage("Bu surede SECDE ayeti bulunmaktadır.Secde Ayeti krem rengi olarak işaretlenmiştir.");
					ad.setNeutralButton("Tamam", null);
					ad.show();
				}
			}
			// Writes the cleaned meal back into the shared KuranAyet. Later reads, such as sharing
			// and copying, see the text without "&quot;".
			ayet.mealAyet = ayet.mealAyet.replace("&quot;", "");
			 
			// The Bismillah is prefixed only to verse 1 of each surah except surahs 1 and 9.
			// Example: sureNo 2, ayetNo 1 gets the prefix; sureNo 1, ayetNo 1 and sureNo 2, ayetNo
			// 2 get empty strings.
			if (!(ayet.sureNo == 1 || ayet.sureNo == 9)) {
				if (ayet.ayetNo == 1) {
					besmelearap = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 \n";
					besmelelatin = "Bismillahirrahmanirrahim\n";
					besmelemeal = "Rahman ve Rahim Allah'ın adıyla\n";
				} else {
					besmelearap = "";
					besmelelatin = "";
					besmelemeal = "";
				}
			} else {
				besmelearap = "";
				besmelelatin = "";
				besmelemeal = "";
			}

			// Arabic mode uses the asset typeface and Arabic size, with an optional second line
			// below it; Latin and meal modes switch back to the default typeface, because a reused
			// font setting would otherwise stay from the Arabic mode.
			switch (duaType) {
			case ARABIC:
				row.textView.setTypeface(typeface);
				row.textView.setTextSize(arapcaboyut);
				row.textView.setText(ayet.ayetNo + " - " + besmelearap
						+ ayet.arabicAyet);
				// The second line is shown only when mealolsunmu is on; "altilatince" puts the
				// transliteration there, and any other value, including the default "altimeal",
				// shows the meal.
				if (mealolsunmu) {
					if (arapcadibi.equals("altimeal")) {
						row.textView2.setText(ayet.mealAyet);
					} else if (arapcadibi.equals("altilatince")) {
						row.textView2.setText(ayet.latinAyet);
					} else
						row.textView2.setText(ayet.mealAyet);
				}
				// The info line, such as "Sure Ad: Bakara - Ayet No:5- Sayfa No:" followed by the
				// page, is filled only in Arabic mode; in the other modes it stays as the freshly
				// inflated layout has it.
				String surename = surelerim[ayet.sureNo - 1];
				row.textView3.setText("Sure Ad: " + surename + " - Ayet No:"
						+ ayet.ayetNo + "- Sayfa No:" + ayet.sayfano);
				break;
			case LATIN:
				// In Latin mode latinceolsunmu adds the meal as a second line; meal mode never
				// fills the second line.
				if (latinceolsunmu)
					row.textView2.setText(ayet.mealAyet);
				row.textView.setTypeface(Typeface.DEFAULT);
				row.textView.setTextSize(latinceboyut);
				row.textView.setText(ayet.ayetNo + " - " + besmelelatin
						+ ayet.latinAyet);
				break;
			case MEAL:
				row.textView.setTypeface(Typeface.DEFAULT);
				row.textView.setTextSize(mealboyut);
				row.textView.setText(ayet.ayetNo + " - " + besmelemeal
						+ ayet.mealAyet);
				break;
			}

			// Tapping a row opens the verse menu. Every button handler below reads the verse
			// captured as final ayet, and sureismi is set first because several handlers build
			// their text from it.
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					sureismi = surelerim[ayet.sureNo - 1];
					LayoutInflater layoutInflater = KuranCuzActivity.this
							.getLayoutInflater();
					View view = layoutInflater.inflate(R.layout.ayetmenu, null);
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							KuranCuzActivity.this);
					dialog.setView(view);

					Button button1 = (Button) view.findViewById(R.id.button1);
					Button button2 = (Button) view.findViewById(R.id.button2);
					Button button3 = (Button) view.findViewById(R.id.button3);
					Button button4 = (Button) view.findViewById(R.id.button4);
					Button button5 = (Button) view.findViewById(R.id.button5);
					Button button6 = (Button) view.findViewById(R.id.button6);
					Button button7 = (Button) view.findViewById(R.id.button7);
					Button button8 = (Button) view.findViewById(R.id.button8);
					Button button9 = (Button) view.findViewById(R.id.button9);
					Button button10 = (Button) view.findViewById(R.id.button10);
					Button button11 = (Button) view.findViewById(R.id.button11);
					Button button12 = (Button) view.findViewById(R.id.button12);

					// Shares the verse through the system chooser as plain text in the form
					// cuzIsim, surah name, then "5.Ayet: " and the text for the current mode. In
					// Arabic mode with mealolsunmu on, the meal follows after a blank line. A mode
					// matching no case shares only an empty string.
					button12.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							String icerik = "";
							switch (duaType) {
							case ARABIC:
								if (mealolsunmu) {
									icerik = cuzIsim + " " + sureismi + " "
											+ ayet.ayetNo + ".Ayet: "
											+ ayet.arabicAyet.toString()
											+ "\n\n"
											+ ayet.mealAyet.toString();
								} else {
									icerik = cuzIsim + " " + sureismi + " "
											+ ayet.ayetNo + ".Ayet: "
											+ ayet.arabicAyet.toString();
								}
								break;
							case LATIN:
								icerik = cuzIsim + " " + sureismi + " "
										+ ayet.ayetNo + ".Ayet: "
										+ ayet.latinAyet.toString();
								break;

							case MEAL:
								icerik = cuzIsim + " " + sureismi + " "
										+ ayet.ayetNo + ".Ayet: "
										+ ayet.mealAyet.toString();
								break;
							case 3:
								icerik = cuzIsim + " " + sureismi + " "
										+ ayet.ayetNo + ".Ayet: "
										+ ayet.SozlukAyet.toString();
								break;

							}
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.setType("text/plain");
							sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
							sendIntent.putExtra(Intent.EXTRA_TEXT, icerik);
							startActivity(Intent.createChooser(sendIntent,
									"Neyle Paylaş"));
						}
					});

					// Looks up a row number for this surah and verse and opens TefsirEk with it as
					// the "satir" extra; the launch happens only while BaseActivity.clickedd is
					// false.
					button11.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							int gelensatir = dataHelper.hadisnodansatir(
									ayet.sureNo, ayet.ayetNo);
							Intent intent = new Intent(KuranCuzActivity.this,
									TefsirEk.class);
							intent.putExtra("satir", gelensatir);
							if (!BaseActivity.clickedd) {
								BaseActivity.clickedd = false;
								startActivity(intent);
								rightIn();

							}
						}
					});

					// Reads the whole hadistef raw resource through icerik and picks one line by
					// the row number from dataHelper, which is 1-based: row 3 selects index 2 of
					// the split. The row number must fall within the array split returns, and a
					// blank line is replaced with an apology message.
					button9.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							int hadissatiri = dataHelper.hadisnodansatir(
									ayet.sureNo, ayet.ayetNo);
							String hts = icerik(getResources()
									.openRawResource(R.raw.hadistef));
							hadisicerik = hts.split("\n")[hadissatiri - 1]
									.toString();
							if (hadisicerik.equals("")) {
								hadisicerik = "Üzgünüm bu ayete ait hadis bulamadik :(";
							}
							LayoutInflater li = LayoutInflater
									.from(KuranCuzActivity.this);
							View promptsView = li.inflate(R.layout.scroldialog,
									null);
							TextView text = (TextView) promptsView
									.findViewById(R.id.textmsg);
							text.setText(hadisicerik);
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									KuranCuzActivity.this);
							alertDialogBuilder.setView(promptsView);
							// Copy uses android.text.ClipboardManager below Honeycomb and a
							// ClipData labelled "Kuran" from then on; the same split recurs in
							// every copy action in this menu.
							alertDialogBuilder.setPositiveButton("Kopyala",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											// Reads the hadisicerik field at the moment Kopyala is
											// pressed, not a copy taken when the dialog was built.
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
												android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												cb.setText(hadisicerik);
											} else {
												android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												android.content.ClipData clip = android.content.ClipData
														.newPlainText("Kuran",
																hadisicerik);
												cb.setPrimaryClip(clip);
											}
											Toast.makeText(
													getApplicationContext(),
													"Başarıyla Kopyalandı",
													Toast.LENGTH_LONG).show();
										}
									});
							alertDialogBuilder.setNegativeButton("Kapat",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});

					// Shows the surah's revelation text from dataHelper.surenuzul in a scrolling
					// dialog; copying prefixes it with the surah name and " Suresi Nuzul".
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							sureinfo = dataHelper.surenuzul(ayet.sureNo);
							LayoutInflater li = LayoutInflater
									.from(KuranCuzActivity.this);
							View promptsView = li.inflate(R.layout.scroldialog,
									null);
							TextView text = (TextView) promptsView
									.findViewById(R.id.textmsg);
							text.setText(sureinfo);
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									KuranCuzActivity.this);
							alertDialogBuilder.setView(promptsView);
							alertDialogBuilder.setPositiveButton("Kopyala",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
												android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												cb.setText(sureismi
														+ " Suresi Nuzul\n"
														+ sureinfo);
											} else {
												android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												android.content.ClipData clip = android.content.ClipData
														.newPlainText(
																"Kuran",
																sureismi
																		+ " Suresi Nuzul\n"
																		+ sureinfo);
												cb.setPrimaryClip(clip);
											}
											Toast.makeText(
													getApplicationContext(),
													"Başarıyla Kopyalandı",
													Toast.LENGTH_LONG).show();
										}
									});
							alertDialogBuilder.setNegativeButton("Kapat",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});
					// Same dialog pattern with dataHelper.sureaciklama; the copied text is
					// prefixed with cuzIsim and " Suresi Hakkında" instead of the surah name.
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							sureinfo = dataHelper.sureaciklama(ayet.sureNo);
							LayoutInflater li = LayoutInflater
									.from(KuranCuzActivity.this);
							View promptsView = li.inflate(R.layout.scroldialog,
									null);
							TextView text = (TextView) promptsView
									.findViewById(R.id.textmsg);
							text.setText(sureinfo);
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									KuranCuzActivity.this);
							alertDialogBuilder.setView(promptsView);
							alertDialogBuilder.setPositiveButton("Kopyala",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
												android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												cb.setText(cuzIsim
														+ " Suresi Hakkında\n"
														+ sureinfo);
											} else {
												android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												android.content.ClipData clip = android.content.ClipData
														.newPlainText(
																"Kuran",
																cuzIsim
																		+ " Suresi Hakkında\n"
																		+ sureinfo);
												cb.setPrimaryClip(clip);
											}
											Toast.makeText(
													getApplicationContext(),
													"Başarıyla Kopyalandı",
													Toast.LENGTH_LONG).show();
										}
									});
							alertDialogBuilder.setNegativeButton("Kapat",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});
					// Same dialog pattern with dataHelper.surefazilet, copied with cuzIsim and "
					// Suresi Fazileti" as the prefix.
					button3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							sureinfo = dataHelper.surefazilet(ayet.sureNo);
							LayoutInflater li = LayoutInflater
									.from(KuranCuzActivity.this);
							View promptsView = li.inflate(R.layout.scroldialog,
									null);
							TextView text = (TextView) promptsView
									.findViewById(R.id.textmsg);
							text.setText(sureinfo);
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									KuranCuzActivity.this);
							alertDialogBuilder.setView(promptsView);
							alertDialogBuilder.setPositiveButton("Kopyala",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
												android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												cb.setText(cuzIsim
														+ " Suresi Fazileti\n"
														+ sureinfo);
											} else {
												android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												android.content.ClipData clip = android.content.ClipData
														.newPlainText(
																"Kuran",
																cuzIsim
																		+ " Suresi Fazileti\n"
																		+ sureinfo);
												cb.setPrimaryClip(clip);
											}
											Toast.makeText(
													getApplicationContext(),
													"Başarıyla Kopyalandı",
													Toast.LENGTH_LONG).show();
										}
									});
							alertDialogBuilder.setNegativeButton("Kapat",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});

					// Compares translations of one verse: indexes 0 to 3 of karsilastirlist are
					// read, so the list from karsilastir must hold at least four entries, taken in
					// the label order Elmalılı, simplified Diyanet, İbni Kesir and Tefhimul-Kuran.
					button4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							karsilastirlist = dataHelper.karsilastir(
									ayet.sureNo, ayet.ayetNo);
							LayoutInflater li = LayoutInflater
									.from(KuranCuzActivity.this);
							View promptsView = li.inflate(R.layout.scroldialog,
									null);
							TextView text = (TextView) promptsView
									.findViewById(R.id.textmsg);
							text.setText("Okunuş:\n"
									+ ayet.latinAyet
									+ "\n\nElmalılı H.Yazır:\n"
									+ karsilastirlist.get(0).toString()
									+ "\n\nD.(Sadeleştirilmiş):\n"
									+ karsilastirlist.get(1).toString()
									+ "\n\nİbni Kesir:\n"
									+ karsilastirlist.get(2).toString()
									+ "\n\nTefhimul-Kuran:\n"
									+ karsilastirlist.get(3).toString());
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									KuranCuzActivity.this);
							alertDialogBuilder.setView(promptsView);
							alertDialogBuilder.setPositiveButton("Kopyala",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											// The copied text repeats the dialog body with a
											// header of cuzIsim, " Suresi" and the verse number in
											// front, so the labels and their order must be kept in
											// step with the dialog text above.
											String kopyalananyazi = cuzIsim
													+ " Suresi"
													+ ayet.ayetNo
													+ "\nOkunuş:\n"
													+ ayet.latinAyet
													+ "\n\nElmalılı H.Yazır:\n"
													+ karsilastirlist.get(0)
															.toString()
													+ "\n\nD.(Sadeleştirilmiş):\n"
													+ karsilastirlist.get(1)
															.toString()
													+ "\n\nİbni Kesir:\n"
													+ karsilastirlist.get(2)
															.toString()
													+ "\n\nTefhimul-Kuran:\n"
													+ karsilastirlist.get(3)
															.toString();
											if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
												android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												cb.setText(kopyalananyazi);
											} else {
												android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
												android.content.ClipData clip = android.content.ClipData
														.newPlainText("Kuran",
																kopyalananyazi);
												cb.setPrimaryClip(clip);
											}
											Toast.makeText(
													getApplicationContext(),
													"Başarıyla Kopyalandı",
													Toast.LENGTH_LONG).show();
										}
									});
							alertDialogBuilder.setNegativeButton("Kapat",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
										}
									});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});

					// Copies the verse in the current mode, adding surah and verse as "2/5" to the
					// header; in Arabic mode the meal is appended only when mealolsunmu is on, and
					// an unmatched mode copies an empty string.
					button5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String yapistirilacaktext = "";
							switch (duaType) {
							case ARABIC:

								if (mealolsunmu) {
									yapistirilacaktext = cuzIsim + " " + sureismi + " "
											+ ayet.sureNo + "/" + ayet.ayetNo
											+ ".Ayet: "
											+ ayet.arabicAyet.toString()
											+ "\n\n"
											+ ayet.mealAyet.toString();
								} else {
									yapistirilacaktext = cuzIsim + " " + sureismi + " "
											+ ayet.sureNo + "/" + ayet.ayetNo
											+ ".Ayet: "
											+ ayet.arabicAyet.toString();
								}
								break;
							case LATIN:
								yapistirilacaktext = cuzIsim + " " + sureismi + " "
										+ ayet.sureNo + "/" + ayet.ayetNo
										+ ".Ayet: "
										+ ayet.latinAyet.toString();
								break;

							case MEAL:
								yapistirilacaktext = cuzIsim + " " + sureismi + " "
										+ ayet.sureNo + "/" + ayet.ayetNo
										+ ".Ayet: " + ayet.mealAyet.toString();
								break;

							}
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
								android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
								cb.setText(yapistirilacaktext);
							} else {
								android.content.ClipboardManager cb = (android.content.ClipboardManager) getSystemService(KuranCuzActivity.CLIPBOARD_SERVICE);
								android.content.ClipData clip = android.content.ClipData
										.newPlainText("Kuran", yapistirilacaktext);
								cb.setPrimaryClip(clip);
							}
							Toast.makeText(getApplicationContext(),
									"Başarıyla Kopyalandı", Toast.LENGTH_LONG)
									.show();

						}
					});

					// Saves the list's current scroll position as the reading position. If the
					// first visible row is partly scrolled off (negative top) and a second row
					// exists, the second row is saved instead. Example: first visible 10 with top
					// -40 and second row top 120 saves 11 and 120.
					button6.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							int scrollx = listView.getFirstVisiblePosition();
							int scrolly;
							View v = listView.getChildAt(0);
							scrolly = (v == null) ? 0 : v.getTop();
							if (scrolly < 0) {
								if (listView.getChildAt(1) != null) {
									scrollx = scrollx + 1;
									scrolly = listView.getChildAt(1).getTop();
								}
							}
							Toast.makeText(context,
									"Son kaldiginiz yer olarak işaretlendi",
									Toast.LENGTH_SHORT).show();
							// These keys are what onCreate reads; the position is restored only
							// when a later launch passes a cuzno equal to the saved kaldigimcuzno.
							// commit writes synchronously before the rows are rebound.
							SharedPreferences settings = getSharedPreferences(
									"dua", MODE_PRIVATE);
							SharedPreferences.Editor editor = settings.edit();
							editor.putString("kaldigimcuzadi", cuzIsim);
							editor.putInt("kaldigimcuzno", cuzNo);
							editor.putInt("cuznoayeti", ayet.ayetNo);
							editor.putInt("scrollxcuz", scrollx);
							editor.putInt("scrollycuz", scrolly);
							editor.commit();
							ayetAdapter.notifyDataSetChanged();
						}

					});

					// Opens a dialog that cannot be dismissed by back or outside touch, so only
					// Kaydet or Kapat closes it; Kaydet stores the verse in the current mode as a
					// favourite together with the typed note.
					button7.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							LayoutInflater li = LayoutInflater.from(context);
							View promptsView = li.inflate(R.layout.diafavori,
									null);

							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
									context);

							alertDialogBuilder.setView(promptsView);

							final EditText userInput = (EditText) promptsView
									.findViewById(R.id.userInput1);

							alertDialogBuilder
									.setCancelable(false)
									.setPositiveButton("Kaydet",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													String ayetmetni = "";
													switch (duaType) {
													case ARABIC:
														ayetmetni = ayet.arabicAyet
																.toString();
														break;
													case LATIN:
														ayetmetni = ayet.latinAyet
																.toString();
														break;

													case MEAL:
														ayetmetni = ayet.mealAyet
																.toString();
														break;
													}
													// Single and double quote characters are stripped
													// from both the verse text and the note before
													// eklemeyap is called, but the toast still shows the
													// note as typed, trimmed.
													ayetmetni = ayetmetni.replace("'", "");
													ayetmetni = ayetmetni.replace("\"", "");
													String aciklama = userInput
															.getText()
															.toString()
															.trim();
													aciklama = aciklama
															.replace("'", "");
													aciklama = aciklama.replace("\"",
															"");
													eklemeyap(ayet.sureNo,
															ayet.ayetNo, ayetmetni,
															aciklama);
													Toast.makeText(
															getApplicationContext(),
															userInput
																	.getText()
																	.toString()
																	.trim()
																	+ " Eklendi",
															Toast.LENGTH_SHORT)
															.show();
												}
											})
									.setNegativeButton(
											"Kapat",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
													dialog.cancel();
												}
											});
							AlertDialog alertDialog = alertDialogBuilder
									.create();
							alertDialog.show();
						}
					});
					// Enlarges the text of the current mode by one step, redraws the rows and
					// stores the new size under the same key onCreate reads, so it persists.
					// Example: arapcaboyut 45 becomes 46.
					button8.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SharedPreferences sharedPref = PreferenceManager
									.getDefaultSharedPreferences(getApplicationContext());
							SharedPreferences.Editor editor = sharedPref.edit();
							switch (duaType) {
							case ARABIC:
								arapcaboyut = arapcaboyut + 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("arapcaboyut", arapcaboyut);
								editor.commit();
								break;
							case LATIN:
								latinceboyut = latinceboyut + 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("latinceboyut", latinceboyut);
								editor.commit();
								break;
							case MEAL:
								mealboyut = mealboyut + 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("mealboyut", mealboyut);
								editor.commit();
								break;

							}

						}
					});

					// Mirror of the enlarge button: shrinks the current mode's size by one step
					// and persists it the same way; no lower limit is applied in this code.
					button10.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							SharedPreferences sharedPref = PreferenceManager
									.getDefaultSharedPreferences(getApplicationContext());
							SharedPreferences.Editor editor = sharedPref.edit();
							switch (duaType) {
							case ARABIC:
								arapcaboyut = arapcaboyut - 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("arapcaboyut", arapcaboyut);
								editor.commit();
								break;
							case LATIN:
								latinceboyut = latinceboyut - 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("latinceboyut", latinceboyut);
								editor.commit();
								break;
							case MEAL:
								mealboyut = mealboyut - 1;
								ayetAdapter.notifyDataSetChanged();
								editor.putInt("mealboyut", mealboyut);
								editor.commit();
								break;
							}
						}
					});
					dialog.show();
				}
			});
			return v;
		}

		/**
		 * Reads the stream line by line as UTF-8 and appends "\n" after every line, so the result
		 * ends with a newline and splitting on "\n" returns one element per source line. On
		 * IOException the text read so far is returned after a console message, and the reader is
		 * closed only on the success path.
		 */
		public String icerik(InputStream stream) {
			StringBuilder sb = new StringBuilder();
			BufferedReader r;
			try {
				r = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

				for (String line = r.readLine(); line != null; line = r.readLine()) {
					String s = new String(line.getBytes(), "UTF-8");
					sb.append(s);
					sb.append("\n");
				}
				r.close();
			} catch (IOException e) {
				System.out.println("bad !");
			}
			return sb.toString();
		}

		/**
		 * Holds the row's three texts: the verse line, the secondary meal or transliteration line
		 * and the surah, verse and page info line.
		 */
		private class ViewHolder {
			public TextView textView;
			public TextView textView2;
			public TextView textView3;
		}
	}
}
