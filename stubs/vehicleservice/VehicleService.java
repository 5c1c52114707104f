/*
 * Stand-in for the vehicle service (the server behind zc41protocol/UrlConstants, which commands
 * cars), written from the app's request and response classes in zc41protocol and the models in
 * zc51model. State in memory. Failures answer 400/401/404 with {"code":..,"message":..}, which
 * BaseResponse reads; "Session超时" in the message makes the app log in again.
 * HTTP is served by OkHttp's MockWebServer through a Dispatcher.
 */
package vehicleservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class VehicleService {

    static final String SCOPE = "/tbox-ws/ws/0.1";
    static final String[] MSG_TYPES = {"system", "系统消息", "security", "安防消息"};
    static final String[] SETTINGS = {"autoRiseWindow", "autoLockDoor", "whistle", "flash"};

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** session token -> username */
    private final Map<String, String> sessions = new HashMap<>();
    /** phone -> {code, businessType, issued millis} */
    private final Map<String, String[]> captchas = new HashMap<>();
    private final Map<String, Integer> captchaCounts = new HashMap<>();
    private int ids = 1000;

    public static VehicleService start(int port) throws IOException {
        final VehicleService service = new VehicleService();
        // MockWebServer speaks HTTP and keeps header names as written ("Set-Cookie")
        service.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Reply reply = service.handle(request.getMethod(), request.getPath(), request.getHeader("Cookie"), request.getUtf8Body());
                MockResponse response = new MockResponse().setResponseCode(reply.status)
                        .addHeader("Content-Type", "application/json;charset=UTF-8").setBody(reply.body);
                return reply.cookie == null ? response : response.addHeader("Set-Cookie", reply.cookie);
            }
        });
        // TLS with the key named by javax.net.ssl.keyStore (the build makes one)
        try {
            service.server.useHttps(SSLContext.getDefault().getSocketFactory(), false);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        service.server.play(port);
        return service;
    }

    public int port() {
        return server.getPort();
    }

    /** args: [port (default 18080)] [username password] to start with one account. */
    public static void main(String[] args) throws Exception {
        VehicleService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        if (args.length > 2) {
            service.addAccount(args[1], args[2]);
        }
        System.out.println("vehicle service listening on https://127.0.0.1:" + service.port() + SCOPE);
        Thread.currentThread().join();
    }

    // ---- what tests arrange and read ----

    /** password is stored as the app sends it (the app sends MD5Utils.md5 of what the user types). */
    public synchronized void addAccount(String username, String password) {
        accounts.put(username, new Account(username, password, accounts.size() + 1));
    }

    /** category: "system" or "security"; the message is placed at the car's position. Returns its id. */
    public synchronized String addMessage(String username, String category, String subCategory) {
        Account a = account(username);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", String.valueOf(++ids));
        m.put("category", msgCategory(category));
        m.put("subCategory", subCategory);
        m.put("time", now());
        m.put("lat", String.valueOf(a.lat));
        m.put("lng", String.valueOf(a.lng));
        m.put("address", a.address);
        m.put("isRead", false);
        a.messages.add(0, m);
        return (String) m.get("messageId");
    }

    public synchronized void setCarPosition(String username, double lat, double lng, String city, String address) {
        Account a = account(username);
        a.lat = lat;
        a.lng = lng;
        a.city = city;
        a.address = address;
    }

    /** What the car itself reports, e.g. ("doorLeftFront", "1") or ("onlineStatus", "0"). */
    public synchronized void setCarState(String username, String field, String value) {
        Account a = account(username);
        if (!a.state.containsKey(field)) {
            throw new IllegalArgumentException("no car state field " + field);
        }
        a.state.put(field, value);
    }

    public synchronized Map<String, Object> carState(String username) {
        Account a = account(username);
        tick(a);
        return new LinkedHashMap<>(a.state);
    }

    /** The car's record as GET /vehicle answers it (imei, licensePlate, vin, ein, boughtDate, vehicleStyle). */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> carInfo(String username) {
        return gson.fromJson(carInfo(account(username)).body, Map.class);
    }

    public synchronized String lastCaptcha(String phone) {
        String[] captcha = captchas.get(phone);
        return captcha == null ? null : captcha[0];
    }

    static class Reply {
        final int status;
        final String body;
        String cookie;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    static class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static Refusal refuse(String code, String message) {
        return new Refusal(400, code, message);
    }

    synchronized Reply handle(String method, String target, String cookie, String body) {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = new HashMap<>();
        for (String pair : (q < 0 ? "" : target.substring(q + 1)).split("&")) {
            int e = pair.indexOf('=');
            if (e > 0) {
                query.put(decode(pair.substring(0, e)), decode(pair.substring(e + 1)));
            }
        }
        String route = method + " " + (path.startsWith(SCOPE) ? path.substring(SCOPE.length()) : path);
        try {
            JsonObject json = "POST".equals(method) && !body.trim().isEmpty() ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            switch (route) {
                case "POST /user/login":
                    return login(json);
                case "POST /user/register":
                    return register(json);
                case "POST /captcha":
                    return captcha(json);
                case "POST /user/password":
                    return resetPassword(json);
                case "GET /bms/brands":
                    return items(Account.catalogue(-1, null, imgBase(), 0, 1, 2));
                case "GET /bms/models":
                    return items(Account.catalogue(0, query.get("brandId"), imgBase(), 3, 4, 0));
                case "GET /bms/styles":
                    return items(Account.catalogue(3, query.get("modelId"), imgBase(), 5, 6, 7));
                case "GET /bms/brandsAndModels":
                    List<Map<String, Object>> brands = Account.catalogue(-1, null, imgBase(), 0, 1, 2);
                    for (Map<String, Object> brand : brands) {
                        brand.put("models", Account.catalogue(0, (String) brand.get("brandId"), imgBase(), 3, 4));
                    }
                    return ok(map("items", brands));
            }
            Account a = session(cookie);
            switch (route) {
                case "GET /user/logout":
                    sessions.remove(token(cookie));
                    return ok(map());
                case "POST /user/updatePwd":
                    return updatePassword(a, json);
                case "POST /terminal/bind":
                    return bind(a, json);
                case "GET /vehicle":
                    return carInfo(a);
                case "POST /vehicle":
                    for (String key : new String[]{"licensePlate", "ein", "vin", "boughtDate"}) {
                        String value = str(json, key);
                        if (value != null) {
                            setCarInfo(a, key, value);
                        }
                    }
                    return ok(map());
                case "POST /vehicle/style":
                    if (Account.catalogue(5, str(json, "styleId"), imgBase(), 5).isEmpty()) {
                        throw new Refusal(404, "130001", "车型不存在");
                    }
                    a.styleId = str(json, "styleId");
                    return ok(map());
                case "GET /vehicle/vehicleStatus":
                    tick(a);
                    return ok(a.imei == null ? map() : a.state);
                case "POST /vehicle/engine":
                case "POST /vehicle/door":
                case "POST /vehicle/trunk":
                case "POST /vehicle/window":
                case "POST /vehicle/whistleAndFlash":
                    return command(a, route.substring(route.lastIndexOf('/') + 1), str(json, "flag"));
                case "GET /vehicle/commandStatus":
                    return commandStatus(a, query.get("id"), query.get("device"));
                case "GET /vehicle/position":
                    return ok(a.imei == null ? map() : map("lat", a.lat, "lng", a.lng, "address", a.address,
                            "vid", a.vehicleId, "speed", 0.0, "time", now()));
                case "GET /vehicle/cityPic":
                    return ok(a.imei == null ? map() : map("cityName", a.city, "address", a.address,
                            "img_url", imgBase() + "/city/" + encode(a.city) + ".jpg"));
                case "GET /vehicle/poweronHistory":
                    return ok(page(a.powerOns, "id", query.get("id"), query.get("size"), null));
                case "GET /message/unreadCount":
                    return ok(map("systemCount", unread(a, "system"), "securityCount", unread(a, "security")));
                case "GET /message/unreadItems":
                    return messages(a, query);
                case "POST /message/deleteById":
                    List<String> idList = new ArrayList<>();
                    for (String id : String.valueOf(str(json, "idList")).split(",")) {
                        if (!id.trim().isEmpty() && !"null".equals(id.trim())) {
                            idList.add(id.trim());
                        }
                    }
                    if (idList.isEmpty()) {
                        throw refuse("150002", "请选择要删除的消息");
                    }
                    for (Iterator<Map<String, Object>> it = a.messages.iterator(); it.hasNext(); ) {
                        if (idList.contains(it.next().get("messageId"))) {
                            it.remove();
                        }
                    }
                    return ok(map());
                case "POST /setting":
                    for (String key : SETTINGS) {
                        if (str(json, key) != null) {
                            a.setting.put(key, str(json, key));
                        }
                    }
                    return ok(map());
                case "GET /security":
                    return ok(map("status", a.alarm));
                case "POST /security":
                    String status = str(json, "status");
                    if (!"0".equals(status) && !"1".equals(status)) {
                        throw refuse("160001", "布防状态不正确");
                    }
                    a.alarm = Integer.parseInt(status);
                    a.state.put("security", "1".equals(a.state.get("doorLock")) ? status : "0");
                    return ok(map());
            }
            throw new Refusal(404, "404", "没有这个接口: " + route);
        } catch (Refusal r) {
            return new Reply(r.status, gson.toJson(map("code", r.code, "message", r.getMessage())));
        } catch (RuntimeException e) {
            if (e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException) {
                return new Reply(400, gson.toJson(map("code", "400", "message", "请求格式错误")));
            }
            return new Reply(500, gson.toJson(map("code", "500", "message", e.toString())));
        }
    }

    // ---- users ----

    private Reply login(JsonObject json) {
        Account a = accounts.get(str(json, "username"));
        if (a == null) {
            throw refuse("110018", "账号不存在");
        }
        if (!a.password.equals(str(json, "password"))) {
            throw refuse("110019", "密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.username);
        Map<String, Object> setting = new LinkedHashMap<String, Object>(a.setting);
        setting.put("security", String.valueOf(a.alarm == 1));
        String[] style = styleIds(a);
        Reply reply = ok(map("user", map("mobile", a.username, "email", "", "customerId", a.customerId, "passportId", a.passportId),
                "setting", setting, "imei", a.imei == null ? "" : a.imei, "driverCode", a.driverCode == null ? "" : a.driverCode,
                "brandId", style[0], "modelId", style[1], "styleId", style[2]));
        reply.cookie = "tboxUcCookie=" + token + "; Path=/; HttpOnly";
        return reply;
    }

    private Reply register(JsonObject json) {
        String username = str(json, "username");
        String password = str(json, "password");
        if (isEmpty(username) || isEmpty(password)) {
            throw refuse("110002", "用户名和密码不能为空");
        }
        if (accounts.containsKey(username)) {
            throw refuse("110027", "手机号已使用");
        }
        checkCaptcha(username, "register", str(json, "captcha"));
        captchas.remove(username);
        addAccount(username, password);
        return ok(map());
    }

    private Reply captcha(JsonObject json) {
        String mobile = str(json, "mobile");
        String type = str(json, "businessType");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw refuse("110024", "手机号格式不正确");
        }
        if (!"register".equals(type) && !"findpwd".equals(type)) {
            throw refuse("110023", "业务类型不正确");
        }
        Account a = accounts.get(mobile);
        if ("register".equals(type) && a != null) {
            throw refuse("110027", "手机号已使用");
        }
        if ("findpwd".equals(type) && a == null) {
            throw refuse("110025", "账号不存在");
        }
        Integer count = captchaCounts.get(mobile);
        if (count != null && count >= 10) {
            throw refuse("110014", "验证码发送次数超过限制");
        }
        captchaCounts.put(mobile, count == null ? 1 : count + 1);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        captchas.put(mobile, new String[]{code, type, String.valueOf(System.currentTimeMillis())});
        System.out.println("captcha for " + mobile + ": " + code);
        boolean bound = a != null && a.imei != null;
        return ok(map("imei", bound ? a.imei : "", "flag", bound ? "1" : "0"));
    }

    private void checkCaptcha(String phone, String type, String code) {
        String[] captcha = captchas.get(phone);
        if (captcha == null || !captcha[1].equals(type) || !captcha[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(captcha[2]) > 10 * 60 * 1000) {
            throw refuse("110026", "验证码有误");
        }
    }

    private Reply resetPassword(JsonObject json) {
        String mobile = str(json, "mobile");
        Account a = accounts.get(mobile);
        if (a == null) {
            throw refuse("110025", "账号不存在");
        }
        if (isEmpty(str(json, "newpwd"))) {
            throw refuse("110002", "新密码不能为空");
        }
        checkCaptcha(mobile, "findpwd", str(json, "captcha"));
        if (a.imei != null && !a.driverCode.equals(str(json, "driveCode"))) {
            throw refuse("110028", "驾驶证号不正确");
        }
        captchas.remove(mobile);
        a.password = str(json, "newpwd");
        sessions.values().removeIf(mobile::equals);
        return ok(map());
    }

    private Reply updatePassword(Account a, JsonObject json) {
        if (!a.password.equals(str(json, "oldPwd"))) {
            throw refuse("110019", "原密码错误");
        }
        String newPwd = str(json, "newPwd");
        if (isEmpty(newPwd) || !newPwd.equals(str(json, "newPwdRepeat"))) {
            throw refuse("110029", "两次输入的新密码不一致");
        }
        a.password = newPwd;
        return ok(map());
    }

    private Account session(String cookie) {
        String username = sessions.get(token(cookie));
        if (username == null) {
            throw new Refusal(401, "110001", "Session超时，请重新登录");
        }
        return accounts.get(username);
    }

    private static String token(String cookie) {
        for (String part : String.valueOf(cookie).split(";")) {
            if (part.trim().startsWith("tboxUcCookie=")) {
                return part.trim().substring("tboxUcCookie=".length());
            }
        }
        return null;
    }

    // ---- the car ----

    private Reply bind(Account a, JsonObject json) {
        String imei = str(json, "imei");
        String code = str(json, "code");
        String driverCode = str(json, "driverCode");
        if (imei == null || !imei.matches("\\d{15}")) {
            throw refuse("120001", "IMEI号格式不正确");
        }
        if (code == null || code.length() != 4) {
            throw refuse("120002", "校验码不正确");
        }
        if (isEmpty(driverCode)) {
            throw refuse("120003", "驾驶证号不能为空");
        }
        for (Account other : accounts.values()) {
            if (other != a && imei.equals(other.imei)) {
                throw refuse("120004", "该设备已被其他账号绑定");
            }
        }
        a.imei = imei;
        a.driverCode = driverCode;
        a.ein = imei;
        return ok(map());
    }

    private Reply carInfo(Account a) {
        Map<String, Object> info = map("vehicleId", a.vehicleId, "licensePlate", a.licensePlate, "vin", a.vin,
                "ein", a.ein, "boughtDate", a.boughtDate, "imei", a.imei == null ? "" : a.imei);
        if (a.styleId != null) {
            info.put("vehicleStyle", Account.catalogue(5, a.styleId, imgBase(), 5, 0, 1, 2, 3, 4, 6, 7).get(0));
        }
        return ok(info);
    }

    private void setCarInfo(Account a, String key, String value) {
        if ("licensePlate".equals(key)) {
            a.licensePlate = value;
        } else if ("ein".equals(key)) {
            a.ein = value;
        } else if ("vin".equals(key)) {
            a.vin = value;
        } else {
            a.boughtDate = value;
        }
    }

    private String[] styleIds(Account a) {
        for (String[] r : Account.CATALOGUE) {
            if (r[5].equals(a.styleId)) {
                return new String[]{r[0], r[3], r[5]};
            }
        }
        return new String[]{"", "", ""};
    }

    /** Runs the car's timers: a remote start stops after 5 minutes, horn and lights after 30 s. */
    private void tick(Account a) {
        long now = System.currentTimeMillis();
        Map<String, Object> s = a.state;
        if (a.engineUntil > 0 && now >= a.engineUntil) {
            a.engineUntil = 0;
            s.put("engine", "0");
            s.put("ignite", "0");
        }
        if (a.findUntil > 0 && now >= a.findUntil) {
            a.findUntil = 0;
            s.put("findCar", "0");
        }
        s.put("remoteStartTimeout", a.engineUntil > 0 ? (int) ((a.engineUntil - now) / 1000) : -1);
        s.put("whistleFlashStartTimeout", a.findUntil > 0 ? (int) ((a.findUntil - now) / 1000) : -1);
        s.put("time", now());
    }

    private Reply command(Account a, String device, String flag) {
        tick(a);
        Map<String, Object> s = a.state;
        String reason = null;
        boolean on = "1".equals(flag);
        boolean knownFlag = on || "0".equals(flag);
        if (a.imei == null) {
            reason = "001";
        } else if ("0".equals(s.get("onlineStatus"))) {
            reason = "005";
        } else if ("engine".equals(device)) {
            Object engine = s.get("engine");
            reason = !knownFlag ? "007" : "1".equals(engine) ? "108" : on && "2".equals(engine) ? "104"
                    : !on && "0".equals(engine) ? "103" : on && a.isDoorOpen() ? "102" : on && "0".equals(s.get("handBrake")) ? "101" : null;
        } else if ("door".equals(device)) {
            reason = !knownFlag ? "007" : on && "1".equals(s.get("doorLock")) ? "105" : !on && "0".equals(s.get("doorLock")) ? "106"
                    : on && a.isDoorOpen() ? "102" : null;
        } else if ("trunk".equals(device)) {
            reason = "1".equals(s.get("trunk")) ? "107" : null;
        } else if ("window".equals(device)) {
            reason = knownFlag ? null : "007";
        }
        if (reason != null) {
            return ok(a.imei == null ? map("result", "0", "reason", reason) : map("result", "0", "reason", reason, "vehicleStatus", s));
        }
        long now = System.currentTimeMillis();
        if ("engine".equals(device)) {
            s.put("engine", on ? "2" : "0");
            s.put("ignite", on ? "1" : "0");
            a.engineUntil = on ? now + 300 * 1000 : 0;
            if (on) {
                a.powerOns.add(0, map("id", String.valueOf(++ids), "time", now(), "lng", String.valueOf(a.lng),
                        "lat", String.valueOf(a.lat), "address", a.address));
            }
        } else if ("door".equals(device)) {
            s.put("doorLock", flag);
            s.put("security", on && a.alarm == 1 ? "1" : "0");
        } else if ("trunk".equals(device)) {
            s.put("trunk", "1");
        } else if ("window".equals(device)) {
            s.put("window", flag);
        } else {
            s.put("findCar", "1");
            a.findUntil = now + 30 * 1000;
        }
        tick(a);
        Account.Command c = new Account.Command();
        c.id = String.valueOf(++ids);
        c.device = device;
        c.imei = a.imei;
        c.startTime = now();
        a.commands.put(c.id, c);
        a.lastCommand.put(device, c);
        return ok(map("result", "1", "reason", "", "commandId", c.id));
    }

    /** A command is pending ("-3", not replied yet) the first time it is asked for, then done ("0"). */
    private Reply commandStatus(Account a, String id, String device) {
        Account.Command c = id != null ? a.commands.get(id) : a.lastCommand.get(device);
        if (c == null) {
            throw new Refusal(404, "140001", "没有找到该指令");
        }
        Map<String, Object> m = map("device", c.device, "imei", c.imei, "startTime", c.startTime, "endTime", c.endTime,
                "result", c.asked ? "0" : "-3", "failDetail", "", "commandId", c.id);
        if (!c.asked) {
            c.asked = true;
            c.endTime = now();
        }
        return ok(m);
    }

    // ---- messages ----

    private static String msgCategory(String type) {
        int i = Arrays.asList(MSG_TYPES).indexOf(type);
        if (i < 0 || i % 2 != 0) {
            throw refuse("150001", "消息类型不正确");
        }
        return MSG_TYPES[i + 1];
    }

    private int unread(Account a, String type) {
        int count = 0;
        for (Map<String, Object> m : a.messages) {
            if (msgCategory(type).equals(m.get("category")) && !(Boolean) m.get("isRead")) {
                count++;
            }
        }
        return count;
    }

    /** Newest first, size of them, after the one with the given id ("-1": from the newest); they are read afterwards. */
    private Reply messages(Account a, Map<String, String> query) {
        List<Map<String, Object>> items = page(a.messages, "messageId", query.get("id"), query.get("size"), msgCategory(query.get("category")));
        String body = gson.toJson(items);
        for (Map<String, Object> m : items) {
            m.put("isRead", true);
        }
        return new Reply(200, body);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, String idKey, String after, String size, String category) {
        long afterId = number(after, -1);
        long max = number(size, 10);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (items.size() < max && (afterId < 0 || Long.parseLong((String) m.get(idKey)) < afterId)
                    && (category == null || category.equals(m.get("category")))) {
                items.add(m);
            }
        }
        return items;
    }

    // ---- helpers ----

    private Account account(String username) {
        Account a = accounts.get(username);
        if (a == null) {
            throw new IllegalArgumentException("no account " + username);
        }
        return a;
    }

    private Reply ok(Object body) {
        return new Reply(200, gson.toJson(body));
    }

    private Reply items(List<Map<String, Object>> items) {
        return ok(map("count", String.valueOf(items.size()), "items", items));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private String imgBase() {
        return "https://127.0.0.1:" + port() + "/tbox-ws/img";
    }

    private String now() {
        return timeFormat.format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static long number(String s, long otherwise) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
