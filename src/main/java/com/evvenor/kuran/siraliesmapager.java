/*
 * Pager adapter that shows each string of a list on its own page in the ShaikhHamdullahMushaf
 * asset font. instantiateItem builds and adds each page, destroyItem removes it, and
 * setPrimaryItem records the current page in the dua preferences so the screen can reopen there.
 */
package com.evvenor.kuran;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class siraliesmapager extends PagerAdapter {
	LayoutInflater inflater;
	Context context;
	List<String> sayfalar;
	/** Key in prefs "dua" that keeps the page shown, one-based, for the screen to reopen at. */
	String anahtar = "siraliesma";
	public siraliesmapager(Context context, List<String> list) {
		this.context = context;
		this.sayfalar = list;
	}

	public int getCount() {
		return sayfalar.size();
	}

	public Object instantiateItem(ViewGroup collection, int position) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.esmasiralidetay, collection,
				false);
		TextView txt = (TextView) itemView.findViewById(R.id.siralitxt);
		// The font is loaded from the assets again for every page built.
		Typeface myFont = Typeface.createFromAsset(context.getAssets(), "ShaikhHamdullahMushaf.ttf");
		txt.setTypeface(myFont);
		txt.setTextSize(20);
		String sayfametni=sayfalar.get(position).toString();
		txt.setText(sayfametni);
		((ViewPager) collection).addView(itemView);
		// The page view itself serves as the key object, which is why isViewFromObject compares by
		// identity.
		return itemView;
	}

	public void destroyItem(ViewGroup collection, int position, Object view) {
		// Any exception from the cast or the removal is caught and ignored.
		try {
			((ViewPager) collection).removeView((ViewGroup) view);
		} catch (Exception ex) {
		}
	}

	// Called for the page on screen only, not for the neighbours that the pager also builds.
	public void setPrimaryItem(ViewGroup collection, int position, Object view) {
		// The position is stored one-based, so page index 0 saves 1. The pager can call this
		// repeatedly for the same page, and apply writes each value in the background.
		context.getSharedPreferences("dua", Context.MODE_PRIVATE).edit().putInt(anahtar, position + 1).apply();
	}

	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
