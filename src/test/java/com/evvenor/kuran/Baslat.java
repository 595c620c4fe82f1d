package com.evvenor.kuran;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import stubs.Sunucu;

/**
 * The app's start under Robolectric, run by the README's start command: Yukleme, then the Splash
 * menu; with -Dmenu=grup/cocuk (for example 1/1) it taps that entry and shows the screen it opens.
 * Each screen is printed and drawn to target/ekran-*.png. The stand-in server runs meanwhile, so
 * the [INTERNET] entries work too.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Baslat extends UygulamaTesti {

	@Test
	public void uygulama() throws Exception {
		// The server takes the number of lines in quran.txt.
		Sunucu sunucu = new Sunucu(Sunucu.satirSayisi(Paths.get("src/main/res/raw/quran.txt")));
		sunucu.start();
		try {
			Splash splash = baslat();
			goster(splash, "splash");
			// Without -Dmenu only the Splash menu is printed and drawn.
			String menu = System.getProperty("menu", "");
			if (!menu.isEmpty()) {
				// The value must be two numbers around a slash; "1" alone throws
				// ArrayIndexOutOfBoundsException, a non-number NumberFormatException.
				String[] yer = menu.split("/");
				Activity ekran = ac(Integer.parseInt(yer[0]), Integer.parseInt(yer[1]));
				goster(ekran, yer[0] + "-" + yer[1]);
			}
		} finally {
			// Stopped in finally, so the server does not outlive a run that throws.
			sunucu.stop();
		}
	}

	private static void goster(Activity ekran, String ad) throws Exception {
		View kok = ekran.getWindow().getDecorView();
		System.out.println("== " + ekran.getClass().getSimpleName() + " ==");
		for (String yazi : yazilar(kok)) {
			System.out.println(yazi);
		}
		// The decor view must already be laid out; a width or height of zero makes createBitmap
		// throw.
		Bitmap resim = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
		kok.draw(new Canvas(resim));
		// target/ must exist, as FileOutputStream makes no directories.
		File dosya = new File("target/ekran-" + ad + ".png");
		try (FileOutputStream cikis = new FileOutputStream(dosya)) {
			// PNG is lossless, so the quality value has no effect.
			resim.compress(Bitmap.CompressFormat.PNG, 100, cikis);
		}
		System.out.println("(resim: " + dosya + ")");
	}
}
