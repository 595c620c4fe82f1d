/*
 * Holds a numbered heading and body text, and cleans the body once when the object is built.
 */
package com.evvenor.kuran.helper;

public class DuaDetail {
	
	public int duaNo;
	public String duaHead;
	public String duaDetail;
	
	public DuaDetail(int duaNo, String duaHead, String duaDetail) {
		
		this.duaNo = duaNo;
		this.duaHead = duaHead;
		// A null duaDetail throws here; otherwise every "+" and every literal "<br>" is removed,
		// so "a+b<br>c" becomes "abc".
		this.duaDetail = duaDetail.replace("+", "").replace("<br>","");
		
	}
}
