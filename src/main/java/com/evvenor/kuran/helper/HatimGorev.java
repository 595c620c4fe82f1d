/*
 * Holds hatim and cuz numbers, a hatim name and a gorevno, plus a selected flag that starts false.
 */
package com.evvenor.kuran.helper;

public class HatimGorev {
	
	public int hatimno, cuzno, gorevno;
	public String hatimismi;
	public boolean selected;
	
	/**
	 * Parameter order (gorevno, hatimno, hatimismi, cuzno) differs from field order, so callers
	 * must follow this signature.
	 */
	public HatimGorev(int gorevno,int hatimno,String hatimismi,int cuzno) {
		
		this.hatimno = hatimno;
		this.hatimismi = hatimismi;
		this.cuzno = cuzno;
		this.gorevno = gorevno;
	
	}
}
