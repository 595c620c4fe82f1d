/*
 * Checks Splash's first start: it copies three databases into the database path, shows six
 * expanded menu groups and stores a client key. It also checks that copies left half-done by the
 * helpers are redone on the next start. Each menu position is checked to start the expected
 * activity.
 */
package com.evvenor.kuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.widget.ExpandableListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BaslangicTest extends UygulamaTesti {

	@Test
	public void ilkAcilisVeritabanlariniKopyalarVeMenuyuGosterir() {
		Splash splash = baslat();

		assertTrue(splash.getDatabasePath("duadb43").exists());
		assertTrue(splash.getDatabasePath("favoriler.sqlite").exists());
		assertTrue(splash.getDatabasePath("sozluk42.sqlite").exists());
		ExpandableListView liste = (ExpandableListView) splash.findViewById(R.id.expandableListView1);
		// All six groups start expanded, so the children are visible without a tap.
		assertEquals(6, liste.getExpandableListAdapter().getGroupCount());
		for (int grup = 0; grup < 6; grup++) {
			assertTrue(liste.isGroupExpanded(grup));
		}
		List<String> gorunen = yazilar(liste);
		assertEquals("Esma-ul Hüsna", gorunen.get(0));
		assertEquals("99 Esma-ul Hüsna", gorunen.get(1));
		SharedPreferences dua = splash.getSharedPreferences("dua", 0);
		// Matches the shape of RandomGen.rastgelestring(15, ALPHANUMERIC).
		assertTrue(dua.getString("clientkey", "").matches("[A-Za-z0-9]{15}"));
	}

	@Test
	public void kopyalamaYarimKalirsaSonrakiAcilistaYenidenKopyalar() {
		// Assets without the databases: every copy fails after its file is made.
		ContextWrapper assetsiz = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				// Resources.getSystem() gives only framework assets, so the app's database files
				// are not found.
				return Resources.getSystem().getAssets();
			}
		};
		new DataHelperSozluk(assetsiz).createDataBase();
		new DataHelperFavori(assetsiz).createDataBase();
		// DataHelper's constructor throws when its copy fails. The two other helpers return
		// without throwing.
		assertThrows(SQLiteException.class, () -> new DataHelper(assetsiz));

		Splash splash = baslat();
		// After the start, each database is readable: verse 1/1 is found, and the favourites and
		// sozluk lists are empty.
		assertTrue(DataHelper.getDataHelper(splash).ayetegit(1, 1).endsWith("(1/1)"));
		assertEquals(0, new DataHelperFavori(splash).getAllFavori().size());
		assertEquals(0, new DataHelperSozluk(splash).hizlilist().size());
	}

	@Test
	public void herMenuSatiriKendiEkraniniAcar() {
		// Row index is the group and position within a row is the child. Each name is a simple
		// class name in com.evvenor.kuran.
		String[][] ekranlar = {
				{ "EsmaHusnaList", "siraliesma" },
				{ "okumadan", "KuranActivity", "CuzList", "Duam", "SifaAyet", "Fihristim", "KuranAraActivity",
						"favorilerim", "HizliErisim", "ayetegit", "Ayarlar" },
				{ "gallery", "Dualar" },
				{ "Hatimler", "ortaklasasure", "ayethatim", "hatimgorev" },
				{ "Sebeb", "Tefhimul", "hadis40", "sabuni" },
				{ "PeyTesbihat", "Adem", "Ali", "Hizir", "Azam", "CevsenActivity", "Salavat", "Esmaneb", "Uhud", "Bedir",
						"Tefeul", "NamazT" } };
		Splash splash = baslat();
		for (int grup = 0; grup < ekranlar.length; grup++) {
			for (int cocuk = 0; cocuk < ekranlar[grup].length; cocuk++) {
				Intent intent = menudenSec(splash, grup, cocuk);
				// The "grup/cocuk" message names the entry that failed.
				assertEquals(grup + "/" + cocuk, "com.evvenor.kuran." + ekranlar[grup][cocuk],
						intent.getComponent().getClassName());
			}
		}
	}
}
