package com.evvenor.kuran;

import java.security.SecureRandom;

/**
 * Random strings, such as the per-install client key that Splash stores and Dualar sends.
 */
public class RandomGen {

	public enum Mode {
		ALPHANUMERIC("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");

		final String harfler;

		Mode(String harfler) {
			this.harfler = harfler;
		}
	}

	private static final SecureRandom rastgele = new SecureRandom();

	/**
	 * A length of 0 gives an empty string; a negative length throws from the StringBuilder
	 * constructor.
	 */
	public static String rastgelestring(int uzunluk, Mode mode) {
		StringBuilder sonuc = new StringBuilder(uzunluk);
		for (int i = 0; i < uzunluk; i++) {
			// Each of the 62 characters has equal odds; a length of 15 gives keys like the one
			// BaslangicTest expects.
			sonuc.append(mode.harfler.charAt(rastgele.nextInt(mode.harfler.length())));
		}
		return sonuc.toString();
	}
}
