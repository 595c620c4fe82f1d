/*
 * Robolectric tests for the extra screens: two swipeable image galleries, pages loaded from
 * bundled HTML, the Uhud, Bedir and Cevşen pagers that keep their page in the "dua" preferences,
 * and Tefeul's random verse dialog, which is checked against the bundled database. Each pager test
 * goes through gorunenSayfa. It moves the pager and returns the child whose left edge equals the
 * scroll offset, so the text read is the page on screen and not a neighbour the pager also built.
 * Some tests open a screen twice to show that it reopens on the stored page.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

public class DigerTest extends UygulamaTesti {

	@Test
	public void resimSayfalariKaydirilirVeBuyutulur() throws Exception {
		// Each row of yerler holds the two numbers passed to ac for one gallery, and the same row
		// of resimler lists the drawables its pages must show in order.
		int[][] yerler = { { 2, 0 }, { 5, 2 } };
		int[][] resimler = { { R.drawable.galeri1, R.drawable.galeri2, R.drawable.galeri3 },
				{ R.drawable.alibir, R.drawable.aliiki, R.drawable.aliuc, R.drawable.alidort, R.drawable.alibes } };
		for (int j = 0; j < yerler.length; j++) {
			Activity ekran = ac(yerler[j][0], yerler[j][1]);
			// The pager is taken as the first child of the content frame, not by id, so the
			// gallery's root view must itself be the pager.
			ViewPager pager = (ViewPager) ((ViewGroup) ekran.findViewById(android.R.id.content)).getChildAt(0);
			assertTrue(pager instanceof ZoomViewPager);
			assertEquals(resimler[j].length, pager.getAdapter().getCount());
			for (int i = 0; i < resimler[j].length; i++) {
				PhotoView sayfa = (PhotoView) gorunenSayfa(pager, i);
				// getCreatedFromResId gives the resource the drawable was built from, so page i
				// must show resimler[j][i]; for example j = 1, i = 4 expects alibes.
				assertEquals(resimler[j][i], shadowOf(sayfa.getDrawable()).getCreatedFromResId());
				assertTrue(sayfa.canZoom());
			}
			// Checked inside the loop, so each gallery must show the hint toast on its own.
			assertEquals("Geçişler için Parmağınızla sola kaydırın ve resimleride büyütebilirsiniz",
					ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void sayfaEkranlariKendiSayfalariniYukler() throws Exception {
		// cocuklar[i] and sayfalar[i] are paired, so child 11 must load ntesbihat.html. Children
		// 2, 5, 8, 9 and 10 are the gallery, pager and Tefeul screens that other tests in this
		// class cover.
		int[] cocuklar = { 0, 1, 3, 4, 6, 7, 11 };
		String[] sayfalar = { "peytesbihat.html", "adem.html", "hizir.html", "azam.html", "salavat.html", "esmaneb.html",
				"ntesbihat.html" };
		Splash menu = baslat();
		for (int i = 0; i < cocuklar.length; i++) {
			Activity ekran = ac(menu, 5, cocuklar[i]);
			WebView web = (WebView) ekran.findViewById(R.id.webView1);
			assertEquals("file:///android_asset/" + sayfalar[i], shadowOf(web).getLastLoadedUrl());
			assertEquals("utf-8", web.getSettings().getDefaultTextEncodingName());
			// The recorded URL alone does not prove the file is bundled; open throws IOException
			// when the asset is missing.
			ekran.getAssets().open(sayfalar[i]).close();
		}
	}

	@Test
	public void uhudSehitleriSonGosterilenSayfadanAcilir() throws Exception {
		Splash menu = baslat();
		ViewPager pager = (ViewPager) ac(menu, 5, 8).findViewById(R.id.pager);
		assertEquals(71, pager.getAdapter().getCount());
		assertTrue(gorunenSayfaYazisi(pager, 0).startsWith("Rasulullah Aleyhisselam Uhud şehitleri"));
		assertTrue(gorunenSayfaYazisi(pager, 5).startsWith("5. Vebi Seyyidinâ"));
		// The pager also builds pages 4 and 6; only the page shown is kept, one-based.
		assertEquals(6, dua().getInt("uhud", 0));

		// Opening it again from the same menu must land on index 5: the stored 6 minus one.
		ViewPager yeniden = (ViewPager) ac(menu, 5, 8).findViewById(R.id.pager);
		assertEquals(5, yeniden.getCurrentItem());
		assertTrue(gorunenSayfaYazisi(yeniden, 5).startsWith("5. Vebi Seyyidinâ"));
	}

	@Test
	public void bedirAshabiKaydedilenSayfadanAcilir() throws Exception {
		// With 333 stored, the pager opens at index 332, the last of its 333 pages. Showing index
		// 1 afterwards overwrites the key with 2.
		dua().edit().putInt("bedir", 333).commit();
		ViewPager pager = (ViewPager) ac(5, 9).findViewById(R.id.pager);
		assertEquals(333, pager.getAdapter().getCount());
		assertEquals(332, pager.getCurrentItem());
		assertEquals("(RADIYALLAHU ANHUM ECMAIN)", gorunenSayfaYazisi(pager, 332));
		assertTrue(gorunenSayfaYazisi(pager, 1).startsWith("01. Seyyidüna ve nebiyyüna Muhammed"));
		assertEquals(2, dua().getInt("bedir", 0));
	}

	@Test
	public void cevsenBolumleriSayfaSayfaGosterilir() throws Exception {
		Splash menu = baslat();
		ViewPager pager = (ViewPager) ac(menu, 5, 5).findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		// Every Cevşen page starts with the swipe hint, then its "n. Bab" heading, so index 2 is
		// the third Bab.
		assertTrue(gorunenSayfaYazisi(pager, 0).startsWith("Geçişler için parmağınızla kaydırın\n\n1. Bab\n\nAllâhümme"));
		assertTrue(gorunenSayfaYazisi(pager, 2).startsWith("Geçişler için parmağınızla kaydırın\n\n3. Bab"));
		// Showing index 2 stores 3, one-based, and a second opening lands back on index 2.
		assertEquals(3, dua().getInt("cevsen", 0));
		assertEquals(2, ((ViewPager) ac(menu, 5, 5).findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void tefeulRastgeleAyetinMealiniGosterir() throws Exception {
		Tefeul ekran = ac(5, 10);
		assertEquals("file:///android_asset/tefeul.html",
				shadowOf((WebView) ekran.findViewById(R.id.webView1)).getLastLoadedUrl());

		ekran.findViewById(R.id.button1x).performClick();
		AlertDialog pencere = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ayetin Meali", shadowOf(pencere).getTitle().toString());
		// The message must be the verse text, a blank line, then "(sura/ayah)". (?s) lets group 1
		// span a multi-line verse; groups 2 and 3 become the query's sura and ayah.
		Matcher m = Pattern.compile("(?s)(.+)\n\n\\((\\d+)/(\\d+)\\)").matcher(shadowOf(pencere).getMessage());
		assertTrue(m.matches());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(ekran.getDatabasePath("duadb43").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// Whichever verse was picked at random, its text must equal the Diyanet row for the sura
		// and ayah the dialog names.
		try (Cursor c = db.rawQuery("SELECT text FROM Diyanet WHERE sura=? AND ayah=?",
				new String[] { m.group(2), m.group(3) })) {
			assertTrue(c.moveToFirst());
			assertEquals(c.getString(0), m.group(1));
		} finally {
			db.close();
		}
	}

	/**
	 * The "dua" preference file, opened with mode 0 (MODE_PRIVATE), is where the screens keep the
	 * page they last showed.
	 */
	private static SharedPreferences dua() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("dua", 0);
	}

	/** Swipes the pager to page sira and returns the page on screen. */
	private static View gorunenSayfa(ViewPager pager, int sira) {
		// With false the pager jumps without animation, so its scroll offset is already the new
		// page's left edge and no scroll has to finish.
		pager.setCurrentItem(sira, false);
		bosalt();
		// ViewPager also keeps the pages beside the current one as children, so matching the left
		// edge to getScrollX picks the page on screen. If no child matches, the AssertionError
		// names the requested page.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("sayfa " + sira + " gösterilmiyor");
	}

	private static String gorunenSayfaYazisi(ViewPager pager, int sira) {
		// Returns the first text that yazilar gives for the page on screen.
		return yazilar(gorunenSayfa(pager, sira)).get(0);
	}
}
