package com.evvenor.kuran;

/**
 * "Peygamberimizin Dilinden Dualar": Ali's zoomable pages over images of its own.
 */
public class gallery extends Ali {

	@Override
	int[] sayfalar() {
		// Each id is one page; a new image needs its own entry here.
		return new int[] { R.drawable.galeri1, R.drawable.galeri2, R.drawable.galeri3 };
	}
}
