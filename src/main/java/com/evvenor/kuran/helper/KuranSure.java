/*
 * Pairs a sure number with its name and a selected flag that starts false.
 */
package com.evvenor.kuran.helper;

public class KuranSure {
	
	public int sureNo;
	public String sureName;
	public boolean selected;

	public KuranSure(int sureNo, String sureName) {
		this.sureNo = sureNo;
		this.sureName = sureName;
		this.selected = false;
	}
}
