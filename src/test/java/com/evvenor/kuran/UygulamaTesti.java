package com.evvenor.kuran;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps for the tests: start the app as its launcher does, open a menu entry, wait for
 * background work, read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {

	@Before
	public void yeniKurulum() {
		// Each test has a fresh data folder; the helper kept from an earlier test points at a gone file.
		DataHelper.dataHelper = null;
		// A new process starts with no row tap pending.
		BaseActivity.clickedd = false;
	}

	/** Yukleme, as the launcher starts it, until it opens Splash. */
	protected static Splash baslat() {
		// setup() runs create, start and resume.
		Yukleme yukleme = Robolectric.buildActivity(Yukleme.class).setup().get();
		// Yukleme starts Splash only after background work, so poll instead of reading once.
		Intent splash = bekleBaslayan(yukleme);
		assertTrue(splash.getComponent().getClassName().endsWith(".Splash"));
		return Robolectric.buildActivity(Splash.class, splash).setup().get();
	}

	/** Taps menu entry grup/cocuk and returns the intent that it starts. */
	protected static Intent menudenSec(Splash splash, int grup, int cocuk) {
		ExpandableListView liste = (ExpandableListView) splash.findViewById(R.id.expandableListView1);
		// The flat position also counts the group header rows, so it differs from the child index.
		int sira = liste.getFlatListPosition(ExpandableListView.getPackedPositionForChild(grup, cocuk));
		// A tap reaches only rows that the list reports enabled, that is selectable children.
		assertTrue(liste.getAdapter().isEnabled(sira));
		liste.performItemClick(null, sira, 0);
		// getNextStartedActivity removes the intent it returns, so each started intent is seen
		// once.
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertNotNull(intent);
		return intent;
	}

	/** Starts the app and opens menu entry grup/cocuk. */
	protected static <T extends Activity> T ac(int grup, int cocuk) throws Exception {
		return ac(baslat(), grup, cocuk);
	}

	/** Opens menu entry grup/cocuk of an open menu. */
	protected static <T extends Activity> T ac(Splash splash, int grup, int cocuk) throws Exception {
		return intentiAc(menudenSec(splash, grup, cocuk));
	}

	/** Opens the screen that the intent names. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T intentiAc(Intent intent) throws Exception {
		// The intent needs an explicit component. An implicit one has none and fails here.
		return ekranAc((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	/** Starts a screen with the given intent and lets its posted and background work finish. */
	protected static <T extends Activity> T ekranAc(Class<T> sinif, Intent intent) {
		T ekran = Robolectric.buildActivity(sinif, intent).setup().get();
		// A fixed wait of about 8 × 25 ms. Tasks that take longer may still be running after it.
		bosalt();
		return ekran;
	}

	/** Waits for the intent that the screen starts. */
	protected static Intent bekleBaslayan(Activity ekran) {
		// A one-element array, because the lambda can capture only effectively final locals.
		Intent[] sonuc = new Intent[1];
		bekle(() -> (sonuc[0] = shadowOf(ekran).getNextStartedActivity()) != null);
		return sonuc[0];
	}

	/** Runs the main looper until the condition holds; AsyncTasks run on other threads. */
	protected static void bekle(BooleanSupplier kosul) {
		// About 5 s in all (200 × 25 ms sleeps plus idle time) before the test fails.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (kosul.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				// An interrupted wait fails the test.
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("beklenen durum gelmedi");
	}

	/** Lets background tasks end and runs what they posted. */
	protected static void bosalt() {
		for (int i = 0; i < 8; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The text of text view id under kok. */
	protected static String yazi(View kok, int id) {
		return ((TextView) kok.findViewById(id)).getText().toString();
	}

	/** The text on the clipboard. */
	protected static String pano() {
		ClipboardManager pano = (ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Throws NullPointerException if nothing was ever copied.
		return pano.getPrimaryClip().getItemAt(0).getText().toString();
	}

	/** Texts of the shown text views under kok, list rows included, in screen order. */
	protected static List<String> yazilar(View kok) {
		List<String> sonuc = new ArrayList<String>();
		topla(kok, sonuc);
		return sonuc;
	}

	private static void topla(View v, List<String> sonuc) {
		// A hidden or gone view drops its whole subtree.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and EditTexts are TextViews too, so they are collected. Empty texts are left
		// out.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			sonuc.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				topla(g.getChildAt(i), sonuc);
			}
		}
	}
}
