package com.evvenor.kuran;

import android.app.ProgressDialog;

/**
 * Shows the bundled esmaneb.html, as Salavat shows its own page.
 */
public class Esmaneb extends Salavat {

	@Override
	public void setTesbihat() {
		dialog = ProgressDialog.show(Esmaneb.this, "", "Esma-i Nebi yükleniyor..");
		// Set before loadUrl, so a page that names no charset of its own is read as UTF-8.
		web.getSettings().setDefaultTextEncodingName("utf-8");
		web.loadUrl("file:///android_asset/esmaneb.html");
	}
}
