/*
 * Pairs a sure number and name with a gorevno value.
 */
package com.evvenor.kuran.helper;

public class Hizli {
	
	public int sureNo, gorevno;
	public String SureName;
	
	/**
	 * gorevno comes last, after the name, unlike the field declaration order.
	 */
	public Hizli(int sureNo, String SureName, int gorevno) {
		
		this.sureNo = sureNo;
		this.SureName = SureName;
		this.gorevno = gorevno;
	
	}
}
