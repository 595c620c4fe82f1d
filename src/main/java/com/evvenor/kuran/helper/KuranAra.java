/*
 * Holds sure and ayet numbers with icerik and tipi strings, plus a selected flag.
 */
package com.evvenor.kuran.helper;

public class KuranAra {
	
	public int sureNo, ayetno;
	public String icerik;
	public String tipi;
	public boolean selected;

	public KuranAra(int sureNo, int ayetno, String icerik,String tipi) {
		this.sureNo = sureNo;
		this.ayetno = ayetno;
		// Written out explicitly, although false is already the field default.
		this.selected = false;
		this.icerik = icerik;
		this.tipi = tipi;
	}
}
