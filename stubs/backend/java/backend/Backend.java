/*
 * Stand-in for the app's server (the backend behind data/remote/RequestInterface.kt) and for the
 * geocoding look-up that SignupViewModel and ProfileViewModel make. It runs on this machine with
 * the JDK's HTTP server: one command starts it (main, port from -Dbackend.port, default 8089),
 * tests start it in-process with Backend.start(0). Every start loads a fresh state from
 * /backend/seed.json; Api.java holds the endpoints, Store.java the state.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The HTTP side: start/stop, request parsing (query, form, multipart) and JSON or file answers. */
public final class Backend {

    /** One parsed request: every query, form and multipart text field in params, uploads in files. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String path;
        String host;

        String get(String key) {
            return params.get(key);
        }

        /** The value, or "" when absent. */
        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        double num(String key) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }

        /** The first uploaded file part, whatever its field name. */
        Upload file() {
            return files.isEmpty() ? null : files.values().iterator().next();
        }
    }

    record Upload(String filename, String contentType, byte[] bytes) {}

    /** A non-JSON answer (stored images). */
    record Raw(int code, String contentType, byte[] body) {}

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Api api;
    private boolean verbose;
    /** Paths (as in RequestInterface) that answer 500, as a failing server would; tests set them. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Each request's path and query string, in order of arrival. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private Backend(int port) throws IOException {
        api = new Api(Store.load());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server with a fresh state from the seed; port 0 picks a free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, ending in "/" (what NetworkModule's milka.base_url setting takes). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.getInteger("backend.port", 8089));
        backend.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = parse(ex);
            requests.add(ex.getRequestURI().toString());
            Object answer;
            try {
                Handler h = api.route(r.path);
                if (failing.contains(r.path)) {
                    answer = new Raw(500, "application/json", json(Api.fail("Server error")));
                } else if (h == null) {
                    answer = new Raw(404, "application/json", json(Api.fail("Not found: " + r.path)));
                } else {
                    synchronized (api) {
                        answer = h.handle(r);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                answer = new Raw(500, "application/json", json(Api.fail(String.valueOf(e))));
            }
            Raw raw = answer instanceof Raw ? (Raw) answer : new Raw(200, "application/json; charset=utf-8", json(answer));
            if (verbose) {
                System.out.println(ex.getRequestMethod() + " /" + r.path + " " + r.params.keySet() + " -> " + raw.code());
            }
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            ex.sendResponseHeaders(raw.code(), raw.body().length == 0 ? -1 : raw.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(raw.body());
            }
        }
    }

    static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null || host.isEmpty() ? "127.0.0.1:" + port() : host;
        putAll(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                putAll(r, new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                multipart(r, body, param(type, "boundary"));
            }
        }
        return r;
    }

    /**
     * Adds "a=1&b&c=2" pairs. A key without a value (the literal "?user_id" some paths carry) never
     * overwrites a value given for the same key.
     */
    private static void putAll(Req r, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            String old = r.params.get(key);
            if (old == null || old.isEmpty()) {
                r.params.put(key, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Reads name=value (optionally quoted) out of a header value such as Content-Disposition. */
    private static String param(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = p.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** Splits a multipart body on its boundary: parts with a filename become uploads, others params. */
    private static void multipart(Req r, byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next boundary
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd < end) {
                String name = null, filename = null, contentType = null;
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = param(line, "name");
                        filename = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        contentType = line.substring("content-type:".length()).trim();
                    }
                }
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
                if (filename != null) {
                    r.files.put(name == null ? filename : name, new Upload(filename, contentType, content));
                } else if (name != null) {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A small solid-colour PNG (the seed's pictures): colour picked from the name. */
    static byte[] placeholderPng(String name) {
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        int size = 64;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
