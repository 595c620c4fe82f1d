/*
 * Opens the verse screens through Splash's menu under Robolectric and checks what their adapters
 * show and copy. The entries used are 1/3 Duam, 1/4 SifaAyet, 1/5 Fihristim, 1/6 KuranAraActivity
 * and 1/9 ayetegit. Rows are read by calling getView with a null convertView, so each read builds
 * a fresh row and takes text from the view id named. Copy flows are checked against pano() and the
 * latest toast.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AyetlerTest extends UygulamaTesti {

	/**
	 * The expected Arabic of the verse referenced as (10/57). It is shared by the DuaDetay row,
	 * its clipboard text and SifaAyet's row 1.
	 */
	private static final String ARAP_1057 = "يَا أَيُّهَا النَّاسُ قَدْ جَاءَتْكُمْ مَوْعِظَةٌ مِنْ رَبِّكُمْ وَشِفَاءٌ لِمَا فِي الصُّدُورِ وَهُدًى وَرَحْمَةٌ لِلْمُؤْمِنِينَ";
	private static final String MEAL_1057 = "Ey insanlar! Size Rabbinizden bir öğüt, gönüllerdeki (dertlere) bir şifa, mü'minler için bir hidayet ve bir rahmet gelmiştir.";
	private static final String MEAL_1121 = "De ki: O, Allah'tır, bir tektir.";

	@Test
	public void duaKonusununAyetleriniGosterirVeKopyalar() throws Exception {
		// Per BaslangicTest's table, entry 1/3 is Duam.
		Duam duam = ac(1, 3);
		ListView konular = (ListView) duam.findViewById(R.id.esmalistview);
		assertEquals(4, konular.getAdapter().getCount());
		assertEquals("Şifa Duası", satir(konular, 0));

		// dokun fails unless the tap started DuaDetay.
		Activity detay = dokun(duam, konular, 0, DuaDetay.class);
		ListView ayetler = (ListView) detay.findViewById(R.id.favolist);
		assertEquals(3, ayetler.getAdapter().getCount());
		View ucuncu = ayetler.getAdapter().getView(2, null, ayetler);
		assertEquals(ARAP_1057, yazi(ucuncu, R.id.arapx));
		assertEquals("Yâ eyyühennâsü kad câetküm mev'ızatün min rabbiküm ve şifâün limâ fis sudûri ve hüden ve rahmetün lil mü'minîn.",
				yazi(ucuncu, R.id.latinx));
		// DuaDetay appends the reference straight after the meal, with no line break. FihristEk
		// puts "\n" before it.
		assertEquals(MEAL_1057 + "(10/57)", yazi(ucuncu, R.id.mealx));

		ayetler.performItemClick(ucuncu, 2, 0);
		// Item 0 of the dialog that the row opens is the copy choice. The copied text labels the
		// Arapça, Latince and Meal lines and puts the reference on a line of its own.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("Arapça:" + ARAP_1057 + "\nLatince:Yâ eyyühennâsü kad câetküm mev'ızatün min rabbiküm ve şifâün limâ fis sudûri"
				+ " ve hüden ve rahmetün lil mü'minîn.\nMeal:" + MEAL_1057 + "\n(10/57)", pano());
		assertEquals("Başarıyla Kopyalandı", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sifaAyetleriAltiAyetiGosterir() throws Exception {
		SifaAyet sifa = ac(1, 4);
		ListView lv = (ListView) sifa.findViewById(R.id.listview);

		assertEquals("Şifa Ayetleri", ((TextView) sifa.findViewById(R.id.sure)).getText().toString());
		assertEquals(6, lv.getAdapter().getCount());
		// In the default mode each row starts with this prefix and a newline, as rows 1 and 4
		// show.
		String besmele = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 \n";
		assertEquals(besmele + ARAP_1057, yazi(lv.getAdapter().getView(1, null, lv), R.id.ayet));
		assertEquals(besmele + "وَإِذَا مَرِضْتُ فَهُوَ يَشْفِينِ", yazi(lv.getAdapter().getView(4, null, lv), R.id.ayet));
	}

	@Test
	public void sifaAyetiSecilenBicimdeGosterilirVeKopyalanir() throws Exception {
		SifaAyet sifa = ac(1, 4);
		ListView lv = (ListView) sifa.findViewById(R.id.listview);

		// The latin and meal buttons switch the rendering of every row. Each mode has its own
		// opening line, as the expected strings show.
		sifa.findViewById(R.id.latin).performClick();
		assertEquals("Bismillahirrahmanirrahim\nVe izâ maridtü fe hüve yeşfîn.", yazi(lv.getAdapter().getView(4, null, lv), R.id.ayet));
		sifa.findViewById(R.id.meal).performClick();
		View satir = lv.getAdapter().getView(1, null, lv);
		assertEquals("Rahman ve Rahim Allah'ın adıyla\n" + MEAL_1057, yazi(satir, R.id.ayet));

		// Here a tap on the row view itself opens the copy dialog, not a ListView item click.
		satir.performClick();
		kopyala();
		assertEquals("Rahman ve Rahim Allah'ın adıyla\n" + MEAL_1057, pano());
		assertEquals("Başarıyla Kopyalandı", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fihristKonusununAyetleriniVeMealiniGosterir() throws Exception {
		Fihristim fihrist = ac(1, 5);
		ListView konular = (ListView) fihrist.findViewById(R.id.esmalistview);
		assertEquals(5, konular.getAdapter().getCount());
		assertEquals("Şifa", satir(konular, 0));

		Activity detay = dokun(fihrist, konular, 0, FihristDetay.class);
		ListView ayetler = (ListView) detay.findViewById(R.id.favolist);
		assertEquals(6, ayetler.getAdapter().getCount());
		// Verse rows read "<sure name> <verse>.Ayet".
		assertEquals("Tevbe 14.Ayet", satir(ayetler, 0));
		assertEquals("Yunus 57.Ayet", satir(ayetler, 1));

		Activity ek = dokun(detay, ayetler, 1, FihristEk.class);
		ListView meal = (ListView) ek.findViewById(R.id.favolist);
		assertEquals(1, meal.getAdapter().getCount());
		assertEquals(MEAL_1057 + "\n(10/57)", satir(meal, 0));
		meal.getAdapter().getView(0, null, meal).performClick();
		kopyala();
		assertEquals(MEAL_1057 + "\n(10/57)", pano());
	}

	@Test
	public void kuranAramasiBulunanlariGosterirVeKopyalar() throws Exception {
		KuranAraActivity ara = ac(1, 6);
		ListView lv = (ListView) ara.findViewById(R.id.surelistview);

		List<String> sonuc = ara(ara, "hastaland");
		// One hit is in the meal and one in the Latin text, both of verse 26/80. Each row ends
		// with the reference line.
		assertEquals(2, sonuc.size());
		assertEquals("Hastalandığımda bana şifa veren O'dur.\n(Sure No:26  Ayet No :80)", sonuc.get(0));
		assertEquals("Ve izâ maridtü fe hüve yeşfîn.\n(Sure No:26  Ayet No :80)", sonuc.get(1));

		lv.getAdapter().getView(1, null, lv).performClick();
		kopyala();
		assertEquals("Ve izâ maridtü fe hüve yeşfîn.\n(Sure No:26  Ayet No :80)", pano());
	}

	@Test
	public void kuranAramasiDortMetindeArarVeKaynagaGoreRenklendirir() throws Exception {
		KuranAraActivity ara = ac(1, 6);
		ListView lv = (ListView) ara.findViewById(R.id.surelistview);

		// Arabic with harakat: the hit, then its Latin and its meal.
		List<String> sonuc = ara(ara, "يَشْفِينِ");
		assertEquals(3, sonuc.size());
		assertEquals("وَإِذَا مَرِضْتُ فَهُوَ يَشْفِينِ\n(Sure No:26  Ayet No :80)", sonuc.get(0));
		// The colour shows which text matched, going by the asserts: CYAN for Arabic with harakat,
		// GREEN for Arabic without, YELLOW for Latin and WHITE for meal.
		assertEquals(Color.CYAN, renk(lv, 0));
		assertEquals(Color.YELLOW, renk(lv, 1));
		assertEquals(Color.WHITE, renk(lv, 2));
		// Arabic without harakat, then its Latin.
		sonuc = ara(ara, "فهو يشفين");
		assertEquals(2, sonuc.size());
		assertEquals("وإذا مرضت فهو يشفين\n(Sure No:26  Ayet No :80)", sonuc.get(0));
		assertEquals(Color.GREEN, renk(lv, 0));
		assertEquals(Color.YELLOW, renk(lv, 1));
		// Latin, then its meal; quotes are dropped before the search.
		sonuc = ara(ara, "'Allâhüssamed'");
		assertEquals(2, sonuc.size());
		assertEquals("Allâhüssamed.\n(Sure No:112  Ayet No :2)", sonuc.get(0));
		assertEquals(Color.YELLOW, renk(lv, 0));
		assertEquals(Color.WHITE, renk(lv, 1));
		// A search without hits clears the rows of the last one.
		assertEquals(0, ara(ara, "bulunmayan").size());
	}

	@Test
	public void konuAramalariTurkceKucukHarfleSuzer() throws Exception {
		Duam duam = ac(1, 3);
		ListView konular = (ListView) duam.findViewById(R.id.esmalistview);
		EditText ara = (EditText) duam.findViewById(R.id.searchtextdua);
		ara.setText("DUASI");
		assertEquals(3, konular.getAdapter().getCount());
		ara.setText("İHLAS");
		assertEquals(1, konular.getAdapter().getCount());
		// Position 0 of the filtered list opens the İhlas topic, not the first unfiltered one, as
		// its 112/1 meal shows.
		Activity detay = dokun(duam, konular, 0, DuaDetay.class);
		ListView ayetler = (ListView) detay.findViewById(R.id.favolist);
		assertEquals(2, ayetler.getAdapter().getCount());
		assertEquals(MEAL_1121 + "(112/1)", yazi(ayetler.getAdapter().getView(0, null, ayetler), R.id.mealx));
		ara.setText("");
		assertEquals(4, konular.getAdapter().getCount());
		// Closes the detail screen before Fihristim is opened from a fresh baslat().
		detay.onBackPressed();

		Fihristim fihrist = ekranAc(Fihristim.class, menudenSec(baslat(), 1, 5));
		konular = (ListView) fihrist.findViewById(R.id.esmalistview);
		ara = (EditText) fihrist.findViewById(R.id.searchtextfihris);
		ara.setText("SIĞINMA");
		assertEquals(1, konular.getAdapter().getCount());
		assertEquals("Sığınma (İstiâze)", satir(konular, 0));
		detay = dokun(fihrist, konular, 0, FihristDetay.class);
		ayetler = (ListView) detay.findViewById(R.id.favolist);
		assertEquals(3, ayetler.getAdapter().getCount());
		assertEquals("Felak 1.Ayet", satir(ayetler, 0));
		ara.setText("yok");
		// No match leaves zero rows, and clearing the text brings back all five topics.
		assertEquals(0, konular.getAdapter().getCount());
		ara.setText("");
		assertEquals(5, konular.getAdapter().getCount());
	}

	@Test
	public void mealGetirAyetinMealiniGosterirVeKopyalar() throws Exception {
		ayetegit ekran = ac(1, 9);
		TextView onizleme = (TextView) ekran.findViewById(R.id.textView3ayetegir);

		getir(ekran, "112", "1");
		assertEquals(MEAL_1121 + "\n(112/1)", onizleme.getText().toString());
		ekran.findViewById(R.id.button1ayetegirkopyala).performClick();
		assertEquals(MEAL_1121 + "\n(112/1)", pano());
		assertEquals("Başarıyla Kopyalandı", ShadowToast.getTextOfLatestToast());

		// A verse missing from the meal leaves the preview empty, not showing the last one.
		getir(ekran, "2", "255");
		assertEquals("", onizleme.getText().toString());
		// The 112/1 load first fills the preview, so the empty result for an empty sure number
		// shows a clear, not a preview that was already empty.
		getir(ekran, "112", "1");
		getir(ekran, "", "1");
		assertEquals("", onizleme.getText().toString());
	}

	/** Taps "Kopyala" in the dialog that the row opened. */
	private static void kopyala() {
		// Presses the dialog's positive button, which the tests expect to copy.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		bosalt();
	}

	/**
	 * Fills the sure and ayet fields, then taps the fetch button.
	 */
	private static void getir(ayetegit ekran, String sure, String ayet) {
		((EditText) ekran.findViewById(R.id.editText1ayetesure)).setText(sure);
		((EditText) ekran.findViewById(R.id.editText2ayeteayet)).setText(ayet);
		ekran.findViewById(R.id.button1ayetegir).performClick();
	}

	/** Types the text, taps "Ara" and returns the rows shown. */
	private static List<String> ara(KuranAraActivity ekran, String metin) {
		((EditText) ekran.findViewById(R.id.editText1ara)).setText(metin);
		ekran.findViewById(R.id.button1x).performClick();
		ListView lv = (ListView) ekran.findViewById(R.id.surelistview);
		List<String> satirlar = new ArrayList<String>();
		// Reads every adapter row, so the list shows exactly the latest search's hits.
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			satirlar.add(satir(lv, i));
		}
		return satirlar;
	}

	private static int renk(ListView lv, int sira) {
		// Reads the background of the row's R.id.sure view. The cast fails unless that background
		// is a ColorDrawable.
		return ((ColorDrawable) lv.getAdapter().getView(sira, null, lv).findViewById(R.id.sure).getBackground()).getColor();
	}

	/** Taps the row the way a user does and opens the screen that it starts. */
	private static <T extends Activity> T dokun(Activity ekran, ListView lv, int sira, Class<T> sinif) {
		// performClick only reaches a listener that the adapter set on the row view. The
		// ListView's item listener is not called this way.
		lv.getAdapter().getView(sira, null, lv).performClick();
		// Takes the next queued Intent. If the tap started nothing, this is null and getComponent
		// throws.
		Intent intent = shadowOf(ekran).getNextStartedActivity();
		assertEquals(sinif.getName(), intent.getComponent().getClassName());
		return ekranAc(sinif, intent);
	}

	private static String satir(ListView lv, int sira) {
		// Row text is taken from the R.id.sure view.
		return yazi(lv.getAdapter().getView(sira, null, lv), R.id.sure);
	}
}
