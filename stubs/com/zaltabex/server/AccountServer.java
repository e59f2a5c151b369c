/*
 * Stand-in for the account and billing server that module_user's RequestInfoModel talks to (the real one is
 * outside this project). Plain JDK HTTP server on 127.0.0.1 with a free port, keeping its users, tokens,
 * visitor tokens, verification codes, goods and orders in memory. It never takes money: every order and every
 * subscription stays unpaid / unsigned; only test code (PaidOrders, in the test sources) may mark an order paid.
 * Start: AccountServer.start() (one per JVM, for the start command and the tests); url() is the base URL to put
 * into AppConfigInfo's server setting.
 */
package com.zaltabex.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Serves an in-memory account, goods and order API over the JDK HTTP server. handle wraps route's
 * code, message and data triple in a JSON envelope that always goes out with HTTP 200, turning any
 * RuntimeException into code 400. route runs synchronized on the server, takes the endpoint from
 * the path after api/, and resolves the token header as a user token first, then as a visitor
 * token. A User can sit in several maps at once, so creating or deleting one must touch each map
 * that holds it.
 */
public class AccountServer {
    /**
     * Envelope code values, not HTTP statuses.
     */
    public static final int OK = 200, FAIL = 400, TOKEN_ERROR = 401;
    /**
     * Eleven digits, 1 then 3 to 9: a number starting 13 matches, one starting 12 does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    /**
     * Changed only inside synchronized route, so no two requests take the same value.
     */
    private int nextId = 10001, nextOrder = 1;

    /**
     * An empty unionId means no third-party login is bound; thirdLogin, unbindThird and bean test
     * for it.
     */
    static class User {
        int id; String phone = "", password = "", name = "", shareId, unionId = "", openId = "";
        int vipType; long vipEnd;
    }

    /**
     * goods is the entry of the goods list itself, not a copy.
     */
    static class Order { String sn; User user; Map<String, Object> goods; boolean paid, visitor; }

    private final Map<String, User> byPhone = new ConcurrentHashMap<>();
    /**
     * Every User comes from newUser and so has a token here, visitors included.
     */
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    /**
     * One visitor per device id.
     */
    private final Map<String, User> visitorByDevice = new ConcurrentHashMap<>();
    private final Map<String, User> byVisitorToken = new ConcurrentHashMap<>();
    /**
     * Latest code per phone; checkCode removes it on a match, so each code works once.
     */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /**
     * Not a concurrent map, so every access holds the server's monitor.
     */
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();

    private AccountServer() throws IOException {
        // Only id 3 has is_subscribe 1.
        addGoods(1, "月度会员", "18.00", 31, 1, 0);
        addGoods(2, "年度会员", "98.00", 366, 3, 0);
        addGoods(3, "连续包月", "15.00", 31, 1, 1);
        addGoods(4, "永久会员", "198.00", 36500, 4, 0);
        // Port 0 picks a free port; the longest matching prefix wins, so /h5pay goes to the pay
        // page and everything else to handle.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.createContext("/h5pay", this::h5PayPage);
    }

    private static AccountServer running;

    /**
     * A bind failure is rethrown unchecked and leaves running null, so the next call tries again.
     */
    public static synchronized AccountServer start() {
        if (running == null) {
            try {
                running = new AccountServer();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            running.http.start();
        }
        return running;
    }

    /**
     * The trailing slash lets preOrder append h5pay to build pay_url.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last verification code "sent" to this phone (what the user would read from the SMS). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** order_sn of the orders placed so far, newest last. */
    public synchronized List<String> orderSns() {
        // A copy taken under the lock.
        return new ArrayList<>(orders.keySet());
    }

    /** Whether the order came marked as a visitor's (is_visitor with the visitor token as x-token). */
    public synchronized boolean isVisitorOrder(String orderSn) {
        // Throws NullPointerException for an unknown order number.
        return orders.get(orderSn).visitor;
    }

    private void addGoods(int id, String name, String price, int days, int vipType, int subscribe) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("name", name);
        g.put("price", price);
        g.put("vip_days", days);
        g.put("vip_type", vipType);
        g.put("is_subscribe", subscribe);
        goods.add(g);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object[] reply;
        try {
            reply = route(ex);
        } catch (RuntimeException e) {
            // E.g. malformed JSON, an object where s expects text, or a path shorter than three
            // characters.
            reply = new Object[]{FAIL, "参数错误", null};
        }
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", reply[0]);
        env.put("msg", reply[1]);
        env.put("data", reply[2]);
        send(ex, 200, "application/json", GSON.toJson(env));
    }

    /** The H5 order's pay page: it names the order and its total, and takes no money, so it stays unpaid. */
    private void h5PayPage(HttpExchange ex) throws IOException {
        Order o;
        synchronized (this) {
            // No token is checked here; any order number works.
            o = orders.get(query(ex.getRequestURI().getRawQuery()).get("order_sn"));
        }
        if (o == null) {
            send(ex, 404, "text/html", "<html><body><p>订单不存在</p></body></html>");
            return;
        }
        send(ex, 200, "text/html", "<html><body><h3>" + o.goods.get("name") + "</h3><p>订单号：" + o.sn
                + "</p><p>合计：¥" + o.goods.get("price") + "</p><p>订单未支付</p></body></html>");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        // Length counts UTF-8 bytes, not characters, so multi-byte text is not cut short.
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Object[] route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Only text starting with { is parsed; anything else acts as an empty object, so s returns
        // empty strings.
        JsonObject b = text.startsWith("{") ? GSON.fromJson(text, JsonObject.class) : new JsonObject();
        String token = ex.getRequestHeaders().getFirst("token");
        // No header or an unknown token gives null, which login-only endpoints answer with
        // TOKEN_ERROR.
        User user = token == null ? null : byToken.containsKey(token) ? byToken.get(token) : byVisitorToken.get(token);
        // E.g. /x/api/user/login gives user/login; without api/ the first three characters are
        // dropped, which usually hits default.
        switch (path.substring(path.indexOf("api/") + 4)) {
            case "visitor/login": return visitorLogin(b);
            case "visitor/bindUser": {
                // The visitor token comes from the body, and the reply hands back the same User's
                // user token.
                User v = byVisitorToken.get(s(b, "token"));
                if (v == null) return new Object[]{TOKEN_ERROR, "游客token无效", null};
                Map<String, String> d = new HashMap<>();
                d.put("share_id", v.shareId);
                d.put("user_token", tokenOf(v));
                return ok(d);
            }
            case "user/login": return login(b);
            case "user/register": return register(b);
            case "user/resetPassword": {
                User u = byPhone.get(s(b, "phone"));
                if (u == null) return fail("该手机号未注册");
                // A correct code is used up before the length check, so a too-short password needs
                // a new code.
                if (!checkCode(s(b, "phone"), s(b, "code"))) return fail("验证码错误");
                if (s(b, "password").length() < 6) return fail("密码长度不能少于6位");
                u.password = s(b, "password");
                return ok(entity(u));
            }
            case "sms/code": {
                if (!PHONE.matcher(s(b, "phone")).matches()) return fail("手机号格式错误");
                // Six digits, 100000 to 999999, replacing any earlier code for the phone.
                codes.put(s(b, "phone"), String.valueOf(100000 + random.nextInt(900000)));
                return ok("验证码已发送");
            }
            case "user/checkAccount": return ok(byPhone.containsKey(s(b, "account")));
            // Needs no token and leaves out the subscription goods.
            case "goods/special": return ok(goodsData(false, null));
            case "goods/list":
            case "goods/times":
                if (user == null) return tokenError();
                // is_subscribe=1 or any times_activities_id, even an empty one, returns all four
                // goods.
                return ok(goodsData("1".equals(q.get("is_subscribe")), q.get("times_activities_id")));
            case "pay/preOrder/wechat":
            case "pay/preOrder/alipay":
            case "pay/preOrder/h5":
            case "pay/preSubscribe": return preOrder(ex, path, b, user);
            case "pay/orderStatus": {
                if (user == null) return tokenError();
                Order o = orders.get(q.get("order_sn"));
                // Another user's order reads as missing.
                if (o == null || o.user != user) return fail("订单不存在");
                return ok(status(o.paid));
            }
            // Always status 0.
            case "pay/signStatus": return user == null ? tokenError() : ok(status(false));
            case "user/info": return user == null ? tokenError() : ok(bean(user));
            // Keeps the password and replies with the whole user bean, whereas bindPhone below
            // sets any password, with no length check, and replies with vip info only.
            case "user/activePhone": {
                if (user == null) return tokenError();
                String phone = s(b, "phone");
                if (!PHONE.matcher(phone).matches()) return fail("手机号格式错误");
                if (!checkCode(phone, s(b, "code"))) return fail("验证码错误");
                if (byPhone.containsKey(phone)) return fail("该手机号已被绑定");
                user.phone = phone;
                byPhone.put(phone, user);
                return ok(bean(user));
            }
            case "user/bindPhone": {
                if (user == null) return tokenError();
                String phone = s(b, "phone");
                if (!PHONE.matcher(phone).matches()) return fail("手机号格式错误");
                if (!checkCode(phone, s(b, "code"))) return fail("验证码错误");
                if (byPhone.containsKey(phone)) return fail("该手机号已被绑定");
                user.phone = phone;
                user.password = s(b, "password");
                byPhone.put(phone, user);
                return ok(vipInfo(user));
            }
            case "user/delete": {
                if (user == null) return tokenError();
                // Phone and code come from the query string, and the phone must be the account's
                // own.
                if (!user.phone.equals(q.get("phone"))) return fail("手机号与当前账号不一致");
                if (!checkCode(user.phone, q.get("code"))) return fail("验证码错误");
                remove(user);
                return ok("注销成功");
            }
            case "user/thirdLogin": {
                User u = null;
                // Takes the last User in byToken with this non-empty unionId; an empty account
                // never matches, so it creates a new user each call.
                for (User x : byToken.values()) if (x.unionId.equals(s(b, "account")) && !x.unionId.isEmpty()) u = x;
                if (u == null) {
                    u = newUser();
                    u.unionId = s(b, "account");
                    u.openId = s(b, "third_token");
                    u.name = "微信用户" + u.id;
                }
                return ok(entity(u));
            }
            case "user/unbindThird":
            case "user/logoutThird": {
                if (user == null) return tokenError();
                if (user.unionId.isEmpty()) return fail("未绑定微信");
                // logoutThird deletes the account; unbindThird only clears both ids.
                if (path.endsWith("logoutThird")) remove(user);
                else user.unionId = user.openId = "";
                return ok("操作成功");
            }
            default: return new Object[]{404, "接口不存在", null};
        }
    }

    /**
     * The first call for a device makes a User with a user token and a visitor token; later calls
     * find the visitor token by scanning for that User.
     */
    private Object[] visitorLogin(JsonObject b) {
        String device = s(b, "uniquedeviceid");
        if (device.isEmpty()) return fail("设备标识为空");
        User v = visitorByDevice.get(device);
        if (v == null) {
            v = newUser();
            v.name = "游客" + v.id;
            visitorByDevice.put(device, v);
            byVisitorToken.put(newToken(), v);
        }
        String visitorToken = null;
        for (Map.Entry<String, User> e : byVisitorToken.entrySet()) if (e.getValue() == v) visitorToken = e.getKey();
        Map<String, String> d = new HashMap<>();
        d.put("token", visitorToken);
        return ok(d);
    }

    private Object[] login(JsonObject b) {
        // Type 5 is always refused; an unknown phone and a wrong password share one message.
        if ("5".equals(s(b, "type"))) return fail("一键登录不可用，请使用手机号登录");
        String phone = s(b, "account");
        if (!PHONE.matcher(phone).matches()) return fail("手机号格式错误");
        User u = byPhone.get(phone);
        if (u == null || !u.password.equals(s(b, "password"))) return fail("账号或密码错误");
        return ok(entity(u));
    }

    /**
     * user_name may be empty; the duplicate-phone check comes last.
     */
    private Object[] register(JsonObject b) {
        String phone = s(b, "phone");
        if (!PHONE.matcher(phone).matches()) return fail("手机号格式错误");
        if (!phone.equals(s(b, "confirm_phone")) || !s(b, "password").equals(s(b, "confirm_password")))
            return fail("两次输入不一致");
        if (s(b, "password").length() < 6) return fail("密码长度不能少于6位");
        if (byPhone.containsKey(phone)) return fail("该手机号已注册");
        User u = newUser();
        u.phone = phone;
        u.name = s(b, "user_name");
        u.password = s(b, "password");
        byPhone.put(phone, u);
        return ok(entity(u));
    }

    private Object[] preOrder(HttpExchange ex, String path, JsonObject b, User user) {
        boolean visitor = "1".equals(s(b, "is_visitor"));
        // With is_visitor=1 the order goes to the visitor named by x-token, and the token header
        // is ignored.
        if (visitor) user = byVisitorToken.get(ex.getRequestHeaders().getFirst("x-token"));
        if (user == null) return tokenError();
        Map<String, Object> g = null;
        // Compared as text: goods_id 2, as number or string, finds id 2, while 02 does not; any
        // goods may be ordered on any path.
        for (Map<String, Object> x : goods) if (String.valueOf(x.get("id")).equals(s(b, "goods_id"))) g = x;
        if (g == null) return fail("商品不存在");
        Order o = new Order();
        // The counter keeps numbers apart within one millisecond.
        o.sn = "SN" + System.currentTimeMillis() + (nextOrder++);
        o.user = user;
        o.goods = g;
        o.visitor = visitor;
        orders.put(o.sn, o);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("order_sn", o.sn);
        // wechat gets app pay fields with a 16-hex-digit nonce and a seconds timestamp, h5 a link
        // to this server's page, the others a query string.
        if (path.endsWith("wechat")) {
            d.put("appid", "wx-standin");
            d.put("partnerid", "standin");
            d.put("prepayid", "prepay_" + o.sn);
            d.put("package", "Sign=WXPay");
            d.put("noncestr", newToken().substring(0, 16));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("sign", newToken());
        } else if (path.endsWith("h5")) {
            d.put("pay_url", url() + "h5pay?order_sn=" + o.sn);
        } else {
            d.put(path.endsWith("preSubscribe") ? "sign_str" : "order_str", "out_trade_no=" + o.sn + "&total_amount=" + g.get("price") + "&subject=" + g.get("name"));
        }
        return ok(d);
    }

    private Map<String, Object> goodsData(boolean subscribe, String timesId) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Without either, only is_subscribe 0 goods pass, so total is 3.
        for (Map<String, Object> g : goods)
            if (timesId != null || subscribe || (Integer) g.get("is_subscribe") == 0) list.add(g);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        d.put("total", list.size());
        return d;
    }

    private Map<String, Object> status(boolean paid) {
        Map<String, Object> d = new HashMap<>();
        d.put("status", paid ? 1 : 0);
        return d;
    }

    private Map<String, Object> entity(User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", tokenOf(u));
        d.put("user_info", bean(u));
        return d;
    }

    private Map<String, Object> bean(User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", u.id);
        d.put("phone", u.phone);
        d.put("user_name", u.name);
        d.put("share_id", u.shareId);
        List<Map<String, String>> logins = new ArrayList<>();
        if (!u.unionId.isEmpty()) {
            Map<String, String> wx = new HashMap<>();
            wx.put("third_type", "1");
            wx.put("open_id", u.openId);
            wx.put("union_id", u.unionId);
            logins.add(wx);
        }
        d.put("login_list", logins);
        d.put("vip_info", vipInfo(u));
        return d;
    }

    private Map<String, Object> vipInfo(User u) {
        long left = u.vipEnd - System.currentTimeMillis();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_vip", left > 0 ? 1 : 0);
        d.put("vip_type", left > 0 ? u.vipType : 0);
        // Rounds up to whole days: 1 ms left gives 1, exactly 86400000 ms gives 1, one ms more
        // gives 2; vipEnd 0 gives all zeros.
        d.put("vip_days", left > 0 ? (int) ((left + 86399999L) / 86400000L) : 0);
        return d;
    }

    private User newUser() {
        User u = new User();
        u.id = nextId++;
        // The first user gets id 10001 and share id 88010001.
        u.shareId = String.valueOf(88000000 + u.id);
        byToken.put(newToken(), u);
        return u;
    }

    private String tokenOf(User u) {
        // Null once remove has dropped the user.
        for (Map.Entry<String, User> e : byToken.entrySet()) if (e.getValue() == u) return e.getKey();
        return null;
    }

    private void remove(User u) {
        // Removes one token and one phone entry; the visitor maps keep theirs, so a visitor token
        // still finds this User.
        byToken.values().remove(u);
        byPhone.values().remove(u);
    }

    private boolean checkCode(String phone, String code) {
        // Null or empty codes fail; on a match remove consumes the code.
        return code != null && !code.isEmpty() && code.equals(codes.get(phone)) && codes.remove(phone) != null;
    }

    private String newToken() {
        // 128 random bits as hex without leading zeros, so usually 32 characters, sometimes fewer.
        return new java.math.BigInteger(128, random).toString(16);
    }

    private static String s(JsonObject b, String key) {
        // Missing or JSON null gives an empty string; a number gives its text, e.g. 2 becomes "2".
        return b.has(key) && !b.get(key).isJsonNull() ? b.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            // Pairs without = or with an empty key are dropped; only values are URL-decoded, and a
            // repeated key keeps its last value.
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static Object[] ok(Object data) {
        return new Object[]{OK, "success", data};
    }

    private static Object[] fail(String msg) {
        return new Object[]{FAIL, msg, null};
    }

    private static Object[] tokenError() {
        return new Object[]{TOKEN_ERROR, "登录已失效，请重新登录", null};
    }
}
