package com.evvenor.kuran;

import android.content.Context;

import java.util.List;

/**
 * Bedir's pages, one entry a page; the page shown is kept under "bedir" in prefs "dua".
 */
public class BedirPager extends siraliesmapager {
	public BedirPager(Context context, List<String> list) {
		super(context, list);
		// Each pager subclass needs its own key, or two books would share one saved page.
		anahtar = "bedir";
	}
}
