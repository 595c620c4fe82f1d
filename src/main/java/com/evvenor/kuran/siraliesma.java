/*
 * Shows the entries returned by getsiraliesma as swipeable pages and reopens at the page the user
 * last viewed. siraliesmapager saves the page on screen, one-based, under siraliesma in the dua
 * preferences, and onCreate reads it back and subtracts one. Any exception during setup is caught
 * and ignored.
 */
package com.evvenor.kuran;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class siraliesma extends BaseActivity {
	siraliesmapager adapter;
	ViewPager viewPager;
	List<String> siraliesmaList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pagermain);
		viewPager= (ViewPager) findViewById(R.id.pager);
		
		try {
			
			siraliesmaList = dataHelper.getsiraliesma();
			adapter=new siraliesmapager(siraliesma.this, siraliesmaList);
			viewPager.setAdapter(adapter);

			int indexPage = getSharedPreferences("dua",MODE_PRIVATE).getInt("siraliesma", 0);
			if(!Integer.toString(indexPage).isEmpty()){
			// A saved 5 opens page index 4. The default 0 gives -1, which ViewPager clamps to the
			// first page.
			viewPager.setCurrentItem(indexPage-1);
			}
		
			
		} catch (Exception ex) {
		}
		
	}
	public List<String> getAllInfo() {
		List<String> info = new ArrayList<String>();
		info.add("Bismillahirrahmanirrahim\n\nAllahumme salli ala Muhammedin ve ala ali Muhammed\n\nBaşlamak için Parmağınızla Ekranı Kaydırın...");
		return info;
	}
	
}
