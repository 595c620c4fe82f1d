/*
 * Shows the list of Sifa records loaded from dataHelper.sifadb() in one of three text modes:
 * Arabic, Latin or meal, picked with three buttons. menuSelect stores the mode in the static
 * duaType, highlights the chosen button and asks AyetAdapter to rebuild its rows. getView then
 * reads duaType to choose each row's text, typeface and saved size, with the matching besmele
 * string put before the text. Tapping a row opens a dialog whose button copies that row's text, in
 * the current mode, to the clipboard. onCreate must set up the views, the adapter and the typeface
 * before its first menuSelect call.
 */
package com.evvenor.kuran;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.Sifa;

import java.util.ArrayList;

public class SifaAyet extends BaseActivity {
    AyetAdapter ayetAdapter;
    ArrayList<Sifa> ayetList;
    /**
     * menuSelect writes only these three values to duaType, and both switches in the adapter test
     * against them, so a new mode needs a case in menuSelect, in getView and in the copy dialog.
     */
    public static final int ARABIC = 0;
    public static final int LATIN = 1;
    public static final int MEAL = 2;
    Typeface typeface;
    ListView listView;
    String sifaayet;
    int arapcaboyut, latinceboyut, mealboyut;
    /**
     * Static, so every instance of this activity shares the chosen mode; onCreate resets it to
     * ARABIC through menuSelect(arabic).
     */
    static int duaType;
    int i;
    static boolean clickedd;
    String besmelearap, besmelelatin, besmelemeal;
    Button arabic, latin, meal;
    TextView textView;
    String str, temasi, yazitemasi, fontdosyasi, fontu, sureismi, kiminmeal, sureinfo;
    int kaldigi;
    String kaldigisure, arapcadibi;
    boolean besmeleolsun, latinceolsunmu, mealolsunmu;
    /**
     * Drawable resource ids set in onCreate; menuSelect gives buttonPasif to all three buttons
     * first and then buttonAktif to the chosen one, so only that one looks selected.
     */
    int buttonAktif, buttonPasif;

    /**
     * A view with any other id leaves duaType unchanged and shows all three buttons as inactive,
     * but the list is still refreshed.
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

        // Redraws the visible rows so getView picks up the new duaType, with its typeface and text
        // size.
        ayetAdapter.notifyDataSetChanged();
    }

    final Context context = this;

    /**
     * Rows follow the order of ayetList; getItem and getItemId return fixed values, so rows are
     * reached only through ayetList by position.
     */
    public class AyetAdapter extends BaseAdapter {
        @Override
        public int getCount() {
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
        public View getView(int position, View convertView, ViewGroup parent) {
            final Sifa localKuranAyet = ayetList.get(position);
            // A new row is inflated on every call, so the ViewHolder stored as its tag is new each
            // time as well.
            convertView = LayoutInflater.from(SifaAyet.this).inflate(R.layout.kuranayetyenicuz, null);

            ViewHolder holders = new ViewHolder();

            holders.textView = (TextView) convertView.findViewById(R.id.ayet);

            convertView.setTag(holders);

            // Removes the literal "&quot;" entity from the meal text; the change is written back
            // to the shared Sifa object, so later calls find nothing left to remove.
            localKuranAyet.mealAyet = localKuranAyet.mealAyet.replace("&quot;", "");

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    AlertDialog.Builder altdialog = new AlertDialog.Builder(

                            SifaAyet.this);
                    // The dialog has only a positive button; dismissing it copies nothing.
                    altdialog.setTitle("Yapılacak işlemi seçin?");
                    altdialog.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {

                        @SuppressLint("NewApi")
                        @SuppressWarnings("deprecation")
                        public void onClick(DialogInterface dialog, int which) {

                            besmelearap = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 \n";
                            besmelelatin = "Bismillahirrahmanirrahim\n";
                            besmelemeal = "Rahman ve Rahim Allah'ın adıyla\n";

                            // duaType is read when the button is pressed, not when the row was
                            // drawn; because menuSelect redraws the rows on every change, the
                            // copied text matches what the row shows.
                            switch (duaType) {
                                case ARABIC:
                                    sifaayet = besmelearap + localKuranAyet.arabicAyet;
                                    break;
                                case LATIN:
                                    sifaayet = besmelelatin + localKuranAyet.latinAyet;
                                    break;
                                case MEAL:
                                    sifaayet = besmelemeal + localKuranAyet.mealAyet;
                                    break;
                            }

                            // Before Honeycomb only the older android.text clipboard exists; from
                            // Honeycomb on, the text is stored as plain ClipData labelled "Kuran".
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setText(sifaayet);
                            } else {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran", sifaayet);
                                clipboard.setPrimaryClip(clip);
                            }

                            Toast.makeText(getApplicationContext(),

                                    "Başarıyla Kopyalandı", Toast.LENGTH_LONG)

                                    .show();

                        }

                    });
                    altdialog.show();
                }
            });

            besmelearap = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 \n";
            besmelelatin = "Bismillahirrahmanirrahim\n";
            besmelemeal = "Rahman ve Rahim Allah'ın adıyla\n";
            // Arabic uses the asset typeface loaded in onCreate, while Latin and meal use
            // Typeface.DEFAULT; the sizes are the saved preference values, which setTextSize
            // treats as scaled pixels.
            switch (duaType) {
                case ARABIC:
                    holders.textView.setTypeface(typeface);
                    holders.textView.setTextSize(arapcaboyut);
                    holders.textView.setText(besmelearap + localKuranAyet.arabicAyet);
                    break;
                case LATIN:
                    holders.textView.setTypeface(Typeface.DEFAULT);
                    holders.textView.setTextSize(latinceboyut);
                    holders.textView.setText(besmelelatin + localKuranAyet.latinAyet);
                    break;
                case MEAL:
                    holders.textView.setTypeface(Typeface.DEFAULT);
                    holders.textView.setTextSize(mealboyut);
                    holders.textView.setText(besmelemeal + localKuranAyet.mealAyet);
                    break;
            }

            return convertView;
        }

        private class ViewHolder {
            public TextView textView;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuransurecuz);

        textView = (TextView) findViewById(R.id.sure);
        textView.setText("Şifa Ayetleri");
        buttonAktif = R.drawable.siyahx;
        buttonPasif = R.drawable.beyazx;

        // When nothing is saved, sizes default to 45 for Arabic and 18 for meal and Latin, and
        // "font" defaults to "yazi1".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        arapcaboyut = prefs.getInt("arapcaboyut", 45);
        mealboyut = prefs.getInt("mealboyut", 18);
        latinceboyut = prefs.getInt("latinceboyut", 18);
        fontu = prefs.getString("font", "yazi1");

        TextView ayet = (TextView) findViewById(R.id.ayet);
        arabic = (Button) findViewById(R.id.arabic);
        latin = (Button) findViewById(R.id.latin);
        meal = (Button) findViewById(R.id.meal);
        listView = (ListView) findViewById(R.id.listview);

        // Any unknown font value falls back to the same file as "yazi1", so fontdosyasi always has
        // a file name when createFromAsset runs.
        if (fontu.equals("yazi1")) {
            fontdosyasi = "ShaikhHamdullahMushaf.ttf";
        } else if (fontu.equals("yazi2")) {
            fontdosyasi = "font.ttf";
        } else if (fontu.equals("yazi3")) {
            fontdosyasi = "Emine.ttf";
        } else
            fontdosyasi = "ShaikhHamdullahMushaf.ttf";

        ayetList = dataHelper.sifadb();

        ayetAdapter = new AyetAdapter();
        listView.setAdapter(ayetAdapter);
        // Loaded before the menuSelect(arabic) call below, whose refresh draws Arabic rows with
        // this typeface.
        typeface = Typeface.createFromAsset(getAssets(), fontdosyasi);
        // Must come after the buttons and the adapter exist, since menuSelect uses both; it makes
        // Arabic the starting mode.
        menuSelect(arabic);

        // Each button passes its own view to menuSelect, whose id picks the mode.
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
}
