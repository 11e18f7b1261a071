/*
 * Stand-in for the shop's own server, which can't be had: the main and bonus API hosts, the image
 * captcha and update hosts, the H5 rule pages, the socket and Qiniu's form upload (review photos),
 * all served on one loopback port.
 * HTTP goes to a com.sun.net.httpserver.HttpServer and WebSocket upgrades to SocketHub; a small
 * front listener reads each connection's request head and hands the connection to one or the other.
 * Answers are computed by Routes from the data file (stubs/server/data/shop.json) and from what
 * earlier requests stored in ShopData.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * An accept loop reads each loopback connection's head up to the blank line (at most 64 KiB),
 * opens a second loopback socket to the hub or the internal HttpServer, replays the head and pipes
 * both directions on pooled daemon threads. handle tries its fixed paths in turn, then treats the
 * rest as an API route, and answer checks the sign unless the route is appupdate/check and no sign
 * was sent. Handlers run under the ShopData lock, and their results or Fail become
 * code/message/result envelopes whose local paths are made absolute from the Host header. start
 * replaces any running instance, and a one-second ticker calls data.tick until stop.
 */
public final class ShopServer {

    /** The key ApiParams.computeSign appends (the placeholder value written in the app's code). */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static ShopServer running;

    final ShopData data;
    final Routes routes;
    final SocketHub hub;
    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool = Executors.newCachedThreadPool(ShopServer::daemon);
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(ShopServer::daemon);

    private ShopServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        data = ShopData.load(findDataFile());
        front = new ServerSocket(port, 50, loopback);
        hub = new SocketHub(data, new InetSocketAddress(loopback, 0));
        data.hub = hub;
        routes = new Routes(data);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        try {
            hub.startAndWait();
        } catch (IOException e) {
            http.stop(0);
            front.close();
            pool.shutdownNow();
            throw e;
        }
        pool.execute(this::acceptLoop);
        ticker.scheduleAtFixedRate(() -> {
            try {
                data.tick();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        if (running != null) {
            stop();
        }
        running = new ShopServer(port);
        log("listening on http://127.0.0.1:" + running.front.getLocalPort() + "/ (HTTP and WebSocket)");
        return running.front.getLocalPort();
    }

    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        ShopServer s = running;
        running = null;
        s.ticker.shutdownNow();
        try {
            s.front.close();
        } catch (IOException ignored) {
        }
        s.http.stop(0);
        s.hub.shutdown();
        s.pool.shutdownNow();
    }

    /** Usage: ShopServer [port]; default 8080. Point the app at it with -Dshopmall.server=http://127.0.0.1:PORT/ */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(ShopServer::stop));
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        return t;
    }

    /** The SMS code last sent to this number (what the text message carries), or null. */
    public static synchronized String smsCode(String mobile) {
        if (running == null) {
            return null;
        }
        synchronized (running.data) {
            ShopData.SmsCode sent = running.data.smsCodes.get(mobile);
            return sent == null ? null : sent.code;
        }
    }

    /** The kinds of the background reports received so far (tb/set_data, ...), in order. */
    public static synchronized List<String> reportKinds() {
        List<String> kinds = new ArrayList<>();
        if (running != null) {
            synchronized (running.data) {
                for (JsonObject r : running.data.reports) {
                    kinds.add(r.get("kind").getAsString());
                }
            }
        }
        return kinds;
    }

    /** The Taobao order ids recorded for the account of this number (order/add), newest first. */
    public static synchronized List<String> orderIds(String mobile) {
        List<String> ids = new ArrayList<>();
        if (running != null) {
            synchronized (running.data) {
                String uid = running.data.uidByMobile.get(mobile);
                ShopData.User u = uid == null ? null : running.data.users.get(uid);
                if (u != null) {
                    for (JsonObject o : u.orders) {
                        ids.add(o.get("tb_order_id").getAsString());
                    }
                }
            }
        }
        return ids;
    }

    /** Whether this login token still opens a session. */
    public static synchronized boolean hasSession(String token) {
        if (running == null) {
            return false;
        }
        synchronized (running.data) {
            return running.data.uidByToken.containsKey(token);
        }
    }

    /** The code drawn on the last captcha image made for this number, or null. */
    public static synchronized String imageCode(String mobile) {
        if (running == null) {
            return null;
        }
        synchronized (running.data) {
            return running.data.imageCodes.get(mobile);
        }
    }

    static void log(String line) {
        System.out.println("[shop-server] " + line);
    }

    /** -Dstubserver.data=..., else stubs/server/data/shop.json below the working directory or above the classes. */
    private static File findDataFile() {
        String prop = System.getProperty("stubserver.data");
        if (prop != null) {
            return new File(prop);
        }
        File f = new File("stubs/server/data/shop.json");
        if (f.isFile()) {
            return f;
        }
        try {
            File dir = new File(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 6 && dir != null; i++, dir = dir.getParentFile()) {
                File c = new File(dir, "stubs/server/data/shop.json");
                if (c.isFile()) {
                    return c;
                }
                c = new File(dir, "data/shop.json");
                if (c.isFile()) {
                    return c;
                }
            }
        } catch (Exception ignored) {
        }
        return f;
    }

    // ---- front listener: one port for HTTP and the socket ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> route(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request head, then pipes the connection to the socket hub (Upgrade: websocket) or the HTTP server. */
    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int match = 0;
            while (match < 4 && head.size() < 65536 && (b = in.read()) != -1) {
                head.write(b);
                match = (b == (match % 2 == 0 ? '\r' : '\n')) ? match + 1 : (b == '\r' ? 1 : 0);
            }
            String text = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            int port = upgrade ? hub.getPort() : http.getAddress().getPort();
            Socket inner = new Socket(InetAddress.getLoopbackAddress(), port);
            inner.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pipe(inner, client));
            pipe(client, inner);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String base = "http://" + firstNonEmpty(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + front.getLocalPort());
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/img/")) {
                byte[] upload = data.upload(path);
                if (upload != null) {
                    send(ex, 200, "image/jpeg", upload);
                } else {
                    send(ex, 200, "image/png", picture(path.substring(5), 240, 240, null));
                }
                return;
            }
            if (path.equals("/common/img_code")) {
                String code;
                synchronized (data) {
                    code = data.newImageCode(query.get("mobile"));
                }
                send(ex, 200, "image/png", picture(code, 160, 60, code));
                return;
            }
            if (path.startsWith("/s/")) {
                String target;
                synchronized (data) {
                    target = data.shortLinks.get(path.substring(3));
                }
                if (target == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "no such link".getBytes(StandardCharsets.UTF_8));
                } else {
                    ex.getResponseHeaders().set("Location", target.startsWith("/") ? base + target : target);
                    send(ex, 302, "text/plain; charset=utf-8", new byte[0]);
                }
                return;
            }
            if (path.startsWith("/download/")) {
                byte[] apk;
                synchronized (data) {
                    apk = updatePackage(data.raw.getAsJsonObject("update"), path);
                }
                if (apk == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                }
                return;
            }
            if (path.equals("/sug")) {
                String body;
                synchronized (data) {
                    body = routes.taobaoSuggest(query);
                }
                send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/h5/mtop.") || path.equals("/list_detail_rate.htm")) {
                String body;
                synchronized (data) {
                    body = routes.taobaoH5(path, query);
                }
                if (body != null) {
                    send(ex, 200, "application/javascript; charset=utf-8", body.replace("\"/img/", "\"" + base + "/img/").getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                // Qiniu's form upload (its upload host is pointed here): Qiniu's answer and request id, no envelope
                Req req = readRequest(ex, query, base);
                JsonObject answer;
                int status = 200;
                synchronized (data) {
                    try {
                        answer = routes.qiniuUpload(req);
                    } catch (Routes.Fail f) {
                        status = f.code;
                        answer = ShopData.o("error", f.getMessage());
                    }
                    ex.getResponseHeaders().set("X-Reqid", data.randomHex(16));
                }
                sendJson(ex, status, answer);
                return;
            }
            String page = pageName(path, query);
            if (page != null) {
                String html;
                synchronized (data) {
                    html = data.page(page, query);
                }
                if (html == null) {
                    send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html; charset=utf-8", expand(html, base).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String route = path.startsWith("/") ? path.substring(1) : path;
            if (route.endsWith("/")) {
                route = route.substring(0, route.length() - 1);
            }
            Req req = readRequest(ex, query, base);
            JsonObject envelope = answer(route, req);
            if (envelope == null) {
                log("no route for " + ex.getRequestMethod() + " " + path);
                sendJson(ex, 404, envelope(404, "no such path: " + route, null));
                return;
            }
            sendJson(ex, 200, envelope);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** Runs the route for one request: checks the sign, then computes the envelope (null: unknown path). */
    JsonObject answer(String route, Req req) {
        Routes.Route handler = routes.get(route);
        if (handler == null) {
            return null;
        }
        boolean signOptional = route.equals("appupdate/check");
        if (!(signOptional && !req.params.containsKey("sign")) && !signOk(req.params)) {
            log("refused " + route + ": bad sign");
            return envelope(Routes.CODE_SIGN, "签名错误", null);
        }
        synchronized (data) {
            try {
                Object out = handler.handle(req);
                if (out instanceof JsonObject && ((JsonObject) out).has(Routes.TOP_LEVEL)) {
                    JsonObject top = ((JsonObject) out).getAsJsonObject(Routes.TOP_LEVEL);
                    JsonObject env = envelope(0, "success", null);
                    env.remove("result");
                    for (Map.Entry<String, JsonElement> e : top.entrySet()) {
                        env.add(e.getKey(), e.getValue());
                    }
                    return env;
                }
                return envelope(0, "success", (JsonElement) out);
            } catch (Routes.Fail f) {
                return envelope(f.code, f.getMessage(), f.result);
            }
        }
    }

    static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    /** The sign as ApiParams.computeSign makes it: sorted k=v joined by &, + &key=SIGN_KEY, MD5 hex chars 6..14. */
    static String sign(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(k).append('=').append(params.get(k));
        }
        sb.append("&key=").append(SIGN_KEY);
        return md5(sb.toString()).substring(6, 14);
    }

    static boolean signOk(Map<String, String> params) {
        String given = params.get("sign");
        return given != null && given.equals(sign(params));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Req readRequest(HttpExchange ex, Map<String, String> query, String base) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> params = new LinkedHashMap<>(query);
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = firstNonEmpty(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parseMultipart(body, type, params, files);
        } else if (body.length > 0) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        return new Req(params, files, base);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Text parts become params, parts with a filename become files. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            byte[] content = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                if (filename != null) {
                    files.put(name, content);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Page paths: /page/NAME.html, /protocol.html?type=1|2, /zqfyrule.html, /share/hot, /share/shoppingPoint. */
    private static String pageName(String path, Map<String, String> query) {
        if (path.startsWith("/page/") && path.endsWith(".html")) {
            return path.substring(6, path.length() - 5);
        }
        switch (path) {
            case "/protocol.html":
                return "2".equals(query.get("type")) ? "privacy" : "protocol";
            case "/zqfyrule.html":
                return "zqfyrule";
            case "/share/hot":
                return "share_hot";
            case "/share/shoppingPoint":
                return "shopping_point";
            default:
                return null;
        }
    }

    private void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        String base = "http://" + firstNonEmpty(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1");
        byte[] bytes = GSON.toJson(expand(body, base)).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Turns the server's own paths (/img/..., /page/..., /s/...) inside answers into absolute URLs of this server. */
    static JsonElement expand(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), expand(en.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(expand(x, base));
            }
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString()) {
            String s = p.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/page/") || s.startsWith("/s/") || s.startsWith("/download/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    static String expand(String html, String base) {
        return html.replace("=\"/", "=\"" + base + "/");
    }

    static JsonObject expand(JsonObject o, String base) {
        return (JsonObject) expand((JsonElement) o, base);
    }

    /** The package that appupdate/check offers: a zip archive naming its version (null for another path). */
    static byte[] updatePackage(JsonObject update, String path) throws IOException {
        if (!path.equals(update.get("url").getAsString())) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("META-INF/version.txt");
            // a fixed time, so that each download of the same version is the same bytes
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write((update.get("version").getAsInt() + " " + update.get("versionName").getAsString()).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** Digits 0-9 as 3x5 pixel masks, so the captcha needs no font from the system. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A plain PNG: a colour taken from the name, or the captcha digits drawn in blocks. */
    static byte[] picture(String name, int w, int h, String caption) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = name.hashCode();
        g.setColor(caption != null ? new Color(0xF2F2F2) : new Color(0x808080 | (hash & 0x7F7F7F)));
        g.fillRect(0, 0, w, h);
        if (caption != null) {
            int cell = Math.max(1, Math.min(h / 7, w / (caption.length() * 4 + 1)));
            g.setColor(new Color(0x333333));
            for (int i = 0; i < caption.length(); i++) {
                int d = caption.charAt(i) - '0';
                if (d < 0 || d > 9) {
                    continue;
                }
                for (int px = 0; px < 15; px++) {
                    if (DIGITS[d].charAt(px) == '1') {
                        g.fillRect(cell * (1 + i * 4 + px % 3), cell * (1 + px / 3), cell, cell);
                    }
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String firstNonEmpty(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }
}
