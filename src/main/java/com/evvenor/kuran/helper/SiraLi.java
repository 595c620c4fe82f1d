/*
 * Wraps a single arapca string set by the constructor.
 */
package com.evvenor.kuran.helper;

public class SiraLi {
	
	public String arapca;

	public SiraLi(String arapca) {
		
		this.arapca = arapca;
	}
}
