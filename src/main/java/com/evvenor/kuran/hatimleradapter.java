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
        if(convertView==null)
            vi = inflater.inflate(R.layout.hatimlersayfa, null);
        TextView title = (TextView)vi.findViewById(R.id.hatimsiraveisim);
        TextView artist = (TextView)vi.findViewById(R.id.hatimad);
        TextView duration = (TextView)vi.findViewById(R.id.hatiminidsi);
        
        ImageView tumsnf=(ImageView)vi.findViewById(R.id.imageView1);
        
		TextView textView99 = (TextView)vi.findViewById(R.id.bittimi);
        ProgressBar progressBar = (ProgressBar)vi.findViewById(R.id.progressBar1);
		TextView textView4yeni = (TextView)vi.findViewById(R.id.hatimokunma);
		
        HashMap<String, String> song = data.get(position);
        
        // Setting all values in listview
        title.setText(song.get("bos").trim());
        artist.setText(song.get("title").trim());
        duration.setText(song.get("asd3"));
        
		progressBar.setMax(30);
		progressBar.setProgress(Integer.parseInt(song.get("asd4").trim()));
		textView4yeni.setText(song.get("asd4").trim()+"/30");
		textView99.setText(song.get("asd2"));
		if(song.get("asd2").contains("bitti")){tumsnf.setImageResource(R.drawable.bitti);	}
		else{tumsnf.setImageResource(R.drawable.bos);	}
        return vi;
    }
}
