/*
 * Exercises the four screens behind menu group 4: entries 0, 1 and 3 list the 114 surahs and open
 * one surah's page, and entry 2 opens a single page. Each test reaches a screen through the shared
 * helpers that start the app, tap a menu entry and open the intent it starts. Pages load from the
 * app's assets, font size and bookmark changes must still show when a screen is opened again, and
 * a saved scroll only returns once the page-finished callback runs.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TefsirlerTest extends UygulamaTesti {

	@Test
	public void esbabNuzulSuresininSayfasiniAcar() throws Exception {
		Sebeb liste = ac(4, 0);

		// One row per surah; row index 111 is surah 112, because rows count from zero.
		assertEquals(114, satirlar(liste).getAdapter().getCount());
		assertEquals("112 - İhlas", satirYazisi(liste, 111).getText().toString());
		sayfaYukler(surePenceresi(liste, 111), "sebebinuzul/112.htm");
	}

	@Test
	public void tefhimSuresininSayfasiniAcar() throws Exception {
		Tefhimul liste = ac(4, 1);

		assertEquals("1 - Fatiha", satirYazisi(liste, 0).getText().toString());
		sayfaYukler(surePenceresi(liste, 0), "tefhimul/1.htm");
	}

	@Test
	public void safvetSuresininSayfasiniAcar() throws Exception {
		sabuni liste = ac(4, 3);

		assertEquals("114 - Nas", satirYazisi(liste, 113).getText().toString());
		sayfaYukler(surePenceresi(liste, 113), "sabuni/114.htm");
	}

	@Test
	public void kirkHadisYaziBoyunuVeKaldigiYeriSaklar() throws Exception {
		// Two "+" taps reach 12 and one "−" brings it to 11, so here each tap moves the size by
		// one.
		hadis40 ekran = ac(4, 2);
		WebView web = sayfaYukler(ekran, "40hadis.htm");
		ekran.findViewById(R.id.button1yazib).performClick();
		ekran.findViewById(R.id.button1yazib).performClick();
		assertEquals(12, web.getSettings().getDefaultFontSize());
		ekran.findViewById(R.id.button1yazik).performClick();
		assertEquals(11, web.getSettings().getDefaultFontSize());
		web.scrollTo(0, 200);
		ekran.findViewById(R.id.button1x).performClick();
		assertEquals("Kaldığınız yer işaretlendi", ShadowToast.getTextOfLatestToast());

		// A fresh app start must read back the size and bookmark saved above.
		WebView yeniden = (WebView) ac(4, 2).findViewById(R.id.webView1);
		assertEquals(11, yeniden.getSettings().getDefaultFontSize());
		// The page has no height until it has loaded; the bookmark is applied then.
		assertEquals(0, yeniden.getScrollY());
		// Firing the page-finished callback restores the 200-pixel bookmark.
		assertEquals(200, sayfaBiter(yeniden).getScrollY());
	}

	@Test
	public void sureAdiFiltresiTurkceHarfleEslesir() throws Exception {
		Sebeb liste = ac(4, 0);
		EditText arama = (EditText) liste.findViewById(R.id.searchtext);

		// The lowercase query matches the capital dotted "İ", leaving exactly one row.
		arama.setText("ihlas");
		assertEquals(1, satirlar(liste).getAdapter().getCount());
		assertEquals("112 - İhlas", satirYazisi(liste, 0).getText().toString());
		arama.setText("");
		assertEquals(114, satirlar(liste).getAdapter().getCount());
	}

	@Test
	public void yaziBoyuNuzulVeTefhimdeOrtakSafvetteAyridir() throws Exception {
		// One menu is reused so that every screen opened below shares the same app state.
		Splash menu = baslat();
		Activity nuzul = surePenceresi(ac(menu, 4, 0), 0);
		nuzul.findViewById(R.id.button1yazib).performClick();
		nuzul.findViewById(R.id.button1yazib).performClick();
		assertEquals(12, yaziBoyu(nuzul));

		Activity tefhim = surePenceresi(ac(menu, 4, 1), 0);
		// The size set on the Nuzul page shows on the Tefhim page, so these two share one setting.
		assertEquals(12, yaziBoyu(tefhim));
		tefhim.findViewById(R.id.button1yazik).performClick();
		assertEquals(11, yaziBoyu(tefhim));

		// Safvet keeps its own size (default 10): "+" adds 10, "−" takes 5.
		Activity safvet = surePenceresi(ac(menu, 4, 3), 0);
		assertEquals(10, yaziBoyu(safvet));
		safvet.findViewById(R.id.button1yazib).performClick();
		assertEquals(20, yaziBoyu(safvet));
		safvet.findViewById(R.id.button1yazik).performClick();
		assertEquals(15, yaziBoyu(safvet));
		// Reopening keeps Safvet at 15 and Nuzul at the 11 set from Tefhim, so Safvet's size stays
		// apart from the other two.
		assertEquals(15, yaziBoyu(surePenceresi(ac(menu, 4, 3), 0)));
		assertEquals(11, yaziBoyu(surePenceresi(ac(menu, 4, 0), 0)));
	}

	@Test
	public void kaldigiYerHerTefsirdeKendiSuresindeGeriGelir() throws Exception {
		Splash menu = baslat();
		// Only the three surah lists are tried; entry 2 has no surah rows.
		for (int cocuk : new int[] { 0, 1, 3 }) {
			Activity detay = surePenceresi(ac(menu, 4, cocuk), 111);
			WebView web = (WebView) detay.findViewById(R.id.webView1);
			web.scrollTo(0, 150);
			detay.findViewById(R.id.button1x).performClick();
			assertEquals("Kaldığınız yer işaretlendi", ShadowToast.getTextOfLatestToast());

			Activity liste = ac(menu, 4, cocuk);
			// The "4/cocuk" message names the list that failed; the bookmarked row turns red and
			// the others do not.
			assertEquals("4/" + cocuk, Color.RED, satirYazisi(liste, 111).getCurrentTextColor());
			assertNotEquals(Color.RED, satirYazisi(liste, 0).getCurrentTextColor());
			WebView kaldigi = (WebView) surePenceresi(liste, 111).findViewById(R.id.webView1);
			assertEquals(0, kaldigi.getScrollY());
			assertEquals("4/" + cocuk, 150, sayfaBiter(kaldigi).getScrollY());
			// A surah with no bookmark still opens at the top after loading.
			assertEquals(0, sayfaBiter((WebView) surePenceresi(liste, 0).findViewById(R.id.webView1)).getScrollY());
		}
	}

	/** Taps Tefsirler entry cocuk in the open menu and opens its list screen. */
	private static ListView satirlar(Activity liste) {
		// Returns the surah ListView that every row helper below reads.
		return (ListView) liste.findViewById(R.id.surelistview);
	}

	private static TextView satirYazisi(Activity liste, int sira) {
		ListView lv = satirlar(liste);
		// Builds the row view fresh, passing no recycled view, and reads its surah label.
		return (TextView) lv.getAdapter().getView(sira, null, lv).findViewById(R.id.sure);
	}

	/** Taps the surah row as the user does and opens the page screen that it starts. */
	private static Activity surePenceresi(Activity liste, int sira) throws Exception {
		ListView lv = satirlar(liste);
		lv.getAdapter().getView(sira, null, lv).performClick();
		// The row click starts the page screen from the list screen, so the intent is taken from
		// that screen's shadow.
		return intentiAc(shadowOf(liste).getNextStartedActivity());
	}

	/** The screen's WebView loads the bundled page, which exists in the assets. */
	private static WebView sayfaYukler(Activity ekran, String sayfa) throws Exception {
		WebView web = (WebView) ekran.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/" + sayfa, shadowOf(web).getLastLoadedUrl());
		// Opening the asset throws if the page is not bundled, which fails the test.
		ekran.getAssets().open(sayfa).close();
		return web;
	}

	/** Ends the page load as the WebView does: the screen's client hears of it. */
	private static WebView sayfaBiter(WebView web) {
		// Hands the last loaded URL to the screen's own client, just as a finished load would.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		return web;
	}

	private static int yaziBoyu(Activity ekran) {
		return ((WebView) ekran.findViewById(R.id.webView1)).getSettings().getDefaultFontSize();
	}
}
