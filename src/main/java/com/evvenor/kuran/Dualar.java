/*
 * Shows one page of prayers downloaded from a remote server and lets the user submit a new prayer,
 * reply to a listed one, copy its text or report it. LoadDualar fetches the page numbered by
 * current_page, parses each "id|title|answer" line into a map in duaListesi, and then sets a new
 * duaadapter on the list. New prayers and replies first download a list of blocked client keys and
 * are posted only if the key stored in the "dua" preferences is not found in it. Every network
 * call builds its own HttpClient and shuts it down before returning.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Dualar extends Activity {
	ListView msgList2;
	// Progress Dialog
	private ProgressDialog pDialog;
	String hadisler;
	/**
	 * Trimmed text of the last submitted prayer or reply. It is written on the UI thread just
	 * before the background task is started with it as an argument.
	 */
	String yollanacak;
	duaadapter adapter;
	Random rnd = new Random();
	int rastgele;
	/**
	 * Page number sent as the s query parameter. It starts at 1 and only the footer button raises
	 * it, so the refresh paths reload whatever page is current.
	 */
	int current_page = 1;
	ArrayList al2 = new ArrayList();


	/**
	 * Replaced by a fresh list at the start of every load, so an adapter built earlier keeps the
	 * list it was given.
	 */
	public ArrayList<HashMap<String, String>> duaListesi = new ArrayList<HashMap<String, String>>();

	/**
	 * Map keys for the first, second and third pipe-separated columns of each downloaded line.
	 */
	static final String duaid = "idm";
	static final String duabilgi = "title";
	static final String cevap = "cvp";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dua_row);

		PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
				.getBoolean("satis", false);

		// Şifer Kontrol
		SharedPreferences settings = getSharedPreferences("dua", MODE_PRIVATE);
		// Read once at creation, with an empty default when the key is absent, and declared final
		// so the anonymous handlers below can capture it.
		final String clientid = settings.getString("clientkey", "");
		 
		// Get listview
		msgList2 = (ListView) findViewById(R.id.MessageList2);
		Button btnShowInput = (Button) findViewById(R.id.button2x);
		Button btnShowInput1 = (Button) findViewById(R.id.button1x);
		

		// From API 9 on, the thread policy is relaxed to permitAll, so StrictMode does not flag
		// disk or network access made on the main thread.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

		}
		  
		// Footer button added below the list rows. Each click advances to the next page and
		// reloads, and the new page replaces the rows shown before.
		Button btn = new Button(this);
        btn.setText("Diğer Duaları Görmek için Tıklayın");
        btn.setTextColor(Color.WHITE);
        btn.setBackgroundColor(Color.RED);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v ) {
			    // The page number is raised before the task starts so that doInBackground reads
			    // the new value. No upper bound is checked here.
			    current_page += 1;
				new LoadDualar().execute();   
			}
		});
		// Adding button to listview at footer
		msgList2.addFooterView(btn);
		
		// Opens a dialog with a free-text field, and its send button posts the text as a new
		// prayer.
		btnShowInput.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						Dualar.this);

				// Setting Dialog Title
				alertDialog.setTitle("Dua isteme Formu");

				// Setting Dialog Message
				alertDialog.setMessage("Lütfen Duanızı Yazın");

				final EditText input = new EditText(getApplicationContext());
				input.setTextColor(Color.RED);
				alertDialog.setView(input);

				// Setting Positive "Yes" Button
				alertDialog.setPositiveButton("Gönder",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								// The input is read when the button is pressed, not when the
								// dialog is built.
								yollanacak = input.getText().toString().trim();

								// The background step succeeds only if three things hold in order:
								// the blocked-key download did not fail (null), the stored key is
								// not a substring of that text, and the post returned true.
								// Because && short-circuits, a blocked or failed check never
								// posts.
								new AsyncTask<String, String, Boolean>() {
									protected Boolean doInBackground(String... args) {
								// Engelli istemci anahtarları yükleniyor
                                String engellianahtarlar = kaynakal(
                                        "http://www.dua-sunucu.example/silme/clientkey.txt");
										return engellianahtarlar != null && !engellianahtarlar.contains(clientid) && postDataSade(args[0], clientid);
									}

									protected void onPostExecute(Boolean gonderildi) {
								if (!gonderildi) {
									Toast.makeText(getApplicationContext(),
											"Sorun oluştu daha sonra deneyin...",
											Toast.LENGTH_LONG).show();
								} else {
									Toast.makeText(
											getApplicationContext(),
											"ALLAH'ın rahmeti ve Merhameti üzerinize olsun,Duanız ALLAH Kabul Etsin.Onaylanmasini Bekleyin...",
											Toast.LENGTH_SHORT).show();
								}
								// The list is reloaded at the current page whether or not the post
								// succeeded.
								new LoadDualar().execute();
									}
								}.execute(yollanacak);

							}
						});
				// Setting Negative "NO" Button
				alertDialog.setNegativeButton("iptaL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});

				// Showing Alert Message
				alertDialog.show();



			}
		});


		
		// Reloads the current page without changing current_page.
		btnShowInput1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LoadDualar().execute(); 
				

			}
		});
		
		
		// Duaların yüklenmesi	
		new LoadDualar().execute();
		
		
		// Listview item seçimine göre işlem yap
		msgList2.setOnItemClickListener(new OnItemClickListener() {
			// Each row tap opens a three-item menu, and which is 0 for reply, 1 for copy and 2 for
			// report.
			public void onItemClick(AdapterView<?> parent,final View view,
					final int position, long id) {
				CharSequence[] secenekler= {"Duaya Cevap Ver","Kopyala","Şikayet Et"};
				AlertDialog.Builder adb = new AlertDialog.Builder(Dualar.this);
				adb.setItems(secenekler, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					switch (which){
					case 0:
						// Reply dialog. It passes the same blocked-key check as a new prayer but
						// posts through postData together with the tapped row's id.
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(
								Dualar.this);
						// Setting Dialog Title
						alertDialog.setTitle("Dua isteme Formu");
						// Setting Dialog Message
						alertDialog.setMessage("Lütfen Duanızı Yazın");
						final EditText input = new EditText(getApplicationContext());
						input.setTextColor(Color.RED);
						alertDialog.setView(input);
						//cevaplama sistemi
						alertDialog.setPositiveButton("Gönder",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int which) {
										
										yollanacak = input.getText().toString().trim();	 
													
										// tiklanan dua id
												TextView txt4 = (TextView) view.findViewById(R.id.duaidsim);
														
												// Within this handler the local variable hides the
												// static map key of the same name. It holds the id
												// text shown in the tapped row's duaidsim view.
												String duaid = txt4.getText()
														.toString();
												
												// Unlike a new prayer, a successful reply does not
												// reload the list.
												new AsyncTask<String, String, Boolean>() {
													protected Boolean doInBackground(String... args) {
													// Engelli istemci anahtarları yükleniyor
												String engellianahtarlar = kaynakal(
														"http://www.dua-sunucu.example/silme/clientkey.txt");
														return engellianahtarlar != null && !engellianahtarlar.contains(clientid) && postData(args[0], args[1], clientid);
													}

													protected void onPostExecute(Boolean gonderildi) {
													if (!gonderildi) {
														Toast.makeText(getApplicationContext(),
																"Sorun oluştu daha sonra deneyin...",
																Toast.LENGTH_LONG).show();
													} else {
														Toast.makeText(getApplicationContext(),
																"Cevap Verildi Onaylanmasini Bekleyin...",
																Toast.LENGTH_LONG).show();
													}
													}
												}.execute(yollanacak, duaid);
										
								}});
						
						
						alertDialog.setNegativeButton("iptaL",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});

						// Showing Alert Message
						alertDialog.show();
						break;
						
					case 1:
						// Copies the text shown in the tapped row's ad view.
						TextView txt3 = (TextView) view.findViewById(R.id.ad);

						String kopyalanacak = txt3.getText().toString();
						// Below API 11 the older text ClipboardManager is used. From 11 on the
						// text goes in as a plain-text ClipData labelled "Kuran".
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	                       //below to API 11 
	                       ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
	                       clipboard.setText(kopyalanacak);
	                     }
	                       else
	                       {
	                         //above to API 11 
	                         android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
	                         ClipData clip = ClipData.newPlainText("Kuran", kopyalanacak);
	                         clipboard.setPrimaryClip(clip);
	                        }
						
						Toast.makeText(getApplicationContext(),
								"Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();
						break;
					case 2:
						
						
							
									// tiklanan dua id
											TextView txt5 = (TextView) view.findViewById(R.id.duaidsim);
													
											String duaid = txt5.getText()
													.toString();
											
											// Reporting skips the blocked-key check. It sends the
											// row's ad text as "dua" together with the row id.
											new AsyncTask<String, String, Boolean>() {
												protected Boolean doInBackground(String... args) {
													return postDataSikayet(args[0], args[1], clientid);
												}

												protected void onPostExecute(Boolean gonderildi) {
													if (!gonderildi) {
														Toast.makeText(getApplicationContext(),
																"Sorun oluştu daha sonra deneyin...",
																Toast.LENGTH_LONG).show();
													} else {
											Toast.makeText(getApplicationContext(),
													"Başarıyla  Şikayet Edildi.",
													Toast.LENGTH_LONG).show();
													}
												}
											}.execute(((TextView) view.findViewById(R.id.ad)).getText().toString(), duaid);
										
									
				}}
				});
				// Builds the three-item menu and shows it.
				adb.create().show();
			}

		});
		
		
	}
	
	

	// Sayfa kaynağını internetten yükleme
	public String kaynakal(String url) // this is used to get all the data
										// get and read it
	{
		// Stays empty if there is no response or entity. It becomes null only when an exception is
		// thrown, and callers treat null as failure.
		String result = "";

		HttpClient hc = new DefaultHttpClient();
		HttpGet hg = new HttpGet(url);
		// Every request in this class sends the same User-Agent header.
		hg.addHeader("User-Agent", "Opera");
		HttpResponse hr;
		try {
			// Runs synchronously on the calling thread. Callers here invoke it from
			// doInBackground.
			hr = hc.execute(hg);
			/* Checking response */
			if (hr != null) {
				HttpEntity he = hr.getEntity();
				if (he != null) {
					InputStream is = he.getContent();
					result = convertStreamToString(is);
					is.close();
				}
			}

		} catch (Exception e) {
			result = null;
		}
		// Reached on both the success and failure paths, because every exception is caught above.
		hc.getConnectionManager().shutdown();

		return result;
	}

	// gönderme

	public boolean postDataSade(String yollanacak, String clientid) {

		// Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		// Posts the form fields dua and client, URL-encoded as UTF-8.
		HttpPost httppost = new HttpPost(
				"http://www.dua-sunucu.example/silme/silmeduapost.php");

		boolean gonderildi = false;
		try {
			httppost.addHeader("User-Agent", "Opera");
			// Add your data
			
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("dua", yollanacak));
			nameValuePairs.add(new BasicNameValuePair("client", clientid));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			// Execute HTTP Post Request
			httpclient.execute(httppost);
			// Set once execute returns without throwing, so any HTTP status counts as sent. Only a
			// protocol error or an IOException leaves it false.
			gonderildi = true;
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		httpclient.getConnectionManager().shutdown();
		return gonderildi;
	}

	public boolean postData(String yollanacak, String duaid, String clientid) {

		// Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		// Same shape as postDataSade, but sent to the reply endpoint with an extra cevappp field
		// that carries the target row id.
		HttpPost httppost = new HttpPost(
				"http://www.dua-sunucu.example/silme/silmeduasikayetpost.php");

		boolean gonderildi = false;
		try {
			httppost.addHeader("User-Agent", "Opera");
			// Add your data
			
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("dua", yollanacak));
			nameValuePairs.add(new BasicNameValuePair("cevappp", duaid));
			nameValuePairs.add(new BasicNameValuePair("client", clientid));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			// Execute HTTP Post Request
			httpclient.execute(httppost);
			gonderildi = true;
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		httpclient.getConnectionManager().shutdown();
		return gonderildi;
	}


	/**
	 * Same fields as postData, posted to the report endpoint.
	 */
	public boolean postDataSikayet(String yollanacak, String duaid, String clientid) {

		// Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://www.dua-sunucu.example/silme/silmesikayetpost.php");

		boolean gonderildi = false;
		try {
			httppost.addHeader("User-Agent", "Opera");
			// Add your data
			
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("dua", yollanacak));
			nameValuePairs.add(new BasicNameValuePair("cevappp", duaid));
			nameValuePairs.add(new BasicNameValuePair("client", clientid));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
			// Execute HTTP Post Request
			httpclient.execute(httppost);
			gonderildi = true;
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}
		httpclient.getConnectionManager().shutdown();
		return gonderildi;
	}
	
	/**
	 * Reads the stream as UTF-8 lines and appends "\n" after each one. For example, "a\r\nb" gives
	 * "a\nb\n". The stream is closed in finally, and a read error returns whatever was read up to
	 * that point.
	 */
	public static String convertStreamToString(InputStream is)
	{
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		return sb.toString();
	}

	/**
	 * Also joins UTF-8 lines with "\n". On an IOException it returns the text read so far.
	 */
	public String icerik(InputStream is) {
		StringBuilder sbuf = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				sbuf.append(new String(line.getBytes(), "UTF-8"));
				sbuf.append("\n");
			}
		} catch (IOException e) {
			System.out.println("bad !");
		}
		return sbuf.toString();
	}

	/**
	 * Background Async Task to Load all duas by making HTTP Request
	 * */
	class LoadDualar extends AsyncTask<String, String, String> {
		
		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground. The dialog cannot be cancelled and
			// stays up until onPostExecute dismisses it.
			super.onPreExecute();
			pDialog = new ProgressDialog(Dualar.this);
			pDialog.setMessage("Dualar Yükleniyor...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show(); 
			
			al2.clear(); 
		}
		  
		/**
		 * getting duas from url
		 * */
		protected String doInBackground(String... args) { 
			// A new list is used so that the adapter currently on screen is not changed while this
			// runs off the UI thread.
			duaListesi = new ArrayList<HashMap<String, String>>();
			
			String kaynak = "";
			try {
				
				{    
					 
					kaynak = kaynakal(
							"http://www.dua-sunucu.example/silme/dualaryeni.php?s="+current_page);			
				}
				// A null download makes split throw a NullPointerException. The catch below
				// swallows it, leaves the list empty and returns the null for onPostExecute to
				// report.
				String[] arr = kaynak.split("\n");
				for (int i = 0; i < arr.length; i++) {
					// The pipe is escaped because split takes a regex.
					String[] dl =arr[i].toString().split("\\|");
					// Lines with fewer than three columns are skipped. For example,
					// "12|Title|Answer" becomes idm=12, title=Title, cvp=Answer. "12|Title|" is
					// skipped, because split drops the trailing empty column and leaves a length
					// of 2. Columns after the third are ignored.
					if (dl.length < 3) continue;
					  
				HashMap<String, String> map = new HashMap<String, String>();
						// adding each child node to HashMap key => value

						map.put(duaid, dl[0].toString());
						map.put(duabilgi, dl[1].toString());
						map.put(cevap, dl[2].toString());

						duaListesi.add(map);  
					
				}
				
			} catch (Exception e) {
			}
			
			// The raw text is returned so that onPostExecute can tell a failed download (null)
			// apart from an empty page.
			return kaynak;
		}
		  

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String kaynak) {
			// dismiss the dialog after getting all duas
			pDialog.dismiss();
			// Only a failed download shows the error toast. Either way, the list is rebound below,
			// possibly to an empty list.
			if (kaynak == null) {
				Toast.makeText(getApplicationContext(),
						"Sorun oluştu daha sonra deneyin...",
						Toast.LENGTH_LONG).show();
			}

			// Updating parsed data into ListView

			adapter = new duaadapter(Dualar.this, duaListesi);
			// A new adapter is set on every load, so the list shows only the rows just parsed.
			msgList2.setAdapter(adapter);
			
		}

	}

}
