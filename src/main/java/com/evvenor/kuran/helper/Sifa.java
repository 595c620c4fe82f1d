/*
 * A smaller mutable holder laid out like KuranAyet, keeping sure and ayet numbers plus arabicAyet,
 * latinAyet, mealAyet and Suread text. The constructor clears selected, and the text fields stay
 * null until their setters run.
 */
package com.evvenor.kuran.helper;

public class Sifa {
	
	public String setSureAd,Suread,latinAyet,mealAyet,arabicAyet;
	public int sureNo, ayetNo;
	public boolean selected;

	public Sifa(int sureNo, int ayetNo) {
		this.sureNo = sureNo;
		this.ayetNo = ayetNo;
		
		this.selected = false;
	}

	public void setArabicAyet(String arabicAyet){
		this.arabicAyet = arabicAyet;
	}
	
	public void setAyetNo(int ayetNo){
		this.ayetNo = ayetNo;
	}
	
	public void setLatinAyet(String latinAyet){
		this.latinAyet = latinAyet;
	}
	
	public void setMealAyet(String mealAyet){
		this.mealAyet = mealAyet;
	}
	
	/**
	 * Writes the Suread field, not the field named setSureAd.
	 */
	public void setSureAd(String sureAd){
		this.Suread = sureAd;
	}
}
