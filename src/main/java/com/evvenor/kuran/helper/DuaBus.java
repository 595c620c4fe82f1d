/*
 * Bundles three public strings, stored in constructor parameter order and freely reassignable
 * afterwards.
 */
package com.evvenor.kuran.helper;

public class DuaBus {
	
	public String arapci, latinci, mealci;
	
	public DuaBus(String arapci, String latinci, String mealci) {
		
		this.arapci = arapci;
		this.latinci = latinci;
		this.mealci = mealci;
	
	}
}
