package com.evvenor.kuran;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * ViewPager for pinch-zoomable PhotoViews: a pinch can leave the pager with a pointer index that
 * no longer exists, and the pager's own interception then throws.
 */
public class ZoomViewPager extends ViewPager {

	public ZoomViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Declining to intercept leaves the gesture with the child, so the pinch goes on
			// instead of crashing.
			return false;
		}
	}
}
