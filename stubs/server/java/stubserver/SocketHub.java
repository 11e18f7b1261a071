/*
 * Stand-in for the shop's own socket server, which can't be had: answers the frames of the app's
 * WebSocketManager ({"type":"1"} hello/heartbeat, "3" red-packet list, "5" subscribe to auctions,
 * "6" unsubscribe, "2" goods event, "4" notice read) and pushes what the app's listeners read:
 * auction lists (message_type "1", list), goods for the result list (message_type "2", content,
 * position), grab red packets (message_type "3"/"4" with code "200") and notices (sms_data,
 * hongbao_status, title, sub_title).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static stubserver.ShopData.fmt;
import static stubserver.ShopData.now;
import static stubserver.ShopData.o;
import static stubserver.ShopData.str;

final class SocketHub extends WebSocketServer {

    /** What the server knows of one connection: the uid of its hello and what it subscribed to. */
    static final class Conn {
        String uid = "";
        String deviceId = "";
        String host;
        final Set<String> subs = new HashSet<>();
    }

    private final ShopData data;
    private final CountDownLatch started = new CountDownLatch(1);

    SocketHub(ShopData data, InetSocketAddress address) {
        super(address);
        this.data = data;
        setReuseAddr(true);
    }

    void startAndWait() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("socket server did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Conn c = new Conn();
        c.host = handshake.getFieldValue("Host");
        conn.setAttachment(c);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            ex.printStackTrace();
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, o("message_type", "0", "code", "400", "message", "not a JSON object"));
            return;
        }
        Conn c = conn.getAttachment();
        String type = str(frame, "type");
        if (frame.has("user_uid")) {
            c.uid = str(frame, "user_uid");
        }
        if (frame.has("device_id")) {
            c.deviceId = str(frame, "device_id");
        }
        synchronized (data) {
            switch (type) {
                case "1": {
                    send(conn, o("message_type", "0", "code", "200", "message", "ok", "time", String.valueOf(now() / 1000),
                            "hongbao_status", "0"));
                    ShopData.User u = data.users.get(c.uid);
                    if (u != null && !u.messages.isEmpty()) {
                        JsonObject newest = u.messages.get(0);
                        long seen = parse(str(frame, "sms_id"));
                        if (parse(str(newest, "id")) > seen && !newest.get("read").getAsBoolean()) {
                            send(conn, notice(newest));
                        }
                    }
                    break;
                }
                case "3": {
                    c.subs.add("3");
                    send(conn, o("message_type", "4", "code", "200", "message", "ok", "time", fmt("HH:mm", now()),
                            "next_time", fmt("HH:mm:ss", data.nextGrabAt), "hongbao_status", "0"));
                    break;
                }
                case "5":
                    c.subs.add("5");
                    send(conn, auctionFrame(c));
                    break;
                case "6":
                    c.subs.remove("5");
                    break;
                case "2": {
                    data.stats.merge("socket/goods_event", 1, Integer::sum);
                    JsonObject g = data.goodsById.get(str(frame, "source_id"));
                    if (g != null) {
                        List<JsonObject> like = data.sameStyle(g);
                        if (!like.isEmpty()) {
                            JsonObject pick = like.get(data.random.nextInt(like.size()));
                            send(conn, o("message_type", "2", "code", "200", "message", "ok", "content", data.item(pick),
                                    "position", (int) parse(str(frame, "position")), "cat_id2", str(pick, "cat2"),
                                    "activity_sid", str(pick, "source_id")));
                        }
                    }
                    break;
                }
                case "4": {
                    ShopData.User u = data.users.get(c.uid);
                    if (u != null) {
                        for (JsonObject m : u.messages) {
                            if (str(m, "id").equals(str(frame, "sms_id"))) {
                                m.addProperty("read", true);
                            }
                        }
                    }
                    break;
                }
                default:
                    send(conn, o("message_type", "0", "code", "400", "message", "unknown type " + type));
            }
        }
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void send(WebSocket conn, JsonObject frame) {
        if (conn.isOpen()) {
            conn.send(ShopServer.GSON.toJson(ShopServer.expand(frame, "http://" + hostOf(conn))));
        }
    }

    /** The host and port the client connected to (the handshake's Host), for the image URLs in frames. */
    private String hostOf(WebSocket conn) {
        Conn c = conn.getAttachment();
        return c != null && c.host != null && !c.host.isEmpty() ? c.host : "127.0.0.1:" + getPort();
    }

    int auctionWatchers() {
        int n = 0;
        for (WebSocket w : getConnections()) {
            Conn c = w.getAttachment();
            if (c != null && c.subs.contains("5")) {
                n++;
            }
        }
        return n;
    }

    private JsonObject auctionFrame(Conn c) {
        JsonArray list = new JsonArray();
        for (ShopData.Auction a : data.auctions) {
            if (!a.finished) {
                list.add(data.auctionJson(a, c.uid));
            }
        }
        return o("message_type", "1", "code", "200", "message", "ok", "list", list, "time", String.valueOf(now() / 1000));
    }

    /** Sends every auction subscriber the current auctions as that user sees them. */
    void pushAuctions() {
        for (WebSocket w : getConnections()) {
            Conn c = w.getAttachment();
            if (c != null && c.subs.contains("5")) {
                send(w, auctionFrame(c));
            }
        }
    }

    /** A new grab packet: a row for the red-packet list; optionally a notice for everyone else. */
    void pushGrab(ShopData.Packet p, boolean notice) {
        for (WebSocket w : getConnections()) {
            Conn c = w.getAttachment();
            if (c == null) {
                continue;
            }
            ShopData.User u = data.users.get(c.uid);
            if (c.subs.contains("3")) {
                send(w, o("message_type", "3", "code", "200", "message", "ok", "time", fmt("HH:mm", p.time), "hongbao_status", "0",
                        "content", o("hongbao_list", data.grabJson(p, u), "time", fmt("HH:mm", p.time), "type", 2)));
            } else if (notice) {
                send(w, o("message_type", "5", "code", "200", "message", "整点红包开抢啦", "hongbao_status", p.id,
                        "title", "整点红包开抢啦", "sub_title", ShopData.money(p.money) + "元红包，快去抢", "time", fmt("HH:mm", p.time)));
            }
        }
    }

    /** Tells the user's connections of a new message (the app stores sms_data.id and shows a top notice). */
    void pushNotice(String uid, JsonObject message) {
        for (WebSocket w : getConnections()) {
            Conn c = w.getAttachment();
            if (c != null && uid.equals(c.uid)) {
                send(w, notice(message));
            }
        }
    }

    private static JsonObject notice(JsonObject m) {
        return o("message_type", "6", "code", "200", "message", str(m, "content"), "title", str(m, "title"),
                "sub_title", str(m, "content"), "sms_data", o("id", str(m, "id"), "sms_type", str(m, "redirect_type")),
                "hongbao_status", "0", "time", str(m, "time"));
    }
}
