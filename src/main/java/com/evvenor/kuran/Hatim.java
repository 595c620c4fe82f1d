/*
 * Shows the cüz slots of one hatim, whose id and name arrive as intent extras, and lets the user
 * claim a free slot. LoadHatim fetches the hatim's state string through kaynakal and splits it
 * into one row map per cüz for hatimadapter. It also keeps the raw states, in the same order, in
 * cuzdurumlari. Tapping a row whose state contains "bos" asks for confirmation. On yes, the claim
 * is sent to the server, recorded locally through DataHelperFavori only if the server answered,
 * and the list is reloaded.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Hatim extends Activity {
	Random rnd = new Random();
	/**
	 * Keys under which each row map stores the cüz title, its raw state and its zero-based index.
	 */
	static final String hatimbilgi = "title";

	static final String okukontrol = "bos";
	static final String hatimsira = "asd2";
	ListView msgList3;
	
	int rastgele;
private ProgressDialog pDialog;
	/**
	 * Holds the raw state of each cüz, index-aligned with the rows of cuzListesi, so a row
	 * position also serves as an index here.
	 */
	ArrayList cuzdurumlari = new ArrayList();
	hatimadapter adapter;
	public ArrayList<HashMap<String, String>> cuzListesi = new ArrayList<HashMap<String, String>>();
	DataHelper dataHelper;
	DataHelperFavori dbfavori;
	String hadisler, yollanacak, alindi,number,gelenhatim,gelenhatimad;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hatim_row);
		// From API 9 on, the thread policy is relaxed to permit everything, so disk or network
		// access on the main thread is not flagged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
			.permitAll().build();
			StrictMode.setThreadPolicy(policy);
			}
		dataHelper = new DataHelper(getApplicationContext());
		msgList3 = (ListView) findViewById(R.id.MessageList3);
		final Intent myIntent2 = getIntent();
		// Both extras must be present, as Hatimler supplies them, otherwise toString throws on
		// null.
		gelenhatim= myIntent2.getStringExtra("gidenhatim").toString();
		gelenhatimad= myIntent2.getStringExtra("gidenhatimisim").toString();
		new LoadHatim().execute();
		
		msgList3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
				
				// The zero-based row position becomes the one-based cüz number: position 0 is cüz
				// 1, and its state is looked up at index 0.
				arg2+=1;
				if (cuzdurumlari.get(arg2-1).toString().contains("bos")){
					AlertDialog.Builder alert=new AlertDialog.Builder(Hatim.this);
					alert.setTitle("Bilgi");
					alert.setMessage(arg2+".Cüzü okumayı seçtiniz.Bu sorumluluğu kabul ediyormusunuz?");
					final int deger =arg2;
					alert.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						if (gelenhatimad.equals("")){
						gelenhatimad = "isim yok";	
						}
						// Single and double quotes are stripped from the name before it is stored,
						// after an empty name has been replaced with "isim yok".
						String temizad = gelenhatimad.replace("'", "");
						temizad = temizad.replace("\"", "");
						new AsyncTask<String, String, String>() {
							protected String doInBackground(String... args) {
					String yanit = kaynakal("http://www.hatim-sunucu.example/silme/hatim/hatim.php?cuz="+Integer.toString(deger)+"&hatim="+gelenhatim);
								// The cüz is kept locally only once the server has it.
								if (yanit != null) {
					  dbfavori = new DataHelperFavori(getApplicationContext());
					// gelenhatim must hold a decimal integer here, or parseInt throws on the
					// background thread.
					dbfavori.gorevekle(Integer.parseInt(gelenhatim),args[0], deger);
								}
								return yanit;
							}

							protected void onPostExecute(String yanit) {
								if (yanit == null) {
									Toast.makeText(getApplicationContext(), "Sorun oluştu daha sonra deneyin...", Toast.LENGTH_LONG).show();
									return;
								}
						Toast.makeText(getApplicationContext(), "ALLAH Kabul etsin.Günahıyla Sevabıyla Artık Bütün Sorumluluk Sizde...", Toast.LENGTH_LONG).show();
						new LoadHatim().execute();
							}
						}.execute(temizad);
				
					}

				});
					alert.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							new LoadHatim().execute();
							
						}
					});
					alert.show();
				
				}
			}});
	}
	class LoadHatim extends AsyncTask<String, String, String> {

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Hatim.this);
			pDialog.setMessage("Cüzler Getiriliyor...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
			// Cleared on the UI thread before the background fill, so a reload does not append to
			// the previous states.
			cuzdurumlari.clear();
		}

		/**
		 * Fetches the juz states of the selected hatim from the server
		 * */
		protected String doInBackground(String... args) {
			
			
			cuzListesi = new ArrayList<HashMap<String, String>>();
			String gelen = null;
			try {
			gelen=kaynakal("http://www.hatim-sunucu.example/silme/hatim/hatim.php?hatim="+gelenhatim);
				// If kaynakal returned null, this split throws, the catch leaves both lists empty,
				// and null is returned so the error toast appears.
				String[] satir = gelen.split("\\|");
				// The piece after the last separator is dropped. kaynakal ends the text with a
				// newline, so "x|y|" arrives as "x|y|\n" and splits into "x", "y", "\n". m then
				// runs from 1 to 2, giving "1.Cüz" with state "x" and "2.Cüz" with state "y".
				for (int m = 1; m < satir.length; m++) {
					int k = m-1;
					
					HashMap<String, String> map3 = new HashMap<String, String>();
					map3.put(hatimbilgi, m+".Cüz");
					map3.put(okukontrol, satir[k].toString().trim());
					map3.put(hatimsira, Integer.toString(k));
					cuzdurumlari.add(satir[k].toString().trim());
					cuzListesi.add(map3);
				}
			} catch (Exception e) {

			}

			return gelen;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String gelen) {

			pDialog.dismiss();
			if (gelen == null) {
				Toast.makeText(getApplicationContext(), "Sorun oluştu daha sonra deneyin...", Toast.LENGTH_LONG).show();
			}
			/**
			 * Updating parsed data into ListView
			 * */
			adapter = new hatimadapter(Hatim.this, cuzListesi);
			// A fresh adapter is set even after a failure, so the list then shows no rows.
			msgList3.setAdapter(adapter);

		}

	}

	/**
	 * Performs one blocking GET with its own client and returns the body as text. It returns ""
	 * when the response has no entity and null when any exception is thrown. The connection
	 * manager is shut down after every call, and callers here run it from AsyncTask background
	 * threads.
	 */
	public String kaynakal(String url) {
		String cevir = "";
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		get.addHeader("User-Agent", "Opera");
		try {
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream content = entity.getContent();
				cevir = convertStreamToString(content);
				content.close();
			}
		} catch (Exception e) {
			cevir = null;
		}
		client.getConnectionManager().shutdown();
		return cevir;
	}

	public static String convertStreamToString(InputStream is) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Each line gets a newline appended, so a non-empty result always ends in one. An
				// IOException mid-read returns the text read so far.
				sb.append(line).append("\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}

		return sb.toString();
	}

	public String icerik(InputStream is) {
		StringBuilder sbuild = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					is, "UTF-8"));
			String line = null;
			while ((line = reader.readLine()) != null) {

				// The line is re-encoded with the platform default charset and decoded as UTF-8,
				// which leaves the text unchanged where the default is UTF-8, as on Android.
				sbuild.append(new String((line).getBytes(), "UTF-8")).append(
						"\n");
			}
		} catch (IOException ex) {
			System.out.println("bad !");
		}
		return sbuild.toString();
	}

}
