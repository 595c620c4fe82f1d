package com.evvenor.kuran;

import android.content.Context;

import java.util.List;

/**
 * Uhud's pages, one entry a page; the page shown is kept under "uhud" in prefs "dua".
 */
public class UhudPager extends siraliesmapager {
	public UhudPager(Context context, List<String> list) {
		super(context, list);
		// Each pager subclass needs its own key, or two books would share one saved page.
		anahtar = "uhud";
	}
}
