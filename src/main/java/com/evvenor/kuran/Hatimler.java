/*
 * Lists the hatims the server returns and lets the user create one or open one. LoadHatim runs at
 * start and on button2; it fetches the list through kaynakal and parses one row map per line for
 * hatimleradapter. button1 asks for a nickname, sends it to the server's create endpoint and shows
 * the reply as a toast. Tapping a row reads the hatim id and name back from the row's views and
 * starts Hatim with the two extras Hatim requires.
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
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Hatimler extends Activity {
	/**
	 * Keys under which each row map stores the hatim name, the fourth field, the id, the "N.Hatim"
	 * label and the second field.
	 */
	static final String hatad = "title";

	static final String htamammi = "asd2";
	static final String hsira = "asd3";
	static final String hatsiraad = "bos";
	static final String hkacokundu = "asd4";

	ListView msgList4;
	private ProgressDialog pDialog;

	Random rnd = new Random();
	ArrayList al4 = new ArrayList();
	hatimleradapter adapter;
	public ArrayList<HashMap<String, String>> hatimListesi = new ArrayList<HashMap<String, String>>();
	String hadisler, yollanacak,  alindi, number;

	int rastgele;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hatimler_row);
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("satis",
				false);
		msgList4 = (ListView) findViewById(R.id.MessageList4);
		Button button1  = (Button) findViewById(R.id.button1x);
		Button button2  = (Button) findViewById(R.id.button2);
		// As in Hatim, from API 9 on the thread policy permits every operation on the main thread.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
			.permitAll().build();
			StrictMode.setThreadPolicy(policy);
			}
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert;
				alert = new AlertDialog.Builder(Hatimler.this);
				alert.setTitle("Hatim Oluşturma Ekranı");
				alert.setMessage("Lütfen Okunacak Hatim için Takma Ad Girin");

				final EditText input = new EditText(getApplicationContext());
				alert.setView(input);
				alert.setPositiveButton("Oluştur",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// The nickname is trimmed and then URL-encoded with the platform
								// default charset, so spaces and non-ASCII letters survive as a
								// query parameter. An empty nickname is sent as an empty value.
								yollanacak = input.getText().toString().trim();
								String ad = URLEncoder.encode(yollanacak);
								new AsyncTask<String, String, String>() {
									protected String doInBackground(String... args) {
										return kaynakal("http://www.hatim-sunucu.example/silme/hatim/hatimolustur.php?ad="+args[0]);
									}

									// The server's reply text is shown as it is; only a failed
									// request, signalled by null, is replaced with the error
									// message.
									protected void onPostExecute(String bilgiyolla) {
										if (bilgiyolla == null) {
											bilgiyolla = "Sorun oluştu daha sonra deneyin...";
										}
								Toast.makeText(getApplicationContext(),
										bilgiyolla, Toast.LENGTH_LONG).show();
									}
								}.execute(ad);

							}

						});
				alert.setNegativeButton("iptaL",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}

						});
				alert.show();

			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new LoadHatim().execute();

			}
		});
		new LoadHatim().execute();
		msgList4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int arg2, long arg3) {
			// The id and name are read from the tapped row's TextViews, so they are exactly what
			// hatimleradapter displayed there.
			String	hatid = ((TextView) view.findViewById(R.id.hatiminidsi)).getText().toString();
			String	hatimisim = ((TextView) view.findViewById(R.id.hatimad)).getText().toString();
			// Hatim calls toString on both extras, so both keys must be set here.
			Intent in = new Intent(getApplicationContext(), Hatim.class);
			in.putExtra("gidenhatimisim", hatimisim);
			in.putExtra("gidenhatim", hatid);
			startActivity(in);
			}
				
		});
	}
	class LoadHatim extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Hatimler.this);
			pDialog.setMessage("Hatimler Getiriliyor...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
			al4.clear();
		}
		protected String doInBackground(String... args) {
			String yol="http://www.hatim-sunucu.example/silme/hatim/hatim.php";
			
			// A new list replaces the old one; the current adapter keeps showing the old list
			// until onPostExecute installs the new one.
			hatimListesi = new ArrayList<HashMap<String, String>>();
			String gelen = null;
			try {
				// If the request fails, gelen is null, the split below throws, the outer catch
				// leaves the list empty, and null is returned so the error toast appears.
				gelen=kaynakal(yol);	
				// split drops trailing empty strings, so the final newline added by kaynakal
				// produces no blank line.
				String[] satir = gelen.split("\n");
						for (int m = 0; m < satir.length; m++) {
							// Each line is parsed in its own try, so a line with fewer than four
							// "|" fields or a non-numeric first field is skipped without affecting
							// the others.
							try {
				String[] parcalar = satir[m].split("\\|");	
				
						String kimlik = parcalar[0].toString();
						String kacokundu = parcalar[1].toString();
						String hatimadi = parcalar[2].toString();
						String tamamanzaman = parcalar[3].toString();
						HashMap<String, String> map4 = new HashMap<String, String>();
							map4.put(hsira, kimlik);
							map4.put(hkacokundu, kacokundu);
							// The label comes from the parsed id, so leading zeros vanish: the
							// line "007|3|ad|t" gives hsira "007" and the label "7.Hatim".
							map4.put(hatsiraad, Integer.parseInt(kimlik)+".Hatim");
							map4.put(hatad, hatimadi);
							map4.put(htamammi, tamamanzaman);
						
							hatimListesi.add(map4);
							} catch (Exception e) {
							}
							}
			} catch (Exception e) {

			}

			return gelen;
		}
		protected void onPostExecute(String gelen) {
			pDialog.dismiss();
			if (gelen == null) {
				Toast.makeText(getApplicationContext(), "Sorun oluştu daha sonra deneyin...", Toast.LENGTH_LONG).show();
			}

			// The adapter is replaced even after a failure, which leaves the list empty.
			adapter = new hatimleradapter(Hatimler.this, hatimListesi);
			msgList4.setAdapter(adapter);

		}

	}

	/**
	 * Behaves like Hatim.kaynakal: a blocking GET that returns the body text, "" when there is no
	 * entity, or null on any exception. The client is shut down each time.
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
			// A newline follows every line, so non-empty output always ends with one.
			while ((line = reader.readLine()) != null) {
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

				// Each line is re-encoded with the default charset and decoded as UTF-8, a round
				// trip that keeps the text wherever the default is UTF-8.
				sbuild.append(new String((line).getBytes(), "UTF-8")).append(
						"\n");
			}
		} catch (IOException ex) {
			System.out.println("bad !");
		}
		return sbuild.toString();
	}

}
