package stubserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Test access to the running stand-in server's state (codes it "sent", balances, prizes). */
public final class ServerState {

    private ServerState() {
    }

    static ShopData data() {
        try {
            Field f = ShopServer.class.getDeclaredField("running");
            f.setAccessible(true);
            return ((ShopServer) f.get(null)).data;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the start image the server offers (empty: none); returns the one set before. */
    public static String startImage(String image) {
        JsonObject s = data().raw.getAsJsonObject("start_img");
        String before = s.get("image").getAsString();
        s.addProperty("image", image);
        return before;
    }

    /** Sets a key of the server's common/config answer; returns the value set before. */
    public static String config(String key, String value) {
        JsonObject c = data().raw.getAsJsonObject("config");
        String before = c.has(key) ? c.get(key).getAsString() : null;
        c.addProperty(key, value);
        return before;
    }

    /** Sends every open socket an unsolicited pong frame (a one-way heartbeat, as RFC 6455 allows). */
    public static void pong() {
        for (org.java_websocket.WebSocket c : data().hub.getConnections()) {
            c.sendFrame(new org.java_websocket.framing.PongFrame());
        }
    }

    /** Holds the server's bot bidders back, so that nobody outbids the test's user. */
    public static void holdBots() {
        data().nextBotAt = Long.MAX_VALUE;
    }

    /** Holds the server's grab red packets back, so that no announcement reaches the sockets meanwhile. */
    public static void holdGrabs() {
        data().nextGrabAt = Long.MAX_VALUE;
    }

    /** The SMS code the server sent to this mobile (what the user reads on the phone). */
    public static String smsCode(String mobile) {
        synchronized (data()) {
            ShopData.SmsCode c = data().smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    public static long integral(String uid) {
        synchronized (data()) {
            return data().users.get(uid).integral;
        }
    }

    /** A message for the user, as the server sends one (an sms_data notice on the socket too). */
    public static void addMessage(String uid, String title, String content) {
        synchronized (data()) {
            data().addMessage(data().users.get(uid), title, content, "", "", "");
        }
    }

    public static void addIntegral(String uid, long amount) {
        synchronized (data()) {
            data().addIntegral(data().users.get(uid), amount, "test");
        }
    }

    /** The id under which the app sees the running round of the auction of the data file. */
    public static String auctionId(String specId) {
        synchronized (data()) {
            return data().auction(specId).id;
        }
    }

    /** The highest bid on the auction, as the server keeps it. */
    public static long auctionHigh(String auctionId) {
        synchronized (data()) {
            return data().auction(auctionId).high();
        }
    }

    public static int auctionBids(String auctionId) {
        synchronized (data()) {
            return data().auction(auctionId).bids.size();
        }
    }

    public static long chongdingTotal(String chongdingId, String uid) {
        synchronized (data()) {
            return data().chongding(chongdingId).totals.getOrDefault(uid, 0L);
        }
    }

    /** Gives the user a won prize (what the end of an auction does) and returns its order number. */
    public static String winAuction(String uid, String auctionId) {
        synchronized (data()) {
            ShopData.Auction a = data().auction(auctionId);
            JsonObject po = data().prizeOrder(data().users.get(uid), "auction", a.id, ShopData.str(a.spec, "title"),
                    a.spec.getAsJsonArray("imgs").get(0).getAsString());
            return ShopData.str(po, "order_no");
        }
    }

    public static JsonObject prizeOrder(String uid, String orderNo) {
        synchronized (data()) {
            return data().findPrizeOrder(data().users.get(uid), orderNo).deepCopy();
        }
    }

    public static int auctionWatchers() {
        synchronized (data()) {
            return data().hub.auctionWatchers();
        }
    }

    /** Gives the user a won chongding prize and returns its order number. */
    public static String winChongding(String uid, String chongdingId) {
        synchronized (data()) {
            ShopData.Chongding c = data().chongding(chongdingId);
            JsonObject po = data().prizeOrder(data().users.get(uid), "chongding", c.id, ShopData.str(c.spec, "title"),
                    c.spec.getAsJsonArray("imgs").get(0).getAsString());
            return ShopData.str(po, "order_no");
        }
    }

    public static String chongdingId(String specId) {
        synchronized (data()) {
            return data().chongding(specId).id;
        }
    }

    /** A review as a winner's posting leaves it (what auction/order_comment stores). */
    public static void addComment(String sourceId, String nick, String content) {
        synchronized (data()) {
            data().comments.add(0, ShopData.o("created_at", "2026-01-01 10:00", "mobile", "138****", "u_headimg", "/img/head/1.png",
                    "content", content, "u_nick", nick, "source_id", sourceId, "ref", "", "img", new com.google.gson.JsonArray()));
        }
    }

    public static java.util.List<JsonObject> comments() {
        synchronized (data()) {
            return new java.util.ArrayList<>(data().comments);
        }
    }

    /** The feedback the server received (goods feedback: kind "goods", source_id, label). */
    public static java.util.List<JsonObject> feedback() {
        synchronized (data()) {
            return new java.util.ArrayList<>(data().feedback);
        }
    }

    public static java.util.List<JsonObject> addresses(String uid) {
        synchronized (data()) {
            return new java.util.ArrayList<>(data().users.get(uid).addresses);
        }
    }

    public static String auctionSourceId(String specId) {
        synchronized (data()) {
            return ShopData.str(data().auction(specId).spec, "source_id");
        }
    }

    /** A bid by another bidder (one of the server's own bidders), as the server's bidders place them. */
    public static void otherBid(String specId, String nick, long integral) {
        synchronized (data()) {
            data().bid(data().auction(specId), null, nick, "/img/head/2.png", integral);
        }
    }

    /** The least the next bid on the auction may be. */
    public static long minNextBid(String specId) {
        synchronized (data()) {
            return data().minNext(data().auction(specId));
        }
    }

    /** Issues a grab red packet now, as the server's clock does (pushed to the sockets); returns its id. */
    public static String issueGrab() {
        synchronized (data()) {
            data().issueGrab();
            return data().grab.get(data().grab.size() - 1).id;
        }
    }

    /** Issues grab red packets now until one is announced to every socket (hongbao_status); returns its id. */
    public static String announceGrab() {
        synchronized (data()) {
            int every = data().raw.getAsJsonObject("hongbao").getAsJsonObject("grab").get("notice_every").getAsInt();
            do {
                data().issueGrab();
            } while (data().grab.size() % every != 1);
            return data().grab.get(data().grab.size() - 1).id;
        }
    }

    /** Moves the user's opening of the grab packet back in time by the given milliseconds. */
    public static void backdateOpen(String packetId, String uid, long ms) {
        synchronized (data()) {
            for (JsonObject op : data().findGrab(packetId).opens) {
                if (uid.equals(ShopData.str(op, "uid"))) {
                    op.addProperty("time", op.get("time").getAsLong() - ms);
                }
            }
        }
    }

    /** How many times the app has posted a statistics path (stat/...). */
    public static int stats(String path) {
        synchronized (data()) {
            return data().stats.getOrDefault(path, 0);
        }
    }

    /** The reports of a kind the server kept (e.g. stat/exposure_goods uploads), oldest first. */
    public static java.util.List<JsonObject> reports(String kind) {
        synchronized (data()) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject r : data().reports) {
                if (kind.equals(ShopData.str(r, "kind"))) {
                    out.add(r.deepCopy());
                }
            }
            return out;
        }
    }

    /** The user feedback the server received (feedback/user_feedback), oldest first. */
    public static java.util.List<JsonObject> userFeedback() {
        synchronized (data()) {
            java.util.List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject f : data().feedback) {
                if ("user".equals(ShopData.str(f, "kind"))) {
                    out.add(f.deepCopy());
                }
            }
            return out;
        }
    }

    /** Sets a key of the customer-service data (common/kefu_wx, auction/kefu); returns the value set before. */
    public static String kefu(String key, String value) {
        JsonObject k = data().raw.getAsJsonObject("kefu");
        String before = k.has(key) ? k.get(key).getAsString() : null;
        k.addProperty(key, value);
        return before;
    }

    /** Sets the labels that a topic's goods list offers (activity/goods_list); returns those set before. */
    public static String[] topicLabels(String topicId, String... labels) {
        for (com.google.gson.JsonElement t : data().raw.getAsJsonArray("topics")) {
            if (topicId.equals(ShopData.str(t.getAsJsonObject(), "id"))) {
                com.google.gson.JsonArray before = t.getAsJsonObject().getAsJsonArray("labels");
                com.google.gson.JsonArray now = new com.google.gson.JsonArray();
                for (String l : labels) {
                    now.add(l);
                }
                t.getAsJsonObject().add("labels", now);
                return new com.google.gson.Gson().fromJson(before, String[].class);
            }
        }
        throw new IllegalArgumentException(topicId);
    }

    /** Sets the goods of a topic's section (activity/goods_list); returns those set before. */
    public static String[] topicGoods(String topicId, String navId, String... ids) {
        synchronized (data()) {
            for (com.google.gson.JsonElement t : data().raw.getAsJsonArray("topics")) {
                for (com.google.gson.JsonElement n : t.getAsJsonObject().getAsJsonArray("navs")) {
                    if (topicId.equals(ShopData.str(t.getAsJsonObject(), "id")) && navId.equals(ShopData.str(n.getAsJsonObject(), "nav_id"))) {
                        com.google.gson.JsonArray before = n.getAsJsonObject().getAsJsonArray("goods");
                        n.getAsJsonObject().add("goods", new com.google.gson.Gson().toJsonTree(ids));
                        return new com.google.gson.Gson().fromJson(before, String[].class);
                    }
                }
            }
        }
        throw new IllegalArgumentException(topicId + "/" + navId);
    }

    /** Takes goods off sale, so that searches no longer find them; returns what was taken, for {@link #restock}. */
    public static java.util.List<JsonObject> withdraw(String... ids) {
        synchronized (data()) {
            java.util.List<JsonObject> taken = new java.util.ArrayList<>();
            data().goods.removeIf(g -> java.util.Arrays.asList(ids).contains(ShopData.str(g, "source_id")) && taken.add(g));
            return taken;
        }
    }

    /** Puts withdrawn goods back on sale, in the catalogue's order. */
    public static void restock(java.util.List<JsonObject> taken) {
        synchronized (data()) {
            data().goods.addAll(taken);
            data().goods.sort(java.util.Comparator.comparing(g -> ShopData.str(g, "source_id")));
        }
    }

    /** Forgets which account each device had (a login binds the device to the user), as for a new phone. */
    public static void forgetDevices() {
        synchronized (data()) {
            data().uidByDevice.clear();
        }
    }

    /** How many goods are in the user's footprints (track/add). */
    public static int tracks(String uid) {
        synchronized (data()) {
            return data().users.get(uid).tracks.size();
        }
    }
}
