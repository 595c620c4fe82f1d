/*
 * Holds sure and ayet numbers, icerik and aciklama text, and a sirano value, plus a selected flag.
 */
package com.evvenor.kuran.helper;

public class KuranFavori {
	
	public int sureNo, ayetno,sirano;
	public String icerik,aciklama;
	public boolean selected;

	/**
	 * sirano comes first in the parameter list but is assigned last; the assignment order has no
	 * effect.
	 */
	public KuranFavori(int sirano, int sureNo, int ayetno, String icerik,String aciklama) {
		this.sureNo = sureNo;
		this.ayetno = ayetno;
		this.selected = false;
		this.icerik = icerik;
		this.aciklama = aciklama;
		this.sirano = sirano;
	}
}
