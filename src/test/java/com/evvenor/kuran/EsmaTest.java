/*
 * Robolectric tests for the Esmaül Hüsna screens: the name list with Turkish-aware search, the
 * detail page with its zikir counter and limit alert, the ordered pager that reopens on its last
 * page, and the text shown before reading. Detail pages are reached the way a user reaches them.
 * esmaAc clicks a built row, takes the Intent that the list started and passes it to ekranAc.
 * Counters are checked across back presses and reopenings to show that each name keeps its own
 * count.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class EsmaTest extends UygulamaTesti {

	@Test
	public void esmaListesiIsminSayfasiniVeZikirSayaciniAcar() throws Exception {
		EsmaHusnaList liste = ac(0, 0);
		ListView lv = (ListView) liste.findViewById(R.id.esmalistview);

		// The list holds 10 names, from Allah at row 0 to El-Cebbâr at row 9.
		assertEquals(10, lv.getAdapter().getCount());
		assertEquals("Allah", satir(lv, 0));
		assertEquals("El-Cebbâr", satir(lv, 9));
		EsmaDetay detay = esmaAc(liste, 1);
		assertEquals("الرَّحْمَنُ", metin(detay, R.id.esmaarap));
		assertTrue(metin(detay, R.id.textView1t).startsWith("Er-Rahmân\n\nDünyada bütün yaratılmışlara"));
		// Er-Rahmân's text carries its zikir count of 298. The on-screen counter starts at "0",
		// and one tap of button1x raises it to "1".
		assertTrue(metin(detay, R.id.textView1t).contains("Zikir Sayısı: 298"));
		assertEquals("0", metin(detay, R.id.textView3));
		detay.findViewById(R.id.button1x).performClick();
		assertEquals("1", metin(detay, R.id.textView3));
	}

	@Test
	public void siraliEsmaSayfalariGosterirVeSonSayfadaAcilir() throws Exception {
		siraliesma ekran = ac(0, 1);
		ViewPager pager = (ViewPager) ekran.findViewById(R.id.pager);

		assertEquals(10, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertTrue(sayfa(pager).contains("İsim :\nAllah\n\nArapça :\nاللَّهُ"));
		pager.setCurrentItem(3, false);
		bosalt();
		assertTrue(sayfa(pager).contains("İsim :\nEl-Melik"));
		// Pager index 3 is stored one-based as 4 under "siraliesma".
		assertEquals(4, ekran.getSharedPreferences("dua", 0).getInt("siraliesma", 0));

		// A fresh screen opened from the menu must land on index 3, which is the stored 4 minus
		// one.
		siraliesma yeniden = ekranAc(siraliesma.class, menudenSec(baslat(), 0, 1));
		ViewPager pager2 = (ViewPager) yeniden.findViewById(R.id.pager);
		assertEquals(3, pager2.getCurrentItem());
		assertTrue(sayfa(pager2).contains("İsim :\nEl-Melik"));
	}

	@Test
	public void okumadanOnceMetniniGosterir() throws Exception {
		okumadan ekran = ac(1, 0);

		String yazi = metin(ekran, R.id.textView1okumadan);
		assertTrue(yazi.startsWith("Kur'an-ı Kerim'i okumaya başlamadan önce abdest alınır"));
		assertTrue(yazi.contains("\"Eûzü billâhi mineşşeytânirracîm\""));
		assertTrue(yazi.endsWith("\"Sadakallâhül azîm\" denilir ve dua edilir."));
	}

	@Test
	public void aramaTurkceBuyukHarfleSuzerVeSuzulenIsmiAcar() throws Exception {
		EsmaHusnaList liste = ac(0, 0);
		ListView lv = (ListView) liste.findViewById(R.id.esmalistview);
		EditText ara = (EditText) liste.findViewById(R.id.searchtext);

		// The filter folds Turkish case, so "MÜHEYMİN" with a dotted İ matches only El-Müheymin.
		// "el-" matches 6 of the 10 names, "xyz" matches none, and an empty text brings back all
		// 10.
		ara.setText("MÜHEYMİN");
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("El-Müheymin", satir(lv, 0));
		ara.setText("el-");
		assertEquals(6, lv.getAdapter().getCount());
		ara.setText("xyz");
		assertEquals(0, lv.getAdapter().getCount());
		ara.setText("");
		assertEquals(10, lv.getAdapter().getCount());

		// After filtering, row 0 is the first match. Opening it must give El-Azîz and not Allah,
		// so the page opened follows the filtered row, not the name's place in the full list.
		ara.setText("azî");
		EsmaDetay detay = esmaAc(liste, 0);
		assertTrue(metin(detay, R.id.textView1t).startsWith("El-Azîz\n"));
		assertEquals("الْعَزِيزُ", metin(detay, R.id.esmaarap));
	}

	@Test
	public void zikirUyarisiYalnizcaIsminSayisindaGelir() throws Exception {
		EsmaHusnaList liste = ac(0, 0);
		EsmaDetay detay = esmaAc(liste, 0);
		Vibrator titresim = (Vibrator) detay.getSystemService(Context.VIBRATOR_SERVICE);

		// Taps 1 to 65 stay under the limit: no UYARI dialog appears and nothing vibrates. The
		// 66th tap brings the alert and a 500 ms vibration, and the counter still shows 66.
		for (int i = 1; i < 66; i++) {
			detay.findViewById(R.id.button1x).performClick();
		}
		assertEquals("65", metin(detay, R.id.textView3));
		// baslik gives null when no dialog has been shown, so this passes whether there is no
		// dialog or a different one.
		assertNotEquals("UYARI", baslik(ShadowAlertDialog.getLatestAlertDialog()));
		assertEquals(0, shadowOf(titresim).getMilliseconds());

		detay.findViewById(R.id.button1x).performClick();
		AlertDialog uyari = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("UYARI", baslik(uyari));
		assertEquals("Belirlenen Zikir limitine ulaştınız!!!!", shadowOf(uyari).getMessage().toString());
		assertEquals(500, shadowOf(titresim).getMilliseconds());
		assertEquals("66", metin(detay, R.id.textView3));

		// After the alert is closed, tap 67 still counts. The latest dialog is the same object, so
		// no second alert was created.
		uyari.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		detay.findViewById(R.id.button1x).performClick();
		assertEquals("67", metin(detay, R.id.textView3));
		assertSame(uyari, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sayacHerIsimIcinAyriSaklanirVeSifirlanir() throws Exception {
		EsmaHusnaList liste = ac(0, 0);
		EsmaDetay allah = esmaAc(liste, 0);
		for (int i = 0; i < 3; i++) {
			allah.findViewById(R.id.button1x).performClick();
		}
		allah.onBackPressed();

		EsmaDetay rahman = esmaAc(liste, 1);
		// Er-Rahmân shows 0 even though Allah has 3, so the counters are kept separately for each
		// name.
		assertEquals("0", metin(rahman, R.id.textView3));
		rahman.onBackPressed();
		EsmaDetay yeniden = esmaAc(liste, 0);
		// Reopening Allah brings back the 3 taps made before the back press.
		assertEquals("3", metin(yeniden, R.id.textView3));
		yeniden.findViewById(R.id.button1x).performClick();
		assertEquals("4", metin(yeniden, R.id.textView3));

		// button2 resets the counter to 0. The single tap after it gives 1, and that 1 is what the
		// next opening shows.
		yeniden.findViewById(R.id.button2).performClick();
		assertEquals("0", metin(yeniden, R.id.textView3));
		yeniden.findViewById(R.id.button1x).performClick();
		assertEquals("1", metin(yeniden, R.id.textView3));
		yeniden.onBackPressed();
		assertEquals("1", metin(esmaAc(liste, 0), R.id.textView3));
	}

	/** Taps the row at sira the way a user does and opens the name's page. */
	private static EsmaDetay esmaAc(EsmaHusnaList liste, int sira) {
		ListView lv = (ListView) liste.findViewById(R.id.esmalistview);
		// With a null convertView, getView builds a fresh row. performClick fires the listener set
		// on the row itself, not the ListView's item-click listener.
		lv.getAdapter().getView(sira, null, lv).performClick();
		// getNextStartedActivity removes the Intent from the shadow's queue, so each call returns
		// the next one started.
		Intent intent = shadowOf(liste).getNextStartedActivity();
		return ekranAc(EsmaDetay.class, intent);
	}

	private static String satir(ListView lv, int sira) {
		return ((TextView) lv.getAdapter().getView(sira, null, lv).findViewById(R.id.sure)).getText().toString();
	}

	private static String metin(Activity ekran, int id) {
		return ((TextView) ekran.findViewById(id)).getText().toString();
	}

	private static String sayfa(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The TextView is looked up for every child, but only the child whose left edge equals
			// the scroll offset, the page on screen, is returned.
			TextView txt = (TextView) pager.getChildAt(i).findViewById(R.id.siralitxt);
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return txt.getText().toString();
			}
		}
		throw new AssertionError("sayfa yok");
	}

	private static String baslik(AlertDialog dialog) {
		// Returns null when no dialog exists. String.valueOf turns the CharSequence title into a
		// String.
		return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
	}
}
