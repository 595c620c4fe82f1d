/*
 * Lists saved favorites from DataHelperFavori. Each row shows the description, surah and verse
 * numbers, and the stored text in the Mushaf font. Tapping a row opens a dialog with two choices:
 * copy the text with its numbers, or delete the entry. Deleting calls favorisil with the entry's
 * sirano, then setFavoriList rebuilds both lists and sets a new adapter. FavoriAdapter reads
 * favoriList directly, so that list is the state shared between the activity and its rows.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvenor.kuran.helper.KuranFavori;

import java.util.ArrayList;

public class favorilerim extends Activity {
	DataHelperFavori dbfavori;
	ListView listView;
	EditText searchText;
	ArrayList<KuranFavori> favoriList;
	ArrayList<KuranFavori> tumFavoriler;
	FavoriAdapter favoriAdapter;
	Button btn;
	static boolean clickedd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favoriler);
		

        // The helper is built on the application context, so it does not hold on to this activity.
        dbfavori = new DataHelperFavori(getApplicationContext());
        listView = (ListView) findViewById(R.id.favolist);
        
        setFavoriList();
	
	}

	public void setFavoriList(){
   	 // The first query only supplies a list object; it is cleared and refilled from the second
   	 // query, so favoriList and tumFavoriler are separate lists with the same items.
   	 favoriList = dbfavori.getAllFavori();
        tumFavoriler  = dbfavori.getAllFavori();
        favoriList.clear();
        	for (KuranFavori favori : tumFavoriler) {
        		favoriList.add(favori);
        			}
        	// set the adapter even when the list is empty so a deleted last item disappears
        	favoriAdapter = new FavoriAdapter();
        	listView.setAdapter(favoriAdapter);  
    		}
	 
	 
	 /**
	  * Row count and row data come straight from favoriList, so replacing that list without
	  * setting a new adapter would leave the view out of step.
	  */
	 public class FavoriAdapter extends BaseAdapter {

	     @Override
	     public int getCount() {
	         return favoriList.size();
	     }

	     @Override
	     public Object getItem(int position) {
	         // getItem returns null and getItemId returns 0. getView takes each row's data from
	         // favoriList by position instead.
	         return null;
	     }

	     @Override
	     public long getItemId(int position) {
	         return 0;
	     }

	     @Override
	     public View getView(final int position, View convertView, ViewGroup parent) {
	         LayoutInflater inflater = LayoutInflater.from(favorilerim.this);
	         // Every call inflates a new row and does not reuse convertView.
	         View rowView = inflater.inflate(R.layout.favorisurelist, null);

	         // configure view holder
	         ViewHolder viewHolder = new ViewHolder();
	         viewHolder.textView =  (TextView) rowView.findViewById(R.id.sure);
	         viewHolder.textView2 =  (TextView) rowView.findViewById(R.id.favben);
	         rowView.setTag(viewHolder);

	         // set favorite data into view
	         KuranFavori duasure = favoriList.get(position);
	         viewHolder.textView.setTextSize(16);
	         // For example, aciklama "X", sureNo 2 and ayetno 255 give "Başlık : X", a blank line,
	         // then "(Sure No:2  Ayet No :255)".
	         viewHolder.textView.setText("Başlık : "+duasure.aciklama + "\n\n(Sure No:"+duasure.sureNo+"  Ayet No :"+duasure.ayetno +")");
	         // The font is loaded from assets again on every bind.
	         Typeface  font = Typeface.createFromAsset( getAssets(), "ShaikhHamdullahMushaf.ttf" ); 
			  viewHolder.textView2.setTypeface(font);
			  viewHolder.textView2.setTextSize(27);
	         viewHolder.textView2.setText(duasure.icerik);
	         rowView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					
					  AlertDialog.Builder builder = new AlertDialog.Builder(favorilerim.this);
					  builder.setTitle("Yapılacak işlemi seçin?");
					  builder.setPositiveButton("Kopyala", new DialogInterface.OnClickListener() {
					   public void onClick(
					     DialogInterface dialog, int which) {
				          
					    // The item is read again at click time by the captured position, so it
					    // depends on favoriList still having the same order.
					    KuranFavori duasure = favoriList.get(position);

					String kopyalanacak=
					duasure.icerik+"\n(Sure No:"+duasure.sureNo+"  Ayet No :"+duasure.ayetno+")";
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
					   clipboard.setText(kopyalanacak); 
					} else {
						android.content.ClipboardManager clipboard = (android.content.ClipboardManager) 
								getSystemService(Context.CLIPBOARD_SERVICE); 
							android.content.ClipData clip = android.content.ClipData.newPlainText("Kuran", kopyalanacak); 
							clipboard.setPrimaryClip(clip);
					}
		            Toast.makeText(getApplicationContext(), "Başarıyla Kopyalandı", Toast.LENGTH_LONG).show();
						
						
					    
					    
					   }
					  });
					  
					  
					  
					  builder.setNegativeButton("SiL", new DialogInterface.OnClickListener() {
						   public void onClick(
						     DialogInterface dialog, int which) {
						   
					          
						    KuranFavori duasure = favoriList.get(position);
						    // Deletion uses sirano, the database key, not the row position.
						    dbfavori.favorisil(duasure.sirano);
						    Toast.makeText(getApplicationContext(),duasure.aciklama+ " Silindi", Toast.LENGTH_LONG).show();
	
						    // After the reload, the listeners of rows built next refer to
						    // positions in the new list.
						    setFavoriList();
						    
						   }
						  });
					  
				   
					  builder.show();
					
				}
			});
	         return rowView;
	     }

	     private class ViewHolder {
	         public TextView textView2;
			public TextView textView;
	     }
		
	 }

	
}
