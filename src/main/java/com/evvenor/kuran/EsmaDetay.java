/*
 * Shows one of the names selected by the "esma" extra: the Arabic form in a bundled font, its
 * description, target count and intention, together with a persistent counter. The counter lives
 * in the "dua" preferences under the name as key. The count button increments it and shows the new
 * value, and vibrates and warns when the target is reached exactly. The reset button writes 0.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.evvenor.kuran.helper.Esma;

import java.util.ArrayList;

public class EsmaDetay extends BaseActivity {

    static boolean clickedd;
	Vibrator vibr;
	long kaldigi;
	String esmaisim;
    
	ArrayList<Esma> esmaList;

	@Override
	public void leftIn() {
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}

	@Override
	public void rightIn() {
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}

	public void onBackPressed() {
		clickedd = false;
		Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
		super.onBackPressed();
		leftIn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.esmadetay);
		esmaList = dataHelper.getAllEsma();
		Button btnzikir = (Button) findViewById(R.id.button1x);
		Button btnsifirla = (Button) findViewById(R.id.button2);
		vibr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		TextView esmaArabic = (TextView) findViewById(R.id.esmaarap);
		final TextView tesbih = (TextView) findViewById(R.id.textView3);
		TextView details = (TextView) findViewById(R.id.textView1t);

		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		int esma = b.getInt("esma");
		// The extra is used as a 1-based position. For example, esma=1 selects index 0. A missing
		// extra makes getInt return 0, which gives index -1.
		final Esma localEsma = esmaList.get(esma - 1);
		esmaisim = localEsma.esmaName;

		Typeface font = Typeface.createFromAsset(getAssets(),
				"ShaikhHamdullahMushaf.ttf");

		esmaArabic.setTypeface(font);
		esmaArabic.setTextSize(40);
		esmaArabic.setText(localEsma.esmaArap);
		details.setText(localEsma.esmaName + "\n\n" + localEsma.esmaDescription
				+ "\n\n Zikir Sayısı: " + localEsma.esmaCount + "\n\n Niyet:"
				+ localEsma.esmaIntention);

		// Kaldığı zikir sayısını oku
		SharedPreferences settings = getSharedPreferences("dua", MODE_PRIVATE);
		// Keyed by the name, so the count survives restarts and is shared by every screen that
		// opens the same name.
		this.kaldigi = settings.getLong(esmaisim, 0);
		tesbih.setText(Long.toString(this.kaldigi));

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		sp.getBoolean("satis", false);
		
		// yaz persists the incremented count before the alert check, so the count is already saved
		// when the alert appears.
		btnzikir.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				long kaldigi = yaz();
				// Plain equality, so the alert fires only on the press that reaches the target.
				// With a target of 33, the 33rd press alerts and the 34th does not.
				if (kaldigi == localEsma.esmaCount) {
					vibr.vibrate(500);
					AlertDialog.Builder builder = new AlertDialog.Builder(EsmaDetay.this);
					builder.setTitle("UYARI");
					builder.setMessage("Belirlenen Zikir limitine ulaştınız!!!!")
					       .setCancelable(false)
					       .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
					                
					                
					           }
					       })
					       .setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					           }
					       });
					builder.create().show();
				}
				tesbih.setText(Long.toString(kaldigi));

			}
		});

		// Writes 0 under the same key that yaz reads, so the next press shows 1.
		btnsifirla.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				SharedPreferences sharedPreferences;
				Editor editor;
				sharedPreferences = getSharedPreferences("dua", MODE_PRIVATE);
				editor = sharedPreferences.edit();
				editor.putLong(esmaisim, 0);
				editor.commit();
				tesbih.setText(Integer.toString(0));


			}
		}); 
	}

	/**
	 * Reads the stored count, adds one, commits synchronously and returns the new value. For
	 * example, stored 4 becomes 5. It works from the preferences, not from the kaldigi field.
	 */
	public long yaz() {
		Editor editor;
		SharedPreferences sharedPreferences;
		SharedPreferences settings = getSharedPreferences("dua", MODE_PRIVATE);
		long yaz_kaldigi = settings.getLong(esmaisim, 0);
		yaz_kaldigi = yaz_kaldigi + 1;
		sharedPreferences = getSharedPreferences("dua", MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putLong(esmaisim, yaz_kaldigi);
		editor.commit();
		return yaz_kaldigi;
	}
}
