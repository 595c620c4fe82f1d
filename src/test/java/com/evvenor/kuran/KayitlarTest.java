/*
 * Tests the saved-verse, quick-access and taken-cüz lists by writing rows straight through
 * DataHelperFavori and DataHelperSozluk, then opening each screen with menudenSec. Each row is
 * read from a view built by the adapter, and taps go through the row's own click listener and the
 * dialog it opens. Deletes are checked in the live list and again after the screen is opened anew,
 * so the row must be gone from storage and not only from the adapter.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Saved verses, quick-access surahs and taken cüz. The rows are put in with the same helper
 * methods that the reading screens and the hatim screen call (KuranSureActivity.eklemeyap,
 * KuranActivity's "Hızlı Erişim", Hatim's cüz take), so these tests do not repeat those screens.
 */
public class KayitlarTest extends UygulamaTesti {

	@Test
	public void kaydedilenAyetleriGosterirKopyalarVeDokunulaniSiler() throws Exception {
		Splash splash = baslat();
		DataHelperFavori favori = new DataHelperFavori(splash.getApplicationContext());
		// The rows render as "Sure No:112 Ayet No :2" and "Başlık : Samed", which shows the
		// argument order: sura, ayah, verse text, title.
		favori.favoriekle(112, 2, "Allâhüssamed.", "Samed");
		favori.favoriekle(1, 1, "Rahmân ve Rahîm olan Allah'ın adıyla.", "Besmele");
		favorilerim ekran = ekranAc(favorilerim.class, menudenSec(splash, 1, 7));
		ListView lv = (ListView) ekran.findViewById(R.id.favolist);

		// Rows appear in the order they were added: Samed first, then Besmele.
		assertEquals(Arrays.asList("Başlık : Samed\n\n(Sure No:112  Ayet No :2)", "Başlık : Besmele\n\n(Sure No:1  Ayet No :1)"),
				satirlar(lv));
		// The saved text "Allah'ın" comes back without its apostrophe, both in the favben view and
		// in the copied text.
		assertEquals("Rahmân ve Rahîm olan Allahın adıyla.",
				((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.favben)).getText().toString());
		// The positive button copies the verse text followed by its "(Sure No  Ayet No)" line.
		dugme(lv, 1, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Rahmân ve Rahîm olan Allahın adıyla.\n(Sure No:1  Ayet No :1)", pano());

		// The negative button deletes only the tapped row, Besmele at index 1, and the toast names
		// it by its title.
		dugme(lv, 1, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Besmele Silindi", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Başlık : Samed\n\n(Sure No:112  Ayet No :2)"), satirlar(lv));
		favorilerim yeniden = ekranAc(favorilerim.class, menudenSec(splash, 1, 7));
		ListView lv2 = (ListView) yeniden.findViewById(R.id.favolist);
		assertEquals(1, lv2.getAdapter().getCount());
		// Deleting the only row left leaves an empty adapter and no error.
		dugme(lv2, 0, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, lv2.getAdapter().getCount());
	}

	@Test
	public void hizliErisimSureyiAcarVeDokunulaniSiler() throws Exception {
		Splash splash = baslat();
		DataHelperSozluk sozluk = new DataHelperSozluk(splash.getApplicationContext());
		// Each row reads "number-name", in the order added: Bakara, then Fatiha.
		sozluk.hizliekle(2, "Bakara");
		sozluk.hizliekle(1, "Fatiha");
		HizliErisim ekran = ekranAc(HizliErisim.class, menudenSec(splash, 1, 8));
		ListView lv = (ListView) ekran.findViewById(R.id.favolist);
		assertEquals(Arrays.asList("2-Bakara", "1-Fatiha"), satirlar(lv));

		lv.getAdapter().getView(1, null, lv).performClick();
		// Item 0 of the row's dialog opens the surah, and item 1 deletes it. The Intent carries
		// enough for KuranSureActivity to show Fatiha's 7 verses.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent intent = shadowOf(ekran).getNextStartedActivity();
		KuranSureActivity sure = ekranAc(KuranSureActivity.class, intent);
		assertEquals("Fatiha", ((TextView) sure.findViewById(R.id.sure)).getText().toString());
		assertEquals(7, ((ListView) sure.findViewById(R.id.listview)).getAdapter().getCount());

		lv.getAdapter().getView(0, null, lv).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("Bakara silindi", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("1-Fatiha"), satirlar(lv));
	}

	@Test
	public void alinanHatimleriGosterirVeOkunaniSiler() throws Exception {
		Splash splash = baslat();
		DataHelperFavori favori = new DataHelperFavori(splash.getApplicationContext());
		// gorevekle takes the hatim number, the hatim name and the taken cüz, as the rendered rows
		// show.
		favori.gorevekle(2, "Ramazan Hatmi", 12);
		favori.gorevekle(1, "Cuma Hatmi", 30);
		hatimgorev ekran = ekranAc(hatimgorev.class, menudenSec(splash, 3, 3));
		ListView lv = (ListView) ekran.findViewById(R.id.favolist);
		assertEquals(Arrays.asList("Hatim No:2\nHatim isim:\nRamazan Hatmi\nAlınan Cüz:12",
				"Hatim No:1\nHatim isim:\nCuma Hatmi\nAlınan Cüz:30"), satirlar(lv));

		// Deleting row 0 removes hatim 2, and the toast names the hatim by its number rather than
		// by its name.
		dugme(lv, 0, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("2 nolu hatim gorevi Silindi", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Hatim No:1\nHatim isim:\nCuma Hatmi\nAlınan Cüz:30"), satirlar(lv));
		hatimgorev yeniden = ekranAc(hatimgorev.class, menudenSec(splash, 3, 3));
		assertEquals(1, ((ListView) yeniden.findViewById(R.id.favolist)).getAdapter().getCount());
	}

	/** Taps the row, then the dialog button it opens. */
	private static void dugme(ListView lv, int sira, int hangi) {
		// A new row is built for each call, so the click acts on the adapter's current data at
		// index sira.
		lv.getAdapter().getView(sira, null, lv).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(hangi).performClick();
		// bosalt runs after the button click and before the caller reads the list or the toast.
		bosalt();
	}

	private static List<String> satirlar(ListView lv) {
		List<String> sonuc = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Each row's R.id.sure text is collected, in adapter order.
			sonuc.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.sure)).getText().toString());
		}
		return sonuc;
	}
}
