/*
 * Looks up one verse from two numbers typed into text fields and can copy the preview to the
 * clipboard. The lookup button parses both fields as integers and passes them to
 * dataHelper.ayetegit, which comes from BaseActivity. The result replaces the preview text. The
 * copy button takes whatever the preview holds at that moment. It uses the old text-only clipboard
 * before API 11 and ClipData from API 11 on.
 */
package com.evvenor.kuran;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class ayetegit extends BaseActivity {
	ListView listView;
     String gelenmeal;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayetegirlayout);
		final EditText etxtsurenox = (EditText) findViewById(R.id.editText1ayetesure);
		final EditText etxtayetnox = (EditText) findViewById(R.id.editText2ayeteayet);
		final TextView ayetonizleme=(TextView)findViewById(R.id.textView3ayetegir);
		Button btnayetegit=(Button)findViewById(R.id.button1ayetegir);
		final Button btnayetegitkopyala=(Button)findViewById(R.id.button1ayetegirkopyala);
		btnayetegit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The preview is cleared before parsing, so a failed parse does not leave the
				// previous verse on screen.
				ayetonizleme.setText("");
				
				// An empty or non-numeric field leaves the preview empty, as a missing verse does.
				try {
					// The first field is the first argument and the second field the second; for
					// example, "2" and "255" call ayetegit(2, 255).
					ayetonizleme.setText(dataHelper.ayetegit(Integer.parseInt(etxtsurenox.getText().toString()),Integer.parseInt(etxtayetnox.getText().toString())));
				} catch (NumberFormatException e) {
				}
				
				
				
			}
		});
		btnayetegitkopyala.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			
				// Below API 11 only android.text.ClipboardManager exists and it takes plain text.
				// From API 11 on, a ClipData labeled "Kuran" is set as the primary clip.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
				   clipboard.setText(ayetonizleme.getText().toString()); 
				} else {
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
							getSystemService(Context.CLIPBOARD_SERVICE); 
						android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran", ayetonizleme.getText().toString()); 
						clipboard.setPrimaryClip(clip);
				}
	            // The toast appears even when the preview is empty, because nothing is checked
	            // before copying.
	            Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();
				
				
				
			}
		});
		
	}
	

	

}
