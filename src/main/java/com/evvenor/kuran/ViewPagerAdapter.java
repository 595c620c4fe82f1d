package com.evvenor.kuran;

import android.content.Context;

import java.util.List;

/**
 * CevsenActivity's pages, one entry a page; the page shown is kept under "cevsen" in prefs "dua".
 */
public class ViewPagerAdapter extends siraliesmapager {
	public ViewPagerAdapter(Context context, List<String> list) {
		super(context, list);
		// Each pager subclass needs its own key, or two books would share one saved page.
		anahtar = "cevsen";
	}
}
