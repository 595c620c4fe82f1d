package stubs;

/*
 * STAND-IN SERVER, NOT THE REAL SERVICE.
 *
 * One small HTTP server (JDK com.sun.net.httpserver only) that stands in for the four hosts the
 * app talks to over plain http, so that Dualar, Hatimler/Hatim, ortaklasasure and ayethatim can
 * be run and tested:
 *   www.dua-sunucu.example    prayer board     /silme/clientkey.txt, dualaryeni.php, silme*post.php
 *   www.hatim-sunucu.example  hatims           /silme/hatim/hatim.php, hatimolustur.php
 *   www.ortak-hatim.example   shared surahs    /silme/chat/idalsure.php
 *   hatim-server.example      shared verses    /silme/chat/idal.php, ayethatim.php, toplamokunan.php
 * The path alone picks the handler (the Host header and User-Agent are ignored); anything else
 * is 404. State is kept in memory only and is lost when the server stops. It listens on
 * 127.0.0.1:80 because the app's URLs carry no port; stubs/hosts maps the four names to
 * 127.0.0.1 (run the JVM with -Djdk.net.hosts.file=stubs/hosts).
 *
 * Start:  java stubs/Sunucu.java src/main/res/raw/quran.txt [banned client keys...]
 * Tests:  Sunucu s = new Sunucu(Sunucu.satirSayisi(quranFile), "BANNEDKEY"); s.start(); ... s.stop();
 *
 * Choices the app's code leaves open (see shared/REFERENCE.md section 5, "Open points"):
 *  - A posted dua is listed at once (no approval step), although the app's toast says
 *    "Onaylanmasini Bekleyin". An answer sets the dua's cvp to 1 at once.
 *  - dualaryeni.php?s=N: pages of 10, newest first; past the last page the body is empty; a
 *    missing or bad N means page 1. The admin tag ("{Yonetim}" with o-umlaut) in posted text is kept as sent.
 *  - Posts (dua, answer, complaint) from a banned client key, or with empty text, are ignored.
 *    Complaints are only recorded (once per client and dua); they hide nothing.
 *  - Hatims are listed oldest first and stay listed when finished ("bitti"); [1] counts the
 *    cuz taken so far. An empty name creates nothing. Taking a taken cuz changes nothing.
 *  - Shared surahs: a surah is taken once per round; when all 114 are taken, a new round starts.
 *  - Shared verses: everyone gets the same next unread verse (1..V, in order); only that verse
 *    can be marked read. When verse V is read, a new round starts at verse 1.
 * Replies are UTF-8, except /silme/chat/ which the app decodes as ISO-8859-9.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Sunucu {
    /** Duas per dualaryeni.php page. */
    public static final int SAYFA_BOYU = 10;
    static final int CUZ = 30, SURE = 114;
    static final Charset UTF8 = StandardCharsets.UTF_8, TURKCE = Charset.forName("ISO-8859-9");

    private final int ayetSayisi;                 // V: line count of raw quran
    private final Set<String> yasakliAnahtarlar;  // banned client keys

    // Prayer board: duas oldest first, id = index + 1.
    private static final class Dua {
        final int id; final String metin; final String client;
        final List<String> cevaplar = new ArrayList<>();
        final Set<String> sikayetciler = new HashSet<>();
        Dua(int id, String metin, String client) { this.id = id; this.metin = metin; this.client = client; }
    }
    private final List<Dua> dualar = new ArrayList<>();

    // Hatims: id = index + 1; alindi[1..30] = cuz taken.
    private static final class Hatim {
        final int id; final String ad;
        final boolean[] alindi = new boolean[CUZ + 1];
        int alinan;
        Hatim(int id, String ad) { this.id = id; this.ad = ad; }
    }
    private final List<Hatim> hatimler = new ArrayList<>();

    // Shared surahs: sureAlindi[1..114] for the current round.
    private boolean[] sureAlindi = new boolean[SURE + 1];
    private int alinanSure, sureTuru = 1;

    // Shared verses: verses 1..siradakiAyet-1 are read this round.
    private int siradakiAyet = 1;

    private HttpServer http;

    /** @param ayetSayisi V, the line count of raw quran (see {@link #satirSayisi}); at least 1. */
    public Sunucu(int ayetSayisi, String... yasakliAnahtarlar) {
        if (ayetSayisi < 1) throw new IllegalArgumentException("ayetSayisi must be >= 1");
        this.ayetSayisi = ayetSayisi;
        this.yasakliAnahtarlar = new LinkedHashSet<>(Arrays.asList(yasakliAnahtarlar));
    }

    /** Binds 127.0.0.1:80 and starts serving. */
    public synchronized void start() throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80), 0);
        h.createContext("/", this::isle);
        h.start();
        http = h;
    }

    /** Stops serving and frees the port. */
    public synchronized void stop() {
        if (http != null) { http.stop(0); http = null; }
    }

    /** Number of distinct clients that complained about dua {@code duaId} (0 if none or no such dua). */
    public synchronized int sikayetSayisi(int duaId) {
        Dua d = dua(duaId);
        return d == null ? 0 : d.sikayetciler.size();
    }

    /**
     * V as the app sees it: lines of the raw file read as UTF-8 with readLine(), trailing empty
     * lines dropped (the app's split("\n") drops them too).
     */
    public static int satirSayisi(Path quran) throws IOException {
        int satir = 0, sonDolu = 0;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(Files.newInputStream(quran), UTF8))) {
            for (String s; (s = r.readLine()) != null; ) {
                satir++;
                if (!s.isEmpty()) sonDolu = satir;
            }
        }
        return sonDolu;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/Sunucu.java src/main/res/raw/quran.txt [banned client keys...]");
            System.exit(2);
        }
        int v = satirSayisi(Path.of(args[0]));
        Sunucu s = new Sunucu(v, Arrays.copyOfRange(args, 1, args.length));
        s.start();
        System.out.println("Stand-in server on http://127.0.0.1:80 (V=" + v + " verses, "
                + (args.length - 1) + " banned keys). Stop with Ctrl-C.");
    }

    // ---- HTTP plumbing ----

    private void isle(HttpExchange x) throws IOException {
        try (x) {
            String yol = x.getRequestURI().getPath();
            String yontem = x.getRequestMethod();
            String ham = "POST".equals(yontem)
                    ? new String(x.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1)
                    : x.getRequestURI().getRawQuery();
            String govde = yanit(yontem + " " + yol, parametreler(ham));
            Charset cs = yol.startsWith("/silme/chat/") ? TURKCE : UTF8;
            byte[] b = (govde == null ? "404 bulunamad\u0131" : govde).getBytes(cs);
            x.getResponseHeaders().set("Content-Type", "text/plain; charset=" + cs.name());
            x.sendResponseHeaders(govde == null ? 404 : 200, b.length == 0 ? -1 : b.length);
            if (b.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(b); }
        }
    }

    /** Query string or urlencoded form (UTF-8); a bare key maps to "". Bad escapes are skipped. */
    static Map<String, String> parametreler(String ham) {
        Map<String, String> p = new HashMap<>();
        if (ham == null || ham.isEmpty()) return p;
        for (String parca : ham.split("&")) {
            int e = parca.indexOf('=');
            try {
                p.putIfAbsent(URLDecoder.decode(e < 0 ? parca : parca.substring(0, e), UTF8),
                        e < 0 ? "" : URLDecoder.decode(parca.substring(e + 1), UTF8));
            } catch (IllegalArgumentException bozuk) { /* skip malformed pair */ }
        }
        return p;
    }

    /** The reply body for "METHOD /path", or null for 404. */
    private synchronized String yanit(String istek, Map<String, String> p) {
        return switch (istek) {
            case "GET /silme/clientkey.txt" -> satirlar(yasakliAnahtarlar);
            case "GET /silme/dualaryeni.php" -> duaSayfasi(sayi(p.get("s")));
            case "POST /silme/silmeduapost.php" -> duaEkle(p.get("dua"), p.get("client"));
            case "POST /silme/silmeduasikayetpost.php" -> cevapEkle(sayi(p.get("cevappp")), p.get("dua"), p.get("client"));
            case "POST /silme/silmesikayetpost.php" -> sikayetEt(sayi(p.get("cevappp")), p.get("client"));
            case "GET /silme/hatim/hatim.php" ->
                    p.containsKey("cuz") ? cuzAl(sayi(p.get("hatim")), sayi(p.get("cuz")))
                    : p.containsKey("hatim") ? cuzler(sayi(p.get("hatim")))
                    : hatimListesi();
            case "GET /silme/hatim/hatimolustur.php" -> hatimOlustur(p.get("ad"));
            case "GET /silme/chat/idalsure.php" -> p.containsKey("id") ? sureAl(sayi(p.get("id"))) : sureListesi();
            case "GET /silme/chat/idal.php" -> Integer.toString(siradakiAyet);
            case "GET /silme/chat/ayethatim.php" -> ayetOku(sayi(p.get("id")));
            case "GET /silme/chat/toplamokunan.php" -> Integer.toString(siradakiAyet - 1);
            default -> null;
        };
    }

    // ---- prayer board ----

    private String duaSayfasi(int s) {
        long ilk = dualar.size() - 1 - (long) (Math.max(s, 1) - 1) * SAYFA_BOYU;  // newest on page
        StringBuilder b = new StringBuilder();
        for (long i = ilk; i >= 0 && i > ilk - SAYFA_BOYU; i--) {
            Dua d = dualar.get((int) i);
            b.append(d.id).append('|').append(d.metin).append('|').append(d.cevaplar.isEmpty() ? 0 : 1).append('\n');
        }
        return b.toString();
    }

    private String duaEkle(String metin, String client) {
        String m = temizle(metin);
        if (yasakli(client)) return "engelli";
        if (m.isEmpty()) return "bo\u015F dua eklenmedi";
        dualar.add(new Dua(dualar.size() + 1, m, client));
        return "tamam " + dualar.size();
    }

    private String cevapEkle(int duaId, String cevap, String client) {
        Dua d = dua(duaId);
        String m = temizle(cevap);
        if (yasakli(client)) return "engelli";
        if (d == null) return "dua yok";
        if (m.isEmpty()) return "bo\u015F cevap eklenmedi";
        d.cevaplar.add(m);
        return "tamam";
    }

    private String sikayetEt(int duaId, String client) {
        Dua d = dua(duaId);
        if (yasakli(client)) return "engelli";
        if (d == null) return "dua yok";
        d.sikayetciler.add(client == null ? "" : client);
        return "tamam";
    }

    private Dua dua(int id) { return id >= 1 && id <= dualar.size() ? dualar.get(id - 1) : null; }

    private boolean yasakli(String client) { return client != null && yasakliAnahtarlar.contains(client); }

    // ---- hatims ----

    private String hatimListesi() {
        StringBuilder b = new StringBuilder();
        for (Hatim h : hatimler)
            b.append(h.id).append('|').append(h.alinan).append('|').append(h.ad).append('|')
             .append(h.alinan == CUZ ? "bitti" : "devam ediyor").append('\n');
        return b.toString();
    }

    private String cuzler(int id) {
        Hatim h = hatim(id);
        if (h == null) return "hatim yok";
        StringBuilder b = new StringBuilder();
        for (int c = 1; c <= CUZ; c++) b.append(h.alindi[c] ? "dolu" : "bos").append('|');
        return b.toString();
    }

    private String cuzAl(int id, int cuz) {
        Hatim h = hatim(id);
        if (h == null) return "hatim yok";
        if (cuz < 1 || cuz > CUZ) return "ge\u00E7ersiz c\u00FCz";
        if (h.alindi[cuz]) return cuz + ". c\u00FCz zaten al\u0131nm\u0131\u015F";
        h.alindi[cuz] = true;
        h.alinan++;
        return cuz + ". c\u00FCz al\u0131nd\u0131";
    }

    private String hatimOlustur(String ad) {
        String a = temizle(ad);
        if (a.isEmpty()) return "Hatim ad\u0131 bo\u015F olamaz, hatim olu\u015Fturulmad\u0131";
        Hatim h = new Hatim(hatimler.size() + 1, a);
        hatimler.add(h);
        return a + " hatmi olu\u015Fturuldu (" + h.id + ".Hatim)";
    }

    private Hatim hatim(int id) { return id >= 1 && id <= hatimler.size() ? hatimler.get(id - 1) : null; }

    // ---- shared surahs ----

    private String sureListesi() {
        StringBuilder b = new StringBuilder();
        for (int s = 1; s <= SURE; s++) b.append(sureAlindi[s] ? "var" : "yok").append('\n');
        return b.toString();
    }

    private String sureAl(int sure) {
        if (sure < 1 || sure > SURE) return "ge\u00E7ersiz sure";
        if (sureAlindi[sure]) return sure + ". sure zaten al\u0131nm\u0131\u015F";
        sureAlindi[sure] = true;
        if (++alinanSure < SURE) return sure + ". sure al\u0131nd\u0131";
        sureAlindi = new boolean[SURE + 1];
        alinanSure = 0;
        sureTuru++;
        return sure + ". sure al\u0131nd\u0131; hatim tamamland\u0131, " + sureTuru + ". hatim ba\u015Flad\u0131";
    }

    // ---- shared verses ----

    private String ayetOku(int ayet) {
        if (ayet != siradakiAyet) return "yok";   // not the handed-out unread verse: no "var"
        if (++siradakiAyet > ayetSayisi) siradakiAyet = 1;   // all V read: new round
        return "var";
    }

    // ---- helpers ----

    /** Digits only (at most 9) -> value, anything else -> -1. */
    static int sayi(String s) { return s != null && s.matches("[0-9]{1,9}") ? Integer.parseInt(s) : -1; }

    /** Stored text: no '|' or line break (they would break the app's line/field split), trimmed. */
    static String temizle(String s) { return s == null ? "" : s.replaceAll("[|\\r\\n]+", " ").trim(); }

    private static String satirlar(Iterable<String> l) {
        StringBuilder b = new StringBuilder();
        for (String s : l) b.append(s).append('\n');
        return b.toString();
    }
}
