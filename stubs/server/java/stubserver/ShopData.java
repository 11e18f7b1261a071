/*
 * Stand-in for the shop's own server, which can't be had: the data file (goods, categories, shops,
 * topics, seckill sessions, auctions, chongding items, tasks, red packets, messages, areas, pages)
 * and everything earlier requests stored, in memory: accounts and logins, SMS and image codes,
 * favourites, footprints, addresses, orders, integral and money records, auction bids, chongding
 * entries, red packets, withdrawals, feedback and messages. It also builds the JSON shapes that
 * several routes share (goods items, users, auctions, chongding items, red packets, pages).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class ShopData {

    final JsonObject raw;
    SocketHub hub;
    final Random random = new Random();

    // ---- goods ----
    final List<JsonObject> goods = new ArrayList<>();
    final Map<String, JsonObject> goodsById = new LinkedHashMap<>();
    final Map<String, JsonObject> shops = new LinkedHashMap<>();
    final Map<String, String> catNames = new HashMap<>();

    // ---- accounts ----
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> uidByDevice = new HashMap<>();
    final Map<String, String> uidByMobile = new HashMap<>();
    final Map<String, String> uidByToken = new HashMap<>();
    final Map<String, String> uidByInvite = new HashMap<>();
    private int nextUid = 100001;
    private int nextId = 1;

    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** The secret key that signs the Qiniu upload tokens common/qn_token issues. */
    final String qiniuSecretKey = randomHex(40);
    final Map<String, String> shortLinks = new HashMap<>();
    final Map<String, String> shareCodes = new HashMap<>();
    final Map<String, Integer> stats = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, String> claimedOrders = new HashMap<>();
    final Map<String, Integer> seckillSold = new HashMap<>();
    final List<String> broadcast = new ArrayList<>();

    // ---- auctions, chongding, grab red packets ----
    final List<Auction> auctions = new ArrayList<>();
    final List<Chongding> chongdings = new ArrayList<>();
    final List<Packet> grab = new ArrayList<>();
    long nextGrabAt;
    long nextBotAt;
    private long nextPushAt;

    static final class SmsCode {
        String code;
        long sentAt;
        int wrongImage;
    }

    static final class User {
        String uid;
        String deviceId;
        String mobile;
        String token;
        String nickname = "";
        String headimg = "/img/head/default.png";
        String inviteCode;
        String friendInviteCode = "";
        String wxno = "";
        String wxOpenid = "";
        String tbNick = "";
        boolean newUser;
        boolean nickEdited;
        long created;
        long integral;
        double available;
        double pending;
        double total;
        final List<JsonObject> integralLog = new ArrayList<>();
        final List<JsonObject> moneyLog = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final LinkedHashMap<String, JsonObject> favs = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> tracks = new LinkedHashMap<>();
        /** Goods ids the user asked to be reminded of (the old screens' subscribe/add), newest last. */
        final LinkedHashMap<String, Long> subscribed = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<Hongbao> packets = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> prizeOrders = new ArrayList<>();
        final Set<String> done = new HashSet<>();
        final Set<String> shownLayers = new HashSet<>();
        final Map<String, Integer> counters = new HashMap<>();

        boolean registered() {
            return mobile != null;
        }

        String name() {
            if (!nickname.isEmpty()) {
                return nickname;
            }
            return mobile != null ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "用户" + uid;
        }
    }

    /** One of the user's own red packets (welcome, order cashback, invite reward). */
    static final class Hongbao {
        String id;
        String type;
        String title;
        double money;
        long created;
        long seconds;
        boolean used;
        String orderNo = "";
        String img = "";
        String payPrice = "";
        JsonObject texts = new JsonObject();
    }

    /** A red packet of the live grab list: split among the users who open it. */
    static final class Packet {
        String id;
        double money;
        double remain;
        int parts;
        long time;
        final List<JsonObject> opens = new ArrayList<>();
    }

    static final class Bid {
        String uid;
        String name;
        String head;
        long integral;
        long time;
    }

    static final class Auction {
        JsonObject spec;
        String id;
        long start;
        long end;
        boolean finished;
        final List<Bid> bids = new ArrayList<>();

        Bid top() {
            return bids.isEmpty() ? null : bids.get(bids.size() - 1);
        }

        long high() {
            return bids.isEmpty() ? 0 : top().integral;
        }
    }

    static final class Chongding {
        JsonObject spec;
        String id;
        long start;
        long end;
        boolean finished;
        String winner;
        final LinkedHashMap<String, Long> totals = new LinkedHashMap<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> helps = new ArrayList<>();

        long sum() {
            long s = 0;
            for (long v : totals.values()) {
                s += v;
            }
            return s;
        }
    }

    private ShopData(JsonObject raw) {
        this.raw = raw;
        for (JsonElement e : raw.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.add(g);
            goodsById.put(str(g, "source_id"), g);
        }
        for (JsonElement e : raw.getAsJsonArray("shops")) {
            shops.put(str(e.getAsJsonObject(), "shop_id"), e.getAsJsonObject());
        }
        for (JsonElement one : raw.getAsJsonArray("categoryOneArray")) {
            JsonObject c1 = one.getAsJsonObject();
            catNames.put(str(c1, "id"), str(c1, "name"));
            for (JsonElement two : c1.getAsJsonArray("categoryTwoArray")) {
                JsonObject c2 = two.getAsJsonObject();
                catNames.put(str(c2, "id"), str(c2, "name"));
                for (JsonElement three : c2.getAsJsonArray("cat3")) {
                    catNames.put(str(three.getAsJsonObject(), "id"), str(three.getAsJsonObject(), "name"));
                }
            }
        }
        long now = now();
        JsonObject auction = raw.getAsJsonObject("auction");
        for (JsonElement e : auction.getAsJsonArray("items")) {
            JsonObject spec = e.getAsJsonObject();
            long start = now + spec.get("start_minute").getAsLong() * 60_000L;
            Auction a = newRound(spec, start);
            if (a.end < now) {
                // an auction that ended before the server started: a bidder of the data file won it
                JsonObject bidder = auction.getAsJsonArray("bidders").get(0).getAsJsonObject();
                Bid b = new Bid();
                b.uid = "";
                b.name = str(bidder, "nickname");
                b.head = str(bidder, "headimg");
                b.integral = spec.get("min_integral").getAsLong() + 3L * spec.get("step").getAsLong();
                b.time = a.end - 60_000L;
                a.bids.add(b);
            }
            auctions.add(a);
        }
        for (JsonElement e : raw.getAsJsonObject("chongding").getAsJsonArray("items")) {
            Chongding c = new Chongding();
            c.spec = e.getAsJsonObject();
            c.id = str(c.spec, "id") + "-" + 1;
            c.start = now;
            c.end = now + c.spec.get("minutes").getAsLong() * 60_000L;
            chongdings.add(c);
        }
        JsonObject hb = raw.getAsJsonObject("hongbao").getAsJsonObject("grab");
        nextGrabAt = now + hb.get("first_after_seconds").getAsLong() * 1000L;
        nextBotAt = now + auction.get("bot_seconds").getAsLong() * 1000L;
        nextPushAt = now;
    }

    static ShopData load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        ShopServer.log("data: " + file.getAbsolutePath());
        return new ShopData(JsonParser.parseString(text).getAsJsonObject());
    }

    Auction newRound(JsonObject spec, long start) {
        Auction a = new Auction();
        a.spec = spec;
        int round = 1;
        for (Auction old : auctions) {
            if (old.spec == spec) {
                round++;
            }
        }
        a.id = str(spec, "id") + "-" + round;
        a.start = start;
        a.end = start + spec.get("minutes").getAsLong() * 60_000L;
        return a;
    }

    // ---- time and ids ----

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    static String today() {
        return fmt("yyyy-MM-dd", now());
    }

    static long midnight(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static int hourNow() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    String nextId(String prefix) {
        return prefix + (nextId++);
    }

    String randomHex(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    String randomDigits(int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], el(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return a((Collection<?>) v);
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    /** One page of a list: {all_page, next_page ("" on the last page), total, <key>: items}. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size, String key) {
        int total = all.size();
        int allPage = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray items = new JsonArray();
        for (JsonElement e : all.subList(from, to)) {
            items.add(e.deepCopy());
        }
        return o("all_page", allPage, "next_page", page < allPage ? String.valueOf(page + 1) : "",
                "total", total, key, items);
    }

    // ---- users ----

    User newUser(String deviceId) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.deviceId = deviceId;
        u.created = now();
        u.inviteCode = "Y" + Integer.toString(Integer.parseInt(u.uid), 36).toUpperCase(Locale.ROOT);
        users.put(u.uid, u);
        uidByInvite.put(u.inviteCode, u.uid);
        if (deviceId != null && !deviceId.isEmpty()) {
            uidByDevice.put(deviceId, u.uid);
        }
        JsonObject welcome = raw.getAsJsonObject("hongbao").getAsJsonObject("welcome");
        Hongbao h = addPacket(u, "999", str(welcome, "content1"), num(welcome, "money"), (long) num(welcome, "seconds"));
        h.texts = o("content1", str(welcome, "content1"), "content2", str(welcome, "content2"), "content3", str(welcome, "content3"));
        return u;
    }

    Hongbao addPacket(User u, String type, String title, double money, long seconds) {
        Hongbao h = new Hongbao();
        h.id = nextId("hb");
        h.type = type;
        h.title = title;
        h.money = round2(money);
        h.created = now();
        h.seconds = seconds;
        h.texts = o("content1", title, "content2", "恭喜获得" + money(h.money) + "元", "content3", "打开即可领取");
        u.packets.add(h);
        return h;
    }

    void addIntegral(User u, long amount, String typeName) {
        u.integral += amount;
        long t = now();
        u.integralLog.add(0, o("type", amount >= 0 ? "1" : "2", "type_name", typeName, "operator", amount >= 0 ? "+" : "-",
                "yugu_integral", String.valueOf(Math.abs(amount)), "jiesuan_integral", String.valueOf(Math.abs(amount)),
                "date", fmt("yyyy-MM-dd", t), "datetime", fmt("yyyy-MM-dd HH:mm:ss", t), "create_dt", fmt("MM-dd HH:mm", t),
                "millis", t));
        if (amount > 0) {
            broadcast.add(0, u.name() + " " + typeName + "获得" + amount + "积分");
            if (broadcast.size() > 20) {
                broadcast.remove(broadcast.size() - 1);
            }
        }
    }

    void addMoney(User u, double amount, String kind, String info, String ref) {
        u.available = round2(u.available + amount);
        if (amount > 0) {
            u.total = round2(u.total + amount);
        }
        u.moneyLog.add(0, o("kind", kind, "money", round2(amount), "info", info, "ref", ref, "millis", now()));
    }

    long todayIntegral(User u) {
        return integralOn(u, today());
    }

    /** The integral u gained on the day (yyyy-MM-dd). */
    long integralOn(User u, String day) {
        long sum = 0;
        for (JsonObject r : u.integralLog) {
            if (day.equals(str(r, "date")) && "+".equals(str(r, "operator"))) {
                sum += Long.parseLong(str(r, "yugu_integral"));
            }
        }
        return sum;
    }

    /** Adds a message for the user and pushes it over the socket as an sms_data notice. */
    void addMessage(User u, String title, String content, String redirectType, String redirectUrl, String hongbaoType) {
        long t = now();
        JsonObject m = o("id", String.valueOf(nextId++), "title", title, "content", content, "redirect_type", redirectType,
                "redirect_url", redirectUrl, "hongbao_type", hongbaoType, "icon", "/img/msg/" + (1 + u.messages.size() % 3) + ".png",
                "time", fmt("HH:mm", t), "date", fmt("yyyy-MM-dd", t), "year", fmt("yyyy", t),
                "month", Integer.parseInt(fmt("M", t)), "read", false);
        u.messages.add(0, m);
        if (hub != null) {
            hub.pushNotice(u.uid, m);
        }
    }

    JsonObject userJson(User u, boolean withToken) {
        JsonObject share = o("title", "一起来领券省钱", "desc", "我的邀请码 " + u.inviteCode,
                "url", shortLink("/page/invite.html?code=" + u.inviteCode));
        return o("token", withToken ? u.token : null, "uid", u.uid, "nickname", u.nickname, "mobile", u.mobile == null ? "" : u.mobile,
                "headimg", u.headimg, "invite_code", u.inviteCode, "friend_invite_code", u.friendInviteCode,
                "is_show_invite_code", u.friendInviteCode.isEmpty() ? "1" : "0", "is_new_user", u.newUser ? "1" : "0",
                "is_edit_nick", u.nickEdited ? "1" : "0", "tb_nickname", u.tbNick, "tb_special_id", u.tbNick.isEmpty() ? "" : "sp" + u.uid,
                "yugu_integral", String.valueOf(u.integral), "total_amount", money(u.total), "keyong_amount", money(u.available),
                "daidao_amount", money(u.pending), "wxno", u.wxno, "is_black_user", 0, "shareIfo", share);
    }

    /** The users who signed up with u's invite code. */
    List<User> friendsOf(User u) {
        List<User> out = new ArrayList<>();
        for (User f : users.values()) {
            if (u.inviteCode.equals(f.friendInviteCode)) {
                out.add(f);
            }
        }
        return out;
    }

    String shortLink(String target) {
        for (Map.Entry<String, String> e : shortLinks.entrySet()) {
            if (e.getValue().equals(target)) {
                return "/s/" + e.getKey();
            }
        }
        String code = Integer.toString(shortLinks.size() + 1000, 36);
        shortLinks.put(code, target);
        return "/s/" + code;
    }

    // ---- codes ----

    String newImageCode(String mobile) {
        String code = randomDigits(4);
        imageCodes.put(mobile == null ? "" : mobile, code);
        return code;
    }

    // ---- goods ----

    String catName(String id) {
        return catNames.getOrDefault(id, "");
    }

    double couponBuyPrice(JsonObject g) {
        return round2(num(g, "price") - num(g, "coupon"));
    }

    double commission(JsonObject g) {
        return round2(couponBuyPrice(g) * num(g, "commission_rate"));
    }

    /** A goods item in the app's ItemInfo shape. */
    JsonObject item(JsonObject g) {
        String sid = str(g, "source_id");
        double price = num(g, "price");
        double buy = couponBuyPrice(g);
        double back = commission(g);
        long day = midnight(now());
        return o("id", sid, "source_id", sid, "search_id", sid, "materialId", sid, "title", str(g, "title"),
                "short_title", str(g, "short_title"), "img", str(g, "img"), "white_img", str(g, "img"),
                "price", money(price), "original_price", money(round2(price * 1.3)), "coupon_price", (float) num(g, "coupon"),
                "coupon_buy_price", (float) buy, "coupon_id", "c" + sid, "commission", money(back),
                "show_money", money(round2(buy - back)), "fanxian_label", "返¥" + money(back), "sheng_money", money(num(g, "coupon")),
                "integral", String.valueOf(Math.round(back * 100)), "buy_num", str(g, "sales"), "salesVolume", "已售" + str(g, "sales"),
                "hp_rate", str(g, "hp_rate"), "source", g.get("source").getAsInt(), "cat_id2", str(g, "cat2"),
                "new_cat_id2", str(g, "cat2"), "new_cat_name", catName(str(g, "cat")), "new_cat_name2", catName(str(g, "cat2")),
                "couponUrl", "/page/coupon.html?sid=" + sid, "is_baoyou", "1", "label", "包邮",
                "begin_date", fmt("yyyy-MM-dd", day), "end_date", fmt("yyyy-MM-dd", day + 7 * 86_400_000L),
                "tongkuan_tuijian_num", sameStyle(g).size(), "is_seckill", false, "goods_status", "1");
    }

    List<JsonObject> sameStyle(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : goods) {
            if (x != g && str(x, "cat3").equals(str(g, "cat3"))) {
                out.add(x);
            }
        }
        return out;
    }

    List<JsonObject> items(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) {
            out.add(item(g));
        }
        return out;
    }

    /** search: 0 data order, 1 biggest coupon, 2 sales (sort desc|asc), 3 price after coupon (sort asc|desc). */
    static void sort(List<JsonObject> list, ShopData data, int search, String sort) {
        Comparator<JsonObject> c = null;
        boolean asc = "asc".equals(sort);
        if (search == 1) {
            c = Comparator.comparingDouble((JsonObject g) -> -num(g, "coupon"));
        } else if (search == 2) {
            c = Comparator.comparingDouble((JsonObject g) -> num(g, "sales"));
            if (!asc) {
                c = c.reversed();
            }
        } else if (search == 3) {
            c = Comparator.comparingDouble(data::couponBuyPrice);
            if ("desc".equals(sort)) {
                c = c.reversed();
            }
        }
        if (c != null) {
            list.sort(c);
        }
    }

    /** Goods whose title, keywords, shop or category names hold every word of the keyword. */
    List<JsonObject> search(String keyword) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (JsonObject g : goods) {
            String text = (str(g, "title") + " " + str(g, "keywords") + " " + str(shops.get(str(g, "shop_id")), "nick") + " "
                    + catName(str(g, "cat")) + " " + catName(str(g, "cat2")) + " " + catName(str(g, "cat3"))).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                if (!w.isEmpty() && !text.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                out.add(g);
            }
        }
        return out;
    }

    JsonObject shopItem(JsonObject shop) {
        JsonArray scores = new JsonArray();
        String[] titles = {"宝贝描述", "卖家服务", "物流服务"};
        JsonArray given = shop.getAsJsonArray("score");
        for (int i = 0; i < titles.length; i++) {
            String s = given.get(i).getAsString();
            scores.add(o("score", s, "title", titles[i], "level", Double.parseDouble(s) >= 4.8 ? "1" : "0"));
        }
        return o("fromResult", false, "nick", str(shop, "nick"), "pic_path", str(shop, "pic_path"), "shop_score", scores,
                "title", str(shop, "nick"), "sid", str(shop, "shop_id"), "brandIcon", "", "creditLevelIcon", "");
    }

    // ---- seckill ----

    /** The sessions of today with their start and end times and a status: 0 to come, 1 running, 2 over. */
    List<JsonObject> seckillSessions() {
        JsonObject sk = raw.getAsJsonObject("seckill");
        long day = midnight(now());
        long len = sk.get("length_minutes").getAsLong() * 60_000L;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sk.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            long start = day + s.get("start_minute").getAsLong() * 60_000L;
            long end = start + len;
            int status = now() < start ? 0 : now() < end ? 1 : 2;
            out.add(o("id", str(s, "id"), "time", str(s, "time"), "start", start, "end", end, "status", status));
        }
        return out;
    }

    JsonObject seckillSession(String id) {
        List<JsonObject> all = seckillSessions();
        for (JsonObject s : all) {
            if (str(s, "id").equals(id)) {
                return s;
            }
        }
        for (JsonObject s : all) {
            if (s.get("status").getAsInt() == 1) {
                return s;
            }
        }
        for (JsonObject s : all) {
            if (s.get("status").getAsInt() == 0) {
                return s;
            }
        }
        return all.get(all.size() - 1);
    }

    JsonObject seckillItem(JsonObject g, JsonObject session) {
        JsonObject sk = raw.getAsJsonObject("seckill");
        JsonObject it = item(g);
        int stock = sk.get("stock").getAsInt();
        int sold = seckillSold.getOrDefault(str(session, "id") + ":" + str(g, "source_id"), 0);
        int status = session.get("status").getAsInt();
        it.addProperty("is_seckill", true);
        it.addProperty("seckill_price", round2(num(g, "price") * sk.get("discount").getAsDouble()));
        it.addProperty("limit_num", str(sk, "limit_num"));
        it.addProperty("progress", status == 2 ? 100 : sold * 100 / stock);
        it.addProperty("goods_buy_status", status == 0 ? 3 : status == 1 && sold < stock ? 2 : 1);
        it.addProperty("time", str(session, "time"));
        return it;
    }

    boolean inSeckill(String sid) {
        for (JsonElement e : raw.getAsJsonObject("seckill").getAsJsonArray("goods")) {
            if (e.getAsString().equals(sid)) {
                return true;
            }
        }
        return false;
    }

    // ---- auctions ----

    Auction auction(String id) {
        for (Auction a : auctions) {
            if (a.id.equals(id) || (!a.finished && (str(a.spec, "id").equals(id) || str(a.spec, "source_id").equals(id)))) {
                return a;
            }
        }
        return null;
    }

    long minNext(Auction a) {
        long min = a.spec.get("min_integral").getAsLong();
        return a.bids.isEmpty() ? min : Math.max(min, a.high() + a.spec.get("step").getAsLong());
    }

    /** An auction as AuctionInfo's AuctionItem, seen by the user viewer (may be null). */
    JsonObject auctionJson(Auction a, String viewer) {
        long now = now();
        boolean ended = a.finished || now >= a.end;
        Bid top = a.top();
        Set<String> people = new HashSet<>();
        long mine = -1;
        for (Bid b : a.bids) {
            people.add(b.uid.isEmpty() ? b.name : b.uid);
            if (viewer != null && viewer.equals(b.uid)) {
                mine = Math.max(mine, b.integral);
            }
        }
        JsonObject high = top == null
                ? o("headimg", "/img/head/default.png", "tips", now < a.start ? "竞拍" + fmt("HH:mm", a.start) + "开始" : "暂无出价，快来抢先出价", "type", 0)
                : o("headimg", top.head, "tips", "<font color='#ff4a4a'>" + top.name + "</font> 出价" + top.integral + "积分领先",
                        "type", viewer != null && viewer.equals(top.uid) ? 1 : 0);
        // the app draws types 2 (won, with the winner's portrait), 3 (no bid) and 5 (counting) as ended
        JsonObject end = top == null
                ? o("headimg", "/img/head/default.png", "tips", "竞拍结束，无人出价", "type", 3)
                : o("headimg", top.head, "tips", "恭喜 " + top.name + " 以" + top.integral + "积分拍得", "type", 2);
        if (ended) {
            high = end.deepCopy();
        }
        int win = 0;
        if (mine >= 0) {
            boolean leading = top != null && viewer.equals(top.uid);
            win = ended ? (leading ? 1 : 2) : (leading ? 0 : 3);
        }
        int comments = 0;
        for (JsonObject c : this.comments) {
            if (str(c, "source_id").equals(str(a.spec, "source_id"))) {
                comments++;
            }
        }
        return o("id", a.id, "title", str(a.spec, "title"), "price", str(a.spec, "price"), "source_id", str(a.spec, "source_id"),
                "min_people_num", str(a.spec, "min_people_num"), "participate_num", people.size(),
                "participate_num_tips", people.isEmpty() ? "" : people.size() + "人参与", "start_time", fmt("MM-dd HH:mm", a.start),
                "end_time", fmt("MM-dd HH:mm", a.end), "min_integral", String.valueOf(minNext(a)),
                "comment_num_tips", comments > 0 ? comments + "条晒单" : "", "comment_num", comments, "high_user", high,
                "high_integral", (int) a.high(), "countdown", Math.max(0, (a.end - now) / 1000), "auction_end", end,
                "win_status", win, "endTime", a.end, "img", a.spec.getAsJsonArray("imgs").deepCopy(),
                "auciton_explain", str(raw.getAsJsonObject("auction"), "explain"),
                "wanfajiqiao", str(raw.getAsJsonObject("auction"), "wanfajiqiao"));
    }

    /** Records a bid; the bidder before is refunded (a user) and told. */
    void bid(Auction a, User u, String botName, String botHead, long integral) {
        Bid before = a.top();
        Bid b = new Bid();
        b.uid = u == null ? "" : u.uid;
        b.name = u == null ? botName : u.name();
        b.head = u == null ? botHead : u.headimg;
        b.integral = integral;
        b.time = now();
        if (u != null) {
            addIntegral(u, -integral, "竞拍出价冻结");
        }
        a.bids.add(b);
        if (before != null && !before.uid.isEmpty() && users.containsKey(before.uid)) {
            User prev = users.get(before.uid);
            addIntegral(prev, before.integral, "竞拍被超越退回");
            addMessage(prev, "出价被超越", "你在「" + str(a.spec, "title") + "」的出价已被超越，" + before.integral + "积分已退回",
                    "6", a.id, "");
        }
        if (hub != null) {
            hub.pushAuctions();
        }
    }

    // ---- chongding ----

    Chongding chongding(String id) {
        for (Chongding c : chongdings) {
            if (c.id.equals(id) || (!c.finished && str(c.spec, "id").equals(id))) {
                return c;
            }
        }
        return null;
    }

    List<Map.Entry<String, Long>> ranking(Chongding c) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(c.totals.entrySet());
        list.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return list;
    }

    /** A chongding item as ChongDingInfo's ListEntity, seen by viewer (may be null). */
    JsonObject chongdingJson(Chongding c, User viewer, String base) {
        long now = now();
        boolean ended = c.finished || now >= c.end;
        long max = Long.parseLong(str(c.spec, "max_integral"));
        long sum = c.sum();
        List<Map.Entry<String, Long>> rank = ranking(c);
        long mine = viewer == null ? 0 : c.totals.getOrDefault(viewer.uid, 0L);
        String diff = rank.isEmpty() ? "快来第一个冲顶" : viewer != null && !rank.isEmpty() && rank.get(0).getKey().equals(viewer.uid)
                ? "你当前排名第一" : "距第一名还差" + (rank.get(0).getValue() - mine + 1) + "积分";
        JsonArray joined = new JsonArray();
        for (Map.Entry<String, Long> e : rank) {
            User u = users.get(e.getKey());
            if (u != null && joined.size() < 5) {
                joined.add(o("headimg", u.headimg, "tips", u.name() + " 投入" + e.getValue() + "积分"));
            }
        }
        User leader = rank.isEmpty() ? null : users.get(rank.get(0).getKey());
        JsonObject win = leader == null ? o("type", 0, "headimg", "/img/head/default.png", "tips", "暂无人冲顶")
                : o("type", viewer != null && viewer == leader ? 1 : 2, "headimg", leader.headimg, "tips", leader.name() + " 暂列第一");
        String orderNo = "";
        if (viewer != null) {
            for (JsonObject po : viewer.prizeOrders) {
                if (str(po, "ref").equals(c.id)) {
                    orderNo = str(po, "order_no");
                }
            }
        }
        String button = ended ? (orderNo.isEmpty() ? "已结束" : "查看订单") : mine > 0 ? "继续冲顶" : "立即冲顶";
        JsonObject share = o("shareuid", viewer == null ? "" : viewer.uid, "index", 0, "share_type", 1, "type", 1,
                "title", str(raw.getAsJsonObject("chongding"), "share_title"), "desc", str(c.spec, "title"),
                "url", shortLink("/page/chongding.html?id=" + c.id + (viewer == null ? "" : "&uid=" + viewer.uid)),
                "content", "帮我冲顶赢「" + str(c.spec, "title") + "」，冲顶码 #CD" + c.id + (viewer == null ? "" : "-" + viewer.uid) + "#",
                "img", c.spec.getAsJsonArray("imgs").get(0).getAsString());
        return o("id", c.id, "title", str(c.spec, "title"), "img", c.spec.getAsJsonArray("imgs").deepCopy(),
                "price", (float) num(c.spec, "price"), "chongding_type", c.spec.get("chongding_type").getAsInt(),
                "style_type", ended ? (orderNo.isEmpty() ? 2 : 1) : (mine > 0 ? 5 : 0), "percentage", (float) Math.min(100.0, sum * 100.0 / max),
                "diff_integral_label", ended ? "" : diff, "join_user_list", joined,
                "join_tips", o("headimg", leader == null ? "/img/head/default.png" : leader.headimg, "tips", c.totals.size() + "人已参与"),
                "countdown_tips", ended ? "已结束" : "距结束", "user_chongding_integral", String.valueOf(mine),
                "max_integral", str(c.spec, "max_integral"), "min_people_num", str(c.spec, "min_people_num"),
                "countdown", Math.max(0, (c.end - now) / 1000), "endTime", c.end, "order_no", orderNo, "button", button,
                "win_user", win, "chongding_end", win.deepCopy(), "share_chongding", share, "chongding", mine > 0);
    }

    /** Ends a chongding: the user with the most integral wins and gets a prize order; a new round starts. */
    void finish(Chongding c) {
        c.finished = true;
        List<Map.Entry<String, Long>> rank = ranking(c);
        if (!rank.isEmpty() && c.totals.size() >= Integer.parseInt(str(c.spec, "min_people_num"))) {
            User w = users.get(rank.get(0).getKey());
            c.winner = w.uid;
            prizeOrder(w, "chongding", c.id, str(c.spec, "title"), c.spec.getAsJsonArray("imgs").get(0).getAsString());
            addMessage(w, "冲顶成功", "恭喜你在「" + str(c.spec, "title") + "」冲顶成功，请填写收货地址", "8", c.id, "");
        } else {
            for (Map.Entry<String, Long> e : rank) {
                User u = users.get(e.getKey());
                addIntegral(u, e.getValue(), "冲顶未成团退回");
            }
        }
        Chongding next = new Chongding();
        next.spec = c.spec;
        int round = 1;
        for (Chongding x : chongdings) {
            if (x.spec == c.spec) {
                round++;
            }
        }
        next.id = str(c.spec, "id") + "-" + round;
        next.start = now();
        next.end = next.start + c.spec.get("minutes").getAsLong() * 60_000L;
        chongdings.add(next);
    }

    JsonObject prizeOrder(User u, String kind, String ref, String title, String img) {
        JsonObject po = o("kind", kind, "ref", ref, "id", ref, "order_no", "P" + fmt("yyyyMMdd", now()) + randomDigits(6),
                "title", title, "img", img, "user_uid", u.uid, "order_tips", "请在7天内确认收货地址", "is_edit_address", 1,
                "is_comment", 0, "address", JsonNull.INSTANCE);
        u.prizeOrders.add(0, po);
        return po;
    }

    JsonObject findPrizeOrder(User u, String key) {
        for (JsonObject po : u.prizeOrders) {
            if (str(po, "order_no").equals(key) || str(po, "ref").equals(key)) {
                return po;
            }
        }
        return null;
    }

    // ---- red packets ----

    /** One of the user's own packets as IncomeInfo's HongbaoInfo. */
    JsonObject packetJson(Hongbao h) {
        long left = Math.max(0, (h.created + h.seconds * 1000L - now()) / 1000);
        return o("id", h.id, "hongbao_id", h.id, "type", h.type, "title", h.title, "money", h.money, "show_money", money(h.money),
                "remain_money", h.used ? 0.0 : h.money, "second", left, "endTime", h.created + h.seconds * 1000L,
                "used", h.used ? 1 : 0, "is_open", h.used ? "1" : "0", "status_tag", h.used ? "已领取" : "待领取",
                "created_dt", fmt("yyyy-MM-dd HH:mm", h.created), "date", fmt("yyyy-MM-dd", h.created),
                "time", fmt("HH:mm", h.created), "every_bao", h.texts.deepCopy(), "order_no", h.orderNo, "img", h.img,
                "pay_price", h.payPrice, "lingqu_status", h.used ? 1 : 0, "order_source", h.orderNo.isEmpty() ? 0 : 1,
                "order_status", h.orderNo.isEmpty() ? "" : "已付款", "itemType", 2, "headimg", "/img/head/platform.png",
                "nickname", "平台红包", "tips", h.used ? "已存入余额" : "打开即可领取", "info", h.title,
                "jiesuan_date", fmt("yyyy-MM-dd", h.created + h.seconds * 1000L), "all_money", h.money, "integral", "0",
                "pay_time", h.orderNo.isEmpty() ? "" : fmt("yyyy-MM-dd HH:mm", h.created), "zhuli_user", new JsonArray(),
                "share_hongbao", o("url", "/page/share_hot.html?hongbao_id=" + h.id, "title", "我领到了一个" + money(h.money) + "元红包",
                        "desc", "快来和我一起领红包"));
    }

    Hongbao findPacket(User u, String id) {
        for (Hongbao h : u.packets) {
            if (h.id.equals(id)) {
                return h;
            }
        }
        return null;
    }

    Packet findGrab(String id) {
        for (Packet p : grab) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** A grab packet as a row of the live list (RedPacketInfo's HongbaoListEntity), seen by viewer. */
    JsonObject grabJson(Packet p, User viewer) {
        JsonObject grabSpec = raw.getAsJsonObject("hongbao").getAsJsonObject("grab");
        boolean opened = false;
        for (JsonObject op : p.opens) {
            if (viewer != null && str(op, "uid").equals(viewer.uid)) {
                opened = true;
            }
        }
        return o("id", p.id, "hongbao_id", p.id, "type", "grab", "money", p.money, "show_money", money(p.money),
                "remain_money", round2(p.remain), "headimg", str(grabSpec, "sender_img"), "nickname", str(grabSpec, "sender"),
                "time", fmt("HH:mm", p.time), "created_dt", fmt("yyyy-MM-dd HH:mm:ss", p.time), "is_open", opened ? "1" : "",
                "used", opened ? 1 : 0, "itemType", 2, "title", str(grabSpec, "share_title"));
    }

    void issueGrab() {
        JsonObject grabSpec = raw.getAsJsonObject("hongbao").getAsJsonObject("grab");
        Packet p = new Packet();
        p.id = nextId("grab");
        p.money = num(grabSpec, "money");
        p.remain = p.money;
        p.parts = grabSpec.get("parts").getAsInt();
        p.time = now();
        grab.add(p);
        if (hub != null) {
            hub.pushGrab(p, grab.size() % Math.max(1, grabSpec.has("notice_every") ? grabSpec.get("notice_every").getAsInt() : 10) == 1);
        }
    }

    // ---- the clock: grab packets, auction bots and ends, chongding ends, periodic auction pushes ----

    synchronized void tick() {
        long now = now();
        JsonObject au = raw.getAsJsonObject("auction");
        if (now >= nextGrabAt) {
            issueGrab();
            nextGrabAt = now + raw.getAsJsonObject("hongbao").getAsJsonObject("grab").get("interval_seconds").getAsLong() * 1000L;
        }
        boolean changed = false;
        for (Auction a : new ArrayList<>(auctions)) {
            if (!a.finished && now >= a.end) {
                a.finished = true;
                Bid top = a.top();
                if (top != null && users.containsKey(top.uid)) {
                    User w = users.get(top.uid);
                    prizeOrder(w, "auction", a.id, str(a.spec, "title"), a.spec.getAsJsonArray("imgs").get(0).getAsString());
                    addMessage(w, "竞拍成功", "恭喜你以" + top.integral + "积分拍得「" + str(a.spec, "title") + "」，请确认收货地址", "7", a.id, "");
                }
                auctions.add(newRound(a.spec, now));
                changed = true;
            }
        }
        long bot = au.get("bot_seconds").getAsLong();
        if (bot > 0 && now >= nextBotAt) {
            nextBotAt = now + bot * 1000L;
            if (hub != null && hub.auctionWatchers() > 0) {
                List<Auction> live = new ArrayList<>();
                for (Auction a : auctions) {
                    if (!a.finished && now >= a.start && now < a.end) {
                        live.add(a);
                    }
                }
                if (!live.isEmpty()) {
                    Auction a = live.get(random.nextInt(live.size()));
                    JsonArray bidders = au.getAsJsonArray("bidders");
                    JsonObject who = bidders.get(random.nextInt(bidders.size())).getAsJsonObject();
                    Bid top = a.top();
                    if (top == null || !top.name.equals(str(who, "nickname"))) {
                        bid(a, null, str(who, "nickname"), str(who, "headimg"), minNext(a));
                    }
                }
            }
        }
        for (Chongding c : new ArrayList<>(chongdings)) {
            if (!c.finished && (now >= c.end || c.sum() >= Long.parseLong(str(c.spec, "max_integral")))) {
                finish(c);
            }
        }
        if (hub != null && (changed || now >= nextPushAt)) {
            nextPushAt = now + au.get("push_seconds").getAsLong() * 1000L;
            hub.pushAuctions();
        }
    }

    // ---- uploads and pages ----

    byte[] upload(String path) {
        return uploads.get(path);
    }

    /** A page of the data file, or a page made from the query (goods, coupon, invite, chongding). */
    String page(String name, Map<String, String> query) {
        JsonObject pages = raw.getAsJsonObject("pages");
        String title;
        String body;
        if (pages.has(name)) {
            title = str(pages.getAsJsonObject(name), "title");
            body = "<p>" + escape(str(pages.getAsJsonObject(name), "body")) + "</p>";
        } else if ((name.equals("goods") || name.equals("coupon") || name.equals("buy")) && goodsById.containsKey(query.get("sid"))) {
            JsonObject g = goodsById.get(query.get("sid"));
            title = str(g, "title");
            body = "<img src=\"" + str(g, "img") + "\" width=\"240\"/><p>" + escape(title) + "</p><p>券后价 ¥" + money(couponBuyPrice(g))
                    + "（优惠券 ¥" + money(num(g, "coupon")) + "）</p>";
        } else if (name.equals("invite") && uidByInvite.containsKey(query.get("code"))) {
            title = "邀请你一起领券";
            body = "<p>邀请码：" + escape(query.get("code")) + "</p>";
        } else if (name.equals("chongding") && chongding(query.getOrDefault("id", "")) != null) {
            Chongding c = chongding(query.get("id"));
            title = "帮我冲顶";
            body = "<p>" + escape(str(c.spec, "title")) + "</p><p>已投入 " + c.sum() + " / " + str(c.spec, "max_integral") + " 积分</p>";
        } else {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3>" + body + "</body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
