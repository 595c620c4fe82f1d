/*
 * Builds the app's main menu as an expandable list of six groups and opens a screen for each item
 * tapped. prepareListData fills listDataHeader and listDataChild, and ExpandableListAdapter draws
 * them. onCreate expands all six groups and maps each group and child position to an activity, so
 * the order of items in prepareListData must match the position branches in onChildClick. Each
 * launch is followed by the slide animation from rightIn, and a back press by the one from leftIn.
 * onCreate also writes a random client key to the "dua" preferences once, guarded by a stored
 * flag.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Splash extends Activity {
    boolean deneme = false;
    String shareText;
    String subject;
    ExpandableListAdapter adapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    ExpandableListView listim;
    static boolean clickedd;

    /**
     * overridePendingTransition only affects a transition that was just requested, so these must
     * run right after a start or finish; leftIn pairs leftin/rightout for going back, and rightIn
     * pairs rightin/lefout for going forward.
     */
    public void leftIn() {
        overridePendingTransition(R.anim.leftin, R.anim.rightout);
    }

    public void rightIn() {
        overridePendingTransition(R.anim.rightin, R.anim.lefout);
    }

    @Override
    public void onBackPressed() {
        clickedd = false;
        Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
        // super.onBackPressed finishes the activity, and leftIn then replaces its default exit
        // animation.
        super.onBackPressed();
        leftIn();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        listim = (ExpandableListView) findViewById(R.id.expandableListView1);
        // Must run before the adapter is built, since the adapter takes both collections.
        prepareListData();
        adapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        listim.setAdapter(adapter);
        // Opens every group at start; these six calls assume prepareListData adds exactly six
        // headers, at indexes 0 to 5.
        listim.expandGroup(0);
        listim.expandGroup(1);
        listim.expandGroup(2);
        listim.expandGroup(3);
        listim.expandGroup(4);
        listim.expandGroup(5);

        // Returning false keeps the default handling, so tapping a header still expands or
        // collapses it.
        listim.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        // On the first launch the flag is unset, so a 15-character alphanumeric key from RandomGen
        // is stored together with the flag in one synchronous commit. Later launches find the flag
        // set to true and keep the existing key. Any exception is printed and ignored, so the menu
        // still opens.
        try {
            SharedPreferences preferences = getSharedPreferences("dua", MODE_PRIVATE);
            boolean running = preferences.getBoolean("clientkeyboolean", false);
            if (!running) {
                String clientkey = RandomGen.rastgelestring(15, RandomGen.Mode.ALPHANUMERIC);
                SharedPreferences.Editor editor = getSharedPreferences("dua", MODE_PRIVATE).edit();
                editor.putString("clientkey", clientkey);
                editor.putBoolean("clientkeyboolean", true);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Positions refer to the lists built in prepareListData; for example, group 1, child 4 is
        // "Şifa Ayetleri" in KuranOku and opens SifaAyet. A position with no branch does nothing.
        listim.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group 0 holds the two Esmalar items, in the order they were added.
                if (groupPosition == 0) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, EsmaHusnaList.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, siraliesma.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Group 1 holds the eleven KuranOku items in the order they were added, ending
                // with "Ayarlar" at child 10, which opens Ayarlar.
                if (groupPosition == 1) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, okumadan.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, KuranActivity.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 2) {

                        Intent i = new Intent(Splash.this, CuzList.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 3) {

                        Intent i = new Intent(Splash.this, Duam.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 4) {

                        Intent i = new Intent(Splash.this, SifaAyet.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 5) {

                        Intent i = new Intent(Splash.this, Fihristim.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 6) {

                        Intent i = new Intent(Splash.this, KuranAraActivity.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 7) {

                        Intent i = new Intent(Splash.this, favorilerim.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 8) {

                        Intent i = new Intent(Splash.this, HizliErisim.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 9) {

                        Intent i = new Intent(Splash.this, ayetegit.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 10) {

                        Intent i = new Intent(Splash.this, Ayarlar.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Group 2 holds the two Dualar items.
                if (groupPosition == 2) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, gallery.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, Dualar.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Group 3 holds the four Hatim items; "Alınan Hatimler" at child 3 opens
                // hatimgorev.
                if (groupPosition == 3) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, Hatimler.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, ortaklasasure.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 2) {

                        Intent i = new Intent(Splash.this, ayethatim.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 3) {

                        Intent i = new Intent(Splash.this, hatimgorev.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Group 4 holds the four Tefsirler items, from "Esbab-ı Nüzul" at child 0 to
                // sabuni at child 3.
                if (groupPosition == 4) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, Sebeb.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, Tefhimul.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 2) {

                        Intent i = new Intent(Splash.this, hadis40.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 3) {

                        Intent i = new Intent(Splash.this, sabuni.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Group 5 holds the twelve Diger items; "Namaz Tesbihatı" at child 11 opens
                // NamazT.
                if (groupPosition == 5) {
                    if (childPosition == 0) {

                        Intent i = new Intent(Splash.this, PeyTesbihat.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 1) {

                        Intent i = new Intent(Splash.this, Adem.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 2) {

                        Intent i = new Intent(Splash.this, Ali.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 3) {

                        Intent i = new Intent(Splash.this, Hizir.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 4) {

                        Intent i = new Intent(Splash.this, Azam.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 5) {

                        Intent i = new Intent(Splash.this, CevsenActivity.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 6) {

                        Intent i = new Intent(Splash.this, Salavat.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 7) {

                        Intent i = new Intent(Splash.this, Esmaneb.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 8) {

                        Intent i = new Intent(Splash.this, Uhud.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 9) {

                        Intent i = new Intent(Splash.this, Bedir.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 10) {

                        Intent i = new Intent(Splash.this, Tefeul.class);
                        startActivity(i);

                        rightIn();
                    } else if (childPosition == 11) {

                        Intent i = new Intent(Splash.this, NamazT.class);
                        startActivity(i);

                        rightIn();
                    }
                }
                // Returns false in every case, even after a launch, so the click is reported as
                // not consumed.
                return false;
            }
        });
    }

    /**
     * Shuffles the array in place with the Fisher-Yates method: at step i, array[i] is swapped
     * with a random slot from i to the end. For example, with length 4, i = 1 and Math.random() =
     * 0.5, index is (int)(0.5 * 3) + 1 = 2. Because Math.random() is below 1, index never goes
     * past m - 1. An empty array skips the loop.
     */
    public static void shuffle(int[] array) {
        int index, temp;
        int i;
        int m = array.length;
        for (i = 0; i < m; i++) {
            index = (int) (Math.random() * (m - i)) + i;
            temp = array[i];
            array[i] = array[index];
            array[index] = temp;
        }
    }

    /**
     * The header strings are the map keys, so each must be unique, or a later put would replace an
     * earlier group's children; the order of the headers fixes the group positions tested in
     * onChildClick.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        listDataHeader.add("Esma-ul Hüsna");
        listDataHeader.add("Kur'an-ı Kerim");
        listDataHeader.add("Dualar");
        listDataHeader.add("Hatimler");
        listDataHeader.add("Tefsirler");
        listDataHeader.add("Diğer");

        // The order of each child list fixes the child positions that the click handler tests.
        List<String> Esmalar = new ArrayList<String>();
        Esmalar.add("99 Esma-ul Hüsna");
        Esmalar.add("Sıralı Esma-ul Hüsna");

        List<String> KuranOku = new ArrayList<String>();
        KuranOku.add("Kur'an Okumadan Önce");
        KuranOku.add("Kur'an-ı Kerim(Sure)");
        KuranOku.add("Kur'an-ı Kerim(Cüz)");
        KuranOku.add("Dua Ayetleri");
        KuranOku.add("Şifa Ayetleri");
        KuranOku.add("Kur'an Fihrist");
        KuranOku.add("Kur'anda Ara");
        KuranOku.add("Kaydedilen Ayetler");
        KuranOku.add("Surelere Hızlı Erişim");
        KuranOku.add("Meal Getir");
        KuranOku.add("Ayarlar");

        List<String> Dualar = new ArrayList<String>();
        Dualar.add("Peygamberimizin Dilinden Dualar");
        Dualar.add("Dua Kardeşliği [INTERNET]");

        List<String> Hatim = new ArrayList<String>();
        Hatim.add("Ortaklaşa Hatim [INTERNET]");
        Hatim.add("Ortaklaşa Sure Oku (Yeni) [INTERNET]");
        Hatim.add("Ortaklaşa Ayet Oku [INTERNET]");
        Hatim.add("Alınan Hatimler");

        List<String> Tefsirler = new ArrayList<String>();
        Tefsirler.add("Esbab-ı Nüzul");
        Tefsirler.add("Tefhimu'l-Kur'an");
        Tefsirler.add("40 Hadis ve izahı");
        Tefsirler.add("Safvetü't Tefasir/Tefsirlerin Özü");

        List<String> Diger = new ArrayList<String>();
        Diger.add("Peygamberlerin Tesbihatı");
        Diger.add("Adem A.s Tövbesi");
        Diger.add("Hz.Ali Virdi");
        Diger.add("Hizir A.s Virdi");
        Diger.add("Ismi Azam Duası");
        Diger.add("Cevşen");
        Diger.add("Salavatlar");
        Diger.add("Esma-i Nebi");
        Diger.add("Şüheda-i Uhud");
        Diger.add("Ashab-ı Bedir");
        Diger.add("Tefeül");
        Diger.add("Namaz Tesbihatı");

        // Header, Child data
        listDataChild.put(listDataHeader.get(0), Esmalar);
        // Each group's child list is stored under its header text, which the adapter uses to find
        // the children for a group position.
        listDataChild.put(listDataHeader.get(1), KuranOku);
        listDataChild.put(listDataHeader.get(2), Dualar);
        listDataChild.put(listDataHeader.get(3), Hatim);
        listDataChild.put(listDataHeader.get(4), Tefsirler);
        listDataChild.put(listDataHeader.get(5), Diger);
    }
}
