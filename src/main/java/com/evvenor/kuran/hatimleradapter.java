/*
 * Adapter that turns a list of string maps, one map per hatim, into rows. Each row shows the
 * hatim's order text, name and id, a progress bar out of 30 parts and a finished marker. The
 * activity passes the list in at construction; getView reads each map by fixed keys and reuses
 * recycled row views when the ListView supplies them.
 */
package com.evvenor.kuran;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class hatimleradapter extends BaseAdapter {
	 
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private static LayoutInflater inflater=null;
    public hatimleradapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        // The inflater is static, so every construction replaces the one shared by all instances
        // with an inflater from the newest activity.
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
 
    public int getCount() {
        return data.size();
    }
 
    public Object getItem(int position) {
        return position;
    }
 
    public long getItemId(int position) {
        return position;
    }
 
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // A recycled row keeps its child views, so only a missing convertView needs inflating;
        // every field below is overwritten either way.
        if(convertView==null)
            vi = inflater.inflate(R.layout.hatimlersayfa, null);
        TextView hatimsira = (TextView)vi.findViewById(R.id.hatimsiraveisim);
        TextView hatimisim = (TextView)vi.findViewById(R.id.hatimad);
        TextView hatid = (TextView)vi.findViewById(R.id.hatiminidsi);
        
        ImageView durumresim=(ImageView)vi.findViewById(R.id.imageView1);
        
		TextView bittimi = (TextView)vi.findViewById(R.id.bittimi);
        ProgressBar progressBar = (ProgressBar)vi.findViewById(R.id.progressBar1);
		TextView okunmasayisi = (TextView)vi.findViewById(R.id.hatimokunma);
		
        // Each map must hold the keys bos, title, asd2 and asd4, because trim and contains throw
        // on a missing value.
        HashMap<String, String> hatim = data.get(position);
        
        // Setting all values in listview
        hatimsira.setText(hatim.get("bos").trim());
        hatimisim.setText(hatim.get("title").trim());
        hatid.setText(hatim.get("asd3"));
        
		progressBar.setMax(30);
		// asd4 is the number of parts read and must parse as an integer. For example, "12" fills
		// the bar to 12 of 30 and the label reads "12/30".
		progressBar.setProgress(Integer.parseInt(hatim.get("asd4").trim()));
		okunmasayisi.setText(hatim.get("asd4").trim()+"/30");
		bittimi.setText(hatim.get("asd2"));
		// Any asd2 text that contains bitti shows the finished image; all other text shows the
		// empty one.
		if(hatim.get("asd2").contains("bitti")){durumresim.setImageResource(R.drawable.bitti);	}
		else{durumresim.setImageResource(R.drawable.bos);	}
        return vi;
    }
}
