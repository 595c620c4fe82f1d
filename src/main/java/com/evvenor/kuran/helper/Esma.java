/*
 * Record whose constructor sets only esmaId; the remaining fields stay zero or null until callers
 * assign them.
 */
package com.evvenor.kuran.helper;

public class Esma {
	
	public int esmaId, esmaCount;
	public String esmaName, esmaArap, esmaIntention, esmaDescription;
	
	public Esma(int esmaId){
		
		this.esmaId = esmaId;
	}
}
