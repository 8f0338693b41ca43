package stubs.server;

import app.net.ApiPaths;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * STAND-IN for the lender's loan server, which can't be had: a small in-memory replacement that serves every
 * path in {@link ApiPaths} with the envelope the app parses ({ret, msg, code, success}), the pages under the
 * base URL, and the lender's back office under /admin/&lt;action&gt;?phone=…&amp;arg=… (see {@link Admin}).
 * Nothing is persisted; SMS codes are "sent" by printing them. Not the real lender's behaviour, only one
 * consistent with what the app reads. Run: java stubs.server.LoanServer [port] (default 8089, on 127.0.0.1).
 */
public final class LoanServer {
    static final Gson GSON = new Gson();
    final State state = new State();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private record Route(boolean login, Function<Api.Req, Object> fn) {}

    private LoanServer(HttpServer http) {
        this.http = http;
        r(ApiPaths.GET_VALIDATE_CODE, false, Api::validateCode); r(ApiPaths.LOGIN, false, Api::login);
        r(ApiPaths.REQUEST_HOME, false, Api::home); r(ApiPaths.GET_BANNER_INFO, false, Api::banners);
        r(ApiPaths.GET_ATTACHED_TABBAR, false, Api::tabbar); r(ApiPaths.GET_REGION_LIST, false, Api::regions);
        r(ApiPaths.GET_AREA_FOR_BANK, false, Api::bankArea); r(ApiPaths.CHANGE_PHONE, false, Api::changePhone);
        r(ApiPaths.ADJUST_APP, false, Api::adjust); r(ApiPaths.UPLOAD_DEVICE_INFO, false, Api::device);
        r(ApiPaths.TRACK_EVENTS, false, Api::events); r(ApiPaths.GET_REPAY_CHANNEL_NAMES, false, Api::channelNames);
        r(ApiPaths.GET_USER_DETAIL_INFO, true, Api::personal); r(ApiPaths.GET_USER_DETAIL_EXTRA, true, Api::employment);
        r(ApiPaths.GET_WITHDRAWAL_DETAIL_INFO, true, Api::withdrawal); r(ApiPaths.UPDATE_LOAN_DETAIL_INFO, true, Api::saveForm);
        r(ApiPaths.GET_USER_BANK_INFO, true, Api::bankInfo); r(ApiPaths.UPDATE_BANK_INFO, true, Api::saveBank);
        r(ApiPaths.UPLOAD_BANK_ACCOUNT, true, Api::saveBank); r(ApiPaths.UPLOAD_PIC, true, Api::uploadPic);
        r(ApiPaths.GET_LOAN_OPTIONS, true, Api::loanOptions); r(ApiPaths.GET_APPLY_PAGE_DATA, true, Api::applyPage);
        r(ApiPaths.GET_REAL_CHOOSE_APPLY_PAGE_DATA, true, Api::applyPage); r(ApiPaths.APPLY_LOAN, true, Api::apply);
        r(ApiPaths.UPDATE_LOAN_APPLY, true, Api::apply); r(ApiPaths.UPDATE_LOAN_CHANNEL_FEE, true, Api::channelFee);
        r(ApiPaths.UPLOAD_LIVENESS_DETECTION, true, Api::liveness); r(ApiPaths.VERIFY_PHONE, true, Api::verifyPhone);
        r(ApiPaths.UPLOAD_ADJUST, true, Api::uploadAdjust); r(ApiPaths.GET_COUPONS, true, Api::coupons);
        r(ApiPaths.GET_HISTORY_COUPONS, true, Api::historyCoupons); r(ApiPaths.GET_WITHDRAW_INFO, true, Api::withdrawInfo);
        r(ApiPaths.MODIFY_WITHDRAW_NAME, true, Api::modifyName); r(ApiPaths.UPDATE_GOBACK_ORDER_STATUS, true, Api::supplementSubmit);
        r(ApiPaths.SUBMIT_APPEAL, true, Api::appeal); r(ApiPaths.REFRESH_AUTO_FAILED_ORDER, true, Api::closeFailed);
        r(ApiPaths.GET_REPAY_CHANNEL_LIST, true, Api::channels); r(ApiPaths.GET_REPAYMENT_DATA, true, Api::repayDetail);
        r(ApiPaths.GET_REPAYMENT_SCHEDULE, true, Api::schedule); r(ApiPaths.BALANCE_REPAY, true, Api::balanceRepay);
        r(ApiPaths.GET_POSTPONEMENT_CONFIRM_DATA, true, Api::extension); r(ApiPaths.GET_POSTPONEMENT_PAGE_DATA, true, Api::extensionDetail);
        r(ApiPaths.REPORT_LOST_CONTACT, true, Api::lostContact);
    }

    /** Starts the server on 127.0.0.1 at port (0 = any free port). */
    public static LoanServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LoanServer server = new LoanServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "loan-server"); t.setDaemon(true); return t; }));
        http.start();
        return server;
    }

    private void r(String path, boolean login, Function<Api.Req, Object> fn) { routes.put(path, new Route(login, fn)); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        LoanServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in loan server on http://127.0.0.1:" + server.port() + "/ (admin: java stubs.server.Admin <action> <phone> [arg])");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonObject body = body(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            int api = path.indexOf("/api/");
            synchronized (state) {
                if (path.startsWith("/admin/")) {
                    query.forEach((k, v) -> { if (!body.has(k)) body.addProperty(k, v); });
                    String phone = body.has("phone") ? body.get("phone").getAsString() : null, arg = body.has("arg") ? body.get("arg").getAsString() : null;
                    try {
                        String res = Api.admin(state, path.substring(7), phone, arg);
                        System.out.println("admin " + path.substring(7) + ": " + res);
                        send(ex, 200, "text/plain; charset=utf-8", res.getBytes(StandardCharsets.UTF_8));
                    } catch (Api.Fail | NumberFormatException f) {
                        send(ex, 400, "text/plain; charset=utf-8", String.valueOf(f.getMessage()).getBytes(StandardCharsets.UTF_8));
                    }
                } else if (api >= 0) {
                    String key = path.substring(api + 1);
                    Route route = routes.get(key);
                    if (route == null) { send(ex, 404, "text/plain", ("No such path: " + key).getBytes(StandardCharsets.UTF_8)); return; }
                    if (body.size() == 0) query.forEach(body::addProperty);
                    String token = ex.getRequestHeaders().getFirst("token");
                    // logging in, and changing the bound phone from the login screen, ignore a stale token
                    if (Set.of(ApiPaths.GET_VALIDATE_CODE, ApiPaths.LOGIN, ApiPaths.CHANGE_PHONE).contains(key)) token = null;
                    State.User user = token == null || token.isEmpty() ? null : state.tokens.get(token);
                    Map<String, Object> env;
                    try {
                        if (user == null && token != null && !token.isEmpty()) throw new Api.Fail("Your session has expired, please log in again", 10001);
                        if (user == null && route.login()) throw new Api.Fail("Please log in first", 10001);
                        env = Api.m("ret", route.fn().apply(new Api.Req(state, user, body, base)), "code", 0, "success", true);
                    } catch (Api.Fail f) {
                        env = Api.m("msg", f.getMessage(), "code", f.code, "success", false);
                    }
                    System.out.println(key + (env.containsKey("msg") ? " -> " + env.get("code") + " " + env.get("msg") : " ok"));
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/static/")) {
                    file(ex, path, query);
                } else {
                    String html = Pages.page(path, query, base);
                    if (html == null) send(ex, 404, "text/plain", ("No page at " + path).getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String[] p = path.split("/"); // "", "static", kind, ...
        if (p.length == 5 && p[2].equals("photo")) {
            for (State.User u : state.users.values())
                if (String.valueOf(u.id).equals(p[3]) && u.photos.containsKey(p[4])) {
                    byte[] b = u.photos.get(p[4]);
                    send(ex, 200, b.length > 1 && b[0] == (byte) 0x89 ? "image/png" : "image/jpeg", b);
                    return;
                }
        } else if (p.length >= 3) {
            boolean logo = p[2].startsWith("logo");
            send(ex, 200, "image/png", picture(logo ? "P" : query.getOrDefault("text", ""), logo ? 192 : 750, logo ? 192 : 250,
                    new Color(logo ? 0xFF7A1A : 0x2E7D6B ^ (path.hashCode() & 0x3F3F3F))));
            return;
        }
        send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
    }

    static byte[] picture(String text, int w, int h, Color bg) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(h / 2, w / Math.max(8, text.length()) * 3 / 2)));
            g.drawString(text, w / 20, h * 3 / 5);
        } catch (Throwable noFonts) {
            // a JDK without fonts still gets the coloured picture
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null)
            for (String kv : raw.split("&"))
                if (!kv.isEmpty()) {
                    int i = kv.indexOf('=');
                    m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
        return m;
    }

    /** A JSON object body as is; a JSON array (an analytics batch) under "items"; a form-encoded body as fields. */
    static JsonObject body(String s) {
        JsonObject o = new JsonObject();
        if (s.isBlank()) return o;
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
            o.add("items", e);
        } catch (JsonParseException e) {
            query(s.trim()).forEach(o::addProperty);
        }
        return o;
    }
}
