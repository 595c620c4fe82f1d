/*
 * Entry keyed by fihristkelimeid; the other ids and names default to zero or null until assigned.
 */
package com.evvenor.kuran.helper;

public class Fihrist {
	
	public int fihristkelimeid,fihristsureid,fihristayetid;
	public String fihristsurename,fihristad;
	
	public Fihrist(int fihristkelimeid) {
		
		this.fihristkelimeid = fihristkelimeid;
		
	}
}
