// Stands in for the app maker's API server (not the real server): a small in-memory replacement
// of the HTTP API that ../shared/API.md describes, for running and testing the app on this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static class Account {
        final Map<String, Object> profile = new LinkedHashMap<>();
        String password;
        boolean verified;
        final List<Map<String, Object>> artists = new ArrayList<>(), releases = new ArrayList<>(),
                tickets = new ArrayList<>(), reports = new ArrayList<>();
    }

    private static final String[] ARTIST_KEYS = {"primary_artist1", "primary_artist2", "primary_artist3",
            "featuring1", "featuring2"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path dataDir, uploadDir;
    private final List<Map<String, Object>> news, logos;
    private final Map<String, Account> accounts = new HashMap<>(), tokens = new HashMap<>(), resetTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Random random = new Random();

    /** Starts a server with fresh state on localhost:port; data files come from dataDir. */
    public StubServer(int port, Path dataDir, Path uploadDir) throws IOException {
        this.dataDir = dataDir;
        this.uploadDir = Files.createDirectories(uploadDir);
        news = readList("news.json");
        logos = readList("logos.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Data from stubs/server (the project root is the working directory), uploads to a temp folder. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get("stubs/server"), Files.createTempDirectory("stub-uploads"));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code printed for this email (the tests play the user who reads it). */
    public synchronized String codeFor(String email) {
        return codes.get(email);
    }

    /** Port from -Dstubserver.port (default 3000). */
    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.getInteger("stubserver.port", 3000));
        System.out.println("Stub API server listening on http://localhost:" + s.server.getAddress().getPort()
                + " (data " + s.dataDir.toAbsolutePath() + ", uploads " + s.uploadDir + ")");
    }

    private List<Map<String, Object>> readList(String name) throws IOException {
        return gson.fromJson(Files.readString(dataDir.resolve(name)), new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/logos/") || path.startsWith("/uploads/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, Object> out;
            if (path.equals("/api/upload")) {
                out = upload(ex);
            } else {
                Map<String, String> p = params(ex);
                synchronized (this) {
                    out = route(path, p, ex.getRequestHeaders().getFirst("Authorization"));
                }
            }
            send(ex, out == null ? 404 : 200, out == null ? map("status", 404, "message", "Not found") : out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, map("status", 500, "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> route(String path, Map<String, String> p, String token) {
        String email = p.getOrDefault("email", "");
        Account user = accounts.get(email);
        switch (path) {
            case "/api/register":
                if (user != null) return reply(409, "This email is already registered");
                user = new Account();
                user.password = p.get("password");
                user.profile.putAll(map("client_code", String.format("SV%04d", Integer.parseInt(id("client"))), "name", p.get("name"), "email", email,
                        "phone", p.get("phone"), "address", p.get("address")));
                accounts.put(email, user);
                return sendCode(email, "Registered. Enter the code sent to " + email);
            case "/api/verifyOtp":
                if (user == null || !p.getOrDefault("otp", "").equals(codes.get(email))) return reply(400, "Wrong code");
                user.verified = true;
                return reply(200, "Account verified");
            case "/api/resendOtp":
            case "/api/forgotPassword":
                return user == null ? reply(404, "No account with this email") : sendCode(email, "Code sent to " + email);
            case "/api/login":
                if (user == null || !user.password.equals(p.get("password"))) return reply(400, "Wrong email or password");
                if (!user.verified) return reply(401, "Account not verified yet");
                String loginToken = UUID.randomUUID().toString();
                tokens.put(loginToken, user);
                return reply(200, "Logged in", "body", map("token", loginToken));
            case "/api/verifyForgotOtp":
                if (user == null || !p.getOrDefault("otp", "").equals(codes.get(email))) return reply(400, "Wrong code");
                String resetToken = UUID.randomUUID().toString();
                resetTokens.put(resetToken, user);
                return reply(200, "Code verified", "body", map("token", resetToken));
            case "/api/changeUserPassword":
                Account owner = token == null ? null : resetTokens.containsKey(token) ? resetTokens.remove(token) : tokens.get(token);
                if (owner == null) return reply(404, "User not found");
                owner.password = p.get("password");
                return reply(200, "Password changed");
        }
        if (!path.startsWith("/api/")) return null;
        Account a = token == null ? null : tokens.get(token);
        if (a == null) return reply(0, "Session expired");
        Map<String, Object> r = find(a.releases, "release_id", p.get("release_id"));
        switch (path) {
            case "/api/getProfile":
                return reply(200, "Profile", "body", a.profile);
            case "/api/getNews":
                return reply(200, "News", "body", news);
            case "/api/getLogos":
                return reply(200, "Logos", "body", logos);
            case "/api/getArtist":
                List<Map<String, Object>> artists = new ArrayList<>();
                for (Map<String, Object> artist : a.artists)
                    if (p.get("artist_type").equals(artist.get("artist_type"))) artists.add(artist);
                return reply(200, "Artists", "body", artists);
            case "/api/addArtist":
                if (p.getOrDefault("artist_name", "").trim().isEmpty()) return reply(400, "Artist name is required");
                Map<String, Object> artist = map("artist_id", id("artist"), "artist_type", p.get("artist_type"),
                        "artist_name", p.get("artist_name"), "apple_id", p.get("apple_id"), "spotify_id", p.get("spotify_id"));
                a.artists.add(artist);
                return reply(200, "Artist added", "body", artist);
            case "/api/addReleaseInfo":
                r = new LinkedHashMap<>(p);
                r.putAll(map("release_id", id("release"), "status", "draft", "crbt", null, "video_platforms", null,
                        "reason", null, "audios", new ArrayList<Map<String, Object>>()));
                a.releases.add(r);
                return reply(200, "Release saved as draft", "release_id", r.get("release_id"));
            case "/api/getCatalog":
                List<Map<String, Object>> catalog = new ArrayList<>();
                for (Map<String, Object> release : a.releases) catalog.add(view(a, release, false));
                for (Map<String, Object> item : catalog) item.put("total", catalog.size());
                return reply(200, "Catalog", "body", catalog);
            case "/api/getTickets":
                List<Map<String, Object>> tickets = new ArrayList<>();
                for (Map<String, Object> t : a.tickets)
                    tickets.add(map("ticket_id", t.get("ticket_id"), "date", t.get("date"), "reason", t.get("reason"),
                            "status", t.get("status"), "total", 1 + replies(t).size()));
                return reply(200, "Tickets", "body", tickets);
            case "/api/getTicketById":
                Map<String, Object> ticket = find(a.tickets, "ticket_id", p.get("ticket_id"));
                return ticket == null ? reply(400, "Ticket not found") : reply(200, "Ticket", "body", ticket);
            case "/api/submitTicket":
                if (p.getOrDefault("reply", "").trim().isEmpty()) return reply(400, "Please describe the issue");
                a.tickets.add(map("ticket_id", id("ticket"), "date", Instant.now().toString(), "reason", p.get("reason"),
                        "status", 0, "reply", p.get("reply"), "attachement", p.get("attachement"), "replies", new ArrayList<>()));
                return reply(200, "Ticket submitted");
            case "/api/replyTicket":
                Map<String, Object> thread = find(a.tickets, "ticket_id", p.get("ticket_id"));
                if (thread == null) return reply(400, "Ticket not found");
                replies(thread).add(map("sent_by", p.get("sent_by"), "reply", p.get("reply"),
                        "attachement", p.get("attachement"), "date", Instant.now().toString()));
                return reply(200, "Reply sent");
            case "/api/requestReportList":
                return reply(200, "Report requests", "body", a.reports.isEmpty() ? null : a.reports);
            case "/api/requestReport":
                if (Long.parseLong(p.get("end_date")) < Long.parseLong(p.get("start_date")))
                    return reply(400, "The end month is before the start month");
                a.reports.add(map("report_id", id("report"), "store", p.get("store"), "start_date", p.get("start_date"),
                        "end_date", p.get("end_date"), "status", "pending", "date", Instant.now().toString()));
                return reply(200, "Report requested");
            case "/api/getDraft":
            case "/api/addSongInfo":
            case "/api/checkboxCrbtVideoPlatforms":
            case "/api/getSubmissionDetails":
            case "/api/submission":
            case "/api/getCatalogById":
                return r == null ? reply(400, "Release not found") : release(path, a, r, p);
        }
        return null;
    }

    private Map<String, Object> release(String path, Account a, Map<String, Object> r, Map<String, String> p) {
        switch (path) {
            case "/api/getDraft":
                return reply(200, "Draft", "body", r);
            case "/api/addSongInfo":
                if (find(audios(r), "title", p.get("title")) != null) return reply(409, "A song with this title is already in this release");
                Map<String, Object> audio = new LinkedHashMap<>(p);
                audio.put("audio_id", id("audio"));
                audios(r).add(audio);
                return reply(200, "Song added", "audio_id", audio.get("audio_id"));
            case "/api/checkboxCrbtVideoPlatforms":
                r.put("crbt", p.get("crbt"));
                r.put("video_platforms", p.get("video_platforms"));
                return reply(200, "Platforms saved");
            case "/api/getSubmissionDetails":
                return reply(200, "Submission details", "body", view(a, r, false));
            case "/api/submission":
                if (audios(r).isEmpty()) return reply(400, "Add at least one song before submitting");
                r.put("status", "in_review");
                return reply(200, "Release submitted for review");
            default:
                return reply(200, "Release", "body", view(a, r, true));
        }
    }

    /** A release as the catalog and summary screens read it: artists' names, track count, artwork path. */
    private Map<String, Object> view(Account a, Map<String, Object> r, boolean withAudios) {
        Map<String, Object> v = named(a, r);
        Object artwork = r.get("album_artwork");
        v.put("album_artwork", artwork == null || artwork.toString().isEmpty() ? null : "uploads/" + artwork);
        v.put("artist_name", v.get("primary_artist1"));
        v.put("number_of_tracks", audios(r).size());
        List<Map<String, Object>> audios = new ArrayList<>();
        if (withAudios) for (Map<String, Object> audio : audios(r)) audios.add(named(a, audio));
        if (withAudios) v.put("audios", audios); else v.remove("audios");
        return v;
    }

    private Map<String, Object> named(Account a, Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        for (String key : ARTIST_KEYS) {
            Map<String, Object> artist = find(a.artists, "artist_id", (String) m.get(key));
            v.put(key, artist == null ? null : artist.get("artist_name"));
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> audios(Map<String, Object> release) {
        return (List<Map<String, Object>>) release.get("audios");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> replies(Map<String, Object> ticket) {
        return (List<Map<String, Object>>) ticket.get("replies");
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) if (value != null && value.equalsIgnoreCase(String.valueOf(m.get(key)))) return m;
        return null;
    }

    private Map<String, Object> sendCode(String email, String message) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(email, code);
        System.out.println("OTP for " + email + ": " + code);
        return reply(200, message);
    }

    private synchronized String id(String kind) {
        return String.valueOf(counters.merge(kind, 1, Integer::sum));
    }

    private static Map<String, Object> reply(int status, String message, Object... more) {
        Map<String, Object> m = map("status", status, "message", message);
        m.putAll(map(more));
        return m;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: keeps the part named "file" under a new unique name. */
    private Map<String, Object> upload(HttpExchange ex) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) return reply(400, "Expected multipart/form-data");
        byte[] body = ("\r\n" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.matches("(?is).*[;\\s]name=\"file\".*")) {
                String original = group(head, "filename=\"([^\"]*)\"", "file");
                String extension = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
                String filename = System.currentTimeMillis() + "-" + id("upload") + extension;
                Path stored = uploadDir.resolve(filename);
                Files.write(stored, Arrays.copyOfRange(body, headEnd + 4, next));
                return reply(200, "File uploaded", "body", map("fieldname", "file", "originalname", original,
                        "encoding", group(head, "(?i)content-transfer-encoding:\\s*(\\S+)", "7bit"),
                        "mimetype", group(head, "(?i)content-type:\\s*(\\S+)", "application/octet-stream"),
                        "destination", uploadDir.toString(), "filename", filename, "path", stored.toString(),
                        "size", next - headEnd - 4));
            }
            at = next;
        }
        return reply(400, "No file part in the upload");
    }

    private static String group(String text, String regex, String otherwise) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : otherwise;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        Path file = (path.startsWith("/logos/") ? dataDir.resolve("logos") : uploadDir).resolve(name);
        if (name.contains("/") || name.contains("\\") || name.startsWith(".") || !Files.isRegularFile(file)) {
            send(ex, 404, map("status", 404, "message", "File not found"));
            return;
        }
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, Files.size(file));
        Files.copy(file, ex.getResponseBody());
    }

    private void send(HttpExchange ex, int code, Map<String, Object> reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
