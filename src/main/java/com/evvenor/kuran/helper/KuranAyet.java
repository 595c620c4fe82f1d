/*
 * Mutable holder for one ayet: the constructor fixes the sure and ayet numbers and clears
 * selected, then each setter fills exactly one field. Nothing is validated. Unset strings stay
 * null and unset ints stay zero, and the numbers can be overwritten later.
 */
package com.evvenor.kuran.helper;

public class KuranAyet {
	
	public String HasiyeAyet,SozlukAyet, setSureAd,Suread,latinAyet,mealAyet,arabicAyet;
	public int  secdeayet, sayfano,sureNo, ayetNo;
	public boolean selected;

	public KuranAyet(int sureNo, int ayetNo) {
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
	 * Fills the capitalised SozlukAyet field.
	 */
	public void setSozlukAyet(String sozlukAyet){
		this.SozlukAyet = sozlukAyet;
	}
	public void setHasiyeAyet(String hasiyeAyet){
		this.HasiyeAyet = hasiyeAyet;
	}
	
	public void setSureNo(int sureno){
		this.sureNo = sureno;
	}
	
	/**
	 * Writes Suread, which is a different field from the similarly named setSureAd field.
	 */
	public void setSureAd(String sureAd){
		this.Suread = sureAd;
	}
	
	/**
	 * Stores the value in secdeayet as an int, so zero is both "unset" and whatever zero means to
	 * callers.
	 */
	public void setsecdemi (int secdeayet){
		this.secdeayet = secdeayet;
	}
	
	public void setsayfano(int sayfano){
		this.sayfano = sayfano;
	} 
}
