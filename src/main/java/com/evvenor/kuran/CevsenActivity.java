/*
 * Pages through the cevsen texts from dataHelper in a ViewPager and opens at the page saved under
 * the cevsen bookmark.
 */
package com.evvenor.kuran;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import java.util.List;

public class CevsenActivity extends BaseActivity
{
	
	List<String> cevsenList;	
	PagerAdapter adapter;
	ViewPager viewPager;
	
    
	public void leftIn(){
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}
	public void rightIn(){
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}
	
    /**
     * This hides BaseActivity.clickedd, so this screen's back press resets only its own copy.
     */
    static boolean clickedd = false;
    
    @Override
		public void onBackPressed() {
    	clickedd = false;
    	Log.i("ON BACK PRESSED","CLICKED : "+clickedd);
		super.onBackPressed();
		
		leftIn();
			}
    
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pagermain);
        // Any exception here, including a null dataHelper, is printed and leaves an empty page.
        try {
        cevsenList = dataHelper.getAllCevsen();
       
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new ViewPagerAdapter( this, cevsenList );
        viewPager.setAdapter(adapter);
        
		SharedPreferences bookmarks = getSharedPreferences("dua", MODE_PRIVATE);
		// The bookmark is one-based: a stored 3 opens index 2. The default 0 yields -1, which
		// ViewPager clamps to the first page.
		int b8 = bookmarks.getInt("cevsen", 0);
		if( ! Integer.toString(b8).isEmpty()){
			viewPager.setCurrentItem(b8 - 1);
		}
		}
        catch(Exception e){
        	e.printStackTrace();
        }
    }

}
