/*
 * Shows every sure in a list and marks which ones are already taken for a shared reading, using a
 * status list fetched from a web service. yenile downloads the status lines in the background
 * through kaynakal, stores them in par and rebuilds the adapter. SureAdapter matches par to rows
 * by position: lines containing var show a taken icon, and lines containing yok open a claim
 * dialog. A confirmed claim sends the sure number to the same service and then calls yenile again,
 * so the icons follow the server after each claim.
 */
package com.evvenor.kuran;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.KuranSure;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ortaklasasure extends BaseActivity {
	ArrayList<KuranSure> kuranSureList;
	ArrayList<KuranSure> sureList;
	ListView listView;
	String suranasil;
	SureAdapter sureAdapter;
	String[] par;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ortaklasasure);
		listView = (ListView) findViewById(R.id.surelistview);
		// Lifts all main-thread StrictMode checks on releases after Froyo, so the thread policy
		// flags no disk or network work done on the UI thread.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.FROYO) {
        	StrictMode.ThreadPolicy policy = 
        		new StrictMode.ThreadPolicy.Builder().permitAll().build();
        	StrictMode.setThreadPolicy(policy);
    	}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    boolean satis = prefs.getBoolean("satis", false);
		 // Starts empty, so rows drawn before the first response show the empty icon and ignore
		 // taps.
		 par=new String[0];
		 yenile();
		 Button btn = (Button)findViewById(R.id.button2yd);

			btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					yenile();
				}
			});
		// sureList must be assigned before setKuranSureList, which clears and refills it in place.
		sureList = dataHelper.getAllKuranSure();
		setKuranSureList("");
		sureAdapter = new SureAdapter();
		listView.setAdapter(sureAdapter);
		
	}

	/**
	 * Keeps each sure whose name, lower-cased with Turkish rules, contains the lower-cased
	 * keyword. The empty keyword used here matches every name, so sureList keeps the order from
	 * getAllKuranSure that the lines of par are matched against.
	 */
	public void setKuranSureList(String keyword) {
		kuranSureList = dataHelper.getAllKuranSure();
		sureList.clear();
		for (KuranSure sure : kuranSureList) {
			if (sure.sureName.toLowerCase(new Locale("tr", "TR")).contains(keyword.toLowerCase(new Locale("tr", "TR")))) {
				sureList.add(sure);
			} 
		} 
	}
	 /**
	  * Reads the stream line by line as UTF-8 and joins the lines back with a newline after each
	  * one; on an IOException it returns the text read so far.
	  */
	 public String icerik(InputStream is) {
			StringBuilder sbuf = new StringBuilder();
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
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
	  * Performs a blocking GET and returns the body decoded by convertStreamToString. It returns
	  * an empty string when the response has no entity and null when any exception is thrown;
	  * callers treat null as failure. The catch absorbs every exception before the shutdown line,
	  * so the connection manager is shut down on every path.
	  */
	 public static String kaynakal(String url){
			String response="";
				HttpClient client = new DefaultHttpClient();
				HttpGet getRequest = new HttpGet(url); 
				getRequest.addHeader("User-Agent", "Opera");
				InputStream content;
				try {
					HttpResponse r = client.execute(getRequest);
					HttpEntity ent = r.getEntity();
					if (ent != null)
					{
						content = ent.getContent();
						response = convertStreamToString(content);
						content.close();
					}
				} catch (Exception e) {response = null;}
				client.getConnectionManager().shutdown();
			return response;
		}
	 /**
	  * Decodes the stream as ISO-8859-9 and adds a newline after each line, so a body with the
	  * lines a and b comes back as "a\nb\n". The stream is closed in finally, and an IOException
	  * during reading ends the loop and returns what was read.
	  */
	 public static String convertStreamToString(InputStream is) {
			BufferedReader reader=null;
			try {
				reader = new BufferedReader(new InputStreamReader(is, "ISO-8859-9"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			StringBuilder sb = new StringBuilder();
			String line = null;
			try {
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
			} catch (IOException e) {
			}
			finally {
					try 
						{is.close();} 
					catch (IOException e) {}
			}
			return sb.toString();
		}
	 /**
	  * Runs the download off the UI thread. onPostExecute then runs on the UI thread, so par,
	  * sureList and the adapter change only there.
	  */
	 public void yenile(){
		// REFLESH
		new AsyncTask<String, String, String>() {
			protected String doInBackground(String... args) {
				return ortaklasasure.kaynakal("http://www.ortak-hatim.example/silme/chat/idalsure.php?full");
			}
			protected void onPostExecute(String kaynak) {
				// A failed request leaves par and the list as they were.
				if (kaynak == null) {
					Toast.makeText(getApplicationContext(), "Sorun oluştu daha sonra deneyin...", Toast.LENGTH_SHORT).show();
					return;
				}
		 // There is one status line per sure, and line i belongs to row i. A three-line body
		 // therefore covers the first three rows, and every later row has no status.
		 par=kaynak.split("\n");
		 
		 sureList = dataHelper.getAllKuranSure();
		setKuranSureList("");
		sureAdapter = new SureAdapter();
		listView.setAdapter(sureAdapter);
			}
		}.execute();
	 }
	/**
	 * Rows are inflated fresh on each call, and their icon and tap handling depend on par as it is
	 * when the row is drawn.
	 */
	public class SureAdapter extends BaseAdapter {

		public int getCount() {
			return sureList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			View vi = LayoutInflater.from(ortaklasasure.this).inflate(R.layout.ortaksuresayfa, null);
			ViewHolder holder = new ViewHolder();

			holder.textView = (TextView) vi.findViewById(R.id.sure);
			ImageView pic=(ImageView) vi.findViewById(R.id.ortaksureresim);
			 // The bounds check makes rows beyond the last status line show the empty icon instead
			 // of throwing.
			 if(position < par.length && par[position].contains("var")){
		    		pic.setImageResource(R.drawable.alindi);
		    	}else{pic.setImageResource(R.drawable.bos);	}
			
			vi.setTag(holder);
			final KuranSure loadedSure = sureList.get(position);
			holder.textView.setText(loadedSure.sureNo + " - " + loadedSure.sureName);

			vi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Only rows whose status line contains yok can be claimed; taken rows and rows
					// without a line do nothing when tapped.
					if(position < par.length && par[position].contains("yok")){
						AlertDialog.Builder builder = new AlertDialog.Builder(ortaklasasure.this);
						builder.setTitle("Ortaklaşa Sure");
						builder.setMessage("Uygulamanın bu bölümü, okunan hatimlere sizinde katkınız olsun diye yapılmıştır\n Bu bölüm hatimler bittikçe devamlı yenilenmektedir.\n (" + loadedSure.sureName + ") suresini okumak ve bu sureyi okumadaki bütün sorumluluğu kabul etmek istiyormusunuz  ? /Evet derseniz bütün sorumluluk size aittir");
						builder.setPositiveButton("Evet okumak istiyorum", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								new AsyncTask<String, String, String>() {
									protected String doInBackground(String... args) {
										// The claim sends the sure number in the query. The
										// response body is never inspected; the code only checks
										// whether it is null.
										return ortaklasasure.kaynakal("http://www.ortak-hatim.example/silme/chat/idalsure.php?id="+String.valueOf(loadedSure.sureNo));
									}
									protected void onPostExecute(String response) {
										if (response == null) {
											Toast.makeText(getApplicationContext(), "Sorun oluştu daha sonra deneyin...", Toast.LENGTH_SHORT).show();
											return;
										}
								final Toast toast = Toast.makeText(getApplicationContext(), "ALLAH kabul etsin /"+loadedSure.sureName+" sizin adınıza alındı olarak eklendi", Toast.LENGTH_SHORT);
								toast.show();
								// Refreshing after a claim redraws the rows with the status the
								// server now reports.
								yenile();
									}
								}.execute();
							}
						});
						builder.setNegativeButton("iptaL", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {}
						});
						builder.show();
					
					}
				}
			});
			return vi;
		}

		private class ViewHolder {
			public TextView textView;
		}

	}
}
