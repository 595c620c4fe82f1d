/*
 * Calls View.postOnAnimation, which runs the runnable on the next animation frame and needs API
 * level 16.
 */
package com.evvenor.kuran.imageview;

import android.view.View;

public class SDK16 {

	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}

}
