/*
 * Stand-in for the shop's own server, which can't be had: the form-encoded POST paths the app's
 * ShopApi calls on the main and bonus hosts (and the update host's appupdate/check), each computing
 * its result from ShopData. A route returns the "result" of the envelope or throws Fail for a
 * refusal with the code the app expects (2/3 image captcha, 5 close the captcha, 8 not enough
 * integral for a bid, 100 red packet already opened, 2 order not found, -1 goods off sale).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.ShopData.Auction;
import static stubserver.ShopData.Bid;
import static stubserver.ShopData.Chongding;
import static stubserver.ShopData.Hongbao;
import static stubserver.ShopData.Packet;
import static stubserver.ShopData.User;
import static stubserver.ShopData.a;
import static stubserver.ShopData.fmt;
import static stubserver.ShopData.money;
import static stubserver.ShopData.now;
import static stubserver.ShopData.num;
import static stubserver.ShopData.o;
import static stubserver.ShopData.page;
import static stubserver.ShopData.round2;
import static stubserver.ShopData.str;
import static stubserver.ShopData.today;

final class Routes {

    static final int CODE_FAIL = 1;
    static final int CODE_LOGIN = 401;
    static final int CODE_SIGN = 403;
    /** A result holding this key is written at the top level of the envelope (cat/cat_list). */
    static final String TOP_LEVEL = "__top__";
    /** A withdrawal's money record: this, then the Alipay account (the withdraw form reads it back). */
    private static final String ATM_TO_ALIPAY = "提现到支付宝 ";
    static final int PAGE_SIZE = 10;

    interface Route {
        JsonElement handle(Req r) throws Fail;
    }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement result;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, JsonElement result) {
            super(message, null, false, false);
            this.code = code;
            this.result = result;
        }
    }

    private final ShopData data;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    Routes(ShopData data) {
        this.data = data;
        users();
        tasks();
        goods();
        play();
        hongbao();
        misc();
        oldScreens();
    }

    Route get(String path) {
        return routes.get(path);
    }

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    private static JsonObject msg(String text, Object... more) {
        JsonObject o = o(more);
        o.addProperty("msg", text);
        return o;
    }

    /** The old screens show the envelope's message, not the result's: text in both. */
    private static JsonObject topMessage(String text, Object... more) {
        return o(TOP_LEVEL, o("message", text, "result", msg(text, more)));
    }

    /** The share posters that the share answers offer (the app draws its QR code on each). */
    private static List<JsonObject> posters() {
        return List.of(o("img", "/img/poster/1.png"), o("img", "/img/poster/2.png"));
    }

    // ---- who is asking ----

    /** The logged-in user of the token, or null. */
    private User user(Req r) {
        String uid = data.uidByToken.get(r.text("token"));
        return uid == null ? null : data.users.get(uid);
    }

    private User needUser(Req r) throws Fail {
        User u = user(r);
        if (u == null) {
            throw new Fail(CODE_LOGIN, "请先登录");
        }
        return u;
    }

    /** The logged-in user, else the device account of the uid field (null for "default" or unknown). */
    private User account(Req r) {
        User u = user(r);
        return u != null ? u : data.users.get(r.text("uid"));
    }

    private static String need(Req r, String key, String message) throws Fail {
        if (!r.has(key)) {
            throw new Fail(CODE_FAIL, message);
        }
        return r.text(key);
    }

    private static boolean validMobile(String m) {
        return m.matches("1\\d{10}");
    }

    private void checkSmsCode(String mobile, String code) throws Fail {
        ShopData.SmsCode sent = data.smsCodes.get(mobile);
        if (sent == null || now() - sent.sentAt > 10 * 60_000L) {
            throw new Fail(CODE_FAIL, "请先获取验证码");
        }
        if (!sent.code.equals(code)) {
            throw new Fail(CODE_FAIL, "验证码错误");
        }
        data.smsCodes.remove(mobile);
    }

    private JsonObject layer(String title, String tips, String tips2, String button, int code, long integral) {
        return o("type", 1, "priority", 50, "title", title, "tips", tips, "tips2", tips2, "button", button, "code", code,
                "integral", integral, "status", 1, "isDouble", false, "msg", tips, "redirect_type", "");
    }

    /** The rewarded video a layer or task offers for more integral: the configured reward ad slot. */
    private JsonArray rewardAd(long integral) {
        return a(List.of(o("id", str(data.raw.getAsJsonObject("pangolin"), "normal_reward_id"), "integral", integral)));
    }

    // ---- accounts, login, profile ----

    private void users() {
        on("user/create", r -> {
            User u = data.users.get(r.text("uid"));
            if (u == null) {
                String device = r.text("device_id");
                String uid = data.uidByDevice.get(device);
                u = uid != null ? data.users.get(uid) : data.newUser(device);
            }
            // star: the account's level as the old start screen reads it, one per order up to five
            return o("uid", u.uid, "star", Math.min(5, u.orders.size()));
        });
        on("common/mobile_code", r -> {
            String mobile = r.text("mobile");
            if (!validMobile(mobile)) {
                throw new Fail(CODE_FAIL, "请输入正确的手机号");
            }
            ShopData.SmsCode sent = data.smsCodes.get(mobile);
            boolean recent = sent != null && now() - sent.sentAt < 60_000L;
            if (r.has("img_code")) {
                String expected = data.imageCodes.get(mobile);
                if (expected == null || !expected.equals(r.text("img_code"))) {
                    if (sent != null && ++sent.wrongImage >= 5) {
                        data.imageCodes.remove(mobile);
                        throw new Fail(5, "图形验证码错误次数过多，请稍后再试");
                    }
                    throw new Fail(3, "图形验证码错误");
                }
                data.imageCodes.remove(mobile);
            } else if (recent) {
                throw new Fail(2, "请输入图形验证码");
            }
            ShopData.SmsCode code = new ShopData.SmsCode();
            code.code = data.randomDigits(6);
            code.sentAt = now();
            data.smsCodes.put(mobile, code);
            ShopServer.log("SMS code for " + mobile + ": " + code.code);
            return msg("验证码已发送");
        });
        Route login = r -> {
            String mobile = r.text("mobile");
            if (!validMobile(mobile)) {
                throw new Fail(CODE_FAIL, "请输入正确的手机号");
            }
            checkSmsCode(mobile, r.text("mobile_code"));
            String uid = data.uidByMobile.get(mobile);
            User u = uid == null ? null : data.users.get(uid);
            boolean created = false;
            if (u == null) {
                User device = data.users.get(r.text("uid"));
                u = device != null && !device.registered() ? device : data.newUser(r.text("device_id"));
                u.mobile = mobile;
                data.uidByMobile.put(mobile, u.uid);
                created = true;
            }
            if (u.token != null) {
                data.uidByToken.remove(u.token);
            }
            u.token = data.randomHex(32);
            data.uidByToken.put(u.token, u.uid);
            u.newUser = created;
            if (r.has("invite_code") && u.friendInviteCode.isEmpty()) {
                bindInvite(u, r.text("invite_code"));
            }
            JsonObject out = data.userJson(u, true);
            if (created) {
                long gift = data.raw.getAsJsonObject("tasks").get("new_user_integral").getAsLong();
                data.addIntegral(u, gift, "新人奖励");
                for (JsonElement e : data.raw.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    data.addMessage(u, str(m, "title"), str(m, "content"), str(m, "redirect_type"), str(m, "redirect_url"),
                            str(m, "hongbao_type"));
                }
                out = data.userJson(u, true);
                JsonObject reg = data.raw.getAsJsonObject("layers").getAsJsonObject("reg");
                JsonObject regLayer = layer(str(reg, "title"), "获得" + gift + "积分", "新人红包已放入账户", "知道了", 1, gift);
                regLayer.add("pangolin_config", rewardAd(gift));
                out.add("layer", regLayer);
            }
            ShopServer.log("login " + mobile + " -> uid " + u.uid);
            return out;
        };
        on("user/reg", login);
        on("user/register", login);
        on("user/third_login", r -> {
            User u = needUser(r);
            u.tbNick = r.has("nickname") ? r.text("nickname") : need(r, "third_uniq", "授权信息为空");
            return o("uid", u.uid);
        });
        on("user/logout", r -> {
            User u = needUser(r);
            data.uidByToken.remove(u.token);
            u.token = null;
            return msg("已退出登录");
        });
        on("user/cancell", r -> {
            User u = needUser(r);
            data.uidByToken.remove(u.token);
            data.uidByMobile.remove(u.mobile);
            data.uidByDevice.values().remove(u.uid);
            data.uidByInvite.remove(u.inviteCode);
            data.users.remove(u.uid);
            return msg("账号已注销");
        });
        on("user/info", r -> data.userJson(needUser(r), false));
        on("user/nick", r -> {
            User u = needUser(r);
            String nick = need(r, "nick", "请输入昵称");
            if (nick.length() > 16) {
                throw new Fail(CODE_FAIL, "昵称不能超过16个字");
            }
            if (u.nickEdited) {
                throw new Fail(CODE_FAIL, "昵称只能设置一次");
            }
            u.nickname = nick;
            u.nickEdited = true;
            return msg("昵称已保存");
        });
        on("user/wxno", r -> {
            User u = needUser(r);
            u.wxno = need(r, "wxno", "请输入微信号");
            return msg("微信号已保存");
        });
        on("user/bind_wx", r -> {
            User u = needUser(r);
            String openid = need(r, "openid", "微信授权失败");
            for (User other : data.users.values()) {
                if (other != u && openid.equals(other.wxOpenid)) {
                    throw new Fail(CODE_FAIL, "该微信已绑定其他账号");
                }
            }
            boolean first = u.wxOpenid.isEmpty();
            u.wxOpenid = openid;
            if (r.has("nickname") && u.nickname.isEmpty()) {
                u.nickname = r.text("nickname");
            }
            if (r.has("headimg")) {
                u.headimg = r.text("headimg");
            }
            if (!first) {
                return msg("微信已绑定");
            }
            long gift = data.raw.getAsJsonObject("tasks").get("wechat_integral").getAsLong();
            data.addIntegral(u, gift, "绑定微信");
            return msg("绑定成功", "layer", layer("绑定成功", "获得" + gift + "积分", "", "知道了", 2, gift));
        });
        on("user/bind_invite_code", r -> {
            User u = needUser(r);
            if (!u.friendInviteCode.isEmpty()) {
                throw new Fail(CODE_FAIL, "你已填写过邀请码");
            }
            bindInvite(u, need(r, "invite_code", "请输入邀请码"));
            return msg("邀请码已绑定");
        });
        on("user/bind_mobile", r -> {
            User u = needUser(r);
            String mobile = r.text("mobile");
            if (!validMobile(mobile)) {
                throw new Fail(CODE_FAIL, "请输入正确的手机号");
            }
            checkSmsCode(mobile, r.text("mobile_code"));
            String owner = data.uidByMobile.get(mobile);
            if (owner != null && !owner.equals(u.uid)) {
                throw new Fail(CODE_FAIL, "该手机号已绑定其他账号");
            }
            data.uidByMobile.remove(u.mobile);
            u.mobile = mobile;
            data.uidByMobile.put(mobile, u.uid);
            return msg("手机号已绑定");
        });
        on("user/head_img", r -> {
            User u = needUser(r);
            if (r.files.isEmpty()) {
                throw new Fail(CODE_FAIL, "请选择图片");
            }
            byte[] bytes = r.files.values().iterator().next();
            String path = "/img/avatar/" + u.uid + "-" + data.nextId("") + ".jpg";
            data.uploads.put(path, bytes);
            u.headimg = path;
            return msg("头像已更新", "img", path);
        });
        on("account/atm", r -> {
            User u = needUser(r);
            double min = num(data.raw.getAsJsonObject("config"), "min_money");
            double amount = r.decimal("money", -1);
            if (amount <= 0) {
                throw new Fail(CODE_FAIL, "请输入提现金额");
            }
            if (amount < min) {
                throw new Fail(CODE_FAIL, "最低提现" + money(min) + "元");
            }
            String account = need(r, "alipay_account", "请输入支付宝账号");
            String name = need(r, "name", "请输入真实姓名");
            if (amount > u.available + 1e-9) {
                throw new Fail(CODE_FAIL, "可提现余额不足");
            }
            data.addMoney(u, -amount, "atm", ATM_TO_ALIPAY + account, name);
            u.withdrawals.add(0, o("tags", "提现", "datetime", fmt("yyyy-MM-dd HH:mm", now()),
                    "notation", "提现到支付宝（" + account + "）审核中", "change_money", "-" + money(amount)));
            data.addMessage(u, "提现申请已提交", "提现" + money(amount) + "元到支付宝，预计1-3个工作日到账", "5", "", "");
            return msg("提现申请已提交");
        });
        on("account/detail", r -> page(needUser(r).withdrawals, r.page(), PAGE_SIZE, "list"));
        on("user/friend", r -> {
            User u = needUser(r);
            List<JsonObject> friends = new ArrayList<>();
            int buyers = 0;
            for (User f : data.friendsOf(u)) {
                if (!f.orders.isEmpty()) {
                    buyers++;
                }
                friends.add(friendJson(f));
            }
            String type = r.text("type");
            if (type.equals("2")) {
                friends.removeIf(f -> f.get("is_valid").getAsInt() == 0);
            } else if (type.equals("3")) {
                friends.removeIf(f -> f.get("is_valid").getAsInt() == 1);
            }
            long award = data.raw.getAsJsonObject("tasks").get("invite_integral").getAsLong();
            return o("my", friendJson(u), "friend", friends, "link", data.shortLink("/page/invite.html?code=" + u.inviteCode),
                    "message", "邀请好友注册，每位可得" + award + "积分", "strategy_url", "/page/help.html",
                    "invite_income", o("total_friend_num", friends.size(), "buy_friend_num", String.valueOf(buyers),
                            "grab_money", money(0), "total_integral", String.valueOf(award * friends.size()),
                            "friend_award", String.valueOf(award)));
        });
        on("user/get_banner", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("banners")) {
                list.add(huodong(e.getAsJsonObject()));
            }
            return o("banner", list);
        });
        on("user/quanyi", r -> {
            User u = needUser(r);
            JsonObject vip = data.raw.getAsJsonObject("vip");
            JsonArray tasks = new JsonArray();
            int friends = data.friendsOf(u).size();
            boolean unlocked = true;
            for (JsonElement e : vip.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int have = str(t, "type").equals("invite") ? friends : u.orders.size();
                int limit = t.get("limit").getAsInt();
                unlocked &= have >= limit;
                t.addProperty("current", String.valueOf(Math.min(have, limit)));
                tasks.add(t);
            }
            JsonArray quanyi = vip.getAsJsonArray("quanyi").deepCopy();
            for (int i = 1; unlocked && i < quanyi.size(); i++) {
                quanyi.get(i).getAsJsonObject().addProperty("type", 1);
            }
            return o("my_info", o("u_headimg", u.headimg, "u_nick", u.name(), "yugu_integral", String.valueOf(u.integral)),
                    "quanyi_list", quanyi, "task_list", tasks,
                    "banner", List.of(o("img_url", "/img/vip/banner.png")), "manage", o("qrcode", str(vip, "qrcode")),
                    "task_info", o("title", str(vip, "title"), "label", unlocked ? "已解锁全部权益" : str(vip, "label"),
                            "label2", str(vip, "label2")));
        });
    }

    private void bindInvite(User u, String code) throws Fail {
        String inviter = data.uidByInvite.get(code.toUpperCase(java.util.Locale.ROOT));
        if (inviter == null) {
            throw new Fail(CODE_FAIL, "邀请码不存在");
        }
        if (inviter.equals(u.uid)) {
            throw new Fail(CODE_FAIL, "不能填写自己的邀请码");
        }
        u.friendInviteCode = code.toUpperCase(java.util.Locale.ROOT);
        User from = data.users.get(inviter);
        long award = data.raw.getAsJsonObject("tasks").get("invite_integral").getAsLong();
        data.addIntegral(from, award, "邀请好友");
        data.addMessage(from, "好友加入", u.name() + " 填写了你的邀请码，奖励" + award + "积分", "2", "", "");
    }

    private JsonObject friendJson(User f) {
        double spent = 0;
        for (JsonObject o : f.orders) {
            spent += num(o, "pay");
        }
        return o("uid", f.uid, "u_nick", f.name(), "u_headimg", f.headimg, "total_amount", money(f.total),
                "yugu_integral", String.valueOf(f.integral), "mobile", f.mobile == null ? "" : f.mobile,
                "register_date", fmt("yyyy-MM-dd", f.created), "is_valid", f.orders.isEmpty() ? 0 : 1, "is_open", 0,
                "stand_money", money(round2(spent * 0.01)), "level", f.orders.isEmpty() ? "1" : "2", "wx_no", f.wxno,
                "hongbao_id", "", "rob_id", "", "sort", 0, "yaoqing_user_mobile", "");
    }

    // ---- integral: records, tasks, sign-in, meals, water, exercise ----

    private void tasks() {
        on("user/integral", r -> {
            User u = needUser(r);
            List<JsonObject> rows;
            if (r.integer("type", 2) == 1) {
                Map<String, long[]> byDay = new LinkedHashMap<>();
                for (JsonObject x : u.integralLog) {
                    long[] v = byDay.computeIfAbsent(str(x, "date"), k -> new long[2]);
                    long n = Long.parseLong(str(x, "yugu_integral"));
                    v["+".equals(str(x, "operator")) ? 0 : 1] += n;
                }
                rows = new ArrayList<>();
                for (Map.Entry<String, long[]> e : byDay.entrySet()) {
                    long net = e.getValue()[0] - e.getValue()[1];
                    rows.add(o("type", net >= 0 ? "1" : "2", "type_name", "当日合计", "operator", net >= 0 ? "+" : "-",
                            "yugu_integral", String.valueOf(Math.abs(net)), "jiesuan_integral", String.valueOf(e.getValue()[0]),
                            "date", e.getKey(), "datetime", e.getKey(), "create_dt", e.getKey()));
                }
            } else {
                rows = u.integralLog;
            }
            long yesterday = data.integralOn(u, fmt("yyyy-MM-dd", now() - 86_400_000L));
            JsonObject out = page(rows, r.page(), PAGE_SIZE, "list");
            // the rate in percent (100 integral make 1 yuan) and today's gain against yesterday's, in percent
            out.add("account", o("yugu_integral", String.valueOf(u.integral), "yugu_integral_rate", "1",
                    "integral_up", String.valueOf(yesterday == 0 ? 0 : (data.todayIntegral(u) - yesterday) * 100 / yesterday)));
            return out;
        });
        on("user/actual_integral", r -> msg("当前积分", "actual_integral", needUser(r).integral));
        on("user/integral_process", r -> {
            User u = account(r);
            long goal = 100;
            long got = u == null ? 0 : data.todayIntegral(u);
            return msg("今日已得" + got + "积分", "current_integral", got, "min_integral", goal, "num", (int) Math.min(100, got * 100 / goal),
                    "todayfull", got >= goal ? 1 : 0, "benci_behavior_leiji_integral_data", (int) got);
        });
        on("user/earn_integral", r -> {
            User u = account(r);
            JsonObject t = data.raw.getAsJsonObject("tasks");
            if (u != null && "1".equals(r.text("start_app"))) {
                u.counters.merge("start_app", 1, Integer::sum);
            }
            JsonArray today = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("list")) {
                today.add(taskJson(e.getAsJsonObject(), u));
            }
            JsonArray middle = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("middle")) {
                middle.add(taskJson(e.getAsJsonObject(), u));
            }
            List<JsonObject> bc = new ArrayList<>();
            for (String line : data.broadcast) {
                bc.add(o("headimg", "/img/head/default.png", "content", line));
            }
            List<JsonObject> banner = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banner.add(o("redirect_type", str(b, "inner_type"), "redirect_url", str(b, "link"), "url", str(b, "link"),
                        "img", str(b, "image")));
            }
            return o("yugu_integral", u == null ? "0" : String.valueOf(u.integral), "quanyi_unlock", u != null && u.orders.size() >= 2 ? 1 : 0,
                    "tomorrow_layer", new JsonObject(), "middle_task", middle, "broadcast", bc, "banner", banner, "pangolin_config", t.get("pangolin_config").deepCopy(),
                    "today_task", o("title", str(t, "title"), "title_color", str(t, "title_color"), "data", today));
        });
        on("user/start_app", r -> {
            User u = account(r);
            if (u != null) {
                u.counters.merge("start_app", 1, Integer::sum);
            }
            return msg("ok");
        });
        on("user/day_sign", r -> {
            User u = needUser(r);
            String day = today();
            if (u.done.contains("sign:" + day)) {
                throw new Fail(CODE_FAIL, "今天已经签到过了");
            }
            int streak = 1;
            while (u.done.contains("sign:" + fmt("yyyy-MM-dd", now() - streak * 86_400_000L))) {
                streak++;
            }
            u.done.add("sign:" + day);
            JsonArray steps = data.raw.getAsJsonObject("tasks").getAsJsonArray("sign");
            long gift = steps.get(Math.min(streak, steps.size()) - 1).getAsLong();
            data.addIntegral(u, gift, "每日签到");
            return topMessage("签到成功，获得" + gift + "积分", "num", streak,
                    "layer", layer("签到成功", "获得" + gift + "积分", "已连续签到" + streak + "天", "知道了", 1, gift));
        });
        on("user/sancan", r -> {
            User u = needUser(r);
            int hour = ShopData.hourNow();
            for (JsonElement e : data.raw.getAsJsonObject("tasks").getAsJsonArray("sancan")) {
                JsonObject meal = e.getAsJsonObject();
                if (hour >= meal.get("start_hour").getAsInt() && hour < meal.get("end_hour").getAsInt()) {
                    String key = "sancan:" + today() + ":" + str(meal, "name");
                    if (u.done.contains(key)) {
                        throw new Fail(CODE_FAIL, str(meal, "title") + "已打卡");
                    }
                    u.done.add(key);
                    long gift = meal.get("integral").getAsLong();
                    data.addIntegral(u, gift, str(meal, "title") + "打卡");
                    JsonObject layer = layer(str(meal, "title") + "打卡成功", "获得" + gift + "积分", "", "看视频再领" + gift + "积分", 1, gift);
                    layer.add("pangolin_config", rewardAd(gift));
                    return msg(str(meal, "title") + "打卡成功", "layer", layer);
                }
            }
            throw new Fail(CODE_FAIL, "现在不是打卡时间");
        });
        on("user/heshui", r -> {
            User u = needUser(r);
            JsonObject t = data.raw.getAsJsonObject("tasks");
            int cups = t.get("water_cups").getAsInt();
            int slot = Math.max(0, Math.min(cups, (ShopData.hourNow() - 7) / 2 + 1));
            int drunk = u.counters.getOrDefault("water:" + today(), 0);
            long gift = t.get("water_integral").getAsLong();
            String tip = "";
            if (drunk < slot) {
                drunk++;
                u.counters.put("water:" + today(), drunk);
                data.addIntegral(u, gift, "喝水打卡");
                tip = "第" + drunk + "杯打卡成功，获得" + gift + "积分";
            }
            return msg(tip.isEmpty() ? "已喝" + drunk + "杯水" : tip, "msg1", "今日已喝" + drunk + "/" + cups + "杯",
                    "msg2", drunk >= cups ? "今日喝水目标已完成" : "每两小时喝一杯水，每杯得" + gift + "积分",
                    "button", drunk >= cups ? "明天再来" : drunk < slot ? "喝水打卡" : "下一杯稍后再来", "djbs", drunk + 1,
                    "num", drunk, "pangolin_config", rewardAd(gift));
        });
        on("user/yundong", r -> {
            User u = needUser(r);
            JsonObject t = data.raw.getAsJsonObject("tasks");
            long midnight = ShopData.midnight(now()) + 86_400_000L;
            List<JsonObject> rows = new ArrayList<>();
            int hour = ShopData.hourNow();
            for (JsonElement e : t.getAsJsonArray("yundong")) {
                JsonObject y = e.getAsJsonObject();
                boolean done = u.done.contains("yundong:" + today() + ":" + str(y, "integral_type"));
                boolean open = hour >= y.get("start_hour").getAsInt() && hour < y.get("end_hour").getAsInt();
                rows.add(o("title", str(y, "title"), "msg1", "完成" + str(y, "title") + "得" + str(y, "integral") + "积分",
                        "start_time", y.get("start_hour").getAsInt(), "end_time", y.get("end_hour").getAsInt(),
                        "integral", y.get("integral").getAsInt(), "button", done ? "已领取" : open ? "领取" : "未开始",
                        "status", done ? 2 : open ? 1 : 0, "integral_type", y.get("integral_type").getAsInt()));
            }
            return o("top", o("countdown", (midnight - now()) / 1000, "tips", "今日运动积分", "integral", String.valueOf(data.todayIntegral(u)),
                    "strategy_url", "/page/zhuanjifen_rule.html", "backgroup-img", "/img/yundong_bg.png"), "today_yundong", rows);
        });
        on("user/ks_yundong", r -> {
            User u = needUser(r);
            String type = need(r, "integral_type", "请选择运动");
            for (JsonElement e : data.raw.getAsJsonObject("tasks").getAsJsonArray("yundong")) {
                JsonObject y = e.getAsJsonObject();
                if (str(y, "integral_type").equals(type)) {
                    String key = "yundong:" + today() + ":" + type;
                    if (u.done.contains(key)) {
                        throw new Fail(CODE_FAIL, "今天已领取");
                    }
                    int hour = ShopData.hourNow();
                    if (hour < y.get("start_hour").getAsInt() || hour >= y.get("end_hour").getAsInt()) {
                        throw new Fail(CODE_FAIL, "不在领取时间");
                    }
                    u.done.add(key);
                    long gift = y.get("integral").getAsLong();
                    data.addIntegral(u, gift, str(y, "title") + "打卡");
                    return msg("领取成功，获得" + gift + "积分");
                }
            }
            throw new Fail(CODE_FAIL, "没有这项运动");
        });
        on("user/zouqinfangyou", r -> {
            User u = needUser(r);
            long gift = data.raw.getAsJsonObject("tasks").get("share_friend_integral").getAsLong();
            JsonArray rows = new JsonArray();
            for (User f : data.friendsOf(u)) {
                boolean claimed = u.done.contains("zqfy:" + today() + ":" + f.uid);
                rows.add(o("integral", (int) gift, "fuid", f.uid, "fnickname", f.name(), "fheadimg", f.headimg,
                        "button", claimed ? "已领取" : "领取", "msg", "今日拜访好友得" + gift + "积分", "status", claimed ? 2 : 1,
                        "pangolin_config", claimed ? null : rewardAd(gift),
                        "share_content", o("title", "来我家做客", "desc", "一起领积分", "content", "一起领积分",
                                "url", data.shortLink("/page/invite.html?code=" + u.inviteCode), "img", "/img/share.png",
                                "share_type", 1, "type", 1, "index", 0, "shareuid", u.uid)));
            }
            return rows;
        });
        on("user/renling_detail", r -> {
            User u = needUser(r);
            String id = r.has("hongbao_id") ? r.text("hongbao_id") : r.text("commuon_id");
            Hongbao h = data.findPacket(u, id);
            if (h == null) {
                throw new Fail(CODE_FAIL, "红包不存在");
            }
            List<JsonObject> detail = new ArrayList<>();
            if (h.used) {
                detail.add(o("type", "1", "headimg", u.headimg, "nickname", u.name(), "money", money(h.money)));
            }
            return o("hongbao", data.packetJson(h), "detail", detail);
        });
        on("user/nav_hb", r -> msg("ok", "num", account(r) == null ? 0 : unopened(account(r)).size()));
    }

    private JsonObject taskJson(JsonObject t, User u) {
        String type = str(t, "type");
        String day = today();
        boolean finished = false;
        if (u != null) {
            switch (type) {
                case "meiriqiandao":
                    finished = u.done.contains("sign:" + day);
                    break;
                case "day_sancan_integral":
                case "zoulu":
                    finished = u.done.stream().filter(x -> x.startsWith("sancan:" + day)).count() >= 3;
                    break;
                case "heshuipage":
                case "heshui_integral":
                    finished = u.counters.getOrDefault("water:" + day, 0) >= data.raw.getAsJsonObject("tasks").get("water_cups").getAsInt();
                    break;
                case "yundongpage":
                case "day_yundong_integral":
                    finished = u.done.stream().anyMatch(x -> x.startsWith("yundong:" + day));
                    break;
                case "bindwechat_integral":
                    finished = !u.wxOpenid.isEmpty();
                    break;
                default:
                    break;
            }
        }
        String tip = t.has("integral") && t.get("integral").getAsInt() > 0 ? "+" + t.get("integral").getAsInt() + "积分" : "";
        return o("pangolin_config", t.has("pangolin_config") ? t.get("pangolin_config").deepCopy() : new JsonArray(), "type", type, "title", str(t, "title"), "content", str(t, "content"), "tip", tip,
                "button", finished ? "已完成" : str(t, "button"), "is_finish", finished ? 1 : 0,
                "redirect", o("redirect_type", str(t, "redirect_type"), "redirect_url", str(t, "url"), "url", str(t, "url"), "img", ""));
    }

    // ---- goods, categories, search, topics, seckill, favourites, footprints ----

    private JsonObject huodong(JsonObject b) {
        return o("title", str(b, "title"), "type", str(b, "type"), "inner_type", str(b, "inner_type"), "sub_title", "",
                "name", str(b, "title"), "image", str(b, "image"), "img", str(b, "image"), "horizontal_image", str(b, "image"),
                "id", str(b, "id"), "link", str(b, "link"), "fid", str(b, "fid"), "redirect_url", str(b, "link"),
                "redirect_type", str(b, "inner_type"));
    }

    private JsonObject goodsOr(String sid, int code) throws Fail {
        JsonObject g = data.goodsById.get(sid);
        if (g == null) {
            throw new Fail(code, "商品已下架");
        }
        return g;
    }

    private List<JsonObject> inCategory(String cat, String cat2, String cat3) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : data.goods) {
            if (!cat3.isEmpty() && !cat3.equals("0")) {
                if (str(g, "cat3").equals(cat3)) {
                    out.add(g);
                }
            } else if (!cat2.isEmpty() && !cat2.equals("0")) {
                if (str(g, "cat2").equals(cat2)) {
                    out.add(g);
                }
            } else if (!cat.isEmpty() && !cat.equals("0")) {
                if (str(g, "cat").equals(cat)) {
                    out.add(g);
                }
            } else {
                out.add(g);
            }
        }
        return out;
    }

    private JsonArray cat3Of(String cat, String cat2) {
        JsonArray out = new JsonArray();
        for (JsonElement one : data.raw.getAsJsonArray("categoryOneArray")) {
            JsonObject c1 = one.getAsJsonObject();
            for (JsonElement two : c1.getAsJsonArray("categoryTwoArray")) {
                JsonObject c2 = two.getAsJsonObject();
                if (str(c2, "id").equals(cat2)) {
                    return c2.getAsJsonArray("cat3").deepCopy();
                }
                if (cat2.isEmpty() && str(c1, "id").equals(cat)) {
                    out.add(o("id", str(c2, "id"), "name", str(c2, "name"), "fid", str(c1, "id"), "cat_img", str(c2, "imgsrc")));
                }
            }
        }
        return out;
    }

    private JsonObject feed(List<JsonObject> list, Req r) {
        ShopData.sort(list, data, r.integer("search", 0), r.text("sort"));
        JsonObject out = page(data.items(list), r.page(), PAGE_SIZE, "data");
        out.addProperty("ms", (double) now());
        out.addProperty("zhuijia_flag", "0");
        return out;
    }

    private JsonObject favPage(List<JsonObject> items, Req r) {
        JsonObject out = page(items, r.page(), PAGE_SIZE, "list");
        out.addProperty("note", "");
        return out;
    }

    private void goods() {
        on("cat/cat_list", r -> o(TOP_LEVEL, o("categoryOneArray", data.raw.getAsJsonArray("categoryOneArray").deepCopy(), "name", "分类")));
        on("navigation/bar", r -> data.raw.getAsJsonArray("nav_bar").deepCopy());
        on("goods/recommend_goods", r -> {
            List<JsonObject> all = new ArrayList<>(data.goods);
            all.sort((x, y) -> Double.compare(num(y, "sales"), num(x, "sales")));
            JsonObject out = feed(all, r);
            if (r.page() == 1) {
                User u = account(r);
                List<JsonObject> banners = new ArrayList<>();
                for (JsonElement e : data.raw.getAsJsonArray("banners")) {
                    banners.add(huodong(e.getAsJsonObject()));
                }
                out.add("top_activity_type_two", a(banners));
                List<JsonObject> icons = new ArrayList<>();
                for (JsonElement e : data.raw.getAsJsonArray("categoryOneArray")) {
                    JsonObject c = e.getAsJsonObject();
                    icons.add(huodong(o("id", str(c, "id"), "fid", str(c, "id"), "title", str(c, "name"), "image", str(c, "imgsrc"), "inner_type", "12",
                            "link", str(c, "id"), "type", "1")));
                }
                out.add("top_activity_type_one", a(icons));
                out.addProperty("notice", str(data.raw, "notice"));
                List<JsonObject> navs = new ArrayList<>();
                JsonObject running = data.seckillSession("");
                for (JsonObject s : data.seckillSessions()) {
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonElement e : data.raw.getAsJsonObject("seckill").getAsJsonArray("goods")) {
                        if (items.size() < 3) {
                            items.add(data.seckillItem(data.goodsById.get(e.getAsString()), s));
                        }
                    }
                    int st = s.get("status").getAsInt();
                    navs.add(o("label", st == 0 ? "即将开始" : st == 1 ? "抢购中" : "已结束", "status", String.valueOf(st),
                            "seckill_id", str(s, "id"), "goods", items, "time", str(s, "time")));
                }
                long left = running.get("status").getAsInt() == 1 ? running.get("end").getAsLong() - now()
                        : running.get("start").getAsLong() - now();
                out.add("seckill_activity", o("count_down", (int) Math.max(0, left / 1000), "nav", navs));
                List<JsonObject> auctionBlock = new ArrayList<>();
                for (Auction au : data.auctions) {
                    if (!au.finished) {
                        auctionBlock.add(o("title", str(au.spec, "title"), "img", au.spec.getAsJsonArray("imgs").get(0).getAsString()));
                    }
                }
                out.add("auction", o("top_background_img", "/img/auction_bg.png", "list", auctionBlock));
                if (u == null || !u.registered() || u.newUser) {
                    List<JsonObject> cheap = new ArrayList<>(data.goods);
                    cheap.sort((x, y) -> Double.compare(data.couponBuyPrice(x), data.couponBuyPrice(y)));
                    out.add("new_people_activity", o("label", "新人专享", "link_url", "", "type", 1, "goods_info", data.items(cheap.subList(0, 3))));
                }
                List<JsonObject> best = new ArrayList<>(data.goods);
                best.sort((x, y) -> Double.compare(num(y, "coupon"), num(x, "coupon")));
                out.add("edit_recommend", o("jinxuan_title", "精选好券", "edit_title", "编辑推荐", "edit_goods", data.items(best.subList(0, 3))));
            }
            return out;
        });
        on("goods/cat_goods", r -> {
            String cat = r.text("cat_id");
            String cat2 = r.text("cat_id2");
            JsonObject out = feed(inCategory(cat, cat2, r.text("cat_id3")), r);
            out.add("cat3_info", cat3Of(cat, cat2));
            return out;
        });
        on("search/keyword", this::search);
        on("search/keyword_layer", this::search);
        on("search/hot_search_word", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("hot_words")) {
                words.add(e.getAsJsonObject().deepCopy());
            }
            words.sort((x, y) -> data.searchCounts.getOrDefault(str(y, "keyword"), 0) - data.searchCounts.getOrDefault(str(x, "keyword"), 0));
            return o("list", words);
        });
        on("search/word", r -> suggest(need(r, "word", "请输入关键词")));
        on("search/lenovo_word", r -> {
            data.stats.merge("search/lenovo_word", 1, Integer::sum);
            return msg("ok");
        });
        on("goods/detail", this::detail);
        on("goods/detail2", this::detail);
        on("goods/tpwd_goods", r -> {
            JsonObject g = byCode(r.has("code") ? r.text("code") : r.text("goods_code"));
            return detailJson(g, user(r));
        });
        on("goods/search_code_goods", r -> data.item(byCode(r.has("goods_code") ? r.text("goods_code") : r.text("code"))));
        on("goods/push_goods", r -> data.item(byCode(r.has("goods_code") ? r.text("goods_code") : r.text("source_id"))));
        on("goods/push_favorite_goods", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : (r.text("goods_code") + "," + r.text("gid_str") + "," + r.text("source_id")).split("[,\\s]+")) {
                if (data.goodsById.containsKey(id)) {
                    list.add(data.goodsById.get(id));
                }
            }
            if (list.isEmpty()) {
                User u = account(r);
                if (u != null) {
                    for (String sid : u.favs.keySet()) {
                        list.add(data.goodsById.get(sid));
                    }
                }
            }
            return favPage(data.items(list), r);
        });
        on("goods/tongkuan", r -> {
            JsonObject g = goodsOr(need(r, "sid", "缺少商品"), CODE_FAIL);
            List<JsonObject> list = data.sameStyle(g);
            if (list.isEmpty()) {
                for (JsonObject x : data.goods) {
                    if (x != g && str(x, "cat2").equals(str(g, "cat2"))) {
                        list.add(x);
                    }
                }
            }
            ShopData.sort(list, data, r.integer("search", 0), r.text("sort"));
            return favPage(data.items(list), r);
        });
        on("goods/shop_goods_list", r -> {
            String shop = need(r, "shop_id", "缺少店铺");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : data.goods) {
                if (str(g, "shop_id").equals(shop)) {
                    list.add(g);
                }
            }
            return favPage(data.items(list), r);
        });
        on("goods/subject_goods", r -> {
            List<JsonObject> list = topicGoods(r.text("sub_info"), "");
            if (list.isEmpty() && r.has("sub_info")) {
                list = data.search(r.text("sub_info"));
            }
            ShopData.sort(list, data, r.integer("search", 0), r.text("sort"));
            return page(data.items(list), r.page(), PAGE_SIZE, "favList");
        });
        on("goods/cat_fenggeci_goods", r -> {
            List<JsonObject> list = inCategory("", r.text("cat_id2"), "");
            String word = r.has("fenggeci") ? r.text("fenggeci") : r.text("fenggeci_name");
            if (!word.isEmpty()) {
                list.removeIf(g -> !(str(g, "keywords") + str(g, "title")).contains(word));
            }
            ShopData.sort(list, data, r.integer("search", 0), r.text("sort"));
            return page(data.items(list), r.page(), PAGE_SIZE, "favList");
        });
        on("goods/zhuijia_goods", r -> msg("ok", "num", data.goods.size()));
        on("goods/zhuijia_cat_goods", r -> msg("ok", "num", inCategory(r.text("cat_id"), r.text("cat_id2"), "").size()));
        Route promotionLink = r -> {
            String sid = r.has("sid") ? r.text("sid") : r.has("materialId") ? r.text("materialId") : r.text("search_id");
            if (r.has("url") && !data.goodsById.containsKey(sid)) {
                String url = r.text("url");
                User u = account(r);
                String out = url + (url.contains("?") ? "&" : "?") + "pid=" + (u == null ? "default" : u.uid);
                return o("schema_url", out, "mobile_url", out, "goods_promotion", out);
            }
            JsonObject g = goodsOr(sid, CODE_FAIL);
            String link = data.shortLink("/page/buy.html?sid=" + str(g, "source_id"));
            return o("schema_url", link, "mobile_url", link, "goods_promotion", link,
                    "buy_layer", o("show_close", 1, "searchChannel", g.get("source").getAsInt(), "title", "正在前往",
                            "tip1", "券后价¥" + money(data.couponBuyPrice(g)), "tip2", "预计返¥" + money(data.commission(g)), "btn", "去购买",
                            "tips", "", "tips2", ""));
        };
        on("goods/jdd_generate", promotionLink);
        on("goods/pdd_generate", promotionLink);
        on("tool/gen_url", promotionLink);
        on("activity/header", r -> {
            JsonObject t = topic(r.text("activity_id"));
            List<JsonObject> navs = new ArrayList<>();
            for (JsonElement e : t.getAsJsonArray("navs")) {
                navs.add(o("nav_id", str(e.getAsJsonObject(), "nav_id"), "nav_name", str(e.getAsJsonObject(), "nav_name")));
            }
            return o("color", t.getAsJsonArray("color").deepCopy(), "nav", navs);
        });
        on("activity/goods_list", r -> {
            JsonObject t = topic(r.text("activity_id"));
            List<JsonObject> list = topicGoods(str(t, "id"), r.text("nav_id"));
            JsonObject out = page(data.items(list), r.page(), PAGE_SIZE, "favList");
            out.add("recommend_goods", list.isEmpty() ? null : data.item(list.get(0)));
            out.add("recommend_goods_label", t.getAsJsonArray("labels").deepCopy());
            out.addProperty("banner", str(t, "banner"));
            out.add("color", t.getAsJsonArray("color").deepCopy());
            return out;
        });
        on("seckill/slist", r -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject current = data.seckillSession(r.text("seckill_id"));
            for (JsonObject s : data.seckillSessions()) {
                int st = s.get("status").getAsInt();
                list.add(o("id", str(s, "id"), "date", today(), "time", str(s, "time"), "start_time", fmt("HH:mm", s.get("start").getAsLong()),
                        "end_time", fmt("HH:mm", s.get("end").getAsLong()), "tips", st == 0 ? "即将开始" : st == 1 ? "抢购中" : "已结束",
                        "note", str(data.raw.getAsJsonObject("seckill"), "note")));
            }
            long target = current.get("status").getAsInt() == 1 ? current.get("end").getAsLong() : current.get("start").getAsLong();
            return o("list", list, "note", str(data.raw.getAsJsonObject("seckill"), "note"), "timing", (int) Math.max(0, (target - now()) / 1000));
        });
        on("seckill/goods_list", r -> {
            JsonObject s = data.seckillSession(r.text("seckill_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonObject("seckill").getAsJsonArray("goods")) {
                list.add(data.seckillItem(data.goodsById.get(e.getAsString()), s));
            }
            JsonObject out = favPage(list, r);
            out.addProperty("note", str(data.raw.getAsJsonObject("seckill"), "note"));
            return out;
        });
        on("seckill/seckill_detail_layer", r -> {
            JsonObject g = goodsOr(need(r, "source_id", "缺少商品"), CODE_FAIL);
            JsonObject s = data.seckillSession("");
            JsonObject it = data.seckillItem(g, s);
            int st = s.get("status").getAsInt();
            return o("buy_layer", o("show_close", 1, "searchChannel", 1, "title", st == 1 ? "秒杀进行中" : "秒杀" + str(s, "time") + "开始",
                    "tip1", "秒杀价¥" + money(it.get("seckill_price").getAsDouble()), "tip2", "每人限购" + str(it, "limit_num") + "件",
                    "btn", st == 1 ? "去抢购" : "知道了", "tips", str(data.raw.getAsJsonObject("seckill"), "note"), "tips2", ""));
        });
        on("favorite/favorite_list", r -> {
            User u = needUser(r);
            List<JsonObject> list = new ArrayList<>();
            List<String> sids = new ArrayList<>(u.favs.keySet());
            java.util.Collections.reverse(sids);
            for (String sid : sids) {
                JsonObject it = data.item(data.goodsById.get(sid));
                JsonObject f = u.favs.get(sid);
                it.addProperty("jiageqian_label", "收藏时¥" + str(f, "collect_price"));
                double current = num(data.goodsById.get(sid), "price");
                double collected = num(f, "collect_price");
                if (collected > current) {
                    it.addProperty("jiangjia_label", "比收藏时降¥" + money(collected - current));
                }
                it.addProperty("time", str(f, "date"));
                list.add(it);
            }
            return favPage(list, r);
        });
        on("favorite/add", r -> {
            User u = needUser(r);
            JsonObject g = goodsOr(need(r, "sid", "缺少商品"), CODE_FAIL);
            String sid = str(g, "source_id");
            if ("0".equals(r.text("is_add"))) {
                if (u.favs.remove(sid) != null) {
                    return msg("已取消收藏", "type", 0);
                }
                if (u.tracks.remove(sid) != null) {
                    return msg("已删除足迹", "type", 0);
                }
                throw new Fail(CODE_FAIL, "未收藏该商品");
            }
            u.favs.remove(sid);
            u.favs.put(sid, o("collect_price", r.has("collect_price") ? r.text("collect_price") : money(num(g, "price")),
                    "price", r.text("price"), "date", today()));
            return msg("收藏成功", "type", 1);
        });
        on("track/add", r -> {
            User u = account(r);
            JsonObject g = goodsOr(need(r, "sid", "缺少商品"), CODE_FAIL);
            if (u != null) {
                u.tracks.remove(str(g, "source_id"));
                u.tracks.put(str(g, "source_id"), now());
                while (u.tracks.size() > 100) {
                    u.tracks.remove(u.tracks.keySet().iterator().next());
                }
            }
            return msg("ok");
        });
        on("track/track_list", r -> {
            User u = account(r);
            List<JsonObject> list = new ArrayList<>();
            if (u != null) {
                List<Map.Entry<String, Long>> seen = new ArrayList<>(u.tracks.entrySet());
                java.util.Collections.reverse(seen);
                for (Map.Entry<String, Long> e : seen) {
                    JsonObject it = data.item(data.goodsById.get(e.getKey()));
                    it.addProperty("time", fmt("yyyy-MM-dd", e.getValue()));
                    list.add(it);
                }
            }
            return favPage(list, r);
        });
        on("hp/rate", r -> {
            goodsOr(need(r, "sid", "缺少商品"), CODE_FAIL);
            data.reports.add(o("kind", "hp_rate", "sid", r.text("sid"), "hp_rate", r.text("hp_rate"), "time", now()));
            return msg("ok");
        });
        on("tb/cg", r -> {
            User u = account(r);
            Map<String, JsonArray> byShop = new LinkedHashMap<>();
            if (u != null) {
                for (String sid : u.favs.keySet()) {
                    JsonObject g = data.goodsById.get(sid);
                    JsonObject it = data.item(g);
                    byShop.computeIfAbsent(str(data.shops.get(str(g, "shop_id")), "nick"), k -> new JsonArray()).add(o(
                            "jiangjia_label", "", "end_date", str(it, "end_date"), "begin_date", str(it, "begin_date"),
                            "coupon_price", (float) num(g, "coupon"), "tongkuan_tuijian_num", it.get("tongkuan_tuijian_num").getAsInt(),
                            "img", str(g, "img"), "price", str(it, "price"), "source", g.get("source").getAsInt(), "source_id", sid,
                            "title", str(g, "title"), "original_price", (float) num(g, "price"),
                            "coupon_buy_price", (float) data.couponBuyPrice(g), "isEnd", false));
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byShop.entrySet()) {
                out.add(o("shopName", e.getKey(), "items", e.getValue()));
            }
            return out;
        });
        on("tb/cg_coupon", r -> null);
    }

    private JsonObject search(Req r) throws Fail {
        String keyword = need(r, "keyword", "请输入关键词");
        data.searchCounts.merge(keyword, 1, Integer::sum);
        List<JsonObject> list = data.search(keyword);
        String channel = r.text("search_channel");
        if (channel.equals("2") || channel.equals("3")) {
            list.removeIf(g -> !str(g, "source").equals(channel));
        }
        ShopData.sort(list, data, r.integer("search", 0), r.text("sort"));
        JsonObject out = page(data.items(list), r.page(), PAGE_SIZE, "list");
        List<JsonObject> shops = new ArrayList<>();
        if (r.page() == 1) {
            Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
            for (JsonObject g : list) {
                byShop.computeIfAbsent(str(g, "shop_id"), k -> new ArrayList<>()).add(g);
            }
            for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
                JsonObject shop = data.shops.get(e.getKey());
                if (str(shop, "nick").contains(keyword) || e.getValue().size() >= 2) {
                    shops.add(o("pic_path", str(shop, "pic_path"), "nick", str(shop, "nick"), "shop_id", e.getKey(),
                            "background_pic", str(shop, "background_pic"), "num", String.valueOf(e.getValue().size()),
                            "shop_item", data.shopItem(shop), "source", 1, "goods_list", data.items(e.getValue())));
                }
            }
        }
        out.add("shop_data", a(shops));
        return out;
    }

    /** Tag ids of a goods' review keywords: TAG_BASE + the keyword's index. */
    private static final int TAG_BASE = 600;

    /**
     * Reviews of a goods, made from its keywords (two per keyword, the first with a picture); tagId
     * keeps those of one keyword, "" keeps all.
     */
    List<JsonObject> reviews(JsonObject g, String tagId) {
        String[] words = str(g, "keywords").split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            if (!tagId.isEmpty() && !tagId.equals(String.valueOf(TAG_BASE + i))) {
                continue;
            }
            for (int j = 0; j < 2; j++) {
                out.add(o("displayUserNick", "买家" + (i * 2 + j + 1), "headExtraPic", "/img/head/default.png",
                        "rateDate", today(), "rateContent", words[i] + (j == 0 ? "很满意，和描述一致" : "不错，会回购"),
                        "auctionSku", "默认", "pics", j == 0 ? a(List.of(str(g, "img"))) : new JsonArray()));
            }
        }
        return out;
    }

    /** Suggested words holding the typed word, each with the number of goods a search for it finds: [[word, count], ...]. */
    private JsonArray suggest(String word) {
        Map<String, Integer> hits = new LinkedHashMap<>();
        for (JsonObject g : data.goods) {
            for (String k : (str(g, "keywords") + " " + str(g, "short_title")).split("\\s+")) {
                if (k.contains(word)) {
                    hits.merge(k, 1, Integer::sum);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : hits.entrySet()) {
            JsonArray pair = new JsonArray();
            pair.add(e.getKey());
            pair.add(String.valueOf(data.search(e.getKey()).size()));
            out.add(pair);
        }
        return out;
    }

    // ---- Qiniu's form upload (the review photos after common/qn_token), answered as Qiniu answers ----

    static final String QINIU_ACCESS_KEY = "shopmall-stand-in";

    /** An upload token as Qiniu's SDK reads it: access key, urlsafe base64 of the HMAC-SHA1 of the encoded put policy, the policy. */
    String qiniuToken(String bucket, long deadline) {
        String policy = b64(o("scope", bucket, "deadline", deadline).toString().getBytes(StandardCharsets.UTF_8));
        return QINIU_ACCESS_KEY + ":" + b64(hmacSha1(data.qiniuSecretKey, policy)) + ":" + policy;
    }

    /**
     * Stores the file of a form upload under its key (the hash when none is given), served at /img/upload/KEY, and
     * answers {hash, key}. Refused with Qiniu's status: 401 for a token not signed here or expired, 400 without a
     * file, 614 for a key that already holds other content.
     */
    JsonObject qiniuUpload(Req r) throws Fail {
        String[] token = r.text("token").split(":");
        if (token.length != 3 || !token[1].equals(b64(hmacSha1(data.qiniuSecretKey, token[2])))) {
            // Only the signature is checked here: the access key in the token's first part is
            // ignored, whereas Qiniu looks up the secret key for that access key before it
            // verifies the signature.
            throw new Fail(401, "bad token");
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() * 1000 < now()) {
            throw new Fail(401, "expired token");
        }
        byte[] file = r.files.get("file");
        if (file == null) {
            throw new Fail(400, "file not specified");
        }
        String hash = qetag(file);
        String key = r.has("key") ? r.text("key") : hash;
        byte[] held = data.uploads.get("/img/upload/" + key);
        if (held != null && !Arrays.equals(held, file)) {
            throw new Fail(614, "file exists");
        }
        data.uploads.put("/img/upload/" + key, file);
        return o("hash", hash, "key", key);
    }

    /** Qiniu's file hash: 0x16 and the SHA-1 of a file of up to 4 MB, else 0x96 and the SHA-1 of its 4 MB blocks' SHA-1s; urlsafe base64. */
    static String qetag(byte[] file) {
        int block = 4 << 20;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            if (file.length <= block) {
                sha1.update(file);
            } else {
                for (int at = 0; at < file.length; at += block) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(file, at, Math.min(block, file.length - at));
                    sha1.update(one.digest());
                }
            }
            byte[] sha = sha1.digest();
            byte[] out = new byte[sha.length + 1];
            out[0] = (byte) (file.length <= block ? 0x16 : 0x96);
            System.arraycopy(sha, 0, out, 1, sha.length);
            return b64(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** Taobao's suggest answer (suggest.taobao.com/sug?q=): {"result": [[word, count], ...]}. */
    String taobaoSuggest(Map<String, String> q) {
        // Any callback parameter in q is ignored here, so the answer is always bare JSON; Taobao's
        // suggest endpoint instead wraps its answer in the callback the request names.
        return o("result", suggest(q.getOrDefault("q", ""))).toString();
    }

    /**
     * Taobao's own H5 answers, made from the goods data in the JSONP shape the app parses: the
     * mtop item detail (seller, item, the price stack as JSON text) and Tmall's review list
     * (rateDetail with rateCount and a page of rateList, 20 a page). Null for another path.
     */
    String taobaoH5(String path, Map<String, String> q) {
        String callback = q.getOrDefault("callback", "jsonp");
        if (path.startsWith("/h5/mtop.taobao.detail.getdetail")) {
            String sid = JsonParser.parseString(q.getOrDefault("data", "{}")).getAsJsonObject().get("itemNumId").getAsString();
            JsonObject g = data.goodsById.get(sid);
            if (g == null) {
                return callback + "(" + o("api", "mtop.taobao.detail.getdetail", "v", "6.0",
                        "ret", a(List.of("FAIL_SYS_ITEM_NOT_FOUND::商品不存在")), "data", new JsonObject()) + ")";
            }
            String priceText = money(data.couponBuyPrice(g)) + "-" + money(num(g, "price"));
            JsonObject stack = o("price", o("price", o("priceText", priceText)), "item", o("title", str(g, "title"), "sellCount", str(g, "sales")));
            JsonObject shop = data.shops.get(str(g, "shop_id"));
            JsonObject detail = o("seller", o("userId", "u" + str(g, "shop_id"), "shopId", str(g, "shop_id"),
                    "shopName", str(shop, "nick"), "shopIcon", str(shop, "pic_path"), "evaluates", data.shopItem(shop).get("shop_score")),
                    "item", o("itemId", sid, "title", str(g, "title"), "images", a(List.of(str(g, "img"))), "moduleDescUrl", ""),
                    "apiStack", a(List.of(o("name", "esi", "value", stack.toString()))));
            return callback + "(" + o("api", "mtop.taobao.detail.getdetail", "v", "6.0",
                    "ret", a(List.of("SUCCESS::调用成功")), "data", detail) + ")";
        }
        if (path.equals("/list_detail_rate.htm")) {
            JsonObject g = data.goodsById.get(q.getOrDefault("itemId", ""));
            List<JsonObject> all = g == null ? new ArrayList<>() : reviews(g, q.getOrDefault("tagId", ""));
            if ("1".equals(q.get("picture"))) {
                all.removeIf(x -> x.getAsJsonArray("pics").size() == 0);
            }
            if ("1".equals(q.get("append"))) {
                all.clear();
            }
            int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
            int pageNo = Integer.parseInt(q.getOrDefault("currentPage", "1"));
            List<JsonObject> pageRows = all.subList(Math.min(all.size(), (pageNo - 1) * size), Math.min(all.size(), pageNo * size));
            int pics = g == null ? 0 : (int) reviews(g, "").stream().filter(x -> x.getAsJsonArray("pics").size() > 0).count();
            // The JSONP wrapper is always jsonp128, whatever callback q carries; Tmall's review
            // endpoint instead wraps its answer in the callback the request names.
            return "jsonp128(" + o("rateDetail", o("rateCount", o("total", all.size(), "picNum", pics, "used", 0),
                    "rateList", a(pageRows))) + ")";
        }
        return null;
    }

    private JsonObject detail(Req r) throws Fail {
        String sid = r.has("sid") ? r.text("sid") : r.text("source_id");
        return detailJson(goodsOr(sid, -1), user(r));
    }

    private JsonObject detailJson(JsonObject g, User viewer) {
        JsonObject it = data.item(g);
        JsonObject shop = data.shops.get(str(g, "shop_id"));
        int shopGoods = 0;
        for (JsonObject x : data.goods) {
            if (str(x, "shop_id").equals(str(g, "shop_id"))) {
                shopGoods++;
            }
        }
        String sid = str(g, "source_id");
        String buy = data.shortLink("/page/buy.html?sid=" + sid);
        JsonObject buyLayer = o("show_close", 1, "searchChannel", g.get("source").getAsInt(), "title", "正在前往购买",
                "tip1", "券后价¥" + money(data.couponBuyPrice(g)), "tip2", "确认收货后返¥" + money(data.commission(g)), "btn", "去购买",
                "tips", "下单后可在订单中找回返现", "tips2", "");
        JsonArray keywords = new JsonArray();
        String[] words = str(g, "keywords").split("\\s+");
        for (int i = 0; i < words.length; i++) {
            keywords.add(o("count", String.valueOf(reviews(g, String.valueOf(TAG_BASE + i)).size()), "attribute",
                    (TAG_BASE + i) + "-11", "type", "1", "word", words[i]));
        }
        it.addProperty("shop_id", str(g, "shop_id"));
        it.addProperty("shop_name", str(shop, "nick"));
        it.add("shop_item", data.shopItem(shop));
        it.addProperty("shop_goods_num", shopGoods);
        it.add("lunbo_images", a(List.of(str(g, "img"), "/img/goods/" + sid + "-2.png")));
        it.add("videos", new JsonArray());
        it.addProperty("coupon_url", "/page/coupon.html?sid=" + sid);
        it.addProperty("is_favorite", viewer != null && viewer.favs.containsKey(sid) ? 1 : 0);
        it.add("promotion_url", o("schema_url", buy, "mobile_url", buy));
        it.addProperty("fl_info_link", "/page/help.html");
        it.add("rate_keywords", keywords);
        it.add("rate_list", o("rate_total_count", String.valueOf(num(g, "sales") / 10), "date_time", today(), "user_name", "买家",
                "head_pic", "/img/head/default.png", "content", "质量不错，和描述一致"));
        it.add("delivery", o("from", "浙江杭州", "postage", "包邮"));
        it.add("consumerProtection", o("items", List.of(o("title", "七天无理由", "desc", "支持7天无理由退货"))));
        it.add("buy_layer", buyLayer);
        it.addProperty("tongkuan_recommended", data.sameStyle(g).size());
        it.addProperty("desc_url", "/page/goods.html?sid=" + sid);
        it.addProperty("taobao_desc_url", "/page/goods.html?sid=" + sid);
        it.add("module_desc_data", a(List.of(o("pic_url", str(g, "img"), "picUrl", str(g, "img"),
                "pic_size", o("width", 750, "height", 750), "size", o("width", 750, "height", 750)))));
        it.addProperty("share_goods_button", "分享赚¥" + money(data.commission(g)));
        it.addProperty("share_goods_money", money(data.commission(g)));
        it.addProperty("share_goods_url", "/page/goods.html?sid=" + sid);
        it.addProperty("quan_label_left", "¥" + money(num(g, "coupon")) + "优惠券");
        it.addProperty("quan_label_right", "立即领券");
        it.addProperty("fanxian_y", money(data.commission(g)));
        it.add("title_left_label", o("type", g.get("source").getAsInt(), "label", g.get("source").getAsInt() == 3 ? "京东" : g.get("source").getAsInt() == 2 ? "拼多多" : "淘宝"));
        it.add("price_left_label", o("type", 1, "label", "券后"));
        it.add("price_bottom_label", o("type", 1, "label", "预估返¥" + money(data.commission(g))));
        it.add("order_layer", buyLayer.deepCopy());
        it.add("vertical", o("askAll", o("title", "问大家", "askIcon", "/img/ask.png", "askText", "买过的人怎么说", "linkUrl", "/page/help.html",
                "showNum", 0, "questNum", 0, "modelList", new JsonArray())));
        it.addProperty("taolijin", "");
        JsonObject kefu = data.raw.getAsJsonObject("kefu");
        it.addProperty("tj_kf_label", str(kefu, "title") + "：" + str(kefu, "tips"));
        it.addProperty("shoudan_label_new", "");
        it.addProperty("is_rate_html", 1);
        it.addProperty("countdown", 0L);
        if (data.inSeckill(sid)) {
            JsonObject s = data.seckillSession("");
            JsonObject sk = data.seckillItem(g, s);
            int st = s.get("status").getAsInt();
            if (st != 2) {
                double sp = sk.get("seckill_price").getAsDouble();
                long target = st == 1 ? s.get("end").getAsLong() : s.get("start").getAsLong();
                it.add("seckill", o("fangxian_price", money(data.commission(g)), "seckill_price", sp, "sheng_price", round2(num(g, "price") - sp),
                        "price", money(num(g, "price")), "start_status", st == 0 ? 1 : 2, "timing", (int) Math.max(0, (target - now()) / 1000),
                        "time", str(s, "time"), "order_layer", buyLayer.deepCopy(), "btn_layer", buyLayer.deepCopy(),
                        "seckill_rules_url", str(data.raw.getAsJsonObject("seckill"), "rules_url")));
            }
        }
        return it;
    }

    /** The goods of a pass-phrase or share code (￥CODE￥ made by share/dwz), a goods id, or a title it holds. */
    private JsonObject byCode(String text) throws Fail {
        if (text.isEmpty()) {
            throw new Fail(CODE_FAIL, "未识别到商品");
        }
        Matcher m = Pattern.compile("[￥$€]([0-9A-Za-z]+)[￥$€]").matcher(text);
        if (m.find() && data.shareCodes.containsKey(m.group(1))) {
            return data.goodsById.get(data.shareCodes.get(m.group(1)));
        }
        Matcher id = Pattern.compile("\\d{6}").matcher(text);
        while (id.find()) {
            if (data.goodsById.containsKey(id.group())) {
                return data.goodsById.get(id.group());
            }
        }
        for (JsonObject g : data.goods) {
            if (text.contains(str(g, "title")) || text.contains(str(g, "short_title"))) {
                return g;
            }
        }
        throw new Fail(CODE_FAIL, "未识别到商品");
    }

    private JsonObject topic(String id) throws Fail {
        for (JsonElement e : data.raw.getAsJsonArray("topics")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(CODE_FAIL, "专题不存在");
    }

    private List<JsonObject> topicGoods(String topicId, String navId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.raw.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(topicId)) {
                continue;
            }
            for (JsonElement n : t.getAsJsonArray("navs")) {
                if (navId.isEmpty() || navId.equals("0") || str(n.getAsJsonObject(), "nav_id").equals(navId)) {
                    for (JsonElement sid : n.getAsJsonObject().getAsJsonArray("goods")) {
                        out.add(data.goodsById.get(sid.getAsString()));
                    }
                }
            }
        }
        return out;
    }

    // ---- auctions and chongding ----

    private void play() {
        on("auction/nav", r -> {
            User u = account(r);
            boolean fresh = true;
            if (u != null) {
                for (Auction a : data.auctions) {
                    for (Bid b : a.bids) {
                        if (u.uid.equals(b.uid)) {
                            fresh = false;
                        }
                    }
                }
            }
            List<JsonObject> banner = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("banners")) {
                if (str(e.getAsJsonObject(), "inner_type").equals("16") || str(e.getAsJsonObject(), "inner_type").equals("6")) {
                    banner.add(huodong(e.getAsJsonObject()));
                }
            }
            return o("banner", banner, "nav", r.integer("nav", 1), "is_new_user_auction", fresh);
        });
        on("auction/auction_list", r -> auctionList(r));
        on("auction/my_auction", r -> {
            needUser(r);
            if (!r.has("nav")) {
                r.params.put("nav", "0");
            }
            return auctionList(r);
        });
        on("auction/user_auction", r -> {
            User u = needUser(r);
            Auction a = data.auction(need(r, "auction_id", "缺少竞拍"));
            if (a == null) {
                throw new Fail(CODE_FAIL, "竞拍不存在");
            }
            long now = now();
            if (now < a.start) {
                throw new Fail(CODE_FAIL, "竞拍尚未开始");
            }
            if (a.finished || now >= a.end) {
                throw new Fail(CODE_FAIL, "竞拍已结束");
            }
            long amount;
            try {
                amount = Long.parseLong(need(r, "integral", "请输入出价积分"));
            } catch (NumberFormatException e) {
                throw new Fail(CODE_FAIL, "请输入正确的积分");
            }
            long min = data.minNext(a);
            if (amount < min) {
                throw new Fail(CODE_FAIL, "出价不能少于" + min + "积分");
            }
            Bid top = a.top();
            if (top != null && u.uid.equals(top.uid)) {
                throw new Fail(CODE_FAIL, "你已是最高出价者");
            }
            if (amount > u.integral) {
                throw new Fail(8, "积分不足，当前可用" + u.integral + "积分");
            }
            data.bid(a, u, null, null, amount);
            return msg("出价成功，你以" + amount + "积分暂时领先", "code", 2, "current_integral", u.integral,
                    "min_integral", data.minNext(a));
        });
        on("auction/ranking", r -> {
            Auction a = data.auction(r.has("auction_id") ? r.text("auction_id") : r.text("source_id"));
            if (a == null) {
                throw new Fail(CODE_FAIL, "竞拍不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (int i = a.bids.size() - 1; i >= 0; i--) {
                Bid b = a.bids.get(i);
                int rank = a.bids.size() - i;
                list.add(o("row_number", String.valueOf(rank), "ranking", rank, "u_headimg", b.head, "u_nick", b.name,
                        "integral", String.valueOf(b.integral), "time", fmt("HH:mm:ss", b.time), "date_tips", fmt("MM-dd", b.time),
                        "datetime", fmt("yyyy-MM-dd HH:mm:ss", b.time), "button_click", 0, "info", rank == 1 ? "领先" : "出局"));
            }
            return o("top_tips", a.bids.isEmpty() ? "暂无出价" : "共" + a.bids.size() + "次出价", "list", list);
        });
        on("auction/order", r -> prizeOrderJson(needUser(r), r.has("auction_id") ? r.text("auction_id") : r.text("order_no")));
        on("chongding/order", r -> prizeOrderJson(needUser(r), r.has("order_no") ? r.text("order_no") : r.text("auction_id")));
        Route address = r -> {
            User u = needUser(r);
            String key = r.has("auction_order_id") ? r.text("auction_order_id") : r.text("order_no");
            JsonObject po = data.findPrizeOrder(u, key);
            if (po == null) {
                throw new Fail(CODE_FAIL, "订单不存在");
            }
            if (po.get("is_edit_address").getAsInt() == 0) {
                throw new Fail(CODE_FAIL, "地址已确认，不能修改");
            }
            JsonObject addr = saveAddress(u, r);
            po.add("address", addr);
            po.addProperty("is_edit_address", 0);
            // is_comment: 0 no review yet, 1 the review may be posted (the order screens offer it), 2 posted
            po.addProperty("is_comment", 1);
            po.addProperty("order_tips", "地址已确认，等待发货");
            return msg("地址已确认");
        };
        on("auction/confirm_order_address", address);
        on("chongding/confirm_order_address", address);
        Route comment = r -> {
            User u = needUser(r);
            JsonObject po = data.findPrizeOrder(u, need(r, "order_no", "缺少订单"));
            if (po == null) {
                throw new Fail(CODE_FAIL, "订单不存在");
            }
            if (po.get("is_comment").getAsInt() == 2) {
                throw new Fail(CODE_FAIL, "已经晒过单了");
            }
            String content = need(r, "content", "请填写晒单内容");
            List<JsonObject> imgs = new ArrayList<>();
            if (r.text("imgs").startsWith("[")) {
                // the app sends [{"type":"1","qn_key":key}] for the photos it uploaded after common/qn_token
                for (JsonElement e : JsonParser.parseString(r.text("imgs")).getAsJsonArray()) {
                    imgs.add(o("type", "1", "url", "/img/upload/" + str(e.getAsJsonObject(), "qn_key")));
                }
            } else {
                for (String url : r.text("imgs").split(",")) {
                    if (!url.isBlank()) {
                        imgs.add(o("type", "1", "url", url.trim()));
                    }
                }
            }
            String source = "";
            Auction a = data.auction(str(po, "ref"));
            if (a != null) {
                source = str(a.spec, "source_id");
            }
            Chongding c = data.chongding(str(po, "ref"));
            if (c != null) {
                source = str(c.spec, "id");
            }
            data.comments.add(0, o("created_at", fmt("yyyy-MM-dd HH:mm", now()), "mobile", u.mobile == null ? "" : u.mobile.substring(0, 3) + "****",
                    "u_headimg", u.headimg, "content", content, "u_nick", u.name(), "source_id", source, "ref", str(po, "ref"), "img", imgs));
            po.addProperty("is_comment", 2);
            long gift = 50;
            data.addIntegral(u, gift, "晒单奖励");
            return msg("晒单成功，获得" + gift + "积分", "layer", layer("晒单成功", "获得" + gift + "积分", "", "知道了", 1, gift));
        };
        on("auction/order_comment", comment);
        on("chongding/order_comment", comment);
        on("auction/auction_comments_list", r -> {
            String src = r.text("source_id");
            Auction a = data.auction(src);
            String key = a != null ? str(a.spec, "source_id") : src;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : data.comments) {
                if (key.isEmpty() || str(c, "source_id").equals(key)) {
                    list.add(c);
                }
            }
            return page(list, r.page(), PAGE_SIZE, "list");
        });
        on("auction/kefu", r -> {
            JsonObject k = data.raw.getAsJsonObject("kefu");
            return msg(str(k, "auction_tips"), "wx", str(k, "auction_wx"), "qr_code", str(k, "qr_code"), "title", str(k, "title"),
                    "tips", str(k, "auction_tips"));
        });
        on("auction/jingpai_info", r -> {
            JsonObject au = data.raw.getAsJsonObject("auction");
            Auction a = data.auction(r.text("auction_id"));
            if (a == null) {
                return msg(str(au, "explain"), "title", "积分竞拍玩法", "tips", str(au, "notice"), "link_url", str(au, "wanfajiqiao"),
                        "img", "/img/layer/auction.png");
            }
            User u = account(r);
            long have = u == null ? 0 : u.integral;
            long min = data.minNext(a);
            return msg(str(au, "explain"), "title", str(a.spec, "title"), "top_tips", "当前最高" + a.high() + "积分，最低出价" + min + "积分",
                    "bottom_tips", "可用积分" + have + "，" + str(au, "notice"), "current_integral", min, "min_integral", min,
                    "actual_integral", have);
        });
        on("chongding/chongding_list", r -> {
            User u = account(r);
            List<JsonObject> list = new ArrayList<>();
            for (Chongding c : data.chongdings) {
                if (!c.finished) {
                    list.add(data.chongdingJson(c, u, r.base));
                }
            }
            return page(list, r.page(), PAGE_SIZE, "list");
        });
        on("chongding/my_chongding_list", r -> {
            User u = needUser(r);
            String nav = r.text("nav");
            List<JsonObject> list = new ArrayList<>();
            for (Chongding c : data.chongdings) {
                if (!c.totals.containsKey(u.uid)) {
                    continue;
                }
                boolean ended = c.finished;
                boolean won = u.uid.equals(c.winner);
                if (nav.equals("1") && ended || nav.equals("2") && !won || nav.equals("3") && (!ended || won)) {
                    continue;
                }
                list.add(data.chongdingJson(c, u, r.base));
            }
            return page(list, r.page(), PAGE_SIZE, "list");
        });
        on("chongding/detail", r -> {
            Chongding c = data.chongding(need(r, "chongding_id", "缺少冲顶"));
            if (c == null) {
                throw new Fail(CODE_FAIL, "冲顶不存在");
            }
            JsonObject out = page(new ArrayList<JsonObject>(), 1, PAGE_SIZE, "list");
            out.add("chongding", data.chongdingJson(c, account(r), r.base));
            return out;
        });
        on("chongding/detail_tabs", r -> {
            Chongding c = data.chongding(need(r, "chongding_id", "缺少冲顶"));
            if (c == null) {
                throw new Fail(CODE_FAIL, "冲顶不存在");
            }
            String tab = r.text("tabs");
            if (tab.equals("1")) {
                List<JsonObject> rows = new ArrayList<>();
                int n = 0;
                for (Map.Entry<String, Long> e : data.ranking(c)) {
                    User u = data.users.get(e.getKey());
                    n++;
                    rows.add(o("row_number", String.valueOf(n), "ranking", n, "u_headimg", u.headimg, "u_nick", u.name(),
                            "integral", String.valueOf(e.getValue()), "time", "", "info", n == 1 ? "暂列第一" : ""));
                }
                JsonObject p = page(rows, r.page(), PAGE_SIZE, "ranking");
                return o("top_tips", c.totals.size() + "人参与", "all_page", p.get("all_page"), "next_page", p.get("next_page"),
                        "list", o("ranking", p.get("ranking")));
            }
            if (tab.equals("4")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject cm : data.comments) {
                    if (str(cm, "source_id").equals(str(c.spec, "id"))) {
                        list.add(cm);
                    }
                }
                JsonObject out = page(list, r.page(), PAGE_SIZE, "list");
                out.addProperty("top_tips", list.size() + "条晒单");
                return out;
            }
            JsonObject out = page(tab.equals("3") ? c.helps : c.records, r.page(), PAGE_SIZE, "list");
            out.addProperty("top_tips", tab.equals("3") ? c.helps.size() + "位好友助力" : c.records.size() + "条冲顶记录");
            return out;
        });
        on("chongding/user_chongding", r -> {
            User u = needUser(r);
            Chongding c = data.chongding(need(r, "chongding_id", "缺少冲顶"));
            if (c == null || c.finished || now() >= c.end) {
                throw new Fail(CODE_FAIL, "冲顶已结束");
            }
            long cost = c.spec.get("join_integral").getAsLong();
            if (u.integral < cost) {
                throw new Fail(CODE_FAIL, "积分不足，冲顶需要" + cost + "积分");
            }
            String forUid = r.text("chongding_user_uid");
            User target = !forUid.isEmpty() && data.users.containsKey(forUid) ? data.users.get(forUid) : u;
            data.addIntegral(u, -cost, target == u ? "冲顶投入" : "冲顶助力");
            c.totals.merge(target.uid, cost, Long::sum);
            long t = now();
            JsonObject rec = o("row_number", String.valueOf(c.records.size() + 1), "ranking", 0, "u_headimg", u.headimg, "u_nick", u.name(),
                    "integral", String.valueOf(cost), "time", fmt("HH:mm:ss", t), "date_tips", fmt("MM-dd", t),
                    "datetime", fmt("yyyy-MM-dd HH:mm:ss", t), "button_click", 0, "info", target == u ? "冲顶" : "为" + target.name() + "助力");
            c.records.add(0, rec);
            if (target != u) {
                c.helps.add(0, rec.deepCopy());
                data.addMessage(target, "好友助力", u.name() + " 为你的冲顶助力" + cost + "积分", "8", c.id, "");
            }
            JsonObject item = data.chongdingJson(c, target, r.base);
            JsonObject lay = layer(target == u ? "冲顶成功" : "助力成功", "投入" + cost + "积分", str(item, "diff_integral_label"), "继续冲顶", 3, cost);
            lay.addProperty("chongding_type", c.spec.get("chongding_type").getAsInt());
            lay.addProperty("percentage", (int) item.get("percentage").getAsFloat());
            lay.addProperty("diff_integral_label", str(item, "diff_integral_label"));
            lay.addProperty("id", c.id);
            lay.addProperty("chongding_user_uid", target.uid);
            lay.add("share_chongding", item.get("share_chongding").deepCopy());
            if (c.sum() >= Long.parseLong(str(c.spec, "max_integral"))) {
                data.finish(c);
            }
            return msg(str(lay, "title"), "code", 3, "layer", lay, "chongding", data.chongdingJson(c, target, r.base));
        });
        on("chongding/bind_info", r -> {
            String code = need(r, "chongding_code", "缺少冲顶码");
            Matcher m = Pattern.compile("#CD([\\w-]+?)-(\\d+)#").matcher(code);
            if (!m.find() || data.chongding(m.group(1)) == null || !data.users.containsKey(m.group(2))) {
                throw new Fail(CODE_FAIL, "冲顶码无效");
            }
            Chongding c = data.chongding(m.group(1));
            User owner = data.users.get(m.group(2));
            JsonObject lay = layer("好友邀请你助力", owner.name() + " 正在冲顶「" + str(c.spec, "title") + "」", "助力需要" + c.spec.get("join_integral").getAsLong() + "积分", "去助力", 2, 0);
            lay.addProperty("id", c.id);
            lay.addProperty("chongding_user_uid", owner.uid);
            return msg("识别到冲顶码", "layer", lay, "chongding", data.chongdingJson(c, owner, r.base));
        });
        on("chongding/app_help", r -> msg("冲顶大赛：投入积分冲顶，达到目标时积分最多者获得商品；未成团退回积分", "title", "冲顶玩法",
                "link_url", "/page/jifen_rule.html"));
        on("chongding/app_help_layer", r -> msg("冲顶玩法", "layer", layer("冲顶玩法", "投入积分冲顶", "积分最多者获得商品", "知道了", 5, 0)));
    }

    private JsonObject auctionList(Req r) throws Fail {
        User viewer = account(r);
        List<JsonObject> list = new ArrayList<>();
        String nav = r.text("nav");
        long now = now();
        if (!nav.isEmpty()) {
            User u = needUser(r);
            for (int i = data.auctions.size() - 1; i >= 0; i--) {
                Auction a = data.auctions.get(i);
                boolean mine = false;
                for (Bid b : a.bids) {
                    mine |= u.uid.equals(b.uid);
                }
                if (!mine) {
                    continue;
                }
                boolean ended = a.finished || now >= a.end;
                boolean won = ended && a.top() != null && u.uid.equals(a.top().uid);
                if (nav.equals("1") && ended || nav.equals("2") && !won || nav.equals("3") && (!ended || won)) {
                    continue;
                }
                list.add(data.auctionJson(a, u.uid));
            }
        } else {
            boolean newUser = r.text("type").equals("2");
            for (Auction a : data.auctions) {
                if (!a.finished && (!newUser || a.spec.get("new_user").getAsBoolean())) {
                    list.add(data.auctionJson(a, viewer == null ? null : viewer.uid));
                }
            }
        }
        JsonObject out = page(list, r.page(), PAGE_SIZE, "list");
        out.addProperty("notice", str(data.raw.getAsJsonObject("auction"), "notice"));
        return out;
    }

    private JsonObject prizeOrderJson(User u, String key) throws Fail {
        JsonObject po = data.findPrizeOrder(u, key);
        if (po == null) {
            throw new Fail(CODE_FAIL, "订单不存在");
        }
        JsonObject order = o("id", str(po, "id"), "img", str(po, "img"), "title", str(po, "title"), "order_no", str(po, "order_no"),
                "user_uid", u.uid, "order_tips", str(po, "order_tips"), "is_edit_address", po.get("is_edit_address").getAsInt(),
                "is_comment", po.get("is_comment").getAsInt(), "province_name", "", "city_name", "", "area_name", "");
        JsonElement addr = po.get("address");
        if ((addr == null || addr.isJsonNull()) && !u.addresses.isEmpty()) {
            addr = u.addresses.get(0);
        }
        return o("order", order, "user_address", addr == null || addr.isJsonNull() ? null : addr.deepCopy());
    }

    // ---- addresses ----

    private String areaName(int id) {
        for (JsonElement e : data.raw.getAsJsonArray("areas")) {
            if (e.getAsJsonObject().get("area_id").getAsInt() == id) {
                return str(e.getAsJsonObject(), "area_name");
            }
        }
        return "";
    }

    private JsonObject saveAddress(User u, Req r) throws Fail {
        String name = need(r, "name", "请填写收货人");
        String mobile = r.text("mobile");
        if (!validMobile(mobile)) {
            throw new Fail(CODE_FAIL, "请填写正确的手机号");
        }
        String detail = need(r, "address", "请填写详细地址");
        int p = r.integer("province_id", 0);
        int c = r.integer("city_id", 0);
        int a = r.integer("area_id", 0);
        if (areaName(p).isEmpty() || areaName(c).isEmpty() || areaName(a).isEmpty()) {
            throw new Fail(CODE_FAIL, "请选择所在地区");
        }
        JsonObject addr = null;
        for (JsonObject x : u.addresses) {
            if (str(x, "address_id").equals(r.text("address_id"))) {
                addr = x;
            }
        }
        if (addr == null) {
            addr = new JsonObject();
            addr.addProperty("address_id", data.nextId("ad"));
            u.addresses.add(0, addr);
        }
        for (Map.Entry<String, JsonElement> e : o("name", name, "mobile", mobile, "province_id", p, "province_name", areaName(p),
                "city_id", c, "city_name", areaName(c), "area_id", a, "area_name", areaName(a), "address", detail).entrySet()) {
            addr.add(e.getKey(), e.getValue());
        }
        if ("1".equals(r.text("is_default")) && u.addresses.indexOf(addr) > 0) {
            u.addresses.remove(addr);
            u.addresses.add(0, addr);
        }
        return addr;
    }

    // ---- red packets, cashback orders, messages ----

    private List<Hongbao> unopened(User u) {
        List<Hongbao> out = new ArrayList<>();
        for (Hongbao h : u.packets) {
            if (!h.used && now() < h.created + h.seconds * 1000L) {
                out.add(h);
            }
        }
        return out;
    }

    private void hongbao() {
        on("hongbao/get_hongbao", r -> {
            User u = account(r);
            JsonArray out = new JsonArray();
            if (u != null) {
                for (Hongbao h : unopened(u)) {
                    out.add(data.packetJson(h));
                }
            }
            return out;
        });
        on("hongbao/open_hongbao", r -> {
            User u = account(r);
            if (u == null) {
                u = needUser(r);
            }
            String id = need(r, "hongbao_id", "缺少红包");
            Packet p = data.findGrab(id);
            if (p != null) {
                for (JsonObject op : p.opens) {
                    if (str(op, "uid").equals(u.uid)) {
                        throw new Fail(100, "这个红包已经拆过了");
                    }
                }
                if (p.opens.size() >= p.parts || p.remain < 0.01) {
                    throw new Fail(CODE_FAIL, "手慢了，红包已被抢完");
                }
                int left = p.parts - p.opens.size();
                double got = left == 1 ? round2(p.remain) : round2(Math.max(0.01, p.remain / left * (0.4 + 1.2 * data.random.nextDouble())));
                got = Math.min(got, round2(p.remain - 0.01 * (left - 1)));
                p.remain = round2(p.remain - got);
                p.opens.add(o("uid", u.uid, "name", u.name(), "head", u.headimg, "money", got, "time", now()));
                data.addMoney(u, got, "0", "抢红包", p.id);
                return msg("抢到" + money(got) + "元", "money", got, "remain_money", (float) p.remain,
                        "hongbao", data.grabJson(p, u));
            }
            Hongbao h = data.findPacket(u, id);
            if (h == null) {
                throw new Fail(CODE_FAIL, "红包不存在");
            }
            if (h.used) {
                throw new Fail(100, "这个红包已经拆过了");
            }
            if (now() > h.created + h.seconds * 1000L) {
                throw new Fail(CODE_FAIL, "红包已过期");
            }
            h.used = true;
            data.addMoney(u, h.money, h.type, h.title, h.id);
            if (!h.orderNo.isEmpty()) {
                u.pending = round2(Math.max(0, u.pending - h.money));
            }
            List<Hongbao> rest = unopened(u);
            return msg("恭喜获得" + money(h.money) + "元", "money", h.money, "remain_money", 0.0f, "hongbao", data.packetJson(h),
                    "next_hongbao", rest.isEmpty() ? null : data.packetJson(rest.get(0)), "type", 1);
        });
        on("hongbao/grab_hongbao_list", r -> {
            User u = account(r);
            Map<String, double[]> sums = new LinkedHashMap<>();
            Map<String, JsonObject> who = new HashMap<>();
            List<JsonObject> record = new ArrayList<>();
            double mine = 0;
            String day = today();
            for (Packet p : data.grab) {
                for (JsonObject op : p.opens) {
                    sums.computeIfAbsent(str(op, "uid"), k -> new double[1])[0] += num(op, "money");
                    who.put(str(op, "uid"), op);
                    record.add(0, o("headimg", str(op, "head"), "nickname", str(op, "name"), "money", money(num(op, "money"))));
                    if (u != null && u.uid.equals(str(op, "uid")) && day.equals(fmt("yyyy-MM-dd", op.get("time").getAsLong()))) {
                        mine += num(op, "money");
                    }
                }
            }
            List<Map.Entry<String, double[]>> top = new ArrayList<>(sums.entrySet());
            top.sort((x, y) -> Double.compare(y.getValue()[0], x.getValue()[0]));
            List<JsonObject> bangdan = new ArrayList<>();
            for (Map.Entry<String, double[]> e : top.subList(0, Math.min(10, top.size()))) {
                bangdan.add(o("headimg", str(who.get(e.getKey()), "head"), "nickname", str(who.get(e.getKey()), "name"),
                        "all_money", money(e.getValue()[0])));
            }
            if (data.grab.isEmpty()) {
                return o("type", 1, "second", Math.max(0, (data.nextGrabAt - now()) / 1000), "open_money", 0.0, "next_page", "",
                        "bangdan", bangdan, "history_hongbao_list", new JsonArray(), "record", new JsonArray());
            }
            int total = data.grab.size();
            int to = Math.max(0, total - (r.page() - 1) * PAGE_SIZE);
            int from = Math.max(0, to - PAGE_SIZE);
            List<JsonObject> rows = new ArrayList<>();
            for (Packet p : data.grab.subList(from, to)) {
                rows.add(data.grabJson(p, u));
            }
            return o("type", 2, "second", Math.max(0, (data.nextGrabAt - now()) / 1000), "open_money", round2(mine),
                    "next_page", from > 0 ? String.valueOf(r.page() + 1) : "", "bangdan", bangdan, "history_hongbao_list", rows,
                    "record", record.subList(0, Math.min(10, record.size())));
        });
        on("hongbao/grab_hongbao_record", r -> {
            User u = needUser(r);
            JsonObject grabSpec = data.raw.getAsJsonObject("hongbao").getAsJsonObject("grab");
            boolean todayOnly = r.integer("type", 1) == 0;
            List<JsonObject> rows = new ArrayList<>();
            double sum = 0;
            for (int i = data.grab.size() - 1; i >= 0; i--) {
                for (JsonObject op : data.grab.get(i).opens) {
                    long t = op.get("time").getAsLong();
                    if (str(op, "uid").equals(u.uid) && (!todayOnly || today().equals(fmt("yyyy-MM-dd", t)))) {
                        sum += num(op, "money");
                        rows.add(o("get_money", num(op, "money"), "open_name", u.name(), "created_dt", t / 1000, "open_headimg", u.headimg,
                                "master_name", str(grabSpec, "sender"), "master_img", str(grabSpec, "sender_img")));
                    }
                }
            }
            return o("all_money", money(sum), "count", rows.size(), "record", rows);
        });
        Route cashback = r -> {
            User u = needUser(r);
            String nav = r.text("nav");
            List<JsonObject> list = new ArrayList<>();
            for (Hongbao h : u.packets) {
                if (h.orderNo.isEmpty() || nav.equals("1") && h.used || nav.equals("2") && !h.used) {
                    continue;
                }
                list.add(data.packetJson(h));
            }
            JsonObject p = page(list, r.page(), PAGE_SIZE, "list");
            return o("next_page", p.get("next_page"), "list", p.get("list"));
        };
        on("hongbao/shopping_back_order", cashback);
        on("hongbao/shopping_back", cashback);
        on("hongbao/shopping_back_order_detail", r -> {
            Hongbao h = data.findPacket(needUser(r), need(r, "hongbao_id", "缺少红包"));
            if (h == null) {
                throw new Fail(CODE_FAIL, "红包不存在");
            }
            return data.packetJson(h);
        });
        on("hongbao/red_dot", r -> {
            User u = account(r);
            boolean qiang = false;
            for (Packet p : data.grab) {
                if (now() - p.time < 10 * 60_000L && p.opens.size() < p.parts
                        && (u == null || p.opens.stream().noneMatch(op -> str(op, "uid").equals(u.uid)))) {
                    qiang = true;
                }
            }
            boolean friend = false;
            if (u != null) {
                for (User f : data.friendsOf(u)) {
                    friend |= !u.done.contains("zqfy:" + today() + ":" + f.uid);
                }
            }
            return o("have_friend_red", friend ? "1" : "0", "have_qiang_red", qiang ? "1" : "0",
                    "have_hongbao_red", u != null && !unopened(u).isEmpty() ? "1" : "0");
        });
        on("hongbao/every_day_hongbao", r -> {
            User u = needUser(r);
            List<JsonObject> ing = new ArrayList<>();
            List<JsonObject> history = new ArrayList<>();
            for (Hongbao h : u.packets) {
                (h.used ? history : ing).add(data.packetJson(h));
            }
            List<String> scroll = new ArrayList<>();
            for (Packet p : data.grab) {
                for (JsonObject op : p.opens) {
                    scroll.add(0, str(op, "name") + " 抢到" + money(num(op, "money")) + "元");
                }
            }
            return o("account", accountJson(u), "hongbao_ing", ing, "history", history, "scroll", scroll.subList(0, Math.min(10, scroll.size())));
        });
        on("hongbao/first_page_hint", r -> {
            User u = account(r);
            List<Hongbao> open = u == null ? new ArrayList<>() : unopened(u);
            double sum = 0;
            for (Hongbao h : open) {
                sum += h.money;
            }
            return msg(open.isEmpty() ? "整点抢红包" : "你有" + open.size() + "个红包待领取", "type", open.isEmpty() ? 3 : 1,
                    "money", round2(sum), "num", open.size(), "img", "/img/float_hongbao.png", "link_url", "",
                    "redirect_type", open.isEmpty() ? 3 : 1, "todayfull", 0);
        });
        Route fenhong = r -> {
            User u = needUser(r);
            JsonObject fh = data.raw.getAsJsonObject("hongbao").getAsJsonObject("fenhong");
            double rate = Double.parseDouble(str(fh, "integral_rate"));
            Map<String, Long> byDay = new LinkedHashMap<>();
            for (JsonObject x : u.integralLog) {
                if ("+".equals(str(x, "operator"))) {
                    byDay.merge(str(x, "date"), Long.parseLong(str(x, "yugu_integral")), Long::sum);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            double settled = 0;
            double estimate = 0;
            String month = today().substring(0, 7);
            String lastMonth = java.time.YearMonth.parse(month).minusMonths(1).toString();
            double monthEstimate = 0;
            double lastMonthEstimate = 0;
            double lastMonthSettled = 0;
            for (Map.Entry<String, Long> e : byDay.entrySet()) {
                double m = round2(e.getValue() * rate);
                boolean done = !e.getKey().equals(today());
                if (done) {
                    settled += m;
                } else {
                    estimate += m;
                }
                if (e.getKey().startsWith(month)) {
                    monthEstimate += m;
                } else if (e.getKey().startsWith(lastMonth)) {
                    lastMonthEstimate += m;
                    lastMonthSettled += done ? m : 0;
                }
                rows.add(o("date", e.getKey(), "date_tag", e.getKey().substring(5), "id", "fh-" + e.getKey(), "integral_rate", str(fh, "integral_rate"),
                        "jiesuan_money", done ? money(m) : "0.00", "label", e.getValue() + "积分参与分红", "money", money(m),
                        "status", done ? "1" : "0", "status_tag", done ? "已结算" : "预估"));
            }
            if (r.has("hongbao_id") || r.has("id")) {
                String id = r.has("hongbao_id") ? r.text("hongbao_id") : r.text("id");
                rows.removeIf(x -> !str(x, "id").equals(id));
            }
            JsonObject out = page(rows, r.page(), PAGE_SIZE, "list");
            out.addProperty("date_tag", today());
            out.addProperty("status_tag", "分红");
            out.add("total_info", o("label", "累计分红", "total_jiesuan_money", (float) round2(settled), "month_yugu_money", money(monthEstimate),
                    "last_month_jiesuan_money", money(lastMonthSettled), "last_month_jiesuan_satus", 1, "last_month_yugu_money", money(lastMonthEstimate)));
            out.add("yugu", o("money", money(estimate), "integral", String.valueOf(data.todayIntegral(u)), "integral_rate", str(fh, "integral_rate")));
            out.add("jiesuan", o("money", money(settled), "integral", String.valueOf(u.integral), "integral_rate", str(fh, "integral_rate")));
            return out;
        };
        on("hongbao/fenhong", fenhong);
        on("hongbao/fenhong_detail", fenhong);
        on("order/query_add", r -> {
            User u = needUser(r);
            String id = orderId(r);
            JsonObject tb = tbOrder(id);
            String owner = data.claimedOrders.get(id);
            if (owner != null) {
                return msg(owner.equals(u.uid) ? "该订单已找回，无需重复操作" : "该订单已被其他账号找回", "code", owner.equals(u.uid) ? 1 : 2);
            }
            data.claimedOrders.put(id, u.uid);
            JsonObject g = data.goodsById.get(str(tb, "source_id"));
            double pay = Double.parseDouble(str(tb, "pay_price"));
            double back = round2(pay * num(g, "commission_rate") * data.raw.getAsJsonObject("hongbao").get("cashback_rate").getAsDouble());
            Hongbao h = data.addPacket(u, "4", "购物返现", Math.max(0.01, back), 30L * 86400);
            h.orderNo = id;
            h.img = str(g, "img");
            h.payPrice = money(pay);
            h.title = str(g, "short_title") + "返现";
            u.pending = round2(u.pending + h.money);
            long integral = Math.round(pay);
            data.addIntegral(u, integral, "购物赠送");
            u.orders.removeIf(x -> str(x, "tb_order_id").equals(id));
            u.orders.add(0, orderJson(id, g, pay, "1", integral));
            data.addMessage(u, "订单找回成功", "订单" + id + "已找回，获得返现红包" + money(h.money) + "元", "3", h.id, "2");
            return msg("找回成功，获得" + money(h.money) + "元返现红包和" + integral + "积分", "code", 3, "hongbao", data.packetJson(h),
                    "money", h.money);
        });
        on("order/order_query", r -> {
            User u = needUser(r);
            String id = orderId(r);
            tbOrder(id);
            String owner = data.claimedOrders.get(id);
            if (owner == null) {
                return msg("查询到该订单，可以找回", "code", 0);
            }
            return msg(owner.equals(u.uid) ? "该订单已找回" : "该订单已被其他账号找回", "code", owner.equals(u.uid) ? 1 : 2);
        });
        on("order/add", r -> {
            User u = needUser(r);
            Matcher m = Pattern.compile("\\d{12,20}").matcher(r.text("order_str"));
            String last = "";
            while (m.find()) {
                String id = m.group();
                last = id;
                boolean known = u.orders.stream().anyMatch(x -> str(x, "tb_order_id").equals(id));
                if (!known) {
                    JsonObject g = null;
                    for (JsonElement e : data.raw.getAsJsonArray("tb_orders")) {
                        if (str(e.getAsJsonObject(), "order_id").equals(id)) {
                            g = data.goodsById.get(str(e.getAsJsonObject(), "source_id"));
                        }
                    }
                    u.orders.add(0, orderJson(id, g, 0, "0", 0));
                }
            }
            if (last.isEmpty()) {
                throw new Fail(CODE_FAIL, "没有订单号");
            }
            return msg("订单已记录", "max_order_id", last);
        });
        on("order/create", r -> {
            User u = needUser(r);
            JsonObject g = goodsOr(r.has("sid") ? r.text("sid") : r.text("source_id"), CODE_FAIL);
            String id = "9" + data.randomDigits(15);
            u.orders.add(0, orderJson(id, g, data.couponBuyPrice(g), "0", 0));
            return msg("订单已创建", "max_order_id", id);
        });
        on("order/order_list", r -> {
            User u = needUser(r);
            // status: "" all, "0" integral pending, "1" returned, "2" lapsed; type "1": the invited friends' orders
            String status = r.text("status");
            boolean friends = r.text("type").equals("1");
            List<JsonObject> list = new ArrayList<>();
            for (User owner : friends ? data.friendsOf(u) : List.of(u)) {
                for (JsonObject x : owner.orders) {
                    if (status.isEmpty() || status.equals(str(x, "state"))) {
                        JsonObject row = x.deepCopy();
                        row.remove("pay");
                        if (friends) {
                            row.addProperty("nav_type", 0);
                        }
                        list.add(row);
                    }
                }
            }
            return page(list, r.page(), PAGE_SIZE, "list");
        });
        on("sms/sms_red", r -> {
            User u = account(r);
            int unread = 0;
            if (u != null) {
                for (JsonObject m : u.messages) {
                    if (!m.get("read").getAsBoolean()) {
                        unread++;
                    }
                }
            }
            return msg(unread > 0 ? unread + "条未读消息" : "没有未读消息", "num", unread);
        });
        on("sms/sms_list", r -> {
            User u = needUser(r);
            JsonObject p = page(u.messages, r.page(), PAGE_SIZE, "list");
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            for (JsonElement e : p.getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                byDate.computeIfAbsent(str(m, "date"), k -> new JsonArray()).add(o("icon", str(m, "icon"), "title", str(m, "title"),
                        "content", str(m, "content"), "time", str(m, "time"), "redirect_type", str(m, "redirect_type"),
                        "redirect_url", str(m, "redirect_url"), "hongbao_type", str(m, "hongbao_type"), "year", str(m, "year"),
                        "month", m.get("month").getAsInt()));
            }
            for (JsonObject m : u.messages) {
                m.addProperty("read", true);
            }
            List<JsonObject> days = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
                days.add(o("date", e.getKey(), "list", e.getValue()));
            }
            return o("next_page", p.get("next_page"), "data", days);
        });
        on("user/my_income", r -> {
            User u = needUser(r);
            return o("account", accountJson(u), "history", monthHistory(u, null));
        });
        on("user/history_income", r -> {
            User u = needUser(r);
            JsonArray out = new JsonArray();
            for (JsonObject month : monthHistory(u, null)) {
                for (JsonElement e : month.getAsJsonArray("data")) {
                    out.add(e);
                }
            }
            return out;
        });
        on("user/history_income_detail", r -> {
            User u = needUser(r);
            String ym = need(r, "year", "缺少年份") + "-" + String.format("%02d", r.integer("month", 1));
            List<JsonObject> months = monthHistory(u, ym);
            if (months.isEmpty()) {
                return o("heard", ym, "type", 1, "month", ym, "income", "0.00", "kouchu", "0.00", "daozhang", "0.00", "money", "0.00",
                        "data", new JsonArray());
            }
            return months.get(0);
        });
    }

    private String orderId(Req r) throws Fail {
        String id = need(r, "order_id", "请填写订单号");
        if (!id.matches("\\d{12,20}")) {
            throw new Fail(CODE_FAIL, "订单号格式不正确");
        }
        return id;
    }

    /** A Taobao order the platform knows (the data file's tb_orders); else code 2. */
    private JsonObject tbOrder(String id) throws Fail {
        for (JsonElement e : data.raw.getAsJsonArray("tb_orders")) {
            if (str(e.getAsJsonObject(), "order_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(2, "没有查询到该订单，请核对订单号或稍后再试");
    }

    private JsonObject orderJson(String id, JsonObject g, double pay, String state, long integral) {
        long t = now();
        String title = g == null ? "淘宝订单" : str(g, "title");
        return o("title", title, "goods_title", title, "goods_img", g == null ? "/img/goods/none.png" : str(g, "img"),
                "status", state, "status_tag", state.equals("1") ? "已返积分" : state.equals("2") ? "返积分失效" : "待返积分", "state", state,
                "content", "订单号 " + id, "order_source", 1, "nav_type", 1, "create_date", fmt("yyyy-MM-dd", t),
                "create_dt", fmt("yyyy-MM-dd HH:mm", t), "reason", "", "integral", String.valueOf(integral),
                "integral_date", fmt("yyyy-MM-dd", t), "integral_dt", fmt("yyyy-MM-dd HH:mm", t), "tb_order_id", id,
                "goods_time", fmt("yyyy-MM-dd HH:mm", t), "pay", pay);
    }

    private JsonObject accountJson(User u) {
        // atm_1 and atm_2: the Alipay account and name of the last withdrawal, which the withdraw form starts with
        String account = "";
        String name = "";
        for (JsonObject m : u.moneyLog) {
            if (str(m, "kind").equals("atm")) {
                account = str(m, "info").substring(ATM_TO_ALIPAY.length());
                name = str(m, "ref");
                break;
            }
        }
        return o("total_money", money(u.total), "draw_money", money(u.available), "stand_money", money(u.available),
                "atm_1", account, "atm_2", name);
    }

    /** Money records grouped by month (BillInfo's HistoryEntity), newest first; only month ym when given. */
    private List<JsonObject> monthHistory(User u, String ym) {
        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        for (JsonObject m : u.moneyLog) {
            byMonth.computeIfAbsent(fmt("yyyy-MM", m.get("millis").getAsLong()), k -> new ArrayList<>()).add(m);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
            if (ym != null && !ym.equals(e.getKey())) {
                continue;
            }
            double in = 0;
            double outMoney = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject m : e.getValue()) {
                double v = num(m, "money");
                if (v >= 0) {
                    in += v;
                } else {
                    outMoney -= v;
                }
                long t = m.get("millis").getAsLong();
                rows.add(o("type", str(m, "kind"), "hongbao_id", str(m, "ref"), "order", "", "order_source", "1",
                        "month", fmt("M", t), "year", fmt("yyyy", t), "info", str(m, "info"), "hongbao_jiesuan", fmt("MM-dd HH:mm", t),
                        "money", (v >= 0 ? "+" : "") + money(v)));
            }
            String year = e.getKey().substring(0, 4);
            String month = String.valueOf(Integer.parseInt(e.getKey().substring(5)));
            out.add(o("heard", year + "年" + month + "月", "type", 1, "month", month, "income", money(in), "kouchu", money(outMoney),
                    "daozhang", money(in - outMoney), "middle", "收入", "middle1", "支出", "jiesuan_date", e.getKey() + "-25",
                    "money", money(in), "money1", money(outMoney),
                    "data", List.of(o("time", e.getKey(), "year", year, "list", rows))));
        }
        return out;
    }

    // ---- config, start image, layers, share, feedback, stats, reports, areas, update ----

    private void misc() {
        on("common/config", r -> {
            JsonObject c = data.raw.getAsJsonObject("config").deepCopy();
            c.addProperty("time", now() / 1000);
            return c;
        });
        on("common/start_img", r -> {
            JsonObject s = data.raw.getAsJsonObject("start_img");
            // no start image set: no data, and the app turns to the splash ad
            return o("start_img_time", s.get("start_img_time").getAsInt(), "data", str(s, "image").isEmpty() ? null : o("image", str(s, "image"), "link", str(s, "link"),
                    "link_type", str(s, "link_type"), "activity_inner_type", str(s, "activity_inner_type"),
                    "activity_name", str(s, "activity_name"), "name", str(s, "name")));
        });
        on("common/params_r", r -> {
            String raw = need(r, "params", "缺少参数");
            Map<String, String> p = new HashMap<>();
            if (raw.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(raw).getAsJsonObject().entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } catch (RuntimeException e) {
                    throw new Fail(CODE_FAIL, "参数无法识别");
                }
            } else {
                p.putAll(ShopServer.parseForm(raw));
            }
            if (!p.containsKey("redirect_type")) {
                if (p.containsKey("sid") && data.goodsById.containsKey(p.get("sid"))) {
                    p.put("redirect_type", "1");
                    p.put("link_url", p.get("sid"));
                } else {
                    throw new Fail(CODE_FAIL, "参数无法识别");
                }
            }
            return o("redirect_type", p.get("redirect_type"), "link_url", p.getOrDefault("link_url", ""), "cat_id", p.getOrDefault("cat_id", ""),
                    "img", p.getOrDefault("img", ""), "hongbao_type", p.getOrDefault("hongbao_type", ""));
        });
        on("common/kefu_wx", r -> {
            JsonObject k = data.raw.getAsJsonObject("kefu");
            return msg(str(k, "tips"), "wx", str(k, "wx"), "qr_code", str(k, "qr_code"), "title", str(k, "title"), "tips", str(k, "tips"));
        });
        on("common/qn_token", r -> {
            User u = needUser(r);
            // a Qiniu upload token for the review photos, valid for an hour; they are served under link_url
            return msg("ok", "token", qiniuToken("shaidan-" + u.uid, now() / 1000 + 3600), "link_url", "/img/upload/");
        });
        on("layer/show", r -> {
            User u = account(r);
            JsonObject layers = data.raw.getAsJsonObject("layers");
            JsonObject out = new JsonObject();
            String day = today();
            if (u == null || u.shownLayers.add("activity:" + day)) {
                out.add("activity", adLayer(layers.getAsJsonObject("activity")));
            }
            if (u == null || !u.registered()) {
                JsonObject reg = layers.getAsJsonObject("reg");
                JsonObject l = layer(str(reg, "title"), str(reg, "tips"), str(reg, "tips2"), str(reg, "button"), 1, 0);
                l.addProperty("img", str(reg, "img"));
                l.addProperty("redirect_type", str(reg, "redirect_type"));
                out.add("reg", l);
            }
            boolean bid = false;
            boolean joined = false;
            if (u != null) {
                for (Auction a : data.auctions) {
                    for (Bid b : a.bids) {
                        bid |= u.uid.equals(b.uid);
                    }
                }
                for (Chongding c : data.chongdings) {
                    joined |= c.totals.containsKey(u.uid);
                }
            }
            if (!bid) {
                out.add("auction", adLayer(layers.getAsJsonObject("auction")));
            }
            if (!joined) {
                out.add("chongding", adLayer(layers.getAsJsonObject("chongding")));
            }
            return out;
        });
        on("layer/each", r -> {
            User u = user(r);
            JsonObject out;
            if (u == null) {
                JsonObject reg = data.raw.getAsJsonObject("layers").getAsJsonObject("reg");
                out = msg(str(reg, "tips"), "code", 5, "layer", layer(str(reg, "title"), str(reg, "tips"), str(reg, "tips2"), str(reg, "button"), 5, 0));
            } else if (!u.done.contains("sign:" + today())) {
                long gift = data.raw.getAsJsonObject("tasks").getAsJsonArray("sign").get(0).getAsLong();
                out = msg("今天还没签到", "code", 1, "layer", layer("签到领积分", "今日签到至少得" + gift + "积分", "", "去签到", 1, gift));
            } else if (u.wxOpenid.isEmpty()) {
                long gift = data.raw.getAsJsonObject("tasks").get("wechat_integral").getAsLong();
                out = msg("绑定微信领积分", "code", 2, "layer", layer("绑定微信", "绑定后得" + gift + "积分", "", "去绑定", 2, gift));
            } else {
                return msg("今日积分", "code", 5, "layer", layer("今日积分", "今天已获得" + data.todayIntegral(u) + "积分", "", "知道了", 5, 0));
            }
            if (u == null || u.shownLayers.add("each:" + out.get("code").getAsInt() + ":" + today())) {
                out.addProperty("img", "/img/layer/each_" + out.get("code").getAsInt() + ".png");
                out.addProperty("link_url", "/page/zhuanjifen_rule.html");
                out.addProperty("redirect_type", 2);
            }
            return out;
        });
        on("share/invite", r -> {
            User u = needUser(r);
            String link = r.base + data.shortLink("/page/invite.html?code=" + u.inviteCode);
            List<User> friends = data.friendsOf(u);
            int buyers = 0;
            for (User f : friends) {
                buyers += f.orders.isEmpty() ? 0 : 1;
            }
            long award = data.raw.getAsJsonObject("tasks").get("invite_integral").getAsLong();
            String content = "下单前先领券，我的邀请码 " + u.inviteCode + "，注册送红包 " + link;
            return o("type", r.integer("type", 1), "short_url", link, "share_img", posters(),
                    "title", "一起来领券省钱", "content", content, "tips", "每邀请一位好友得" + award + "积分", "nick", u.name(),
                    "headimg", u.headimg, "invite_code", u.inviteCode, "friend_num", String.valueOf(friends.size()),
                    "friend_order_num", String.valueOf(buyers), "invite_integral", String.valueOf(award * friends.size()),
                    "share_yaoqing", o("content", content, "wx_yaoqing_content", content, "short_url", link),
                    "share_wx", o("title", "一起来领券省钱", "content", content, "short_url", link), "isShowGalay", false,
                    "qiang_friend_hongbao_money", "0.00", "friend_shopping_money", "0.00");
        });
        on("share/dwz", r -> {
            User u = account(r);
            String sid = r.text("sid");
            String target = r.has("share_url") ? r.text("share_url") : data.goodsById.containsKey(sid) ? "/page/goods.html?sid=" + sid
                    : u != null ? "/page/invite.html?code=" + u.inviteCode : "/page/share_hot.html";
            Matcher own = Pattern.compile("/s/(\\w+)$").matcher(target);
            String known = own.find() ? data.shortLinks.get(own.group(1)) : null;
            Matcher m = Pattern.compile("sid=(\\d+)").matcher(known != null ? known : target);
            if (sid.isEmpty() && m.find()) {
                sid = m.group(1);
            }
            String link = known != null ? "/s/" + own.group(1) : data.shortLink(target);
            String token = "";
            String title = "好物分享";
            if (data.goodsById.containsKey(sid)) {
                String code = Integer.toString(Math.abs((sid + (u == null ? "" : u.uid)).hashCode()) % 1_000_000_000, 36).toUpperCase(java.util.Locale.ROOT);
                data.shareCodes.put(code, sid);
                token = "￥" + code + "￥";
                title = str(data.goodsById.get(sid), "title");
            }
            String content = (token.isEmpty() ? "" : "复制" + token + "打开App查看 ") + r.base + link;
            JsonObject out = o("short_url", link, "link", link, "token", token, "title", title, "content", content,
                    "invite_code", u == null ? "" : u.inviteCode, "type", r.integer("type", 2), "share_img", posters(),
                    "tips", r.text("share_type").equals("2") && r.has("hongbao_money") ? "我领到一个" + money(Double.parseDouble(r.text("hongbao_money"))) + "元红包，快来帮我助力 " + r.base + link
                            : content);
            if (u != null) {
                // the inviter's statistics and pass-phrase, as the invite screens show them
                List<User> friends = data.friendsOf(u);
                int buyers = 0;
                for (User f : friends) {
                    buyers += f.orders.isEmpty() ? 0 : 1;
                }
                String phrase = "我的邀请码 " + u.inviteCode + "，注册送红包 " + r.base + link;
                out.add("share_yaoqing", o("content", phrase, "wx_yaoqing_content", phrase, "short_url", r.base + link));
                out.addProperty("friend_num", String.valueOf(friends.size()));
                out.addProperty("friend_order_num", String.valueOf(buyers));
                out.addProperty("invite_integral", String.valueOf(friends.size() * data.raw.getAsJsonObject("tasks").get("invite_integral").getAsLong()));
                out.addProperty("nick", u.name());
                out.addProperty("headimg", u.headimg);
            }
            return out;
        });
        on("share/record", r -> {
            User u = account(r);
            data.reports.add(o("kind", "share", "uid", u == null ? "" : u.uid, "share_type", r.text("share_type"), "share_url", r.text("share_url"),
                    "time", now()));
            return msg("分享成功");
        });
        on("feedback/goods_feedback_label", r -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : data.raw.getAsJsonObject("feedback_labels").entrySet()) {
                JsonArray labels = new JsonArray();
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    JsonObject l = x.getAsJsonObject().deepCopy();
                    l.addProperty("img", "/img/feedback/" + str(l, "label_id") + ".png");
                    labels.add(l);
                }
                out.add(e.getKey(), labels);
            }
            return out;
        });
        on("feedback/add", r -> {
            User u = account(r);
            need(r, "source_id", "缺少商品");
            String label = r.has("label") ? r.text("label") : need(r, "label_id", "请选择反馈原因");
            data.feedback.add(o("kind", "goods", "uid", u == null ? "" : u.uid, "source_id", r.text("source_id"), "label", label,
                    "time", now()));
            return msg(str(data.raw.getAsJsonObject("config"), "fankui_tip"));
        });
        on("feedback/user_feedback", r -> {
            User u = account(r);
            String text = need(r, "qf_desc", "请填写反馈内容");
            if (text.length() > 500) {
                throw new Fail(CODE_FAIL, "反馈内容不能超过500字");
            }
            data.feedback.add(o("kind", "user", "uid", u == null ? "" : u.uid, "qf_type", r.text("qf_type"), "qf_type_id", r.text("qf_type_id"),
                    "qf_desc", text, "link", r.text("link"), "time", now()));
            ShopServer.log("feedback from " + (u == null ? "?" : u.uid) + ": " + text);
            return msg(str(data.raw.getAsJsonObject("config"), "fankui_tip"));
        });
        for (String stat : new String[]{"stat/layer", "stat/click_record", "stat/page_stat", "stat/out_page", "stat/exposure_goods",
                "stat/search_word_cat", "stat/hot_word_record", "stat/detail_buy", "stat/activity_click_stat"}) {
            on(stat, r -> {
                int n = data.stats.merge(stat, 1, Integer::sum);
                if (stat.equals("stat/hot_word_record") && r.has("word")) {
                    data.searchCounts.merge(r.text("word"), 1, Integer::sum);
                }
                if (stat.equals("stat/exposure_goods") && r.has("data")) {
                    User u = account(r);
                    data.reports.add(o("kind", stat, "uid", u == null ? "" : u.uid, "data", r.text("data"), "time", now()));
                }
                // The app shows the answer of a goods view or an exposure upload in its floating
                // integral progress (BaseActivity's RxBus RESPONSE_MESSAGE), as user/integral_process answers it.
                if (stat.equals("stat/detail_buy") || stat.equals("stat/exposure_goods")) {
                    return get("user/integral_process").handle(r);
                }
                return msg("ok", "num", n);
            });
        }
        // The page where the account authorises its Taobao member binding.
        on("tb/special", r -> msg("ok", "link", "/page/tb_auth.html"));
        for (String tb : new String[]{"tb/set_data", "tb/setC", "tb/setR", "tb/setO", "tb/setT", "tb/setF", "tb/upload_record"}) {
            on(tb, r -> {
                User u = account(r);
                Map<String, String> kept = new HashMap<>(r.params);
                kept.keySet().removeIf(k -> k.equals("sign") || k.equals("timestamp"));
                data.reports.add(o("kind", tb, "uid", u == null ? "" : u.uid, "size", kept.toString().length(), "time", now()));
                return msg("ok");
            });
        }
        on("areas/areas_list", r -> {
            int parent = r.integer("area_id", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("areas")) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("parent").getAsInt() == parent) {
                    list.add(o("area_id", x.get("area_id").getAsInt(), "area_name", str(x, "area_name")));
                }
            }
            return o("list", list);
        });
        on("address/address_list", r -> o("list", a(needUser(r).addresses)));
        on("address/edit", r -> {
            saveAddress(needUser(r), r);
            return msg("地址已保存");
        });
        on("appupdate/check", r -> {
            JsonObject up = data.raw.getAsJsonObject("update");
            int have = r.integer("version", r.integer("versionCode", 0));
            boolean newer = up.get("version").getAsInt() > have;
            boolean force = up.get("isForce").getAsBoolean();
            return o("status", newer ? (force ? 2 : 1) : 0, "hasUpdate", newer, "version", up.get("version").getAsInt(),
                    "versionName", str(up, "versionName"), "title", str(up, "title"), "content", str(up, "content"),
                    "url", str(up, "url"), "size", up.get("size").getAsLong(), "md5", "", "isForce", newer && force,
                    "isIgnorable", !force, "isSilent", false, "isAutoInstall", false, "maxTimes", 3);
        });
    }

    private JsonObject adLayer(JsonObject l) {
        return o("id", str(l, "id"), "title", str(l, "title"), "redirect_type", l.get("redirect_type").getAsInt(),
                "link_url", str(l, "link_url"), "img", str(l, "img"), "tips", str(l, "tips"), "tips2", str(l, "tips2"),
                "button", str(l, "button"), "countdown", 5L);
    }

    // ---- the old screens (ui.activity.base.BaseActivity generation): same goods, users and integral ----

    private User needAccount(Req r) throws Fail {
        User u = account(r);
        if (u == null) {
            throw new Fail(CODE_LOGIN, "请先登录");
        }
        return u;
    }

    /** A goods item in the old screens' BaseListBean shape. */
    private JsonObject oldGoods(JsonObject g) {
        String sid = str(g, "source_id");
        return o("goods_id", sid, "source_id", sid, "title", str(g, "title"), "img", str(g, "img"),
                "price", money(num(g, "price")), "coupon_price", money(num(g, "coupon")),
                "coupon_buy_price", money(data.couponBuyPrice(g)), "coupon_url", "/page/coupon.html?sid=" + sid,
                "sales", str(g, "sales"), "buy_num", str(g, "sales"), "is_tmall", g.get("source").getAsInt() == 2 ? 1 : 0,
                "describe", str(g, "short_title"));
    }

    /** One page of the old lists: {total, all_page, next_page (0 on the last page), data}. */
    private static JsonObject oldPage(List<JsonObject> all, int page) {
        JsonObject out = page(all, page, PAGE_SIZE, "data");
        out.addProperty("next_page", page < out.get("all_page").getAsInt() ? page + 1 : 0);
        return out;
    }

    private JsonObject shareData(JsonObject g) {
        String sid = str(g, "source_id");
        return o("data", o("goods_id", sid, "source_id", sid, "title", str(g, "title"),
                "describe", str(data.raw.getAsJsonObject("config"), "share_goods_desc"), "img", str(g, "img"),
                "url", data.shortLink("/page/goods.html?sid=" + sid), "price", money(num(g, "price")),
                "coupon_buy_price", money(data.couponBuyPrice(g))));
    }

    /** The user's integral records in the old record shape, with an id that stays the same as records are added. */
    private List<JsonObject> oldRecords(User u, String operator, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < u.integralLog.size(); i++) {
            JsonObject e = u.integralLog.get(i);
            if ((operator == null || operator.equals(str(e, "operator"))) && (month == null || str(e, "date").startsWith(month))) {
                out.add(o("id", String.valueOf(u.integralLog.size() - i), "title", str(e, "type_name"),
                        "desc", str(e, "type_name"), "time", str(e, "datetime"), "points", str(e, "operator") + str(e, "yugu_integral"),
                        "status", "1"));
            }
        }
        return out;
    }

    /** Days in a row the user signed in, up to today (0 when neither today nor yesterday). */
    private int signStreak(User u) {
        long day = now() - (u.done.contains("sign:" + today()) ? 0 : 86_400_000L);
        int n = 0;
        while (u.done.contains("sign:" + fmt("yyyy-MM-dd", day - n * 86_400_000L))) {
            n++;
        }
        return n;
    }

    /** The seckill sessions as coupon-live channels named by their hour ("10" for k10): status 1 over, 2 running, 3 to come. */
    private List<JsonObject> liveChannels() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : data.seckillSessions()) {
            int st = s.get("status").getAsInt();
            out.add(o("id", str(s, "id").substring(1), "status", st == 0 ? 3 : st == 1 ? 2 : 1, "time", str(s, "time"),
                    "content", st == 0 ? "即将开抢" : st == 1 ? "抢购中" : "已开抢"));
        }
        return out;
    }

    private List<JsonObject> liveGoods(User u, JsonObject session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.raw.getAsJsonObject("seckill").getAsJsonArray("goods")) {
            JsonObject it = oldGoods(data.goodsById.get(e.getAsString()));
            it.addProperty("enable_date", session.get("start").getAsLong() / 1000);
            it.addProperty("live_type", str(session, "id").substring(1));
            it.addProperty("follow", u != null && u.subscribed.containsKey(e.getAsString()) ? 1 : 0);
            out.add(it);
        }
        return out;
    }

    private JsonObject menu(String id, String title, String type) {
        return o("id", id, "title", title, "type", type, "text", title, "activityType", 0, "itemType", 0);
    }

    private void oldScreens() {
        // the old screens read a message with code 0 as the goods' off-sale tip, so a found goods has none
        on("goods/verify_share", r -> o(TOP_LEVEL, o("message", "", "result", shareData(byCode(r.text("goods_code"))))));
        on("goods/share_goods", r -> shareData(goodsOr(need(r, "goods_id", "缺少商品"), CODE_FAIL)));
        on("goods/detail_follow", r -> {
            User u = needAccount(r);
            String key = "follow:" + goodsOr(need(r, "goods_id", "缺少商品"), CODE_FAIL).get("source_id").getAsString();
            // follow: the state the app holds now (1 followed: this tap takes the like back)
            boolean liked = !r.text("follow").equals("1");
            if (liked) {
                u.done.add(key);
            } else {
                u.done.remove(key);
            }
            return msg(liked ? "已点赞" : "已取消点赞", "follow", liked ? 1 : 0);
        });
        on("common/alert_ad", r -> {
            JsonObject b = data.raw.getAsJsonArray("banners").get(0).getAsJsonObject();
            return o("id", 1, "image", str(b, "image"), "type", 1, "title", str(b, "title"), "time", 5, "url", "/page/topic.html?id=" + str(b, "id"));
        });
        on("common/bubble_msg", r -> {
            if (data.broadcast.isEmpty()) {
                throw new Fail(CODE_FAIL, "暂无消息");
            }
            return o("title", data.broadcast.get(0), "img", "/img/head/default.png", "url", "");
        });
        on("common/home_menu", r -> {
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("nav_bar")) {
                JsonObject n = e.getAsJsonObject();
                menus.add(menu(str(n, "id"), str(n, "name"), "1"));
            }
            return o("data", menus);
        });
        on("common/recommend_menu", r -> {
            List<JsonObject> menus = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("categoryOneArray")) {
                for (JsonElement two : e.getAsJsonObject().getAsJsonArray("categoryTwoArray")) {
                    JsonObject c = two.getAsJsonObject();
                    menus.add(menu(str(c, "id"), str(c, "name"), "1"));
                }
            }
            return o("data", menus);
        });
        Route goodsPage = r -> {
            List<JsonObject> all = new ArrayList<>();
            String id = r.text("id");
            for (JsonObject g : inCategory(id.length() <= 1 ? id : "", id.length() == 3 ? id : "", id.length() == 5 ? id : "")) {
                all.add(oldGoods(g));
            }
            JsonObject out = oldPage(all, r.page());
            out.addProperty("title", id.isEmpty() || id.equals("0") ? "精选" : data.catName(id));
            out.addProperty("notice", str(data.raw, "notice"));
            out.addProperty("tip", "已经到底了");
            List<JsonObject> row = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                row.add(o("id", str(b, "id"), "title", str(b, "title"), "img", str(b, "image"), "type", 1, "url", "/page/topic.html?id=" + str(b, "id")));
            }
            out.add("activity", a(List.of(a(row))));
            return out;
        };
        on("goods/recommend_page", goodsPage);
        on("goods/category_page", goodsPage);
        on("goods/special_page", r -> {
            for (JsonElement e : data.raw.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                // the old screens name a topic by its number (t1 is 1)
                if (str(t, "id").equals("t" + r.text("id"))) {
                    List<JsonObject> all = new ArrayList<>();
                    for (JsonElement n : t.getAsJsonArray("navs")) {
                        for (JsonElement sid : n.getAsJsonObject().getAsJsonArray("goods")) {
                            all.add(oldGoods(data.goodsById.get(sid.getAsString())));
                        }
                    }
                    JsonObject out = oldPage(all, r.page());
                    out.add("activity", o("title", str(t, "title"), "intro", String.join(" ", new com.google.gson.Gson().fromJson(t.get("labels"), String[].class)),
                            "img", str(t, "banner"), "end_time", (ShopData.midnight(now()) + 7 * 86_400_000L) / 1000));
                    return out;
                }
            }
            throw new Fail(CODE_FAIL, "专题已结束");
        });
        on("coupon/live_channels", r -> a(liveChannels()));
        on("coupon/live_list", r -> {
            JsonObject s = data.seckillSession("k" + r.text("id"));
            JsonObject out = oldPage(liveGoods(account(r), s), r.page());
            out.addProperty("now_timestamp", now() / 1000);
            out.addProperty("min_timestamp", s.get("start").getAsLong() / 1000);
            out.addProperty("interval_time", 60);
            return out;
        });
        on("coupon/notice_list", r -> {
            JsonObject s = data.seckillSession("k" + r.text("id"));
            JsonObject out = oldPage(liveGoods(account(r), s), r.page());
            out.addProperty("img", "/img/banner/4.png");
            out.addProperty("min_timestamp", s.get("start").getAsLong() / 1000);
            return out;
        });
        on("subscribe/list", r -> {
            User u = needAccount(r);
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<String, Long> e : u.subscribed.entrySet()) {
                JsonObject it = oldGoods(data.goodsById.get(e.getKey()));
                it.addProperty("enable_date", e.getValue() / 1000);
                it.addProperty("follow", 1);
                all.add(0, it);
            }
            JsonObject out = oldPage(all, r.page());
            out.addProperty("now_timestamp", now() / 1000);
            out.addProperty("min_timestamp", 0);
            out.addProperty("follow", String.valueOf(all.size()));
            return out;
        });
        on("subscribe/add", r -> {
            User u = needAccount(r);
            JsonObject g = goodsOr(need(r, "goods_id", "缺少商品"), CODE_FAIL);
            JsonObject s = data.seckillSession("k" + r.text("live_type"));
            u.subscribed.put(str(g, "source_id"), s.get("start").getAsLong());
            return msg("已设置开抢提醒");
        });
        on("subscribe/cancel", r -> {
            User u = needAccount(r);
            if (u.subscribed.remove(need(r, "goods_id", "缺少商品")) == null) {
                throw new Fail(CODE_FAIL, "未设置提醒");
            }
            return msg("已取消提醒");
        });
        on("integral/get_record", r -> oldPage(oldRecords(needAccount(r), "+", null), r.page()));
        on("integral/month_integral", r -> oldPage(oldRecords(needAccount(r), null, fmt("yyyy-MM", now())), r.page()));
        on("integral/apply_record", r -> {
            List<JsonObject> all = oldRecords(needAccount(r), "-", null);
            // type 2: the phone-bill and data exchanges; type 1: the withdrawals
            Pattern kind = Pattern.compile(r.integer("type", 1) == 2 ? "话费|流量" : "提现");
            all.removeIf(e -> !kind.matcher(str(e, "title")).find());
            return oldPage(all, r.page());
        });
        on("integral/order_detail", r -> {
            User u = needAccount(r);
            int id = r.integer("id", 0);
            if (id < 1 || id > u.integralLog.size()) {
                throw new Fail(CODE_FAIL, "记录不存在");
            }
            JsonObject e = u.integralLog.get(u.integralLog.size() - id);
            String time = str(e, "datetime");
            JsonObject result = o("title", str(e, "type_name"), "img", "", "order_num", String.valueOf(id), "price", "",
                    "points", str(e, "operator") + str(e, "yugu_integral"), "status", "1", "content", str(e, "type_name"),
                    "submit_time", time, "check_time", time, "finish_time", time, "url", "");
            return o(TOP_LEVEL, o("data", o("result", result)));
        });
        on("member/user_info", r -> {
            User u = needAccount(r);
            return o("user_id", u.uid, "username", u.nickname.isEmpty() ? u.uid : u.nickname, "head_ico", u.headimg,
                    "mobile", u.mobile == null ? "" : u.mobile, "session_id", u.token == null ? "" : u.token, "time", now() / 1000,
                    "updated_at", (int) (u.created / 1000), "member", o("points", u.integral, "days", String.valueOf(signStreak(u)),
                            "money", money(u.available), "cash_account", ""));
        });
        on("integral/member_flow", r -> {
            List<JsonObject> bills = new ArrayList<>();
            for (int amount : new int[]{10, 20, 50, 100}) {
                bills.add(o("amount", amount, "points", amount * 100));
            }
            List<JsonObject> flow = new ArrayList<>();
            String[] names = {"移动", "联通", "电信"};
            for (int t = 0; t < names.length; t++) {
                List<JsonObject> packs = new ArrayList<>();
                for (int mb : new int[]{100, 500, 1024}) {
                    packs.add(o("p", mb < 1024 ? mb + "M" : "1G", "v", String.valueOf(mb), "package_id", (t + 1) + "-" + mb, "points", mb * 3));
                }
                flow.add(o("type", t + 1, "name", names[t], "data", o("no", List.of(), "flow", packs)));
            }
            return o("bill", bills, "flow", flow);
        });
        on("integral/member_change", r -> {
            User u = needAccount(r);
            if (!validMobile(r.text("mobile"))) {
                throw new Fail(CODE_FAIL, "请输入正确的手机号");
            }
            boolean bill = r.has("price");
            long points = bill ? Math.round(r.decimal("price", 0) * 100) : r.integer("v", 0) * 3L;
            if (points <= 0) {
                throw new Fail(CODE_FAIL, "请选择兑换金额");
            }
            if (points > u.integral) {
                throw new Fail(CODE_FAIL, "积分不足");
            }
            data.addIntegral(u, -points, bill ? "兑换话费" : "兑换流量");
            return topMessage("兑换成功，预计24小时内到账");
        });
        on("integral/sign_detail", r -> {
            User u = needAccount(r);
            JsonArray steps = data.raw.getAsJsonObject("tasks").getAsJsonArray("sign");
            boolean signed = u.done.contains("sign:" + today());
            int streak = signStreak(u);
            List<JsonObject> days = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                days.add(o("day", String.valueOf(i + 1), "points", steps.get(i).getAsInt(), "is_sign", i < streak ? 1 : 0));
            }
            // the next sign-in (today's, or tomorrow's once signed) is day streak + 1 of the steps
            long next = steps.get(Math.min(streak + 1, steps.size()) - 1).getAsLong();
            return o("is_sign", signed ? 1 : 0, "points", u.integral, "sign_tip",
                    (signed ? "明天签到可得" : "今天签到可得") + next + "积分", "sign_list", days);
        });
        on("member/penalty_list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject e : oldRecords(needAccount(r), "-", null)) {
                if (str(e, "title").startsWith("违规")) {
                    all.add(o("title", str(e, "title"), "content", str(e, "desc"), "points", str(e, "points"), "time", str(e, "time")));
                }
            }
            return oldPage(all, r.page());
        });
        on("member/news_list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : needAccount(r).messages) {
                all.add(o("id", str(m, "id"), "title", str(m, "title"), "content", str(m, "content"),
                        "time", str(m, "date") + " " + str(m, "time"), "url", str(m, "redirect_url")));
            }
            return oldPage(all, r.page());
        });
        on("member/new_msg", r -> {
            long sid = Long.parseLong(r.has("sid") && r.text("sid").matches("\\d+") ? r.text("sid") : "0");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : needAccount(r).messages) {
                if (Long.parseLong(str(m, "id")) > sid) {
                    list.add(o("id", str(m, "id"), "title", str(m, "title"), "content", str(m, "content"),
                            "time", str(m, "date") + " " + str(m, "time"), "url", str(m, "redirect_url")));
                }
            }
            return o("list", list);
        });
        on("feedback/upload_img", r -> {
            User u = needAccount(r);
            byte[] bytes;
            try {
                bytes = java.util.Base64.getDecoder().decode(need(r, "img", "请选择图片").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new Fail(CODE_FAIL, "图片格式错误");
            }
            String path = "/img/feedback/" + u.uid + "-" + data.nextId("") + ".jpg";
            data.uploads.put(path, bytes);
            return new com.google.gson.JsonPrimitive(path);
        });
        on("feedback/report_list", r -> {
            User u = needAccount(r);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : data.feedback) {
                if (u.uid.equals(str(f, "uid"))) {
                    all.add(0, o("id", String.valueOf(f.get("time").getAsLong()), "content",
                            f.has("qf_desc") ? str(f, "qf_desc") : str(f, "label"), "time", fmt("yyyy-MM-dd HH:mm", f.get("time").getAsLong()),
                            "status", "0", "reply", ""));
                }
            }
            return oldPage(all, r.page());
        });
        on("search/hot_words", r -> {
            List<JsonObject> words = new ArrayList<>();
            for (JsonElement e : data.raw.getAsJsonArray("hot_words")) {
                JsonObject w = e.getAsJsonObject();
                words.add(o("name", str(w, "keyword"), "text", str(w, "keyword"), "color", str(w, "color"), "type", 0));
            }
            return a(words);
        });
        on("common/update_config", r -> {
            JsonObject c = data.raw.getAsJsonObject("config");
            JsonObject up = data.raw.getAsJsonObject("update");
            int current = r.integer("version", 0);
            JsonArray labels = new JsonArray();
            for (JsonElement e : data.raw.getAsJsonObject("feedback_labels").getAsJsonArray("1")) {
                labels.add(str(e.getAsJsonObject(), "label"));
            }
            return o("config_version", c.toString().hashCode() & 0x7fffffffL, "comment", o("num", 10, "url", str(c, "help_url")),
                    "share", o("title", "一起来领券省钱", "desc", str(c, "share_goods_desc"), "img", "/img/share.png",
                            "url", data.shortLink("/page/share_hot.html")),
                    "nav_cat_sort", "", "nav_activity_sort", "", "feed_back_label", labels,
                    "qq_custom_service", "", "qq_custom_service_type", 0, "points_explain", str(c, "jifen_rule_url"),
                    "update", o("status", up.get("version").getAsInt() > current ? (up.get("isForce").getAsBoolean() ? 2 : 1) : 0,
                            "content", str(up, "content"), "title", str(up, "title"), "url", str(up, "url"),
                            "version", up.get("version").getAsInt(), "versionName", str(up, "versionName"),
                            "size", up.get("size").getAsLong(), "isForce", up.get("isForce").getAsBoolean()));
        });
        on("common/server_time", r -> o("date", now() / 1000));
    }
}
