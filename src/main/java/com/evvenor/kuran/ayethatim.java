/*
 * Shared reading screen. It loads two raw text files fully into memory, gets a line number from a
 * remote server, and shows that line from both files together with information from dataHelper.
 * Pressing the button reports the current id to the server. If the reply contains "var", a new id
 * is fetched and shown. All HTTP calls are synchronous on the main thread through the static
 * kaynakal helper. kaynakal returns the body as text, or an empty string on any failure.
 */
package com.evvenor.kuran;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ayethatim extends BaseActivity{
	String[] ayetparca;
	String ayet;
	String gelenid;
	Button btn1;
	TextView txt;
	TextView txtbesmele;
	TextView txtadet;
	TextView txtmeal;
	TextView okunan;
	String ayetmeali;
	String ayeticerik;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayethat);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
		    // Without this permissive policy, the blocking kaynakal calls below would throw
		    // NetworkOnMainThreadException on API 11 and later.
		    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy);
		}
		Typeface  font = Typeface.createFromAsset( getAssets(), "ShaikhHamdullahMushaf.ttf" ); 
		
		txtbesmele=(TextView)findViewById(R.id.duaid);
		txt=(TextView)findViewById(R.id.textViewcev);
		txtmeal=(TextView)findViewById(R.id.textView4);
		okunan=(TextView)findViewById(R.id.textView1);
		txt.setTypeface(font);
		txtbesmele.setTypeface(font);
		txtbesmele.setTextSize(30);
		txt.setTextSize(40);
		// Both files are read once. ayetdegistir splits them on line breaks, so line N of each
		// file belongs to the same verse.
		ayet = icerik(getResources().openRawResource(R.raw.quran));
		ayetmeali = icerik(getResources().openRawResource(R.raw.meal));
		btn1=(Button)findViewById(R.id.button1);
		String ayetbesmele=ayet.split("\n")[0].toString();
		txtbesmele.setText(ayetbesmele);
		txtbesmele.setTextColor(Color.RED);
		// If the request fails, this is "". ayetdegistir then stops at the failed parse, and the
		// verse views stay empty.
		gelenid=kaynakal("http://hatim-server.example/silme/chat/idal.php").trim();
		ayetdegistir(gelenid);
		

		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				String okundumu=kaynakal("http://hatim-server.example/silme/chat/ayethatim.php?id="+gelenid).trim();
				
				// The check uses contains, so any reply that includes "var" counts as success. Any
				// other reply keeps the current id and verse on screen.
				if(okundumu.contains("var")){
					
					
					Toast.makeText(getApplicationContext(), " Okundu Olarak işaretlendi , ALLAH Kabul Etsin", Toast.LENGTH_LONG).show();
					gelenid=kaynakal("http://hatim-server.example/silme/chat/idal.php").trim();
					
		            ayetdegistir(gelenid);
		         
					
				}
				
				
				
			
					
				
			}
		});
		
	}


	public void ayetdegistir(String gelenid){

		// The total is fetched and shown before the id is checked, so it refreshes even when the
		// id cannot be used.
		String toplamayet=kaynakal("http://hatim-server.example/silme/chat/toplamokunan.php").trim();
		
		okunan.setText("Bu Hatimde Toplam Okunan Ayet :"+toplamayet);
		
		int satirNo;
		try {
			satirNo = Integer.parseInt(gelenid.trim());
		} catch (NumberFormatException e) {
			return;
		}
		String[] ayetler = ayet.split("\n");
		String[] mealler = ayetmeali.split("\n");
		// The id is 1-based and must fit both files; for example, id 7 reads ayetler[6] and
		// mealler[6]. An id of 0, a negative id or one past the end leaves the previous verse
		// visible.
		if (satirNo < 1 || satirNo > ayetler.length || satirNo > mealler.length) {
			return;
		}
		
		String ayetsatiri=ayetler[satirNo-1].toString();
		txt.setText(ayetsatiri);
		
		
		String ayetmealParse =mealler[satirNo-1].toString();
		// dataHelper receives the same 1-based number that picked the two lines.
		String ayetbilgisi=	 dataHelper.satirdanbilgi(satirNo);
		txtmeal.setText(ayetmealParse +"(" + ayetbilgisi + ")");
		
		
		
	}

	
	/**
	 * Decodes the stream as UTF-8 line by line and joins the lines with "\n", so the result ends
	 * with a newline. If an IOException occurs, the lines read before it are still returned. The
	 * stream is closed in finally.
	 */
	public String icerik(InputStream raw) {
		StringBuilder sb = new StringBuilder();
		String str = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(raw,"UTF-8"));
			while ((str = reader.readLine()) != null) {
				// This re-encodes with the platform default charset and decodes as UTF-8. When the
				// default is UTF-8, as on Android, the text is unchanged.
				sb.append(new String(str.getBytes(), "UTF-8"));
				
				
				sb.append("\n");
			}
		} catch (IOException e) {
			System.out.println("bad !");
		} finally {
			try {
				raw.close();
			} catch (IOException e) {
			}
		}
		return sb.toString();
	}
		/**
		 * Each call builds its own DefaultHttpClient and shuts it down before returning. Any
		 * exception from the request is swallowed and leaves the result as "", so callers see
		 * failure and an empty body the same way.
		 */
		public static String kaynakal(String url){
			String geriDonecek ="";
			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			// add request header
			
			request.addHeader("User-Agent", "Opera");
			
	 
			try {
				HttpResponse response = client.execute(request);
				
				HttpEntity yanit = response.getEntity();
				if (yanit != null) {

					InputStream iletisim = yanit.getContent();
				   geriDonecek = convertStreamToString(iletisim);

				    	iletisim.close();
				    }
				
 
				 	 
				}catch (Exception e) {
			
			    			}
			client.getConnectionManager().shutdown();
			return geriDonecek;
			
		}
		
		/**
		 * Decodes the body as ISO-8859-9 and appends "\n" after every line, which is why callers
		 * trim the result. The stream is closed here, whether or not reading succeeds.
		 */
		public static String convertStreamToString(InputStream is) {
		    String satir = "";

		    BufferedReader reader = null;
			try {
				reader = new 
				    BufferedReader(new InputStreamReader(is,"ISO-8859-9"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
		    StringBuilder sb = new StringBuilder();

		    try {
		        while ((satir = reader.readLine()) != null) {
		            sb.append(satir).append("\n");
		        }
		    } catch (IOException e) {
		        // A body cut off mid-way counts as a failed request, not as a shorter answer.
		        sb.setLength(0);
		    } finally {
		        try {
		            is.close();
		        } catch (IOException e) {
		        }
		    }

		    return sb.toString();
		}
	
}
