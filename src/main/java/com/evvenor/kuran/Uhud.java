/*
 * Pages through a list of numbered names, one name per page, in a ViewPager, and reopens at a page
 * saved in the private "dua" preferences. onCreate takes the list from dataHelper.getAllUhud(),
 * appends seventy fixed entries, hands the list to UhudPager and then selects the saved page. The
 * transition helpers are overridden so that forward moves slide in from the right and back moves
 * from the left.
 */
package com.evvenor.kuran;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import java.util.List;

public class Uhud extends BaseActivity {
	List<String> UhudList;
	ViewPager viewPager;
	PagerAdapter adapter;

	@Override
	public void leftIn() {
		// overridePendingTransition only takes effect right after startActivity or finish, so
		// callers must invoke this directly after such a call.
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}
	
	@Override
	public void rightIn() {
		// Pairs the right-in enter animation with the left-out exit animation for forward moves.
		overridePendingTransition(R.anim.rightin, R.anim.lefout);
	}

	@Override
	public void onBackPressed() {
		// Clears the inherited clickedd flag before leaving, then plays the left transition after
		// super.onBackPressed() has finished the activity, as the timing rule above requires.
		clickedd = false;
		Log.i("ON BACK PRESSED", "CLICKED : " + clickedd);
		super.onBackPressed();
		leftIn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pagermain);
		// Any exception in this block is caught and dropped, so a failure keeps the activity open
		// with whatever was set up before it.
		try{

		// The returned list must accept add calls. The fixed entries go after anything it already
		// holds, so any items it returns come first and shift the numbered pages back by their
		// count.
		UhudList = dataHelper.getAllUhud();
		// Entries are numbered 1 to 70 and become pages in the order they are added, so entry n is
		// at index n-1 when the fetched list is empty.
		UhudList.add("1. Vebi Seyyidinâ Hamza İbni Abdulmuttalib el-Muhâcirîyy (R.A.)");
		UhudList.add("2. Vebi Seyyidinâ Ebî Eymen Mevlâ Amr el-Ensariyy (R.A.)");
		UhudList.add("3. Vebi Seyyidinâ Ebî Hanne el-Ensariyy (R.A.)");
		UhudList.add("4. Vebi Seyyidinâ Ebî Suryan İbni el-Haria el-Ensariyy (R.A.)");
		UhudList.add("5. Vebi Seyyidinâ Ebî Hubeyre ibn-i el-Hâris el-Ensariyy (R.A.)");
		UhudList.add("6. Vebi Seyyidinâ Enes ibn-i Nadr el-Ensariyy (R.A.)");
		UhudList.add("7. Vebi Seyyidinâ Uyens ibn-i Katade el-Ensariyy (R.A.)");
		UhudList.add("8. Vebi Seyyidinâ Evs ibn-i el-Erkam el-Ensariyy (R.A.)");
		UhudList.add("9. Vebi Seyyidinâ Evs ibn-i Sabit el-Ensariyy (R.A.)");
		UhudList.add("10. Vebi Seyyidinâ İyas ibn-i Evs el-Ensariyy (R.A.)");
		UhudList.add("11. Vebi Seyyidinâ İyas ibn-i Adiyy el-Ensariyy (R.A.)");
		UhudList.add("12. Vebi Seyyidinâ Sabit ibn-i Amr el-Ensariyy (R.A.)");
		UhudList.add("13. Vebi Seyyidinâ Sabit ibn-i Vakş el-Ensariyy (R.A.)");
		UhudList.add("14. Vebi Seyyidinâ Sa'lebe ibn-i Sa'd el-Ensariyy (R.A.)");
		UhudList.add("15. Vebi Seyyidinâ Sakf ibn-i Ferve el-Ensariyy (R.A.)");
		UhudList.add("16. Vebi Seyyidınâ El-Hâris ibn-i Encs el-Ensariyy (R.A.)");
		UhudList.add("17. Vebi Seyyidinâ El-Hâris ibn-i Evs el-Ensariyy (R.A.)");
		UhudList.add("18. Vebi Seyyidinâ El-Hâris ibn-i Adiyy el-Ensariyy (R.A.)");
		UhudList.add("19. Vebi Seyyidinâ Hubab ibn-i Kayzıyy el-Ensariyy (R.A.)");
		UhudList.add("20. Vebi Seyyidinâ Hubeyb ibn-i Yezîd el-Ensariyy (R.A.)");
		UhudList.add("21. Vebi Seyyidinâ Huseyl ibn-i Cabir el-Ensarıyy (R.A.)");
		UhudList.add("22. Vebi Seyyidinâ Hanzala ibn-i Amr el-Ensariyy (R.A.)");
		UhudList.add("23. Vebi Seyyidinâ Harice ibn-i Zeyd el-Ensariyy (R.A.)");
		UhudList.add("24. Vebi Seyyidinâ Hallâd ibn-i Amrel-Cumuh el-Ensariyy (R.A.)");
		UhudList.add("25. Vebi Seyyidinâ Hayşemle ibn-i Abi Sa'd el-Ensariyy (R.A.)");
		UhudList.add("26. Vebi Seyyidinâ Zekvan ibn-i abdi Gayş el-Ensariyy (R.A.)");
		UhudList.add("27. Vebi Seyyidinâ Rifâa ibn-i Amr el-Ensariyy (R.A.)");
		UhudList.add("28. Vebi Seyyidinâ Rifâa ibn-i Vakş el-Ensariyy (R.A.)");
		UhudList.add("29. Vebi Seyyidinâ Subey' ibn-i Hâtıb el-Ensariyy (R.A.)");
		UhudList.add("30. Vebi Seyyidinâ Sa'd ibn-i er-Rabi' el-Ensariyy (R.A.)");
		UhudList.add("31. Vebi Seyyidinâ Said ibni Süveyd el-Ensariyy (R.A.)");
		UhudList.add("32. Vebi Seyyidinâ Seleme ibn-i Sabit el-Ensariyy (R.A.)");
		UhudList.add("33. Vebi Seyyidinâ Sehl ibn-i Kaya el-Ensariyy (R.A.)");
		UhudList.add("34. Vebi Seyyidinâ Süleym ibn-i el-Hâris el-Ensariyy (R.A.)");
		UhudList.add("35. Vebi Seyyidinâ Süleym ibn-i Amr el-Ensariyy (R.A.)");
		UhudList.add("36. Vebi Seyyidinâ Şemmas ibn-i Osman el-Muhâcirîyy (R.A.)");
		UhudList.add("37. Vebi Seyyidinâ Safiyy ibn-i Kayzıyy el-Ensariyy (R.A.)");
		UhudList.add("38. Vebi Seyyidinâ Damra el-Cüheyniyy el-Ensariyy (R.A.)");
		UhudList.add("39. Vebi Seyyidinâ Amr ibn-i Mahlid el-Ensariyy (R.A.)");
		UhudList.add("40. Vebi Seyyidinâ Ubâde ibn-i el-Hashas el-Ensariyy (R.A.)");
		UhudList.add("41. Vebi Seyyidinâ Abbâd ibn-i Ubâde el-Ensariyy (R.A.)");
		UhudList.add("42. Vebi Seyyidinâ Abbas ibn-i Ubâde el-Ensariyy (R.A.)");
		UhudList.add("43. Vebi Seyyidinâ Abdullah ibn-i Cübeyr el-Ensariyy ' (R.A.)");
		UhudList.add("44. Vebi Seyyidinâ Abdullah İbn-i Cahş el-Muhâcirîyy (R.A.)");
		UhudList.add("45. Vebi Seyyidinâ Abdullah ibn-i Selem el-Ensariyy (R.A.)");
		UhudList.add("46. Vebi Seyyidinâ Abdullah ibn-i Amr Haram el-Ensariyy (R.A.)");
		UhudList.add("47. Vebi Seyyidinâ Abdullah ibn-i Amr ibn-i Vehb el-Ensariyy (R.A.)");
		UhudList.add("48. Vebi Seyyidinâ Ubeyd ibn-i et-Teyyihân el-Ensariyy (R.A.)");
		UhudList.add("49. Vebi Seyyidinâ Ubeyd ibn-i el-Muallâ el-Ensariyy (R.A.)");
		UhudList.add("50. Vebi Seyyidinâ Utbe ibn-i Rebî el-Ensariyy (R.A.)");
		UhudList.add("51. Vebi Seyyidinâ Umâre ibn-i Ziyad el-Ensariyy (R.A.)");
		UhudList.add("52. Vebi Seyyidinâ Amr ibn-i Iyas el-Ensariyy (R.A.)");
		UhudList.add("53. Vebi Seyyidinâ Amr ibn Sabit el-Ensariyy (R.A.)");
		UhudList.add("54. Vebi Seyyidinâ Amr ibn-i el Cemuh el-Ensariyy (R.A.)");
		UhudList.add("55. Vebi Seyyidinâ Amr ibn-i Kays el-Ensariyy (R.A.)");
		UhudList.add("56. Vebi Seyyidinâ Amr ibn-i Mutarrif el-Ensariyy (R.A.)");
		UhudList.add("57. Vebi Seyyidinâ Amr ibn-i Muâz el-Ensariyy (R.A.)");
		UhudList.add("58. Vebi Seyyidinâ Antere Mevlâ Süleym el-Ensariyy (R.A.)");
		UhudList.add("59. Vebi Seyyidinâ Kaya ibn-i Amr el-Ensarıyy (R.A.)");
		UhudList.add("60. Vebi Seyyidinâ Kays ibn-i Muhallid el-Ensariyy (R.A.)");
		UhudList.add("61. Vebi Seyyidinâ Keyman ibn-i Elmaziniyyin el-Ensariyy (R.A.)");
		UhudList.add("62. Vebi Seyyidinâ Mâlik ibn-i İyas el-Ensariyy (R.A.)");
		UhudList.add("63. Vebi Seyyidinâ Mâlik ibn-i Sinan el-Ensariyy (R.A.)");
		UhudList.add("64. Vebi Seyyidinâ Mâlik ibn-i Nümeyle el-Ensariyy (RA.)");
		UhudList.add("65. Vebi Seyyidinâ Müccezzin ibn-i Ziyad el-Ensariyy (RA.)");
		UhudList.add("66. Vebi Seyyidinâ Mus'ab ibn-i Umeyr el-Muhâcirîyy (R.A.)");
		UhudList.add("67. Vebi Seyyidinâ Nu'man ibn-i Mâlik el-Ensariyy (RA.)");
		UhudList.add("68. Vebi Seyyidinâ Nu'man ibn-i Abdillah el-Ensariyy (RA.)");
		UhudList.add("69. Vebi Seyyidinâ Nevfel ibn-i Abdillah el-Ensarıyy (R.A.)");
		// The last entry also carries two line breaks and a closing line, so that text appears
		// only on the final page.
		UhudList.add("70. Vebi Seyyidinâ Yezîd ibn-i Hâtib el-Ensariyy (R.A.) \n\n (RADIYALLAHU ANHUM ECMAIN)");	
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter must be attached before setCurrentItem, since the pager can only select a
		// page once it knows how many pages there are.
		adapter = new UhudPager(Uhud.this, UhudList);
		viewPager.setAdapter(adapter);
		
		// Restore the last saved page
		int i = getSharedPreferences("dua",MODE_PRIVATE).getInt("uhud", 0);
		if(!Integer.toString(i).isEmpty()) {
			// The stored value is treated as one-based, so a saved 5 selects index 4. The default
			// 0 gives -1, which ViewPager clamps to the first page.
			viewPager.setCurrentItem(i-1);
		}
		}catch(Exception e) {}
	}
}
