/*
 * Tests the Quran reading screens: the surah and cüz lists, the verse lists they open, the
 * settings that pick the meal, the surah order and the line under the Arabic, and each item of the
 * verse menu (copy, share, save, last place, text size, hadith, comparison, tafsir). Settings are
 * written to the default preferences through ayarlar(), or through the settings screen, before a
 * new screen is opened to see their effect. satir builds a row with getView so that its text,
 * colour, size or icon can be read. sec and ayetMenusu click a row and return what follows: the
 * started Intent or the menu dialog.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class KuranTest extends UygulamaTesti {

	/**
	 * Fatiha's verse 1 exactly as the verse list shows it after the "1 - " prefix.
	 */
	private static final String BESMELE = "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ";
	/** The besmele line that the reading screens put above verse 1 of a surah other than 1 and 9. */
	private static final String BESMELE_SATIRI = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 "
			+ "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 \n";

	@Test
	public void sureListesindenSecilenSureninAyetleriniGosterir() throws Exception {
		KuranActivity liste = ac(1, 1);
		ListView sureler = (ListView) liste.findViewById(R.id.surelistview);
		assertEquals(114, sureler.getAdapter().getCount());
		View fatiha = satir(sureler, 0);
		// A row in default order reads "number - name  -  Arabic name - page"; Fatiha is on page
		// 1.
		assertEquals("1 - Fatiha  -  الفاتحة - 1", yazi(fatiha, R.id.sure));

		// Menu item 0 of a surah row opens the reading screen, and its Intent carries the surah
		// number as "sureNo".
		Intent intent = sec(liste, fatiha, 0);
		assertEquals(1, intent.getIntExtra("sureNo", 0));
		KuranSureActivity sure = ekranAc(KuranSureActivity.class, intent);
		assertEquals("Fatiha", ((TextView) sure.findViewById(R.id.sure)).getText().toString());
		ListView ayetler = ayetListesi(sure);
		assertEquals(7, ayetler.getAdapter().getCount());
		// Fatiha's verse 1 is the besmele itself, with no extra BESMELE_SATIRI line. Its page
		// appears as "Sayfa:1".
		assertEquals("1 - " + BESMELE, yazi(satir(ayetler, 0), R.id.ayet));
		assertEquals("Sayfa:1", yazi(satir(ayetler, 0), R.id.textViewcuz));
		assertTrue(yazi(satir(ayetler, 6), R.id.ayet).startsWith("7 - "));
	}

	@Test
	public void cuzListesindenSecilenCuzunAyetleriniGosterir() throws Exception {
		CuzList liste = ac(1, 2);
		ListView cuzler = (ListView) liste.findViewById(R.id.surelistview);
		assertEquals(30, cuzler.getAdapter().getCount());
		View otuz = satir(cuzler, 29);
		assertEquals("30.Cüz", yazi(otuz, R.id.sure));

		otuz.performClick();
		KuranCuzActivity cuz = ekranAc(KuranCuzActivity.class, shadowOf(liste).getNextStartedActivity());
		assertEquals("30.Cüz", ((TextView) cuz.findViewById(R.id.sure)).getText().toString());
		ListView ayetler = ayetListesi(cuz);
		// Cüz 30's last 15 verses run from İhlas 1 to Nas 6: 4 + 5 + 6 = 15, so Felak 1 is at row
		// 4. Each row names its own surah, verse and page.
		assertEquals(15, ayetler.getAdapter().getCount());
		View ihlas = satir(ayetler, 0);
		assertEquals("1 - " + BESMELE_SATIRI + "قُلْ هُوَ اللَّهُ أَحَدٌ", yazi(ihlas, R.id.ayet));
		assertEquals("Sure Ad: İhlas - Ayet No:1- Sayfa No:604", yazi(ihlas, R.id.textViewcuz));
		assertEquals("Sure Ad: Nas - Ayet No:6- Sayfa No:604", yazi(satir(ayetler, 14), R.id.textViewcuz));
	}

	@Test
	public void ayarlardaSecilenMealOkumaEkranindaGosterilir() throws Exception {
		Ayarlar ayarlar = ac(1, 10);
		ListView liste = ayarlar.getListView();
		ListAdapter adapter = liste.getAdapter();
		List<String> basliklar = new ArrayList<String>();
		// Preference titles are collected. containsAll allows extra entries, and the list is
		// printed if an expected title is missing.
		for (int i = 0; i < adapter.getCount(); i++) {
			basliklar.add(((Preference) adapter.getItem(i)).getTitle().toString());
		}
		assertTrue(basliklar.toString(), basliklar.containsAll(Arrays.asList("Sure Sıralaması", "Meal", "Arapça Yazı Tipi",
				"Arapçanın Altında", "Tema", "Yazı Rengi", "Secde Ayeti Rengi")));
		int sira = 0;
		// Finds the adapter position of the "kiminmeali" preference by identity so that it can be
		// clicked like a list row.
		while (adapter.getItem(sira) != ayarlar.findPreference("kiminmeali")) {
			sira++;
		}
		// A click on the preference's row opens its choice dialog. bosalt is called before the
		// dialog is read.
		liste.performItemClick(null, sira, 0);
		bosalt();
		AlertDialog secenekler = ShadowAlertDialog.getLatestAlertDialog();
		// The first choice is shown as "Elmalılı Hamdi Yazır" and stored as "elmali".
		assertEquals("Elmalılı Hamdi Yazır", secenekler.getListView().getAdapter().getItem(0).toString());
		shadowOf(secenekler).clickOnItem(0);
		bosalt();
		assertEquals("elmali", ayarlar().getString("kiminmeali", ""));

		// With the Elmalılı meal chosen, Fatiha 1 ends with "ismiyle."
		assertEquals("1 - Rahmân ve Rahîm olan Allah'ın ismiyle.", fatihaMeal());
	}

	@Test
	public void mealSecimiGosterilenMealTablosunuBelirler() {
		baslat();
		// With no meal stored, the text ends "adıyla.". An unknown value such as "bilinmeyen" ends
		// the same way as "diyanet", while "tefhi" and "ikesir" each give their own ending.
		assertTrue(fatihaMeal().endsWith("adıyla."));
		String[][] mealler = { { "tefhi", "anarak." }, { "ikesir", "namıyla." }, { "diyanet", "adıyla." },
				{ "bilinmeyen", "adıyla." } };
		for (String[] meal : mealler) {
			ayarlar().edit().putString("kiminmeali", meal[0]).commit();
			assertTrue(meal[0], fatihaMeal().endsWith(meal[1]));
		}
	}

	@Test
	public void sureSiralamasiSatirlariVeAcilanSureyiBelirler() {
		Splash splash = baslat();
		// In "inis" order, row 0 is Alak and Fatiha is row 4, and rows use the shorter "number-
		// name" form.
		ayarlar().edit().putString("suresiralama", "inis").commit();
		KuranActivity inis = ekranAc(KuranActivity.class, menudenSec(splash, 1, 1));
		ListView liste = (ListView) inis.findViewById(R.id.surelistview);
		assertEquals("96- Alak", yazi(satir(liste, 0), R.id.sure));
		assertEquals("1- Fatiha", yazi(satir(liste, 4), R.id.sure));
		((EditText) inis.findViewById(R.id.searchtext)).setText("fatiha");
		assertEquals(1, liste.getAdapter().getCount());
		View fatiha = satir(liste, 0);
		assertEquals("1- Fatiha", yazi(fatiha, R.id.sure));
		Intent intent = sec(inis, fatiha, 0);
		assertEquals(1, intent.getIntExtra("sureNo", 0));
		assertEquals("Fatiha", intent.getStringExtra("sureName"));

		ayarlar().edit().putString("suresiralama", "alfa").commit();
		KuranActivity alfa = ekranAc(KuranActivity.class, menudenSec(splash, 1, 1));
		liste = (ListView) alfa.findViewById(R.id.surelistview);
		// In "alfa" order, row 40 is İhlas, and the Intent carries 112 with the name "İhlas".
		View ihlas = satir(liste, 40);
		assertEquals("112- İhlas", yazi(ihlas, R.id.sure));
		intent = sec(alfa, ihlas, 0);
		assertEquals(112, intent.getIntExtra("sureNo", 0));
		assertEquals("İhlas", intent.getStringExtra("sureName"));
	}

	@Test
	public void sureAramasiTurkceKucukHarfleSuzer() throws Exception {
		KuranActivity liste = ac(1, 1);
		ListView sureler = (ListView) liste.findViewById(R.id.surelistview);
		EditText arama = (EditText) liste.findViewById(R.id.searchtext);
		// "İHLAS" with a dotted İ matches İhlas, and "fatır" with a dotless ı matches Fatır, so
		// the search folds Turkish case. An empty text restores all 114 rows.
		arama.setText("İHLAS");
		assertEquals(1, sureler.getAdapter().getCount());
		View ihlas = satir(sureler, 0);
		assertEquals("112 - İhlas  -  الإخلاص - 604", yazi(ihlas, R.id.sure));
		assertEquals(112, sec(liste, ihlas, 0).getIntExtra("sureNo", 0));
		arama.setText("fatır");
		assertEquals("35 - Fatır  -  فاطر - 434", yazi(satir(sureler, 0), R.id.sure));
		arama.setText("");
		assertEquals(114, sureler.getAdapter().getCount());
	}

	@Test
	public void ezberIsaretiVeHizliErisimSureListesindenYonetilir() throws Exception {
		Splash splash = baslat();
		KuranActivity liste = ac(splash, 1, 1);
		ListView sureler = (ListView) liste.findViewById(R.id.surelistview);
		// Menu item 1 marks the surah as memorized and item 2 removes the mark. Item 3, used
		// further down, adds the surah to quick access.
		sec(liste, satir(sureler, 0), 1);
		assertEquals("Fatiha Ezberlendi olarak Eklendi.Surenin Sonunda onay işareti olacak.",
				ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ezber, simge(satir(sureler, 0)));
		assertEquals(R.drawable.accessory, simge(satir(sureler, 1)));
		sec(liste, satir(sureler, 0), 2);
		assertEquals(R.drawable.accessory, simge(satir(sureler, 0)));

		// In İniş order the marks belong to the surah that the row shows: row 0 is Alak, row 4 Fatiha.
		ayarlar().edit().putString("suresiralama", "inis").commit();
		KuranActivity inis = ac(splash, 1, 1);
		ListView inisler = (ListView) inis.findViewById(R.id.surelistview);
		sec(inis, satir(inisler, 0), 1);
		assertEquals(R.drawable.ezber, simge(satir(inisler, 0)));
		assertEquals(R.drawable.accessory, simge(satir(inisler, 4)));
		// The mark set from İniş row 0 belongs to Alak (96). It shows on row 95 of the default
		// list, whose rows are rebuilt by satir, and not on Fatiha at row 0.
		assertEquals(R.drawable.ezber, simge(satir(sureler, 95)));
		assertEquals(R.drawable.accessory, simge(satir(sureler, 0)));
		sec(inis, satir(inisler, 0), 2);
		assertEquals(R.drawable.accessory, simge(satir(sureler, 95)));
		// The "sure" key in "dua" names the last-place surah. Its row is drawn red in İniş order
		// too, and Fatiha's row 4 is not.
		inis.getSharedPreferences("dua", 0).edit().putString("sure", "Alak").commit();
		assertEquals(Color.RED, renk(satir(inisler, 0), R.id.sure));
		assertNotEquals(Color.RED, renk(satir(inisler, 4), R.id.sure));

		// Row 111 in default order is İhlas (112). Quick access shows it as "112-İhlas".
		sec(liste, satir(sureler, 111), 3);
		assertEquals("İhlas Hizli Erişime Eklendi", ShadowToast.getTextOfLatestToast());
		HizliErisim hizli = ac(1, 8);
		ListView erisim = (ListView) hizli.findViewById(R.id.favolist);
		assertEquals(1, erisim.getAdapter().getCount());
		assertEquals("112-İhlas", yazi(satir(erisim, 0), R.id.sure));
	}

	@Test
	public void modDugmeleriAyetleriSecilenBicimdeGosterir() {
		baslat();
		KuranSureActivity fatiha = sureAc(1, "Fatiha");
		ListView ayetler = ayetListesi(fatiha);
		// latin, meal and sozluk switch the whole list's text. Sözlük rows use "-->" and list the
		// words, separated by " - ".
		fatiha.findViewById(R.id.latin).performClick();
		assertEquals("3 - Errahmânirrahîm.", yazi(satir(ayetler, 2), R.id.ayet));
		fatiha.findViewById(R.id.meal).performClick();
		assertEquals("3 - O, Rahmân'dır, Rahîm'dir.", yazi(satir(ayetler, 2), R.id.ayet));
		fatiha.findViewById(R.id.sozluk).performClick();
		assertEquals("1 --> bi: ile - ismi: adı - allahi: Allah'ın - er-rahmani: Rahmân olan - er-rahimi: Rahîm olan",
				yazi(satir(ayetler, 0), R.id.ayet));

		KuranSureActivity ihlas = sureAc(112, "İhlas");
		ayetler = ayetListesi(ihlas);
		// In Arabic, İhlas verse 1 starts with BESMELE_SATIRI. In meal mode the besmele meal comes
		// first on its own line, and verse 2 carries no besmele.
		assertEquals("1 - " + BESMELE_SATIRI + "قُلْ هُوَ اللَّهُ أَحَدٌ", yazi(satir(ayetler, 0), R.id.ayet));
		ihlas.findViewById(R.id.meal).performClick();
		assertEquals("1 - Rahman ve Rahim Allah'ın adıyla\nDe ki: O, Allah'tır, bir tektir.",
				yazi(satir(ayetler, 0), R.id.ayet));
		assertEquals("2 - Allah Samed'dir (Her şey O'na muhtaçtır, O, hiçbir şeye muhtaç değildir).",
				yazi(satir(ayetler, 1), R.id.ayet));
	}

	@Test
	public void arapcaninAltindakiSatirAyaraGoreGosterilirVeKopyalanir() {
		baslat();
		// With mealolsunmu on, "arapcaalti" chooses what textView1y shows under the Arabic:
		// "altilatince" gives the transliteration and "altisozluk" the word list.
		ayarlar().edit().putBoolean("mealolsunmu", true).putString("arapcaalti", "altilatince").commit();
		ListView ayetler = ayetListesi(sureAc(1, "Fatiha"));
		assertEquals("Errahmânirrahîm.", yazi(satir(ayetler, 2), R.id.textView1y));
		ayarlar().edit().putString("arapcaalti", "altisozluk").commit();
		ayetler = ayetListesi(sureAc(1, "Fatiha"));
		assertEquals("er-rahmani: Rahmân - er-rahimi: Rahîm", yazi(satir(ayetler, 2), R.id.textView1y));
		// Copy takes the Arabic and the meal separated by a blank line, not the word list shown
		// under it.
		ayetMenusu(ayetler, 2).findViewById(R.id.button5).performClick();
		assertEquals("Fatiha 3.Ayet: الرَّحْمَٰنِ الرَّحِيمِ\n\nO, Rahmân'dır, Rahîm'dir.", pano());
	}

	@Test
	public void sonKaldigimYerAyetiVeSureyiKirmiziIsaretler() {
		Splash splash = baslat();
		KuranSureActivity fatiha = sureAc(1, "Fatiha");
		ListView ayetler = ayetListesi(fatiha);
		// button6 marks verse 3 as the last place. Only that verse row turns red, and so does
		// Fatiha's row in the surah list.
		ayetMenusu(ayetler, 2).findViewById(R.id.button6).performClick();
		assertEquals("Son kaldiginiz yer olarak işaretlendi", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.RED, renk(satir(ayetler, 2), R.id.ayet));
		assertNotEquals(Color.RED, renk(satir(ayetler, 1), R.id.ayet));

		KuranActivity liste = ekranAc(KuranActivity.class, menudenSec(splash, 1, 1));
		ListView sureler = (ListView) liste.findViewById(R.id.surelistview);
		assertEquals(Color.RED, renk(satir(sureler, 0), R.id.sure));
		assertNotEquals(Color.RED, renk(satir(sureler, 1), R.id.sure));
	}

	@Test
	public void ayetKopyalanirVeFavorilereKaydedilir() {
		Splash splash = baslat();
		ListView ayetler = ayetListesi(sureAc(1, "Fatiha"));
		ayetMenusu(ayetler, 1).findViewById(R.id.button5).performClick();
		assertEquals("Fatiha 2.Ayet: الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", pano());

		ayetMenusu(ayetler, 1).findViewById(R.id.button7).performClick();
		AlertDialog kayit = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) kayit.findViewById(R.id.userInput1)).setText(" Şükür 'notu' ");
		kayit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		bosalt();
		assertEquals("Şükür 'notu' Eklendi", ShadowToast.getTextOfLatestToast());

		favorilerim favoriler = ekranAc(favorilerim.class, menudenSec(splash, 1, 7));
		ListView liste = (ListView) favoriler.findViewById(R.id.favolist);
		assertEquals(1, liste.getAdapter().getCount());
		View kayitli = satir(liste, 0);
		assertEquals("Başlık : Şükür notu\n\n(Sure No:1  Ayet No :2)", yazi(kayitli, R.id.sure));
		assertEquals("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", yazi(kayitli, R.id.favben));
	}

	@Test
	public void yaziBoyutuModaGoreDegisirVeSaklanir() {
		baslat();
		ListView ayetler = ayetListesi(sureAc(1, "Fatiha"));
		// In Arabic mode, button8 stores arapcaboyut 46 and applies it in sp. The reopened screen
		// reads 46 again.
		ayetMenusu(ayetler, 0).findViewById(R.id.button8).performClick();
		assertEquals(46, ayarlar().getInt("arapcaboyut", 0));
		// getTextSize returns pixels, so the expected value goes through sp(), and floats are
		// compared within 0.01.
		assertEquals(sp(46), boyut(satir(ayetler, 0)), 0.01);

		KuranSureActivity yeniden = sureAc(1, "Fatiha");
		ayetler = ayetListesi(yeniden);
		assertEquals(sp(46), boyut(satir(ayetler, 0)), 0.01);
		yeniden.findViewById(R.id.meal).performClick();
		// In meal mode, button10 stores mealboyut 17 and leaves arapcaboyut at 46, so each mode
		// keeps its own size.
		ayetMenusu(ayetler, 0).findViewById(R.id.button10).performClick();
		assertEquals(17, ayarlar().getInt("mealboyut", 0));
		assertEquals(46, ayarlar().getInt("arapcaboyut", 0));
		assertEquals(sp(17), boyut(satir(ayetler, 0)), 0.01);
	}

	@Test
	public void hadisTefsirVeMealKarsilastirmasiAyeteGoreAcilir() {
		baslat();
		KuranSureActivity ihlas = sureAc(112, "İhlas");
		ListView ayetler = ayetListesi(ihlas);
		// button9 shows the hadith for the verse. Verse 2 has none, so the sorry text appears.
		ayetMenusu(ayetler, 0).findViewById(R.id.button9).performClick();
		assertEquals("Ebû Saîd el-Hudrî'den: İhlas suresi Kur'an'ın üçte birine denktir. (Buhârî, Fedâilü'l-Kur'ân)",
				diyalogYazisi());
		ayetMenusu(ayetler, 1).findViewById(R.id.button9).performClick();
		assertEquals("Üzgünüm bu ayete ait hadis bulamadik :(", diyalogYazisi());

		// button4 compares the transliteration and four meals, each under its heading and
		// separated by blank lines.
		ayetMenusu(ayetler, 1).findViewById(R.id.button4).performClick();
		assertEquals("Okunuş:\nAllâhüssamed.\n\nElmalılı H.Yazır:\nAllah Samed'dir.\n\nD.(Sadeleştirilmiş):\n"
				+ "Allah Samed'dir (Her şey O'na muhtaçtır, O, hiçbir şeye muhtaç değildir).\n\nİbni Kesir:\n"
				+ "Allah her şeyin kendisine yöneldiği, ihtiyaçsız olandır.\n\nTefhimul-Kuran:\n"
				+ "Allah, Samed'dir (her şey Kendisine muhtaç olandır).", diyalogYazisi());

		// button11 opens TefsirEk with "satir" 15 for İhlas 2, and that page's text starts with
		// "Geniş tefsir (İhlas 2):".
		ayetMenusu(ayetler, 1).findViewById(R.id.button11).performClick();
		Intent intent = shadowOf(ihlas).getNextStartedActivity();
		assertEquals(15, intent.getIntExtra("satir", 0));
		TefsirEk tefsir = ekranAc(TefsirEk.class, intent);
		String metin = ((TextView) tefsir.findViewById(R.id.textView1uu)).getText().toString();
		assertTrue(metin, metin.startsWith("Geniş tefsir (İhlas 2):"));
	}

	@Test
	public void cuzModundaKopyalananVePaylasilanMetinAyetinSuresiniAdlandirir() {
		baslat();
		// The cüz screen is opened straight from its "cuzno" and "cuzisim" extras, without the
		// list.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuranCuzActivity.class)
				.putExtra("cuzno", 30).putExtra("cuzisim", "30.Cüz");
		KuranCuzActivity cuz = ekranAc(KuranCuzActivity.class, intent);
		ListView ayetler = ayetListesi(cuz);
		ayetMenusu(ayetler, 4).findViewById(R.id.button5).performClick();
		// Row 4 is Felak 1. The copied text names the cüz, the surah and "113/1".
		assertEquals("30.Cüz Felak 113/1.Ayet: قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ", pano());

		cuz.findViewById(R.id.meal).performClick();
		// button12 starts a chooser whose EXTRA_INTENT wraps the share Intent. In meal mode the
		// shared text uses "1.Ayet" without the surah number.
		ayetMenusu(ayetler, 4).findViewById(R.id.button12).performClick();
		Intent secici = shadowOf(cuz).getNextStartedActivity();
		Intent paylas = secici.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("30.Cüz Felak 1.Ayet: De ki: Sabahın Rabbine sığınırım.", paylas.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void secdeBildirisiSatirYenidenCizilinceTekrarCikmaz() {
		baslat();
		// Marks İhlas 1 as a secde verse in the Kuran table through DataHelper's static instance.
		DataHelper.dataHelper.database.execSQL("UPDATE Kuran SET Secde=? WHERE Sure=? AND Ayet=?", new Object[] { 1, 112, 1 });
		ListView ayetler = ayetListesi(sureAc(112, "İhlas"));
		// Building the row twice must show only one "Bildiri" dialog. The cüz screen adds its own
		// single notice, so the total becomes 2.
		satir(ayetler, 0);
		satir(ayetler, 0);
		assertEquals(1, bildiriSayisi());

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuranCuzActivity.class)
				.putExtra("cuzno", 30).putExtra("cuzisim", "30.Cüz");
		ayetler = ayetListesi(ekranAc(KuranCuzActivity.class, intent));
		satir(ayetler, 0);
		satir(ayetler, 0);
		assertEquals(2, bildiriSayisi());
	}

	private static SharedPreferences ayarlar() {
		// The default preferences hold the reading settings, apart from the "dua" file.
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static KuranSureActivity sureAc(int no, String ad) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuranSureActivity.class)
				.putExtra("sureNo", no).putExtra("sureName", ad);
		return ekranAc(KuranSureActivity.class, intent);
	}

	/** The first verse of Fatiha as Meal mode shows it. */
	private static String fatihaMeal() {
		KuranSureActivity fatiha = sureAc(1, "Fatiha");
		fatiha.findViewById(R.id.meal).performClick();
		return yazi(satir(ayetListesi(fatiha), 0), R.id.ayet);
	}

	/** Taps a surah row and item secim of its menu; returns what that started, if anything. */
	private static Intent sec(KuranActivity liste, View satir, int secim) {
		satir.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(secim);
		// Returns null when the chosen item starts nothing, as with the memorize and quick-access
		// items.
		return shadowOf(liste).getNextStartedActivity();
	}

	private static ListView ayetListesi(Activity ekran) {
		return (ListView) ekran.findViewById(R.id.listview);
	}

	private static AlertDialog ayetMenusu(ListView ayetler, int sira) {
		satir(ayetler, sira).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static View satir(ListView liste, int sira) {
		// With a null convertView, each call builds a new row, so the row reflects state changed
		// after the list was first shown.
		return liste.getAdapter().getView(sira, null, liste);
	}

	private static int renk(View kok, int id) {
		return ((TextView) kok.findViewById(id)).getCurrentTextColor();
	}

	private static float boyut(View satir) {
		return ((TextView) satir.findViewById(R.id.ayet)).getTextSize();
	}

	private static float sp(int deger) {
		// Converts sp to pixels with the display's scaledDensity; e.g. 46 sp at a scaledDensity of
		// 1.0 is 46 px.
		return deger * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
	}

	private static int simge(View satir) {
		// Returns the drawable resource the ezbermi icon was built from: ezber when marked,
		// accessory otherwise.
		return shadowOf(((ImageView) satir.findViewById(R.id.ezbermi)).getDrawable()).getCreatedFromResId();
	}

	/** How many secde notices have been shown. */
	private static long bildiriSayisi() {
		// distinct counts each dialog object once, and only dialogs titled "Bildiri" are counted.
		return ShadowDialog.getShownDialogs().stream().distinct()
				.filter(d -> "Bildiri".equals(String.valueOf(shadowOf(d).getTitle()))).count();
	}

	private static String diyalogYazisi() {
		// Reads the dialog's textmsg view, where the hadith and comparison texts appear.
		return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textmsg)).getText().toString();
	}
}
