/*
 * Shows the okumadanonce layout as a screen with no behaviour beyond looking up its text and image
 * views.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class okumadan extends Activity {
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.okumadanonce);
		TextView t9yeni=(TextView)findViewById(R.id.textView1okumadan);
		ImageView l9yeni=(ImageView)findViewById(R.id.imageView1okumadan);
	}

}
