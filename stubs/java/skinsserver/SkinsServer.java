/*
 * Stand-in for the app's skins server, written for local runs and tests.
 *
 * It serves the small HTTP surface the app talks to (the premium id list and
 * the skinsapi.php acts) from a tab-separated data file, by default
 * stubs/skinsserver/skins.tsv (system property "skinsserver.data" overrides it).
 * Banned device ids are read from banned.txt next to that file, if present.
 * Every started instance re-reads the data and keeps its state in memory only.
 * Skin images are plain coloured 64x64 PNGs generated at load time; each skin's PNG is
 * also its preview. The instruction pages are one solid colour each, made on request.
 * A deleted skin is kept as not allowed (allow 1) and left out of every listing.
 */
package skinsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class SkinsServer {

    /** Read-only snapshot of one skin, for tests. */
    public record SkinView(long id, String author, String comment, String date, String preview,
                           int likes, int downloads, int views, int allow, String hash) {
    }

    private static final class Entry {
        long id;
        String author, comment, date, preview, type, hash;
        int likes, downloads, views, allow;
        boolean deleted;
        byte[] png;
    }

    private final Object lock = new Object();
    private final List<Entry> skins = new ArrayList<>();
    private final Set<String> bannedDevices = new HashSet<>();
    private final Map<String, LocalDate> lastUpload = new HashMap<>();
    private final List<String> reports = new ArrayList<>();
    private long maxId;
    private HttpServer server;
    private ExecutorService executor;

    private SkinsServer() {
    }

    public static SkinsServer start(int port) throws IOException {
        SkinsServer s = new SkinsServer();
        s.load(Path.of(System.getProperty("skinsserver.data", "stubs/skinsserver/skins.tsv")));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        SkinsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Skins server at " + s.url());
    }

    // ---- accessors for tests ----

    public int count() {
        synchronized (lock) {
            return live().size();
        }
    }

    public List<Long> ids() {
        synchronized (lock) {
            return live().stream().map(e -> e.id).collect(Collectors.toList());
        }
    }

    /** The skin with this id, or null. */
    public SkinView skin(long id) {
        synchronized (lock) {
            Entry e = find(id);
            return e == null ? null : new SkinView(e.id, e.author, e.comment, e.date, e.preview,
                    e.likes, e.downloads, e.views, e.allow, e.hash);
        }
    }

    /** Likes of the skin, or -1 if there is no such skin. */
    public int likes(long id) {
        SkinView v = skin(id);
        return v == null ? -1 : v.likes();
    }

    /** Downloads of the skin, or -1 if there is no such skin. */
    public int downloads(long id) {
        SkinView v = skin(id);
        return v == null ? -1 : v.downloads();
    }

    /** Reports received so far, each as "id|app|message|status". */
    public List<String> reports() {
        synchronized (lock) {
            return new ArrayList<>(reports);
        }
    }

    // ---- data ----

    private void load(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        Map<String, Integer> col = new HashMap<>();
        String[] header = lines.get(0).split("\t", -1);
        for (int i = 0; i < header.length; i++) {
            col.put(header[i].trim(), i);
        }
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] f = line.split("\t", -1);
            Function<String, String> v = name -> f[col.get(name)].trim();
            Entry e = new Entry();
            e.id = Long.parseLong(v.apply("id"));
            e.author = v.apply("author");
            e.date = v.apply("date");
            e.preview = v.apply("preview");
            e.likes = Integer.parseInt(v.apply("likes"));
            e.downloads = Integer.parseInt(v.apply("downloads"));
            e.views = Integer.parseInt(v.apply("views"));
            e.allow = Integer.parseInt(v.apply("allow"));
            e.type = v.apply("type");
            e.comment = v.apply("comment");
            e.png = makePng(Color.decode(v.apply("color")));
            e.hash = sha256(e.png);
            skins.add(e);
            maxId = Math.max(maxId, e.id);
        }
        Path banned = file.resolveSibling("banned.txt");
        if (Files.exists(banned)) {
            for (String line : Files.readAllLines(banned, StandardCharsets.UTF_8)) {
                if (!line.isBlank()) {
                    bannedDevices.add(line.trim());
                }
            }
        }
    }

    /** A 64x64 skin made of solid blocks in the colour and shades of it; overlay areas stay transparent. */
    private static byte[] makePng(Color c) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        Color light = c.brighter();
        Color dark = c.darker();
        g.setColor(light);
        g.fillRect(0, 0, 32, 8);     // head top and bottom row
        g.setColor(c);
        g.fillRect(0, 8, 32, 8);     // head sides, face at (8,8,8,8)
        g.setColor(dark);
        g.fillRect(16, 16, 24, 16);  // body
        g.setColor(dark.darker());
        g.fillRect(0, 16, 16, 16);   // right leg
        g.fillRect(16, 48, 16, 16);  // left leg
        g.setColor(light);
        g.fillRect(40, 16, 16, 16);  // right arm
        g.fillRect(32, 48, 16, 16);  // left arm
        g.dispose();
        return encode(img, "png");
    }

    /** Instruction page n (1 to 7): a 360x640 JPEG in one colour, a different hue for each page. */
    private static byte[] teachPage(int n) {
        BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((n - 1) / 7f, 0.6f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        return encode(img, "jpg");
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    private static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The skins that are not deleted, in order. */
    private List<Entry> live() {
        return skins.stream().filter(e -> !e.deleted).collect(Collectors.toList());
    }

    private Entry find(long id) {
        for (Entry e : skins) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    private Entry find(String id) {
        try {
            return id == null ? null : find(Long.parseLong(id.trim()));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/cacheskins/premium.txt")) {
                String ids;
                synchronized (lock) {
                    ids = live().stream().map(e -> String.valueOf(e.id)).collect(Collectors.joining(" "));
                }
                send(ex, 200, "text/plain; charset=UTF-8", ids + "\n");
            } else if (path.startsWith("/premium/Preview/")) {
                String name = path.substring("/premium/Preview/".length());
                byte[] png;
                synchronized (lock) {
                    png = skins.stream().filter(e -> e.preview.equals(name)).map(e -> e.png).findFirst().orElse(null);
                }
                if (png == null) {
                    send(ex, 404, "application/json; charset=UTF-8", response("404"));
                } else {
                    send(ex, 200, "image/png", png);
                }
            } else if (path.matches("/sfm/teach/[1-7]\\.jpg")) {
                send(ex, 200, "image/jpeg", teachPage(Integer.parseInt(path.substring(11, 12))));
            } else if (path.equals("/project/skinsapi.php")) {
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
                    try (InputStream in = ex.getRequestBody()) {
                        parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
                    }
                }
                String[] answer;
                synchronized (lock) {
                    answer = act(p);
                }
                send(ex, Integer.parseInt(answer[0]), "application/json; charset=UTF-8", answer[1]);
            } else {
                send(ex, 404, "application/json; charset=UTF-8", "{\"response\":\"404\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=UTF-8", "{\"response\":\"500\"}");
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs one act under the lock; returns {httpStatus, json}. */
    private String[] act(Map<String, String> p) {
        String act = p.getOrDefault("act", "");
        Entry e;
        switch (act) {
            case "get_skins_chunk": {
                List<Entry> out = new ArrayList<>();
                for (String id : p.getOrDefault("items", "").split(",")) {
                    Entry found = find(id);
                    if (found != null) {
                        out.add(found);
                    }
                }
                return ok(items(out));
            }
            case "get_top_likes_new": {
                List<Entry> sorted = live();
                sorted.sort(Comparator.comparingInt((Entry x) -> -x.likes).thenComparingLong(x -> x.id));
                return ok(items(sorted.subList(0, Math.min(sorted.size(), intParam(p, "limit", sorted.size())))));
            }
            case "search_count_result":
                return ok("{\"count\":\"" + search(p.get("query")).size() + "\"}");
            case "search_skins_new": {
                List<Entry> found = search(p.get("query"));
                int from = Math.min(found.size(), intParam(p, "offset", 0));
                int to = Math.min(found.size(), from + intParam(p, "limit", found.size()));
                return ok(items(found.subList(from, to)));
            }
            case "get_new":
                if ((e = find(p.get("id"))) == null) {
                    return new String[] {"404", response("404")};
                }
                e.views++;
                return ok("{\"id\":\"" + e.id + "\",\"author\":" + str(e.author) + ",\"comment\":" + str(e.comment)
                        + ",\"date\":" + str(e.date) + ",\"type\":" + str(e.type) + ",\"preview\":" + str(e.preview)
                        + ",\"likes\":" + e.likes + ",\"downloads\":" + e.downloads + ",\"views\":" + e.views
                        + ",\"allow\":" + e.allow + ",\"hash\":" + str(e.hash)
                        + ",\"image\":\"" + Base64.getEncoder().encodeToString(e.png) + "\"}");
            case "likes":
            case "downloads":
                if ((e = find(p.get("id"))) == null) {
                    return ok(response("404"));
                }
                if (act.equals("likes")) {
                    e.likes++;
                } else {
                    e.downloads++;
                }
                return ok(response("200"));
            case "count_skins_db":
                return ok(response(String.valueOf(live().size())));
            case "get_skins_for_background":
                return ok(background(intParam(p, "limit", 10)));
            case "do_report":
                if ((e = find(p.get("id"))) == null) {
                    return ok(response("500"));
                }
                reports.add(e.id + "|" + intParam(p, "app", 0) + "|" + p.getOrDefault("message", "")
                        + "|" + p.getOrDefault("status", ""));
                return ok(response("200"));
            case "update":
                if ((e = find(p.get("id"))) == null) {
                    return ok(response("404"));
                }
                if (blank(p.get("name"))) {
                    return ok(response("500"));
                }
                e.author = p.get("name");
                e.comment = p.getOrDefault("desc", "");
                return ok(response("200"));
            case "delete_own_skin":
                if ((e = find(p.get("id"))) == null || e.deleted) {
                    return ok(response("404"));
                }
                e.deleted = true;
                e.allow = 1;
                // The app tells a delete (201) from an edit (200) by this code.
                return ok(response("201"));
            case "upload_skin":
                return ok(response(upload(p)));
            default:
                return new String[] {"400", response("400")};
        }
    }

    private String upload(Map<String, String> p) {
        String name = p.get("name");
        String secret = p.get("secret_id");
        String hash = p.get("hash");
        String image = p.get("image");
        if (blank(name) || blank(secret) || blank(hash) || blank(image)) {
            return "500";
        }
        byte[] png;
        try {
            // A '+' sent without URL-encoding arrives as a space; line breaks are ignored.
            png = Base64.getMimeDecoder().decode(image.replace(' ', '+'));
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
            boolean isPng = png.length > 4 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G';
            if (img == null || !isPng || img.getWidth() != 64 || img.getHeight() != 64) {
                return "500";
            }
        } catch (IllegalArgumentException | IOException ex) {
            return "500";
        }
        String device = secret.substring(secret.lastIndexOf('_') + 1);
        if (bannedDevices.contains(device)) {
            return "501";
        }
        LocalDate today = LocalDate.now();
        if (today.equals(lastUpload.get(device))) {
            return "406";
        }
        lastUpload.put(device, today);
        Entry e = new Entry();
        e.id = ++maxId;
        e.author = name;
        e.comment = p.getOrDefault("desc", "");
        e.date = today.toString();
        e.preview = e.id + ".png";
        e.type = p.getOrDefault("type", "Premium");
        e.hash = hash;
        e.png = png;
        skins.add(e);
        return "200";
    }

    private List<Entry> search(String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        return live().stream().filter(e -> e.author.toLowerCase(Locale.ROOT).contains(q)).collect(Collectors.toList());
    }

    /** limit images picked at random, without repetition until every skin has been used. */
    private String background(int limit) {
        StringBuilder sb = new StringBuilder("[");
        List<Entry> pool = new ArrayList<>();
        List<Entry> held = live();
        for (int i = 0; i < limit && !held.isEmpty(); i++) {
            if (pool.isEmpty()) {
                pool.addAll(held);
                Collections.shuffle(pool);
            }
            Entry e = pool.remove(pool.size() - 1);
            sb.append(i > 0 ? "," : "").append("{\"image\":\"").append(Base64.getEncoder().encodeToString(e.png)).append("\"}");
        }
        return sb.append("]").toString();
    }

    private static String items(List<Entry> list) {
        StringBuilder sb = new StringBuilder("[");
        for (Entry e : list) {
            sb.append(sb.length() > 1 ? "," : "")
                    .append("{\"id\":").append(e.id)
                    .append(",\"preview\":").append(str(e.preview))
                    .append(",\"date\":").append(str(e.date))
                    .append(",\"author\":").append(str(e.author)).append('}');
        }
        return sb.append(']').toString();
    }

    private static String[] ok(String json) {
        return new String[] {"200", json};
    }

    private static String response(String code) {
        return "{\"response\":\"" + code + "\"}";
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            return Math.max(0, Integer.parseInt(p.getOrDefault(key, "").trim()));
        } catch (NumberFormatException ex) {
            return dflt;
        }
    }

    /** A JSON string literal with the needed escapes. */
    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : (s == null ? "" : s).toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
