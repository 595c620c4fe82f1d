/*
 * Holds one prayer entry as a public number and name pair.
 */
package com.evvenor.kuran.helper;

public class Dua {
	
	public int duaNo;
	public String duaName;
	
	public Dua(int duaNo, String duaName) {
		
		this.duaNo = duaNo;
		this.duaName = duaName;
	
	}
}
