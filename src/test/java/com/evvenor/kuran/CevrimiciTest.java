/*
 * Drives the online screens against a Sunucu that is built and started before each test and
 * stopped after it, so stored duas, hatims and counters start empty. Network work runs in the
 * background behind ProgressDialogs or ends in toasts. The helpers wait with bekle until loading
 * ends or a new toast appears before anything is asserted. Several tests stop the server partway
 * to check the "Sorun oluştu" message and that nothing is taken locally on failure.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Sunucu;

/** The four online jobs (Dua Kardeşliği, Ortaklaşa Hatim, Sure and Ayet) against the stand-in server. */
public class CevrimiciTest extends UygulamaTesti {

	/**
	 * Sunucu is sized with this file's line count. The ayet-hatim test expects the file's lines in
	 * order.
	 */
	private static final Path KURAN = Paths.get("src/main/res/raw/quran.txt");
	/**
	 * Given to Sunucu as its second argument. The test that stores it as clientkey expects every
	 * send and every answer to fail.
	 */
	private static final String YASAKLI = "YasakliAnahtar1";
	/**
	 * Base address for direct hatim calls through Hatimler.kaynakal: hatimolustur takes a name,
	 * and hatim.php takes a cüz and a hatim number.
	 */
	private static final String HATIM = "http://www.hatim-sunucu.example/silme/hatim/";

	private Sunucu sunucu;

	@Before
	public void sunucuyuBaslat() throws Exception {
		sunucu = new Sunucu(Sunucu.satirSayisi(KURAN), YASAKLI);
		sunucu.start();
	}

	@After
	public void sunucuyuDurdur() {
		sunucu.stop();
	}

	@Test
	public void gonderilenDuaListelenirCevaplanincaIsaretiDegisir() throws Exception {
		Dualar dualar = ac(2, 1);
		yuklenmeyiBekle();
		ListView liste = (ListView) dualar.findViewById(R.id.MessageList2);
		// duaSayisi leaves out the footer, so an empty list counts 0 even while the "Diğer
		// Duaları" row is present.
		assertEquals(0, duaSayisi(liste));

		dualar.findViewById(R.id.button2x).performClick();
		yazVeOnayla(acilanDialog(), "  Hastamız için şifa  ");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Duanız ALLAH Kabul Etsin"));
		yuklenmeyiBekle();
		assertEquals(1, duaSayisi(liste));
		// The surrounding spaces of the sent text are gone in the row.
		assertEquals("Hastamız için şifa", yazi(satir(liste, 0), R.id.ad));
		// disaret marks an unanswered dua. cisaret appears after an answer and a refresh with
		// button1x.
		assertEquals(R.drawable.disaret, resim(satir(liste, 0), R.id.duaresim));

		duaMenusu(liste, 0, 0);
		yazVeOnayla(acilanDialog(), "Amin");
		// An answer is not shown at once, so the list is refreshed before the icon is checked.
		assertEquals("Cevap Verildi Onaylanmasini Bekleyin...", ShadowToast.getTextOfLatestToast());
		dualar.findViewById(R.id.button1x).performClick();
		yuklenmeyiBekle();
		assertEquals(R.drawable.cisaret, resim(satir(liste, 0), R.id.duaresim));

		sunucu.stop();
		dualar.findViewById(R.id.button2x).performClick();
		yazVeOnayla(acilanDialog(), "Bağlantı yokken dua");
		assertEquals("Sorun oluştu daha sonra deneyin...", ShadowToast.getTextOfLatestToast());
		// Waits for the reload after the failed send, so the test ends with no loading dialog
		// showing.
		yuklenmeyiBekle();
	}

	@Test
	public void duaKopyalanirVeSikayetKaydedilir() throws Exception {
		Dualar dualar = ac(2, 1);
		yuklenmeyiBekle();
		// Posts directly under another key, so the dua is not the user's own.
		dualar.postDataSade("Sınavım için dua edin", "digerAnahtar12");
		dualar.findViewById(R.id.button1x).performClick();
		yuklenmeyiBekle();
		ListView liste = (ListView) dualar.findViewById(R.id.MessageList2);

		// Going by these tests, menu entry 0 answers, 1 copies and 2 reports a complaint.
		duaMenusu(liste, 0, 1);
		ClipboardManager pano = (ClipboardManager) dualar.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Sınavım için dua edin", pano.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Başarıyla Kopyalandı", ShadowToast.getTextOfLatestToast());

		assertEquals(0, sunucu.sikayetSayisi(1));
		toastBekle(() -> duaMenusu(liste, 0, 2));
		assertEquals("Başarıyla  Şikayet Edildi.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, sunucu.sikayetSayisi(1));
	}

	@Test
	public void yasakliAnahtarlaDuaVeCevapGonderilmez() {
		Splash splash = baslat();
		// commit writes before Dualar opens, so Dualar reads the refused key.
		splash.getSharedPreferences("dua", 0).edit().putString("clientkey", YASAKLI).commit();
		Dualar dualar = ekranAc(Dualar.class, menudenSec(splash, 2, 1));
		yuklenmeyiBekle();
		dualar.postDataSade("Başkasının duası", "digerAnahtar12");
		ListView liste = (ListView) dualar.findViewById(R.id.MessageList2);

		dualar.findViewById(R.id.button2x).performClick();
		yazVeOnayla(acilanDialog(), "Engelli kişinin duası");
		assertEquals("Sorun oluştu daha sonra deneyin...", ShadowToast.getTextOfLatestToast());
		yuklenmeyiBekle();
		// Only the other key's dua is listed, so the refused send stored nothing.
		assertEquals(1, duaSayisi(liste));
		assertEquals("Başkasının duası", yazi(satir(liste, 0), R.id.ad));

		// Clears toasts so that the next assert sees the answer's failure, not the send's.
		ShadowToast.reset();
		duaMenusu(liste, 0, 0);
		yazVeOnayla(acilanDialog(), "Amin");
		assertEquals("Sorun oluştu daha sonra deneyin...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void altDugmeSonrakiSayfayiGetirirYonetimDuasiKalinGorunur() throws Exception {
		Dualar dualar = ac(2, 1);
		yuklenmeyiBekle();
		// The "{Yönetim}" prefix is stripped in the row, and that row is drawn bold at size 14
		// with the gorevlisaret icon.
		dualar.postDataSade("{Yönetim}Cuma akşamı toplu dua", "yonetimAnahtari");
		// Eleven duas with ten to a page and the newest first, so Dua 11 to Dua 2 fill page one
		// and the Yönetim dua falls to page two.
		for (int i = 2; i <= 11; i++) {
			dualar.postDataSade("Dua " + i, "digerAnahtar12");
		}
		dualar.findViewById(R.id.button1x).performClick();
		yuklenmeyiBekle();
		ListView liste = (ListView) dualar.findViewById(R.id.MessageList2);
		assertEquals(10, duaSayisi(liste));
		assertEquals("Dua 11", yazi(satir(liste, 0), R.id.ad));
		assertEquals("Dua 2", yazi(satir(liste, 9), R.id.ad));

		// The last adapter row is the footer TextView.
		View altDugme = satir(liste, liste.getAdapter().getCount() - 1);
		assertEquals("Diğer Duaları Görmek için Tıklayın", ((TextView) altDugme).getText().toString());
		altDugme.performClick();
		yuklenmeyiBekle();
		assertEquals(1, duaSayisi(liste));
		TextView yonetim = (TextView) satir(liste, 0).findViewById(R.id.ad);
		assertEquals("Cuma akşamı toplu dua", yonetim.getText().toString());
		assertEquals(Typeface.BOLD, yonetim.getTypeface().getStyle());
		assertEquals(14f, yonetim.getTextSize(), 0f);
		assertEquals(R.drawable.gorevlisaret, resim(satir(liste, 0), R.id.duaresim));
	}

	@Test
	public void olusturulanHatimdenAlinanCuzDoluOlurVeAlinanHatimlerdeGorunur() {
		Splash splash = baslat();
		Hatimler hatimler = ekranAc(Hatimler.class, menudenSec(splash, 3, 0));
		yuklenmeyiBekle();
		ListView liste = (ListView) hatimler.findViewById(R.id.MessageList4);
		assertEquals(0, liste.getAdapter().getCount());

		hatimler.findViewById(R.id.button1x).performClick();
		yazVeOnayla(acilanDialog(), "Ayşe'nin Hatmi");
		// The toast is the name, then " hatmi oluşturuldu (n.Hatim)" and a newline.
		assertEquals("Ayşe'nin Hatmi hatmi oluşturuldu (1.Hatim)\n", ShadowToast.getTextOfLatestToast());
		// button2 reloads the hatim list.
		hatimler.findViewById(R.id.button2).performClick();
		yuklenmeyiBekle();
		View satir = satir(liste, 0);
		assertEquals("1.Hatim", yazi(satir, R.id.hatimsiraveisim));
		assertEquals("Ayşe'nin Hatmi", yazi(satir, R.id.hatimad));
		// Shows taken cüz out of 30.
		assertEquals("0/30", yazi(satir, R.id.hatimokunma));

		liste.performItemClick(satir, 0, 0);
		Hatim hatim = ekranAc(Hatim.class, shadowOf(hatimler).getNextStartedActivity());
		yuklenmeyiBekle();
		ListView cuzler = (ListView) hatim.findViewById(R.id.MessageList3);
		assertEquals(30, cuzler.getAdapter().getCount());
		assertEquals("3.Cüz", yazi(satir(cuzler, 2), R.id.titlef));
		assertEquals(R.drawable.bos, resim(satir(cuzler, 2), R.id.resim));
		// Position 2 is the 3rd cüz.
		cuzler.performItemClick(satir(cuzler, 2), 2, 2);
		AlertDialog soru = acilanDialog();
		assertTrue(shadowOf(soru).getMessage().toString().startsWith("3.Cüzü okumayı seçtiniz"));
		toastBekle(() -> soru.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		yuklenmeyiBekle();
		assertEquals("dolu", yazi(satir(cuzler, 2), R.id.okundumu));
		assertEquals(R.drawable.alindi, resim(satir(cuzler, 2), R.id.resim));

		hatimgorev alinanlar = ekranAc(hatimgorev.class, menudenSec(splash, 3, 3));
		ListView gorevler = (ListView) alinanlar.findViewById(R.id.favolist);
		assertEquals(1, gorevler.getAdapter().getCount());
		// The name comes back without its apostrophe: "Ayşe'nin" is shown as "Ayşenin".
		assertEquals("Hatim No:1\nHatim isim:\nAyşenin Hatmi\nAlınan Cüz:3", yazi(satir(gorevler, 0), R.id.sure));
	}

	@Test
	public void bitenHatimIsaretlenirAlinmisCuzVeHayirCevabiCuzAlmaz() throws Exception {
		Splash splash = baslat();
		Hatimler hatimler = ekranAc(Hatimler.class, menudenSec(splash, 3, 0));
		yuklenmeyiBekle();
		// Builds state directly: hatim 1 with all 30 cüz taken, and hatim 2 with only cüz 1 taken.
		hatimler.kaynakal(HATIM + "hatimolustur.php?ad=Biten");
		for (int cuz = 1; cuz <= 30; cuz++) {
			hatimler.kaynakal(HATIM + "hatim.php?cuz=" + cuz + "&hatim=1");
		}
		hatimler.kaynakal(HATIM + "hatimolustur.php?ad=Devam");
		hatimler.kaynakal(HATIM + "hatim.php?cuz=1&hatim=2");
		hatimler.findViewById(R.id.button2).performClick();
		yuklenmeyiBekle();
		ListView liste = (ListView) hatimler.findViewById(R.id.MessageList4);
		assertEquals("30/30", yazi(satir(liste, 0), R.id.hatimokunma));
		// A hatim at 30/30 gets the bitti icon, and one in progress keeps bos.
		assertEquals(R.drawable.bitti, resim(satir(liste, 0), R.id.imageView1));
		assertEquals("1/30", yazi(satir(liste, 1), R.id.hatimokunma));
		assertEquals(R.drawable.bos, resim(satir(liste, 1), R.id.imageView1));

		liste.performItemClick(satir(liste, 1), 1, 1);
		Hatim hatim = ekranAc(Hatim.class, shadowOf(hatimler).getNextStartedActivity());
		yuklenmeyiBekle();
		ListView cuzler = (ListView) hatim.findViewById(R.id.MessageList3);
		AlertDialog onceki = ShadowAlertDialog.getLatestAlertDialog();
		cuzler.performItemClick(satir(cuzler, 0), 0, 0);
		// Cüz 1 of hatim 2 is already taken, so tapping it opens no dialog.
		assertSame(onceki, ShadowAlertDialog.getLatestAlertDialog());

		cuzler.performItemClick(satir(cuzler, 1), 1, 1);
		// Answering no leaves the cüz bos and takes nothing.
		acilanDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		bosalt();
		yuklenmeyiBekle();
		assertEquals("bos", yazi(satir(cuzler, 1), R.id.okundumu));
		sunucu.stop();
		cuzler.performItemClick(satir(cuzler, 1), 1, 1);
		toastBekle(() -> acilanDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertEquals("Sorun oluştu daha sonra deneyin...", ShadowToast.getTextOfLatestToast());
		hatimgorev alinanlar = ekranAc(hatimgorev.class, menudenSec(splash, 3, 3));
		// The failed take leaves no entry in hatimgorev's list.
		assertEquals(0, ((ListView) alinanlar.findViewById(R.id.favolist)).getAdapter().getCount());
	}

	@Test
	public void bosSureAlinincaAlindiOlurVeTekrarSecilemez() throws Exception {
		ortaklasasure ekran = ac(3, 1);
		yuklenmeyiBekle();
		// par is filled in the background, and an empty array means the sure list has not arrived.
		bekle(() -> ekran.par.length > 0);
		ListView liste = (ListView) ekran.findViewById(R.id.surelistview);
		assertEquals(114, liste.getAdapter().getCount());
		assertEquals("1 - Fatiha", yazi(satir(liste, 0), R.id.sure));
		assertEquals(R.drawable.bos, resim(satir(liste, 0), R.id.ortaksureresim));

		satir(liste, 0).performClick();
		AlertDialog soru = acilanDialog();
		assertTrue(shadowOf(soru).getMessage().toString().contains("(Fatiha) suresini okumak"));
		// Kept to compare by reference: a new array in par signals the reload after the take.
		String[] onceki = ekran.par;
		soru.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		bekle(() -> ekran.par != onceki);
		assertEquals("ALLAH kabul etsin /Fatiha sizin adınıza alındı olarak eklendi",
				ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.alindi, resim(satir(liste, 0), R.id.ortaksureresim));
		assertEquals(R.drawable.bos, resim(satir(liste, 1), R.id.ortaksureresim));

		satir(liste, 0).performClick();
		// A taken sure opens no new dialog.
		assertSame(soru, ShadowAlertDialog.getLatestAlertDialog());

		sunucu.stop();
		satir(liste, 1).performClick();
		toastBekle(() -> acilanDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		assertEquals("Sorun oluştu daha sonra deneyin...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void okunduIsaretlenenAyetinYerineSiradakiGelirSayacArtar() throws Exception {
		// Expected verse texts come from the same file that sizes the server.
		List<String> ayetler = Files.readAllLines(KURAN, StandardCharsets.UTF_8);
		ayethatim ekran = ac(3, 2);
		yuklenmeyiBekle();
		TextView ayet = (TextView) ekran.findViewById(R.id.textViewcev);
		TextView meal = (TextView) ekran.findViewById(R.id.textView4);
		TextView sayac = (TextView) ekran.findViewById(R.id.textView1);
		// Starts at the file's first line with the counter at 0.
		assertEquals(ayetler.get(0), ayet.getText().toString());
		assertEquals("Rahmân ve Rahîm olan Allah'ın adıyla.(Fatiha- 1)", meal.getText().toString());
		assertEquals("Bu Hatimde Toplam Okunan Ayet :0", sayac.getText().toString());

		ekran.findViewById(R.id.button1).performClick();
		assertEquals(" Okundu Olarak işaretlendi , ALLAH Kabul Etsin", ShadowToast.getTextOfLatestToast());
		// Marking as read moves to the next line and raises the counter by one.
		assertEquals(ayetler.get(1), ayet.getText().toString());
		assertEquals("Hamd, âlemlerin Rabbi Allah'a mahsustur.(Fatiha- 2)", meal.getText().toString());
		assertEquals("Bu Hatimde Toplam Okunan Ayet :1", sayac.getText().toString());
	}

	@Test
	public void sunucuyaUlasilamayincaSureVeAyetSecilemez() throws Exception {
		// Stopped before Splash starts, so every load fails.
		sunucu.stop();
		Splash splash = baslat();
		ortaklasasure sure = ekranAc(ortaklasasure.class, menudenSec(splash, 3, 1));
		yuklenmeyiBekle();
		// The list loads in the background; its failure message ends the loading.
		bekle(() -> ShadowToast.shownToastCount() > 0);
		ListView liste = (ListView) sure.findViewById(R.id.surelistview);
		assertEquals(114, liste.getAdapter().getCount());
		// The list still shows all 114 rows as bos, but taps open no dialog.
		assertEquals(R.drawable.bos, resim(satir(liste, 0), R.id.ortaksureresim));
		AlertDialog onceki = ShadowAlertDialog.getLatestAlertDialog();
		satir(liste, 0).performClick();
		satir(liste, 1).performClick();
		assertSame(onceki, ShadowAlertDialog.getLatestAlertDialog());

		ShadowToast.reset();
		ayethatim ayet = ekranAc(ayethatim.class, menudenSec(splash, 3, 2));
		yuklenmeyiBekle();
		assertEquals("", ((TextView) ayet.findViewById(R.id.textViewcev)).getText().toString());
		// The counter text has no number after the colon, and the button shows no toast.
		assertEquals("Bu Hatimde Toplam Okunan Ayet :", ((TextView) ayet.findViewById(R.id.textView1)).getText().toString());
		ayet.findViewById(R.id.button1).performClick();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/** Runs the main looper until the last loading dialog is gone, that is its AsyncTask has ended. */
	private static void yuklenmeyiBekle() {
		bekle(() -> {
			Dialog son = ShadowDialog.getLatestDialog();
			// True when there is no dialog yet, when the latest dialog is not a ProgressDialog, or
			// when it has closed.
			return !(son instanceof ProgressDialog) || !son.isShowing();
		});
	}

	/** The dialog that the last tap opened. */
	private static AlertDialog acilanDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// ProgressDialog is an AlertDialog, so the latest AlertDialog could be a loading dialog.
		// This rules that out.
		assertFalse(dialog instanceof ProgressDialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void yazVeOnayla(AlertDialog dialog, String yazi) {
		((EditText) shadowOf(dialog).getView()).setText(yazi);
		toastBekle(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
	}

	/** Taps, and runs the main looper until the request that the tap sends in the background shows its toast. */
	private static void toastBekle(Runnable dokunus) {
		// Compares counts, not text, since the new toast may repeat the last one's text.
		int onceki = ShadowToast.shownToastCount();
		dokunus.run();
		bekle(() -> ShadowToast.shownToastCount() > onceki);
	}

	/** Taps a dua row, as the user does, and picks an entry of the menu it opens. */
	private static void duaMenusu(ListView liste, int sira, int secenek) {
		liste.performItemClick(satir(liste, sira), sira, sira);
		shadowOf(acilanDialog()).clickOnItem(secenek);
	}

	private static int duaSayisi(ListView liste) {
		// Footer rows are not duas.
		return liste.getAdapter().getCount() - liste.getFooterViewsCount();
	}

	private static View satir(ListView liste, int sira) {
		return liste.getAdapter().getView(sira, null, liste);
	}

	private static int resim(View satir, int id) {
		// getCreatedFromResId gives the drawable's resource id, for comparison with R.drawable
		// values.
		return shadowOf(((ImageView) satir.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
