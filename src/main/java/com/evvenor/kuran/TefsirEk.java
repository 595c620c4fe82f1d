/*
 * Shows the commentary that dataHelper.nodantefsir returns for the int extra "satir", or a fixed
 * apology when that text is empty.
 */
package com.evvenor.kuran;

import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TefsirEk extends BaseActivity
{
String tefsiricerik;
int gelensatir;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.genistnin);
		final TextView tefsir=(TextView)findViewById(R.id.textView1uu);
		gelensatir=getIntent().getExtras().getInt("satir");
		
		tefsiricerik=dataHelper.nodantefsir(gelensatir);
		if(tefsiricerik.equals("")){tefsiricerik="üzgünüm sistemde bu ayete ait tefsir bulamadik :(";}
		
		tefsir.setText(tefsiricerik);
	}
	public String icerik(InputStream is)
	{
		StringBuilder sb = new StringBuilder(1024);
        String satir;
        try
        {
        	BufferedReader reader = new BufferedReader(
        						new InputStreamReader(is,"UTF-8"),1024);
            while((satir = reader.readLine()) !=null)
            {
                // Each line is decoded as UTF-8 and followed by "\n", so the result ends with a
                // newline. An IOException stops the reading and returns what was read so far.
                sb.append(new String(satir.getBytes(),"UTF-8")).append("\n");	
            }
         }catch(IOException e){System.out.println("bad !");}
         return sb.toString();
	}
}
