/*
 * Stand-in for the app's backend API server, which cannot be had here: an in-memory server with
 * real logic (accounts, tokens, image captchas, SMS codes, balances, send records, feedback,
 * orders) on 127.0.0.1, for tests and local runs. The app reaches it through the system property
 * messenger.api.url = url(). Seeded demo account: phone 13800138000, password 123456.
 * Every answer is {code, message, data}: code 0 is success, 21014 an empty or unknown token,
 * 400 a request without version/app_code, anything else a failure with its message.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Serves a JSON API from memory for tests and local runs, and drives every request through one
 * path. start binds an HttpServer whose single context hands each exchange to serve. serve takes
 * the instance lock and calls dispatch, which records the request, finds the route, checks the
 * HTTP method and the version parameters, merges the query and body parameters, resolves the
 * token, and calls the handler. Handlers report errors by throwing Fail, which serve turns into an
 * error envelope. All state lives in maps guarded by that lock, which the synchronized test hooks
 * share. A client must fetch a captcha image, then an SMS code, then register or reset, and must
 * log in before any route that needs a user.
 */
public final class ApiServer {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";
    public static final int SESSION_EXPIRED = 21014;
    /**
     * signIn both adds this amount to the balance and quotes it in its reply message.
     */
    public static final BigDecimal SIGN_IN_BONUS = new BigDecimal("2");
    /**
     * sendTestSms records this as the content of the free send, at a cost of zero whatever its
     * length.
     */
    public static final String TEST_SMS_CONTENT = "【测试】这是一条免费测试短信";
    /**
     * This is the only route that dispatch lets through without version and app_code. It is also
     * the only one whose reply is raw PNG bytes rather than a JSON envelope.
     */
    private static final String CAPTCHA_IMAGE = "/api/captcha/image";
    /**
     * The set leaves out I, L, O, 0 and 1. captchaImage picks 4 of these 31 characters with
     * replacement, so there are 31^4 = 923521 possible texts.
     */
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
    private static final String WX_APP_ID = "wxstandin0000000";
    private static final String WX_PARTNER_ID = "1900000000";
    /**
     * paymentOrder appends this to the signing string as key=..., but never places it in the
     * reply.
     */
    private static final String WX_KEY = "standin-sign-key";
    /**
     * now() uses this format: local time to the second, no zone, with a literal T between the date
     * and the time.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The message configurations: the entry named "" is SMS. */
    public static final List<MsgConfig> CONFIGS = List.of(
            new MsgConfig("1", "1", "", "2", "1"), new MsgConfig("2", "2", "彩信", "5", "1"),
            new MsgConfig("3", "3", "微信", "3", "1"), new MsgConfig("4", "4", "小红书", "3", "1"),
            new MsgConfig("5", "5", "微博", "3", "1"), new MsgConfig("6", "6", "QQ", "3", "1"),
            new MsgConfig("7", "7", "抖音", "3", "1"), new MsgConfig("8", "8", "快手", "3", "1"));

    /** SMS packages: amount is paid, credited is added to the balance (shown as the old price). */
    public static final List<SmsPackage> PACKAGES = List.of(
            new SmsPackage("1", "10", "15", "充10元到账15元"),
            new SmsPackage("2", "30", "50", "充30元到账50元"),
            new SmsPackage("3", "100", "180", "充100元到账180元"));

    static {
        // The headless flag lets the AWT drawing in captchaImage run without a display. The
        // property is only set when absent, so a value given on the command line wins.
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    /**
     * submitSend looks a config up by type, and price is the cost of one unit, parsed as a
     * BigDecimal. sendTestSms takes the first entry of CONFIGS as the SMS type, so the order of
     * that list matters.
     */
    public record MsgConfig(String id, String type, String name, String price, String enabled) {}

    /**
     * newOrder matches id against rechargeOptionId and copies amount and credited into the
     * Recharge it creates.
     */
    public record SmsPackage(String id, String amount, String credited, String description) {}

    /**
     * newOrder creates one of these per order, with an id from the shared counter, and lists it
     * newest first.
     */
    public record Recharge(String id, String amount, String credited, String createTime) {}

    /**
     * consignees builds one of these from the newest send to each contact.
     */
    public record Consignee(String contact, String content, String createTime) {}

    /** What the last request carried; header names are matched without regard to case. */
    public record Request(String path, Map<String, String> query, Map<String, String> headers) {}

    /**
     * The record is mutable because setSendStatus changes it after creation. Gson serializes the
     * public fields under these names.
     */
    public static final class SendRecord {
        public String id, createTime, type, contact, content, amount, remark;
        public String status = "0", auditStatus = "0";
        /**
         * Only remarkPhotos starts as an empty list. photos and videos stay null until addSend
         * sets them.
         */
        public List<String> photos, videos, remarkPhotos = new ArrayList<>();
    }

    /**
     * response stays null until replyFeedback sets it.
     */
    public static final class Feedback {
        public String id, type, content, createTime, response;
    }

    /**
     * Accounts are keyed by phone in accounts. Every list here is kept newest first, because each
     * add goes to index 0. newUser stays true until the free test SMS is sent.
     */
    private static final class Account {
        final String phone;
        /**
         * signDay holds the ISO date of the last sign-in, and is null before the first one.
         */
        String password, realname, signDay;
        boolean verified, newUser = true;
        BigDecimal balance = BigDecimal.ZERO;
        final List<SendRecord> sends = new ArrayList<>();
        final List<Feedback> feedbacks = new ArrayList<>();
        final List<Recharge> recharges = new ArrayList<>();

        Account(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    /**
     * Handlers and dispatch throw this, and serve turns it into a Res with the same code and
     * message. Only 404 and 405 also change the HTTP status; every other code goes out with HTTP
     * 200.
     */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success that carries its own message. */
    private record Reply(String message, Object data) {}

    /**
     * This is the envelope of every JSON reply. Gson skips null fields by default, so a null data
     * is left out of the JSON rather than sent as null.
     */
    private record Res(int code, String message, Object data) {}

    /**
     * params holds the query values overlaid by the body values. user is null on routes that do
     * not need one.
     */
    private record Call(Map<String, Object> params, Account user) {
        String str(String name) {
            Object v = params.get(name);
            // A missing parameter reads as an empty string. Values parsed from JSON go through
            // toString, and Gson reads JSON numbers as Double, so a body of {"type":1} yields
            // "1.0".
            return v == null ? "" : v.toString();
        }

        /**
         * A missing or unparsable value gives def. For example, pageSize=abc gives 20, and a JSON
         * number 2 arrives as "2.0", fails to parse, and also falls back.
         */
        int intParam(String name, int def) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * A JSON array becomes one string per element, a single non-empty value becomes a
         * one-element list, and a missing or empty value becomes an empty list. A form body can
         * only yield one value, because parseForm keeps the first of repeated keys.
         */
        List<String> list(String name) {
            Object v = params.get(name);
            List<String> out = new ArrayList<>();
            if (v instanceof List<?> l) l.forEach(x -> out.add(String.valueOf(x)));
            else if (v != null && !v.toString().isEmpty()) out.add(v.toString());
            return out;
        }
    }

    /**
     * The handler returns the data of the envelope. null means success with no data, a byte[] is
     * sent as is, and a Reply supplies its own message.
     */
    private interface Handler {
        Object handle(Call c);
    }

    /**
     * method must equal the request method exactly. needsUser makes dispatch resolve the token
     * before the handler runs.
     */
    private record Route(String method, boolean needsUser, Handler handler) {}

    /**
     * Paths match exactly, with no prefixes or path parameters. This is an instance field because
     * the handlers are methods bound to this server.
     */
    private final Map<String, Route> routes = Map.ofEntries(
            Map.entry("/api/user/login", new Route("POST", false, this::login)),
            Map.entry("/api/user/register", new Route("POST", false, this::register)),
            Map.entry("/api/user/password/reset", new Route("POST", false, this::resetPwd)),
            Map.entry("/api/sms/captcha", new Route("POST", false, this::sendSmsCode)),
            Map.entry(CAPTCHA_IMAGE, new Route("GET", false, this::captchaImage)),
            Map.entry("/api/user/login/code", new Route("POST", false, this::loginByCode)),
            Map.entry("/api/config/msg/list", new Route("GET", false, c -> CONFIGS)),
            Map.entry("/api/sms/package/list", new Route("GET", false, c -> PACKAGES)),
            Map.entry("/api/user/info", new Route("GET", true, this::userInfo)),
            Map.entry("/api/user/sign", new Route("POST", true, this::signIn)),
            Map.entry("/api/user/realname", new Route("POST", true, this::verifyIdCard)),
            Map.entry("/api/user/cancel", new Route("POST", true, this::cancel)),
            Map.entry("/api/consignee/list", new Route("GET", true, this::consignees)),
            Map.entry("/api/send/list", new Route("GET", true, c -> page(c, c.user().sends))),
            Map.entry("/api/feedback/list", new Route("GET", true, c -> page(c, c.user().feedbacks))),
            Map.entry("/api/recharge/list", new Route("GET", true, c -> page(c, c.user().recharges))),
            Map.entry("/api/feedback/submit", new Route("POST", true, this::submitFeedback)),
            Map.entry("/api/send/submit", new Route("POST", true, this::submitSend)),
            Map.entry("/api/send/test", new Route("POST", true, this::sendTestSms)),
            Map.entry("/api/order/recharge", new Route("POST", true, this::rechargeOrder)),
            Map.entry("/api/order/payment", new Route("POST", true, this::paymentOrder)));

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    /**
     * Maps token to phone. An account can hold many tokens, since each login adds one.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Keyed by phone|scene and holding the captcha text. A new image replaces the previous text,
     * and sendSmsCode removes it.
     */
    private final Map<String, String> captchas = new HashMap<>();
    /**
     * Holds one pending SMS code per phone. A newer send overwrites it, and a successful register
     * or reset removes it.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Maps a code to a phone. Only registerLoginCode adds entries.
     */
    private final Map<String, String> loginCodes = new HashMap<>();
    /**
     * Send records, feedback and orders share this counter, so their ids never collide across
     * kinds.
     */
    private int lastId;
    /**
     * dispatch writes this before any route check, so failed and unknown requests are recorded
     * too.
     */
    private Request last;
    private HttpServer server;

    public ApiServer() {
        reset();
    }

    public static void main(String[] args) {
        // The port comes from the first argument, defaulting to 8089. A non-numeric argument
        // throws NumberFormatException.
        ApiServer s = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.url());
    }

    /** Binds 127.0.0.1 on the port (0 = a free port) and starts serving. */
    public ApiServer start(int port) {
        try {
            // A backlog of 0 lets the system choose the default queue length.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The single root context receives every path; dispatch does the routing.
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String url() {
        // Call this only after start, since server is null before. The port is read from the bound
        // address, so start(0) reports the port actually chosen.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges. The in-memory state is
        // kept.
        server.stop(0);
    }

    /** Drops every change: back to the demo account alone. */
    public synchronized void reset() {
        accounts.clear();
        // Clearing tokens ends every session, so old tokens then get 21014.
        tokens.clear();
        captchas.clear();
        smsCodes.clear();
        loginCodes.clear();
        // Ids start again from "1" after a reset.
        lastId = 0;
        last = null;
        Account demo = new Account(DEMO_PHONE, DEMO_PASSWORD);
        // Only the demo account is seeded with a balance of 100; accounts created by register
        // start at zero.
        demo.balance = new BigDecimal("100");
        accounts.put(DEMO_PHONE, demo);
    }

    // ---- test hooks ----

    /** The text of the current image captcha, as a user reads it from the image. */
    public synchronized String captchaFor(String phone, String scene) {
        // Gives null when no image was fetched for that phone and scene, or when sendSmsCode has
        // already used the captcha up.
        return captchas.get(phone + "|" + scene);
    }

    /** The SMS code last sent to the phone, as a user reads it from the message. */
    public synchronized String smsCodeFor(String phone) {
        // Gives null once register or resetPwd has consumed the code.
        return smsCodes.get(phone);
    }

    /** Makes loginByCode(code) log in as the account of the phone. */
    public synchronized void registerLoginCode(String code, String phone) {
        // Reusing a code maps it to the new phone.
        loginCodes.put(code, phone);
    }

    /** The send records of the phone's account, newest first. */
    public synchronized List<SendRecord> sendRecordsOf(String phone) {
        Account a = accounts.get(phone);
        // The list is copied, but the SendRecord objects are shared, so later changes through
        // setSendStatus show up in them.
        return a == null ? List.of() : List.copyOf(a.sends);
    }

    /** Sets the review and send state of a send record, as the back office does. */
    public synchronized void setSendStatus(String id, String auditStatus, String status, String remark,
                                           List<String> remarkPhotos) {
        // The search runs across all accounts, which works because ids are unique across accounts.
        // A miss throws IllegalArgumentException straight to the caller rather than going out as
        // an HTTP reply.
        SendRecord r = accounts.values().stream().flatMap(a -> a.sends.stream())
                .filter(s -> s.id.equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no send record " + id));
        r.auditStatus = auditStatus;
        r.status = status;
        r.remark = remark;
        // remarkPhotos is copied, so later changes to the caller's list do not reach the record.
        r.remarkPhotos = new ArrayList<>(remarkPhotos);
    }

    /** Answers a feedback entry, as the back office does. */
    public synchronized void replyFeedback(String id, String response) {
        // The feedback is found across all accounts, in the same way as in setSendStatus.
        accounts.values().stream().flatMap(a -> a.feedbacks.stream())
                .filter(f -> f.id.equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no feedback " + id)).response = response;
    }

    public synchronized Request lastRequest() {
        // This is null after reset until the next request arrives.
        return last;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        // Dispatch and serialization run under the instance lock, so requests and test hooks see
        // one consistent state, one request at a time. Writing the response happens outside the
        // lock.
        synchronized (this) {
            Object result;
            try {
                result = dispatch(ex);
            } catch (Fail f) {
                result = new Res(f.code, f.getMessage(), null);
                // Every other failure code, such as 400, 21014 or 1, goes out as HTTP 200 with the
                // code carried in the body.
                if (f.code == 404 || f.code == 405) status = f.code;
            }
            // Only captchaImage returns a byte[], and dispatch passes it through without an
            // envelope.
            if (result instanceof byte[] png) {
                body = png;
                type = "image/png";
            } else {
                body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // The raw query is decoded once in parseForm, where the first of any repeated key wins.
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        // The case-insensitive order means lastRequest().headers().get("token") also finds
        // "Token". Repeated header values are joined with commas.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        last = new Request(path, Collections.unmodifiableMap(query), Collections.unmodifiableMap(headers));

        Route route = routes.get(path);
        if (route == null) throw new Fail(404, "接口不存在");
        if (!route.method().equals(ex.getRequestMethod())) throw new Fail(405, "请求方式错误");
        // The check reads only the query string, so version or app_code sent in the body does not
        // count.
        if (!path.equals(CAPTCHA_IMAGE) && (blank(query.get("version")) || blank(query.get("app_code")))) {
            throw new Fail(400, "缺少版本参数");
        }
        // Body values are put after the query values, so a body field overrides a query field of
        // the same name.
        Map<String, Object> params = new HashMap<>(query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A body is taken as JSON only if it starts with "{"; anything else is parsed as a form.
        // An empty body adds nothing.
        if (text.startsWith("{")) {
            params.putAll(gson.<Map<String, Object>>fromJson(text, new TypeToken<Map<String, Object>>() {}.getType()));
        } else {
            params.putAll(parseForm(text));
        }
        Account user = null;
        if (route.needsUser()) {
            // The token is read only from the query string, never from a header or the body. A
            // missing token looks up "" and fails with 21014.
            String phone = tokens.get(query.getOrDefault("token", ""));
            // A token whose account has since been removed also fails.
            user = phone == null ? null : accounts.get(phone);
            if (user == null) throw new Fail(SESSION_EXPIRED, "登录失效");
        }
        Object data = route.handler().handle(new Call(params, user));
        if (data instanceof byte[]) return data;
        // A handler that returns null or plain data gets the default success message.
        return data instanceof Reply r ? new Res(0, r.message(), r.data()) : new Res(0, "成功", data);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        // For example, "a=1&a=2&b" gives {a=1, b=""}: the second a is dropped, and a key without
        // "=" gets an empty value. URLDecoder also turns "+" into a space.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- handlers ----

    private Object login(Call c) {
        Account a = accounts.get(required(c, "phone", "请输入手机号码"));
        // phone is required before pwd is read. An unknown phone and a wrong password give the
        // same message.
        if (a == null || !a.password.equals(required(c, "pwd", "请输入密码"))) throw new Fail(1, "账号或密码错误");
        return session(a);
    }

    private Object loginByCode(Call c) {
        // The code is not removed, so it keeps working until cancel or reset.
        String phone = loginCodes.get(c.str("code"));
        Account a = phone == null ? null : accounts.get(phone);
        if (a == null) throw new Fail(1, "授权登录失败");
        return session(a);
    }

    private Object session(Account a) {
        // Each login adds a new token without revoking older ones. Tokens end only on cancel or
        // reset.
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.phone);
        return Map.of("token", token);
    }

    /** Creates the account of a new phone whose SMS code checks out. */
    private Object register(Call c) {
        // The phone format is checked first, then whether it is already registered, then the SMS
        // code.
        String phone = mobile(c);
        if (accounts.containsKey(phone)) throw new Fail(1, "该手机号已注册");
        // Any non-empty pwd becomes the password.
        accounts.put(phone, new Account(phone, checkSmsCode(c)));
        return null;
    }

    /** Sets a new password for the account of a phone whose SMS code checks out. */
    private Object resetPwd(Call c) {
        Account a = accounts.get(mobile(c));
        if (a == null) throw new Fail(1, "该手机号未注册");
        a.password = checkSmsCode(c);
        return null;
    }

    /** Checks (and uses up) the SMS code of the call's phone; returns the password it carries. */
    private String checkSmsCode(Call c) {
        String code = required(c, "code", "请输入验证码");
        // Both code and pwd must be present before the comparison, so a missing pwd fails even
        // when the code is right.
        String pwd = required(c, "pwd", "请输入密码");
        if (!code.equals(smsCodes.get(c.str("phone")))) throw new Fail(1, "验证码错误");
        // Only a correct code is removed; a wrong one leaves the stored code in place for another
        // try.
        smsCodes.remove(c.str("phone"));
        return pwd;
    }

    /** Checks (and uses up) the image captcha, then sends a 6-digit SMS code. */
    private Object sendSmsCode(Call c) {
        String phone = mobile(c);
        // The captcha is removed before it is compared, so even a wrong answer uses it up and a
        // new image must be fetched. A missing scene reads as "" and must match the scene used
        // when the image was fetched.
        String expected = captchas.remove(phone + "|" + c.str("scene"));
        if (expected == null) throw new Fail(1, "请先获取图形验证码");
        // The answer is trimmed and compared without regard to case, so " abcd" matches "ABCD".
        if (!expected.equalsIgnoreCase(c.str("captcha").trim())) throw new Fail(1, "图形验证码错误");
        // The code is zero-padded to six digits, so 4821 becomes "004821". It replaces any earlier
        // code for the phone.
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    /** A fresh 4-character captcha for the phone and scene, drawn into a PNG. */
    private Object captchaImage(Call c) {
        // The phone is only required here; its format is not checked.
        String phone = required(c, "phone", "请输入手机号码");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        captchas.put(phone + "|" + c.str("scene"), text.toString());
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < 4; i++) {
            // Each colour channel stays below 140, which keeps the text dark on the white
            // background.
            g.setColor(new Color(random.nextInt(140), random.nextInt(140), random.nextInt(140)));
            // Characters sit 27 pixels apart from x=10, so the fourth starts at x=91, inside the
            // 120-pixel width, with a baseline jittered between 32 and 37.
            g.drawString(String.valueOf(text.charAt(i)), 10 + i * 27, 32 + random.nextInt(6));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private Object userInfo(Call c) {
        Account a = c.user();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("username", a.phone);
        info.put("realname", a.realname);
        info.put("identityVerification", a.verified);
        // toPlainString avoids exponent notation; for example, 100 after one 68-character SMS at
        // price 2 reads "96".
        info.put("balance", a.balance.toPlainString());
        info.put("newUser", a.newUser);
        return info;
    }

    /** The daily sign-in: credits SIGN_IN_BONUS once a day. */
    private Object signIn(Call c) {
        Account a = c.user();
        // The date is taken in the server's default time zone and compared as an ISO string, which
        // allows one sign-in per calendar day.
        String today = LocalDate.now().toString();
        if (today.equals(a.signDay)) throw new Fail(1, "今日已签到，明天再来吧");
        a.signDay = today;
        // For example, a balance of 100 becomes 102.
        a.balance = a.balance.add(SIGN_IN_BONUS);
        return new Reply("签到成功，余额增加" + SIGN_IN_BONUS.toPlainString() + "元", null);
    }

    private Object verifyIdCard(Call c) {
        String name = c.str("name").trim();
        if (name.isEmpty()) throw new Fail(1, "请输入真实姓名");
        // Only the shape is checked: 17 digits, then a digit or X/x.
        if (!c.str("idCard").matches("\\d{17}[\\dXx]")) throw new Fail(1, "身份证号码格式不正确");
        c.user().realname = name;
        c.user().verified = true;
        return null;
    }

    /** Account cancellation: the account, its tokens and its login codes are deleted. */
    private Object cancel(Call c) {
        String phone = c.user().phone;
        accounts.remove(phone);
        // Removing every token of the phone ends all its sessions. Its send records, feedback and
        // orders go with the account, and registering the phone again gives a fresh account with
        // newUser true.
        tokens.values().removeIf(phone::equals);
        loginCodes.values().removeIf(phone::equals);
        return null;
    }

    /** Distinct contacts of the user's send records, newest first. */
    private Object consignees(Call c) {
        Map<String, Consignee> byContact = new LinkedHashMap<>();
        for (SendRecord s : c.user().sends) {
            // Sends are newest first and putIfAbsent keeps the first entry, so each contact shows
            // its newest content and time.
            byContact.putIfAbsent(s.contact, new Consignee(s.contact, s.content, s.createTime));
        }
        return page(c, new ArrayList<>(byContact.values()));
    }

    private Object submitFeedback(Call c) {
        Feedback f = new Feedback();
        f.id = nextId();
        f.type = c.str("type");
        f.content = required(c, "content", "请输入反馈内容");
        f.createTime = now();
        // Inserting at index 0 keeps the feedback list newest first, matching page.
        c.user().feedbacks.add(0, f);
        return null;
    }

    /** Sends a message or transmit: SMS costs one unit per started 67 characters, others one unit. */
    private Object submitSend(Call c) {
        String type = c.str("type");
        // The type must match exactly, so a JSON number such as 1, which arrives as "1.0", finds
        // no config.
        MsgConfig config = CONFIGS.stream().filter(m -> m.type().equals(type)).findFirst()
                .orElseThrow(() -> new Fail(1, "信息类型不存在"));
        String contact = required(c, "contact", "请输入收信人");
        String content = required(c, "content", "请输入信息内容");
        // (length + 66) / 67 rounds up, so 67 characters cost 1 unit, 68 cost 2 and 134 cost 2.
        // length counts UTF-16 units.
        int units = config.name().isEmpty() ? (content.length() + 66) / 67 : 1;
        BigDecimal cost = new BigDecimal(config.price()).multiply(BigDecimal.valueOf(units));
        Account a = c.user();
        // A balance equal to the cost passes: 4 against a cost of 4 leaves 0.
        if (a.balance.compareTo(cost) < 0) throw new Fail(1, "余额不足，请先充值");
        a.balance = a.balance.subtract(cost);
        addSend(a, type, contact, content, cost, c.list("photos"), c.list("videos"));
        return null;
    }

    /** The free test SMS to the user's own phone, once, for a new user. */
    private Object sendTestSms(Call c) {
        Account a = c.user();
        if (!a.newUser) throw new Fail(1, "免费测试短信仅限新用户");
        // newUser is cleared before the record is added, so each account gets only one free test.
        a.newUser = false;
        addSend(a, CONFIGS.get(0).type(), a.phone, TEST_SMS_CONTENT, BigDecimal.ZERO, List.of(), List.of());
        return null;
    }

    private void addSend(Account a, String type, String contact, String content, BigDecimal cost,
                         List<String> photos, List<String> videos) {
        SendRecord s = new SendRecord();
        s.id = nextId();
        s.createTime = now();
        s.type = type;
        s.contact = contact;
        s.content = content;
        s.amount = cost.toPlainString();
        // The lists passed in are stored as they are, without copying.
        s.photos = photos;
        s.videos = videos;
        a.sends.add(0, s);
    }

    /** Order for pay method 1: the order info string handed to the pay SDK. */
    private Object rechargeOrder(Call c) {
        Recharge r = newOrder(c);
        // If nextId gives 5 for package "1", this returns
        // "out_trade_no=5&total_amount=10&credited=15". The balance is not changed here.
        return "out_trade_no=" + r.id() + "&total_amount=" + r.amount() + "&credited=" + r.credited();
    }

    /** Order for pay method 2: the WeChat pay request, signed, as a JSON string (the app parses it). */
    private Object paymentOrder(Call c) {
        // The recharge record is created before the pay request is built. An unknown package or
        // pay method fails before any record is added.
        newOrder(c);
        // The TreeMap iterates keys in ascending order, and the signing string below relies on
        // that order.
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", WX_APP_ID);
        pay.put("partnerid", WX_PARTNER_ID);
        // 14 random bytes give 28 hex characters after "wx".
        pay.put("prepayid", "wx" + HexFormat.of().formatHex(bytes(14)));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", HexFormat.of().formatHex(bytes(16)));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        // This builds
        // "appid=..&noncestr=..&package=Sign=WXPay&partnerid=..&prepayid=..&timestamp=..&", and
        // "key=" is appended after the trailing "&".
        pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5")
                    .digest(signed.append("key=").append(WX_KEY).toString().getBytes(StandardCharsets.UTF_8));
            // sign is put into the map only after the digest, so it is never part of its own
            // input.
            pay.put("sign", HexFormat.of().withUpperCase().formatHex(md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // The envelope's data is therefore a string holding JSON, not a nested object.
        return gson.toJson(pay);
    }

    /** Creates the order and its recharge record (amount paid, credited to the balance once paid). */
    private Recharge newOrder(Call c) {
        String id = c.str("rechargeOptionId");
        SmsPackage p = PACKAGES.stream().filter(x -> x.id().equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "充值套餐不存在"));
        // The route, not this value, decides the reply format, so both order routes accept either
        // "1" or "2".
        if (!List.of("1", "2").contains(c.str("paymentMethod"))) throw new Fail(1, "请选择支付方式");
        // The record is made when the order is placed, not when it is paid.
        Recharge r = new Recharge(nextId(), p.amount(), p.credited(), now());
        c.user().recharges.add(0, r);
        return r;
    }

    // ---- helpers ----

    /** One page (pageIndex from 1, pageSize 20 unless given) of a newest-first list. */
    private static Object page(Call c, List<?> all) {
        // A size below 1 becomes 1. For example, 45 records with pageSize 20 and pageIndex 3 give
        // from = 40 and 5 items, while pageIndex 4 gives from = 60 and an empty list. total is
        // always the full count.
        int size = Math.max(1, c.intParam("pageSize", 20));
        int from = (Math.max(1, c.intParam("pageIndex", 1)) - 1) * size;
        List<?> list = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        // The page is copied out of the subList view before it is returned.
        return Map.of("total", all.size(), "list", new ArrayList<>(list));
    }

    private static String required(Call c, String name, String message) {
        String v = c.str(name);
        // A missing value and an empty one fail alike, but a value of only spaces passes.
        if (v.isEmpty()) throw new Fail(1, message);
        return v;
    }

    private static String mobile(Call c) {
        String phone = required(c, "phone", "请输入手机号码");
        // This requires 11 digits, starting with 1 followed by a digit from 3 to 9.
        if (!phone.matches("1[3-9]\\d{9}")) throw new Fail(1, "手机号码格式不正确");
        return phone;
    }

    private static boolean blank(String s) {
        // Whitespace alone counts as missing for version and app_code.
        return s == null || s.isBlank();
    }

    private String nextId() {
        // The pre-increment makes the first id "1".
        return String.valueOf(++lastId);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        // The bytes come from SecureRandom and feed prepayid and noncestr.
        random.nextBytes(b);
        return b;
    }
}
