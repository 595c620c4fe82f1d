/*
 * Builds and shows a swipeable pager of text entries. onCreate takes the list returned by
 * dataHelper.getAllBedir(), appends 331 numbered Turkish entries and one closing line to it, and
 * hands that list to a BedirPager set on the R.id.pager ViewPager. It then moves to a page whose
 * one-based number is read from the private "dua" preferences under the key "bedir". leftIn and
 * rightIn override BaseActivity hooks that set slide transitions, and onBackPressed resets the
 * inherited clickedd flag before the default back handling and a left-in transition. All of
 * onCreate's setup after the layout is inflated runs in one try block, so a failure at any step
 * skips the steps after it.
 */
package com.evvenor.kuran;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import java.util.List;

/**
 * Activity screen built on BaseActivity, from which it inherits dataHelper and clickedd; neither
 * is declared in this class, so their setup happens in the superclass before onCreate here uses
 * them.
 */
public class Bedir extends BaseActivity {
	 
		/**
		 * Pager found in the pagermain layout; assigned once in onCreate and null until then, or
		 * for good if setup fails before that point.
		 */
		ViewPager viewPager;
		/**
		 * Adapter handed to viewPager; held here as the support PagerAdapter type, though only a
		 * BedirPager is ever created for it.
		 */
		PagerAdapter adapter;
		/**
		 * Backing list for the pager; it is the same object returned by dataHelper.getAllBedir(),
		 * grown in place by the appends in onCreate, not a copy.
		 */
		List<String> UhudList; 

		/**
		 * Pairs an incoming slide from the left (leftin) with an outgoing slide to the right
		 * (rightout); overridePendingTransition only affects the transition that was just started,
		 * so callers invoke this right after a finish or activity start.
		 */
		@Override
		public void leftIn() {
			//left in right out
			overridePendingTransition(R.anim.leftin,
					R.anim.rightout);

		}
		/**
		 * Mirror of leftIn: the new screen enters from the right (rightin) while the current one
		 * leaves with the lefout animation, so call it right after starting or finishing an
		 * activity.
		 */
		@Override
		public void rightIn(){
	      	overridePendingTransition(R.anim.rightin,
	                R.anim.lefout); 
	       }
		/**
		 * Back handling keeps a fixed order: reset the inherited flag, log it, run the default
		 * back behaviour, then set the exit animation last.
		 */
		@Override
	    public void onBackPressed() {
			// clickedd comes from BaseActivity; it is cleared here before the activity goes away,
			// so it is already false by the time any superclass back logic runs.
			clickedd=false;
			// Info-level log; because the flag was set just above, this line always prints false.
			Log.i("ON BACK PRESSED", "CLICKED : "+clickedd);
			// For a plain Activity the default back behaviour finishes the activity; any extra
			// handling BaseActivity adds runs here too.
			super.onBackPressed();
			// Called after the super call so the left-in/right-out transition applies to the exit
			// the super call just began; calling it first would attach the animation to no
			// transition.
			leftIn();
	       
	    }

		/**
		 * Setup sequence: inflate the layout, build the list, attach the adapter, then restore the
		 * saved page. Each step depends on the one before it.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// Android's Activity contract requires super.onCreate; skipping it makes the framework
			// throw SuperNotCalledException. BaseActivity's own setup also runs here, before
			// dataHelper is used below.
			super.onCreate(savedInstanceState);

			// Must precede findViewById, because R.id.pager only exists once pagermain is
			// inflated; without it findViewById returns null and setAdapter throws, which the
			// catch below swallows.
			setContentView(R.layout.pagermain);

			// Every step from the database read to the page restore is guarded together. An
			// exception at any point, such as a null list, a list that refuses add, or a missing
			// pager view, stops the remaining steps and is discarded without logging, leaving the
			// inflated layout with whatever was done so far.
			try {

				// Whatever getAllBedir returns becomes the head of the pager's data, so its items
				// appear before entry 01 and shift every index below. If it returns null, the
				// first add throws NullPointerException and control jumps straight to the catch.
				UhudList = dataHelper.getAllBedir();
			// Entries are appended in display order, and a page's position is its index in the
			// list. With an empty starting list this entry is index 0 and entry 331 is index 330.
			// The number prefix is literal text, not computed, so inserting or reordering lines
			// means renumbering the strings by hand.
			UhudList.add("01. Seyyidüna ve nebiyyüna Muhammed el-Muhaciri (Sallallahu teala aleyhi ve sellem)");
			UhudList.add("02. Seyyidüna Ebû Bekir Sıddıyk el-Muhaciri (R.A.)");
			UhudList.add("03. Seyyidüna Ömer ibnü'l-Hattab el-Muhaciri (R.A.)");
			UhudList.add("04. Seyyidüna Osman ibn-i Affan el-Muhaciri (R.A.)");
			UhudList.add("05. Seyyidüna Aliyy ibn-i Ebi Talib el-Muhaciri (R.A.)");
			UhudList.add("06. Seyyidüna Talha bin Ubeydullah el-Muhaciri (R.A.)");
			UhudList.add("07. Seyyidüna Zübeyr ibn-i Avvam el-Muhaciri (R.A.)");
			UhudList.add("08. Seyyidüna Abdurrahman bin Avf el-Muhaciri (R.A.)");
			UhudList.add("09. Seyyidüna Sa'd bin Ebi Vakkas el-Muhaciri (R.A.)");
			UhudList.add("10. Seyyidüna Said ibn-i Zeyd el-Muhaciri (R.A.)");
			UhudList.add("11. Seyyidüna Ebu Ubeyde bin Cerrah el-Muhaciri (R.A.)");
			UhudList.add("12. Seyyidüna Übeyy ibn-i Ka'b el-Hazreci (R.A.)");
			UhudList.add("13. Seyyidüna el-Ahnes ibn-i Habib el-Muhaciri (R.A.)");
			UhudList.add("14. Seyyidüna el-Erkam ibn-i Erkam el-Muhaciri (R.A.)");
			UhudList.add("15. Seyyidüna Es'ad ibn-i Yezîd el-Hazreci (R.A.)");
			UhudList.add("16. Seyyidüna Enes Mevla Rasülillah el-Muhaciri (R.A.)");
			UhudList.add("17. Seyyidüna Enes ibn-i Muaz el-Hazreci (R.A.)");
			UhudList.add("18. Seyyidüna Enes ibn-i Katadet'el-Evsi (R.A.)");
			UhudList.add("19. Seyyidüna Evs ibn-i Sabit el-Hazreci (R.A.)");
			UhudList.add("20. Seyyidüna Evs ibn-i Havli el-Hazreci (R.A.)");
			UhudList.add("21. Seyyidüna İyas ibn-i Evs el-Evsi (R.A.)");
			UhudList.add("22. Seyyidüna İyas ibn'il-Bückeyr el-Muhaciri (R.A.)");
			UhudList.add("23. Seyyidüna Büceyr ibn-i Ebi Büceyr el-Hazreci (R.A.)");
			UhudList.add("24. Seyyidüna Bahhas ibn-i Sa'lebe el-Hazreci (R.A.)");
			UhudList.add("25. Seyyidüna el-Bera bin Ma'rur el-Hazreci (R.A.)");
			UhudList.add("26. Seyyidüna Besbese bin Amr el-Hazreci (R.A.)");
			UhudList.add("27. Seyyidüna Bişr ibn'il-Bera el-Hazrecî (R.A)");
			UhudList.add("28. Seyyidüna Beşir ibn-i Said el-Hazrecî (R.A.)");
			UhudList.add("29. Seyyidüna Bilal ibn-i Rebah el-Muhaciri (R.A.)");
			UhudList.add("30. Seyyidüna Temim Mevla Hıraş el-Hazreci (R.A.)");
			UhudList.add("31. Seyyidüna Temim Mevla Beni Ganem bin es-Silm el-Evsî (R.A.)");
			UhudList.add("32. Seyyidüna Temim ibn-i Yuar el-Hazrecî (R.A.)");
			UhudList.add("33. Seyyidüna Sabit ibn-i Akram el-Evsi (R.A.)");
			UhudList.add("34. Seyyidüna Sabit ibn-i Sa'lebe el-Hazrecî (R.A.)");
			UhudList.add("35. Seyyidüna Sabit ibn-i Halid el-Hazrecî (R.A.)");
			UhudList.add("36. Seyyidüna Sabit ibn-i Amr el-Hazreci (R.A.)");
			UhudList.add("37. Seyyidüna Sabit ibn-i Hezzal el-Hazrecî (R.A.)");
			UhudList.add("38. Seyyidüna Sa'lebe bin Hatim el-Evsî (R.A.)");
			UhudList.add("39. Seyyidüna Sa'lebe bin Amr el-Hazrecî (R.A.)");
			UhudList.add("40. Seyyidüna Sa'lebe bin Aneme el-Hazreci (R.A.)");
			UhudList.add("41. Seyyidüna Sıkf ibn-i Amr el-Muhaciri (R.A.)");
			UhudList.add("42. Seyyidüna Cabir ibn-i Abdullah bin Riyab el-Hazrecî (R.A.)");
			UhudList.add("43. Seyyidüna Cabir ibn-i Abdullah bin Amr el-Hazreci (R.A.)");
			UhudList.add("44. Seyyidüna Cebbar ibn-i Sahr el-Hazrecî (R.A.)");
			UhudList.add("45. Seyyidüna Cübr ibn-i Atik el-Evsi (R.A.)");
			UhudList.add("46. Seyyidüna Cübeyr ibn-i İyas el-Evsi (R.A.)");
			UhudList.add("47. Seyyidüna Hamza bin Abd'il-Muttalib el-Muhaciri (R.A.)");
			UhudList.add("48. Seyyidüna el-Haris ibn-i Enes el-Evsi (R.A.)");
			UhudList.add("49. Seyyidüna el-Haris ibn-i Evs bin Rafi' el-Evsi (R.A.)");
			UhudList.add("50. Seyyidüna el-Haris ibn-i Evs bin Muaz el-Evsî (R.A.)");
			UhudList.add("51. Seyyidüna el-Haris ibn-i Hatib el-Evsî (R.A.)");
			UhudList.add("52. Seyyidüna el-Haris ibn-i Ebî Hazme el-Evsi (R.A.)");
			UhudList.add("53. Seyyidüna el-Haris ibn-i Hazme el-Hazreci (R.A.)");
			UhudList.add("54. Seyyidüna el-Haris ibn-i Simme el-Hazrecî (R.A.)");
			UhudList.add("55. Seyyidüna el-Haris ibn-i Arfece el-Evsi (R.A.)");
			UhudList.add("56. Seyyidüna el-Haris ibn-i Kays el-Evsî (R.A.)");
			UhudList.add("57. Seyyidüna el-Haris ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("58. Seyyidüna el-Haris ibn'un-Nu'man ibn-i Ümeyye el-Evsi (R.A.)");
			// A trailing marker such as this one is simply part of the string; this class treats
			// marked and unmarked entries the same way.
			UhudList.add("59. Seyyidüna Harise bin Süraka el-Hazrecî (R.A.) (ŞEHİD)");
			UhudList.add("60. Seyyidüna Harise bin Nu'man el-Hazreci (R.A.)");
			UhudList.add("61. Seyyidüna Hatıb ibn-i Ebi Beltea el-Muhaciri (R.A.)");
			UhudList.add("62. Seyyidüna Hatıb ibn-i Amr el-Muhaciri (R.A.)");
			UhudList.add("63. Seyyidüna el-Hubab ibn-i Münzir el-Hazrecî (R.A.)");
			UhudList.add("64. Seyyidüna Habîb ibn-i Esved el-Hazrecî (R.A.)");
			UhudList.add("65. Seyyidüna Haram ibn-i Milhan el-Hazreci (R.A.)");
			UhudList.add("66. Seyyidüna Hureys ibn-i Zeyd el-Hazreci (R.A.)");
			UhudList.add("67. Seyyidüna el-Husayn ibn-i Haris el-Muhaciri (R.A)");
			UhudList.add("68. Seyyidüna Hamza bin el-Mumeyyir el-Hazreci (R.A.)");
			UhudList.add("69. Seyyidüna Harice bin Zeyd el-Hazrecî (R.A.)");
			UhudList.add("70. Seyyidüna Halid ibn-i el-Bückeyr el-Hazrecî (R.A.)");
			UhudList.add("71. Seyyidüna Halid ibn-i Kays el-Hazreci (R.A.)");
			UhudList.add("72. Seyyidüna Habbab ibn'ül-Eret el-Muhaciri (R.A.)");
			UhudList.add("73. Seyyidüna Habbab Mevla Utbe el-Muhaciri (R.A.)");
			UhudList.add("74. Seyyidüna Hubeyb ibn-i İsaf el-Hazreci (R.A.)");
			UhudList.add("75. Seyyidüna Hıdaş ibn-i Katade el-Evsi (R.A.)");
			UhudList.add("76. Seyyidüna Hıraş ibn'is-Sımme el-Hazrecî (R.A.)");
			UhudList.add("77. Seyyidüna Hureym ibn-i Fatik el-Muhacirî (R.A.)");
			UhudList.add("78. Seyyidüna Hallad ibn-i Rafi' el-Hazreci (R.A.)");
			UhudList.add("79. Seyyidüna Hallad ibn-i Süveyd el-Hazrecî (R.A.)");
			UhudList.add("80. Seyyidüna Hallad ibn-i Amr el-Hazreci (R.A.)");
			UhudList.add("81. Seyyidüna Hallad ibn-i Kays el-Hazreci (R.A.)");
			UhudList.add("82. Seyyidüna Huleyd ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("83. Seyyidüna Halife bin Adiyy el-Hazrecî (R.A.)");
			UhudList.add("84. Seyyidüna Huneys ibn-i Hazafe el-Muhaciri (R.A.)");
			UhudList.add("85. Seyyidüna Havvat ibn-i Cübeyr el-Evsî (R.A.)");
			UhudList.add("86. Seyyidüna Havli bin Ebî Havli el-Muhaciri (R.A.)");
			UhudList.add("87. Seyyidüna Zekvan ibn-i Ubeyd el-Hazrecî (R.A.)");
			UhudList.add("88. Seyyidüna Zü'ş-Şimaleyn ibn-i Abd Amr el-Muhaciri (R.A.) (ŞEHİD)");
			UhudList.add("89. Seyyidüna Raşid ibn-i Mualla el-Hazrecî (R.A.)");
			UhudList.add("90. Seyyidüna Rafi bin Haris el-Hazreci (R.A.)");
			UhudList.add("91. Seyyidüna Rafi' bin Ğunecde el-Evsî (R.A.)");
			UhudList.add("92. Seyyidüna Rafi' bin Malik el-Hazrecî (R.A.)");
			UhudList.add("93. Seyyidüna Rafi'ibn'ül-Muall el-Hazrecî (R.A.) (ŞEHİD)");
			UhudList.add("94. Seyyidüna Rafi' bin Yezîd el-Evsi (R.A.)");
			UhudList.add("95. Seyyidüna Rib'ıy bin Rafi' el-Evsî (R.A.)");
			UhudList.add("96. Seyyidüna er-Rebi'ibn-ü İyas el-Hazrecî (R.A.)");
			UhudList.add("97. Seyyidüna Rabia bin Eksem el-Muhaciri (R.A.)");
			UhudList.add("98. Seyyidüna Ruhayle bin Sa'lebe el-Hazrecî (R.A.)");
			UhudList.add("99. Seyyidüna Rifaa bin Haris el-Hazreci (R.A.)");
			UhudList.add("100.Seyyidüna Rifaa bin Rafi' el-Hazrecî (R.A.)");
			UhudList.add("101.Seyyidüna Rifaa bin Abd'il Münzir el-Evsî (R.A.)");
			UhudList.add("102.Seyyidüna Rifaa bin Amr el-Hazreci (R.A.)");
			UhudList.add("103.Seyyidüna Zübeyr ibn-i Avvam (R.A.)");
			UhudList.add("104.Seyyidüna Ziyad ibn'is-Seken el-Evsî (R.A.)");
			UhudList.add("105.Seyyidüna Ziyad ibn-i Lebid el-Hazrecî (R.A.)");
			UhudList.add("106.Seyyidüna Ziyad ibn-i Amr el-Hazreci (R.A.)");
			UhudList.add("107.Seyyidüna Zeyd ibn-i Eslem el-Evsi (R.A.)");
			UhudList.add("108.Seyyidüna Zeyd ibn-i Harise el-Muhaciri (R.A.)");
			UhudList.add("109.Seyyidüna Zeyd ibn'ül-Hattab el-Muhaciri (R.A.)");
			UhudList.add("110.Seyyidüna Zeyd ibn'ül-Müzeyyen el-Hazrecî (R.A.)");
			UhudList.add("111.Seyyidüna Zeyd ibn'ül-Mualla el-Hazrecî (R.A.)");
			UhudList.add("112.Seyyidüna Zeyd ibn-i Vedia el-Hazreci (R.A.)");
			UhudList.add("113.Seyyidüna Salim Mevla Ebî Huzeyfe el-Muhaciri (R.A.)");
			UhudList.add("114.Seyyidüna Salim ibn-i Umeyr el-Evsî (R.A.)");
			UhudList.add("115.Seyyidüna es-Saib ibn-i Osman el-Muhaciri (R.A)");
			UhudList.add("116.Seyyidüna Sebre bin Fatik el-Muhaciri (R.A.)");
			UhudList.add("117.Seyyidüna Süraka bin Amr el-Hazrecî (R.A.)");
			UhudList.add("118.Seyyidüna Süraka bin Ka'b el-Hazreci (R.A.)");
			UhudList.add("119.Seyyidüna Sa'd Mevla Hatıb el-Muhaciri (R.A.)");
			UhudList.add("120.Seyyidüna Sa'd ibn'i Havle el-Muhaciri (R.A.)");
			UhudList.add("121.Seyyidüna Sa'd ibn'i Hayseme el-Evsî (R.A.) (ŞEHİD)");
			UhudList.add("122.Seyyidüna Sa'd ibn'ür-Rebi el-Hazrecî (R.A.)");
			UhudList.add("123.Seyyidüna Sa'd ibn-i Zeyd el-Evsi (R.A.)");
			UhudList.add("124.Seyyidüna Sa'd ibn-i Sa'd el-Hazrecî (R.A.)");
			UhudList.add("125.Seyyidüna Sa'd ibn-i Sehi el-Hazreci (R.A.)");
			UhudList.add("126.Seyyidüna Sa'd ibn-i Ubade el-Hazrecî (R.A.)");
			UhudList.add("127.Seyyidüna Sa'd ibn-u Ubeyd el-Evsi (R.A.)");
			UhudList.add("128.Seyyidüna Sa'd ibn-i Osman el-Hazrecî (R.A.)");
			UhudList.add("129.Seyyidüna Sa'd ibn-i Muaz el-Evsi (R.A.)");
			UhudList.add("130.Seyyidüna Süflan ibn-i Bişr el-Hazrecî (R.A.)");
			UhudList.add("131.Seyyidüna Seleme bin Eslem el-Evsî (R.A.)");
			UhudList.add("132.Seyyidüna Süleym ibn-ül-Haris el-Hazrecî (R.A.)");
			UhudList.add("133.Seyyidüna Seleme bin Selame el-Evsi (R.A.)");
			UhudList.add("134.Seyyidüna Selît' ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("135.Seyyidüna Süleym ibn-ül Haris el-Hazrecî (R.A.)");
			UhudList.add("136.Seyyidüna Süleym ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("137.Seyyidüna Süleym ibn-i Amr el-Hazrecî (R.A.)");
			UhudList.add("138.Seyyidüna Süleym ibn-i Milhan el-Hazrecî (R.A.)");
			UhudList.add("139.Seyyidüna Simak ibn-i Sa'd el-Hazrecî (R.A.)");
			UhudList.add("140.Seyyidüna Sinan ibn-i Ebî Sinan el-Muhaciri (R.A.)");
			UhudList.add("141.Seyyidüna Sinan ibn-i Sayfi el-Muhaciri (R.A.)");
			UhudList.add("142.Seyyidüna Sehl ibn-i Huneyf el-Evsî (R.A.)");
			UhudList.add("143.Seyyidüna Sehl ibn-i Rafi' el-Hazrecî (R.A.)");
			UhudList.add("144.Seyyidüna Sehl ibn-i Atik el-Hazreci (R.A.)");
			UhudList.add("145.Seyyidüna Sehl ibn-i Kays el-Hazreci (R.A.)");
			UhudList.add("146.Seyyidüna Sehl ibn-i Vehb el-Muhaciri (R.A.)");
			UhudList.add("147.Seyyidüna Sehl ibn-i Rafi' el-Hazrecî (R.A.)");
			UhudList.add("148.Seyyidüna Sevad ibn-i Zerin el-Hazrecî (R.A.)");
			UhudList.add("149.Seyyiduna Sevad ibn-i Ğaziyye el-Hazrecî (R.A.)");
			UhudList.add("150.Seyyidüna Süveybıt ibn-i Harmele el-Muhaciri (R.A.)");
			UhudList.add("151.Seyyidüna Şüca' ibn-i Ebi Vehb el-Muhaciri (R.A.)");
			UhudList.add("152.Seyyidüna Şerik ibn-i Enes el-Evsî (R.A.)");
			UhudList.add("153.Seyyidüna Şemmas ibn-i Osman el-Muhaciri (R.A.)");
			UhudList.add("154.Seyyiduna Sabiyh Mevla Eb'l-As el-Muhaciri (R.A.)");
			UhudList.add("155.Seyyidüna Safvan ibn-i Vehb el-Muhaciri (R.A.) (ŞEHİD)");
			UhudList.add("156.Seyyidüna Şuheyb ibn-i Sinan el-Muhaciri (R.A.)");
			UhudList.add("157.Seyyidüna Sayfi bin Sevad el-Hazreci (R.A.)");
			UhudList.add("158.Seyyidüna ed-Dahhak ibn-i Harise el-Hazreci (R.A.)");
			UhudList.add("159.Seyyidüna ed-Dahhak ibn-i Abd-i Amr el-Hazrecî (R.A.)");
			UhudList.add("160.Seyyidüna Damre bin Amr el-Hazreci (R.A.)");
			UhudList.add("161.Seyyidüna et-Tufeyl ibn-i Haris el-Muhaciri (R.A.)");
			UhudList.add("162.Seyyidüna et-Tufeyl ibn-i Malik el-Hazrecî (R.A.)");
			UhudList.add("163.Seyyidüna et-Tufeyl ibn-i Nu'man el-Hazrecî (R.A.)");
			UhudList.add("164.Seyyidüna Tuleyb ibn-u Umeyr el-Muhaciri (R.A.)");
			UhudList.add("165.Seyyidüna Asım ibn-i Sabir el-Evsî (R.A.)");
			UhudList.add("166.Seyyidüna Asım ibn-i Adiyy el-Evsî (R.A.)");
			UhudList.add("167.Seyyidüna Asım ibn-i Ukeyr el-Hazrecî (R.A.)");
			UhudList.add("168.Seyyidüna Asım ibn-i Kays el-Evsi (R.A.)");
			UhudList.add("169.Seyyiduna Akıl ibn'ül-Bückeyr el-Muhaciri (R.A.) (ŞEHİD)");
			UhudList.add("170.Seyyidüna Amir ibn-i Ümeyye el-Hazreci (R.A.)");
			UhudList.add("171.Seyyidüna Amir ibn-i Bückeyr el-Muhaciri (R.A.)");
			UhudList.add("172.Seyyiduna Amir ibn-i Rebia el-Muhacirî (R.A.)");
			UhudList.add("173.Seyyidüna Amir ibn-i Sa'd el-Hazrecî (R.A.)");
			UhudList.add("174.Seyyidüna Amir ibn-i Seleme el-Hazrecî (R.A.)");
			UhudList.add("175.Seyyidüna Amir ibn-i Füheyre el-Muhaciri (R.A.)");
			UhudList.add("176.Seyyidüna Amir ibn-i Muhalled el-Hazrecî (R.A.)");
			UhudList.add("177.Seyyidüna Amir ibn-i Yezîd el-Evsî (R.A.)");
			UhudList.add("178.Seyyidüna Ayiz ibn-i Maıs el-Hazreci (R.A.)");
			UhudList.add("179.Seyyidüna Abbad ibn-i Bişr el-Evsi (R.A.)");
			UhudList.add("180.Seyyidüna Abbad ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("181.Seyyidüna Ubade bin Samit el-Hazrecî (R.A.)");
			UhudList.add("182.Seyyidüna Abdullah ibn-i Sa'lebe el-Hazrecî (R.A.)");
			UhudList.add("183.Seyyidüna Abdullah ibn-i Cübeyr el-Evsî (R.A.)");
			UhudList.add("184.Seyyidüna Abdullah ibn-i Çahş el-Muhaciri (R.A.)");
			UhudList.add("185.Seyyidüna Abdullah ibnü'l-Ced el-Hazrecî (R.A.)");
			UhudList.add("186.Seyyidüna Abdullah ibn'ül-Humeyyir el-Hazreci (R.A.)");
			UhudList.add("187.Seyyiduna Abdullah ibn'ür-Rebi el-Hazreci (R.A.)");
			UhudList.add("188.Seyyidüna Abdullah ibn-i Revaha el-Hazrecî (R.A.)");
			UhudList.add("189.Seyyidüna Abdullah ibn-i Zeyd el-Hazreci (R.A.)");
			UhudList.add("190.Seyyidüna Abdullah ibn-i Süraka el-Muhaciri (R.A.)");
			UhudList.add("191.Seyyidüna Abdullah ibn-i Seleme el-Evsi (R.A.)");
			UhudList.add("192.Seyyidüna Abdullah ibn-i Sehi el-Evsi (R.A.)");
			UhudList.add("193.Seyyidüna Abdullah ibn-i Süheyl el-Muhaciri (R.A.)");
			UhudList.add("194.Seyyidüna Abdullah ibn-i Şerik el-Evsi (R.A.)");
			UhudList.add("195.Seyyidüna Abdullah ibn-i Tarık el-Evsi (R.A.)");
			UhudList.add("196.Seyyidüna Abdullah ibn-i Amir el-Hazreci (R.A.)");
			UhudList.add("197.Seyyidüna Abdullah ibn-i Abd-i Menaf el-Hazreci (R.A.)");
			UhudList.add("198.Seyyidüna Abdullah ibn-i Urfuta el-Hazrecî (R.A.)");
			UhudList.add("199.Seyyidüna Abdullah ibn-i Amr el-Hazrecî (R.A.)");
			UhudList.add("200.Seyyidüna Abdullah ibn-i Ümeyr el-Hazrecî (R.A.)");
			UhudList.add("201.Seyyidüna Abdullah ibn-i Kays bin Halid el-Hazrecî (R.A.)");
			UhudList.add("202.Seyyiduna Abdullah ibn-i Kays bin Sayfi el-Hazrecî (R.A.)");
			UhudList.add("203.Seyyidüna Abdullah ibn-i Ka'b el-Hazrecî (R.A.)");
			UhudList.add("204.Seyyidüna Abdullah ibn-i Mahreme el-Muhaciri (R.A.)");
			UhudList.add("205.Seyyidüna Abdullah ibn-i Mes'ud el-Muhacirî (R.A.)");
			UhudList.add("206.Seyyidüna Abdullah ibn-i Maz'un el-Muhacirî (R.A.)");
			UhudList.add("207.Seyyidüna Abdullah ibn-i Numan el-Muhacirî (R.A.)");
			UhudList.add("208.Seyyidüna Abd-i Rabb ibn-i Cebr el-Evsî (R.A.)");
			UhudList.add("209.Seyyiduna Abdurrahman ibn-i Cebr el-Evsi (R.A.)");
			UhudList.add("210.Seyyidüna Abdet'el-Haşhaş el-Hazrecî (R.A.)");
			UhudList.add("211.Seyyidüna Abd ibn-i Amir el-Hazrecî (R.A.)");
			UhudList.add("212.Seyyidüna Ubeyd ibn'ut-Teyyihan ey-Evsî (R.A.)");
			UhudList.add("213.Seyyidüna Ubeyd ibn-i Zeyd el-Hazrecî (R.A.)");
			UhudList.add("214.Seyyidüna Ubeyd ibn-i Ebî Ubeyd el-Evsi (R.A.)");
			UhudList.add("215.Seyyidüna Ubeyde bin Haris el-Muhaciri (R.A.)");
			UhudList.add("216.Seyyidüna Utban ibn-i Malik el-Hazrecî (R.A.)");
			UhudList.add("217.Seyyidüna Utbe bin Rebıa el-Hazrecî (R.A.)");
			UhudList.add("218.Seyyidüna Utbe bin Abdullah el-Hazrecî (R.A.)");
			UhudList.add("219.Seyyidüna Utbe bin Gazvan el-Muhacirî (R.A.)");
			UhudList.add("220.Seyyidüna Osman ibn-i Maz'un el-Muhacirî (R.A.)");
			UhudList.add("221.Seyyidüna el-Aclan ibn'ün Nu'man el-Hazrecî (R.A.)");
			UhudList.add("222.Seyyidüna Adiyy ibn-i Ebi Zağba el-Hazreci (R.A.)");
			UhudList.add("223.Seyyidüna İsmet'übn'ül-Husayn el-Hazrecî (R.A.)");
			UhudList.add("224.Seyyidüna Usaymet'ül-Hazreci (R.A.)");
			UhudList.add("225.Seyyidüna Atıyye bin Nüveyre el-Hazrecî (R.A.)");
			UhudList.add("226.Seyyidüna Ukbe bin Amir el-Hazrecî (R.A.)");
			UhudList.add("227-Seyyidüna Ukbe bin Osman el Hazrecî (R.A.)");
			UhudList.add("228.Seyyiduna Ukbe bin Vehb el-Hazreci (R.A.)");
			UhudList.add("229.Seyyidüna Ukbe bin Vehb el-Muhacirî (R.A.)");
			UhudList.add("230.Seyyidüna Ukkaşe bin Mıhsan el-Muhacirî (R.A.)");
			UhudList.add("231.Seyyidüna Amman ibn-i Yasir el-Muhacirî (R.A.)");
			UhudList.add("232.Seyyidüna Umare bin Hazm el-Hazrecî (R.A.)");
			UhudList.add("233.Seyyidüna Umare bin Ziyad el-Evsî (R.A.)");
			UhudList.add("234.Seyyidüna Amr ibn-i İyas el-Hazrecî (R.A.)");
			UhudList.add("235.Seyyidüna Amr ibn-i Sa'lebe el-Hazrecî (R.A.)");
			UhudList.add("236.Seyyidüna Amr ibn'ül-Cemuh el-Hazrecî (R.A.)");
			UhudList.add("237.Seyyidüna Amr ibn'ül-Haris el-Hazrecî (R.A.)");
			UhudList.add("238.Seyyidüna Amr ibn'ül Haris el-Muhacirî (R.A.)");
			UhudList.add("239.Seyyidüna Amr ibn-i Süraka el-Muhaciri (R.A.)");
			UhudList.add("240.Seyyidüna Amr ibn-i Ebi Şerh el-Muhaciri (R.A.)");
			UhudList.add("241.Seyyidüna Amr ibn-i Talk el-Hazreci (R.A.)");
			UhudList.add("242.Seyyidüna Amr ibn-i Kays el-Hazrecî (R.A.)");
			UhudList.add("243.Seyyidüna Amr ibn-i Muaz el-Evsî (R.A.)");
			UhudList.add("244.Seyyidüna Umeyr ibn-i Haram el-Evsî (R.A.)");
			UhudList.add("245.Seyyidüna Umeyr ibn'ül Humam el-Hazrecî (R.A.)(ŞEHİD)");
			UhudList.add("246.Seyyidüna Umeyr ibn'ül-Amir el-Hazrecî (R.A.)");
			UhudList.add("247.Seyyidüna Umeyr ibn-i Avf el-Muhacirî (R.A.)");
			UhudList.add("248.Seyyidüna Umeyr ibn-i Ma'bed el-Evsî (R.A.)");
			UhudList.add("249.Seyyidüna Umeyr ibn-i Ebî Vakkas el-Muhacirî (R.A.) (ŞEHİD)");
			UhudList.add("250.Seyyidüna Avf ibn'ül-Haris el-Hazreci (R.A.)");
			UhudList.add("251.Seyyidüna Uveym ibn-i Saide el-Evsî (R.A.)");
			UhudList.add("252.Seyyidüna İyaz ibn-i Züheyr el-Muhacirî (R.A.)");
			UhudList.add("253.Seyyidüna Ğannam ibn-i Evs el-Hazrecî (R.A.)");
			UhudList.add("254.Seyyiduna el-Fakih ibn-i Bişr el-Hazrecî (R.A.)");
			UhudList.add("255.Seyyiduna Ferve bin Amr el-Hazrecî (R.A.)");
			UhudList.add("256.Seyyiduna Katade bin Numan el-Hazrecî (R.A.)");
			UhudList.add("257.Seyyidüna Kudame bin Maz'un el-Muhaciri (R.A.)");
			UhudList.add("258.Seyyidüna Kutbe bin Amir el-Hazreci (R.A.)");
			UhudList.add("259.Seyyidüna Kays ibn-i Mıhsan el-Hazrecî (R.A.)");
			UhudList.add("260.Seyyidüna Kays ibn-i Mıhsan el-Hazrecî (R.A.)");
			UhudList.add("261.Seyyidüna Kays ibn-i Muhalled el-Hazrecî (R.A.)");
			UhudList.add("262.Seyyidüna Ka'b ibn-i Cemmez el-Hazreci (R.A.)");
			UhudList.add("263.Seyyidüna Ka'b ibn-i Zeyd el-Hazrecî (R.A.)");
			UhudList.add("264.Seyyidüna Malik ibn-i Ebi Havli el-Muhacirî (R.A.)");
			UhudList.add("265.Seyyidüna Malik ibn-i Ebi Havli el-Muhaciri (R.A.)");
			UhudList.add("266.Seyyidüna Malik ibn'ud Duhşum el-Hazrecî (R.A.)");
			UhudList.add("267.Seyyidüna Malik ibn-i Rifaa el-Hazreci (R.A.)");
			UhudList.add("268.Seyyidüna Malik ibn-i Rifaa el-Hazrecî (R.A.)");
			UhudList.add("269.Seyyidüna Malik ibn-i Amr el-Muhaciri (R.A.)");
			UhudList.add("270.Seyyidüna Malik ibn-i Kudame el-Evsı (R.A.)");
			UhudList.add("271.Seyyidüna Malik ibn-i Mes'üd el-Hazrecî (R.A.)");
			UhudList.add("272.Seyyiduna Malik ibn-i Nümeyle el-Evsi (R.A.)");
			UhudList.add("273.Seyyidüna Malik Mübeşşir bin Abd'il-Munzir el-Evsî (R.A.) (ŞEHİD)");
			UhudList.add("274-Seyyidüna Müccezzer ibn-i Ziyad el-Hazreci (R.A.)");
			UhudList.add("275.Seyyidüna Muhriz ibn-i Amin el-Hazrecî (R.A.)");
			UhudList.add("276.Seyyidüna Muhriz ibn-i Nasle el-Muhaciri (R.A.)");
			UhudList.add("277.Seyyidüna Muhammed ibn-i Mesleme el-Evsî (R.A.)");
			UhudList.add("278.Seyyidüna Midlac ibn-i Amir el-Muhaciri (R.A.)");
			UhudList.add("279.Seyyidüna Mersed ibn-i Mersed el-Hazreci (R.A.)");
			UhudList.add("280.Seyyiduna Mistah ibn-i Üsase el-Muhaciri (R.A.)");
			UhudList.add("281.Seyyidüna Mes'üd ibn-i Evs el-Hazrecî (R.A.)");
			UhudList.add("282.Seyyidüna Mes'üd ibn-i Halde el-Hazrecî (R.A.)");
			UhudList.add("283.Seyyidüna Mes'üd ibn-i Rebia el-Muhacirî (R.A.)");
			UhudList.add("284.Seyyidüna Mes'üd ibn-i Zeyd el-Hazrecî (R.A.)");
			UhudList.add("285.Seyyidüna Mes'üd ibn-i Sa'd el-Hazrecî (R.A.)");
			UhudList.add("286.Seyyidüna Mes'üd ibn-i Sa'd el-Evsi (R.A.)");
			UhudList.add("287.Seyyidüna Mus'ab ibn-i Umeyr el-Muhacirî (R.A.)");
			UhudList.add("288.Seyyidüna Muaz ibn-i Cebel el-Hazreci (R.A.)");
			UhudList.add("289.Seyyidüna Muaz ibn-i Haris el-Hazreci (R.A.)");
			UhudList.add("290.Seyyidüna Muaz ibn-üs Sımme el-Hazrecî (R.A.)");
			UhudList.add("291.Seyyidüna Muaz ibn-i Amr el-Hazreci (R.A.)");
			UhudList.add("292.Seyyidüna Muaz ibn-i Maıs el-Hazreci (R.A.)");
			UhudList.add("293.Seyyidüna Ma'bed ibn-i Abbad el-Hazreci (R.A.)");
			UhudList.add("294.Seyyidüna Ma'bed ibn-i Kays el-Hazreci (R.A.)");
			UhudList.add("295.Seyyidüna Muattib ibn-i Ubeyd el-Evsi (R.A.)");
			UhudList.add("296.Seyyidüna Muattib ibn-i Avf el-Muhaciri (R.A.)");
			UhudList.add("297.Seyyidüna Muattib ibn-i Kuşeyr el-Evsî (R.A.)");
			UhudList.add("298.Seyyidüna Ma'kıl ibn-i Munzir el-Hazreci (R.A.)");
			UhudList.add("299.Seyyidüna Ma'mer ibn-i Haris el-Hazreci (R.A.)");
			UhudList.add("300.Seyyidüna Ma'n ibn-i Adiyy el-Hazreci (R.A.)");
			UhudList.add("301.Seyyidüna Ma'n ibn-i Yezîd el-Muhaciri (R.A.)");
			UhudList.add("302-Seyyidüna Muavviz ibn-i Haris el-Hazreci (R.A.)");
			UhudList.add("303.Seyyidüna Muavviz ibn-i Amr el-Hazreci (R.A.)");
			UhudList.add("304.Seyyidüna Mikdad ibn'ül-Esved el-Muhaciri (R.A.)");
			UhudList.add("305.Seyyidüna Muleyl ibn-i Vebre el -Hazreci (R.A.)");
			UhudList.add("306.Seyyidüna Münzir ibn-i Amr el-Hazrecî (R.A.)");
			UhudList.add("307.Seyyiduna Münzir ibn-i Kudame el-Evsî (R.A.)");
			UhudList.add("308.Seyyidüna Münzir ibn-i Muhammed el-Evsi (R.A.)");
			UhudList.add("309.Seyyidüna Mıhça' ibn'üs-Salih Mevla Ömer'ibn'ül-Hattab el Muhaciri (R.A.) (ŞEHİD)");
			UhudList.add("310.Seyyidüna Nadr ibn-i Haris el-Evsi (R.A.)");
			UhudList.add("311.Seyyidüna Nu'man ibn-i el-A'rac el-Hazrecî (R.A.)");
			UhudList.add("312.Seyyidüna Nu'man ibn-i Ebi Hazme el-Evsî (R.A.)");
			UhudList.add("313.Seyyidüna Nu'man ibn-i Sinan el-Hazrecî (R.A.)");
			UhudList.add("314.Seyyidüna Nu'man ibn-i Abd-i Amr el-Hazrecî (R.A.)");
			UhudList.add("315.Seyyidüna Nu'man ibn-i Amr el-Hazrecî (R.A)");
			UhudList.add("316.Seyyidüna Nu'man ibn-i Malik el-Hazrecî (R.A.)");
			UhudList.add("317.Seyyidüna Nevfel ibn-i Abdullah el-Hazrecî (R.A.)");
			UhudList.add("318.Seyyidüna Vakıd ibn-i Abdullah el-Muhaciri (R.A.)");
			UhudList.add("319.Seyyidüna Varaka bin İyas el-Hazrecî (R.A)");
			UhudList.add("320.Seyyidüna Vedia bin Amr el-Hazrecî (R.A.)");
			UhudList.add("321.Seyyiduna Vehb ibn-i Ebî Şerh el-Muhaciri (R.A.)");
			UhudList.add("322.Seyyidüna Vehb ibn-i Sa'd el-Muhaciri (R.A.)");
			UhudList.add("323.Seyyidüna Hanî'bin'Niyar el-Hazrecî (R.A.)");
			UhudList.add("324.Seyyidüna Hübeyl ibn-i Vebre el-Hazrecî (R.A.)");
			UhudList.add("325.Seyyidüna Hilal ibn-i Mualla el-Hazreci (R.A.)");
			UhudList.add("326.Seyyidüna Yezid ibn-i el-Ahnes el-Muhaciri (R.A.)");
			UhudList.add("327.Seyyidüna Yezîd ibn-i Rukayş el-Muhacirî (R.A.)");
			UhudList.add("328.Seyyidüna Yezidi ibn-i Haram el-Hazrecî (R.A.)");
			UhudList.add("329.Seyyidüna Yezîd ibn'ül-Haris el-Hazrecî (R.A.)");
			UhudList.add("330.Seyyidüna Yezîd ibn'üs-Seken el-Evsî (R.A.)");
			UhudList.add("331.Seyyidüna Yezid ibn'ül-Münzir el-Hazrecî (R.A.)");
			// The unnumbered closing line becomes the last page. With an empty starting list it is
			// index 331, the 332nd page.
			UhudList.add("(RADIYALLAHU ANHUM ECMAIN)");
	        // The cast assumes the pager view in pagermain is a support ViewPager; a missing id
	        // gives null here and fails at setAdapter inside the try.
	        viewPager = (ViewPager) findViewById(R.id.pager);
	        // Created only after every append, so the adapter receives the complete list when the
	        // pager first asks for its count. Bedir.this is passed as the Context because a bare
	        // this inside some nested scope would not be the activity; here it is equivalent.
	        adapter = new BedirPager(Bedir.this, UhudList);
	        // Attaching the adapter makes the pager build pages starting from index 0; the page
	        // restore below therefore has to run after this call, since a pager without an adapter
	        // has no pages to move to.
	        viewPager.setAdapter(adapter);
	        // MODE_PRIVATE keeps the "dua" preferences file readable only by this app; any other
	        // screen that opens the same name shares the same stored values.
	        SharedPreferences dua = this.getSharedPreferences("dua", MODE_PRIVATE);
			// Defaults to 0 when "bedir" was never stored, and this class only reads the key.
			// Worked values: a stored 5 becomes setCurrentItem(4), the fifth page. The default 0
			// becomes -1, which ViewPager clamps to the first page. A stored value beyond the page
			// count is clamped to the last page, so no value read here can throw an index error.
			int v=dua.getInt("bedir", 0);
			if (!Integer.toString(v).isEmpty()) {
				// restore the last saved page (stored one-based)
				viewPager.setCurrentItem(v - 1);
			}
			} catch (Exception e) {
			}
		}

	}
