package com.android.jingyun.insurance.server;

import com.android.jingyun.insurance.server.Data.Announcement;
import com.android.jingyun.insurance.server.Data.Article;
import com.android.jingyun.insurance.server.Data.Bank;
import com.android.jingyun.insurance.server.Data.Banner;
import com.android.jingyun.insurance.server.Data.Company;
import com.android.jingyun.insurance.server.Data.Dealer;
import com.android.jingyun.insurance.server.Data.Earning;
import com.android.jingyun.insurance.server.Data.Insurance;
import com.android.jingyun.insurance.server.Data.Notice;
import com.android.jingyun.insurance.server.Data.Order;
import com.android.jingyun.insurance.server.Data.OrderFile;
import com.android.jingyun.insurance.server.Data.Price;
import com.android.jingyun.insurance.server.Data.PriceTemplate;
import com.android.jingyun.insurance.server.Data.Salesman;
import com.android.jingyun.insurance.server.Data.Seed;
import com.android.jingyun.insurance.server.Data.Service;
import com.android.jingyun.insurance.server.Data.Station;
import com.android.jingyun.insurance.server.Data.StoredFile;
import com.android.jingyun.insurance.server.Data.Term;
import com.android.jingyun.insurance.server.Data.User;
import com.android.jingyun.insurance.server.Data.Version;
import com.android.jingyun.insurance.server.Data.Withdrawal;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stands in for the app's backend, which is not in the repo: a small in-memory server for every
 * endpoint of the app's api/ApiServer.java, plus the share QR image, uploaded files and the APK
 * named by the version record. It runs on the JDK's HttpServer with Gson, on loopback only.
 *
 * <p>Contract with the app: paths are relative to the app's base URL; every /api call except
 * login and the QR image needs the session token in the request header {@code token}, else HTTP
 * 401. Replies are {@code {"status":200,"message":…,"data":…}}; a refused request is HTTP 400 with
 * {@code {"status":400,"message":"<reason>"}}. Pages are 0-based and shaped like Spring's Page.
 *
 * <p>State lives in memory and changes only through the endpoints; seed.json (beside this file,
 * on the class path) holds what no endpoint creates: users of roles 3, 4 and 6, the catalogue,
 * rescue stations, banners, articles, announcements, notices, earnings, the version and orders
 * in every state. No SMS is sent: the code is written to the log and readable by
 * {@link #lastCode}.
 */
public final class ApiBackend {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Map<Integer, String> ROLE_NAMES = Map.of(3, "普通用户", 4, "业务员", 6, "车行");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Data.Internal.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();

    // ---- state
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>(); // phone -> code not yet used
    private final Map<String, String> lastCodes = new HashMap<>();    // phone -> last code sent
    private final Map<Integer, Salesman> salesmen = new LinkedHashMap<>();
    private final Map<Integer, Dealer> dealers = new LinkedHashMap<>();
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final Map<Integer, Insurance> insurances = new LinkedHashMap<>();
    private final Map<Integer, Price> prices = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<OrderFile> orderFiles = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<Earning> earnings = new ArrayList<>();
    private final List<Bank> banks = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private List<Station> stations;
    private List<Banner> banners;
    private List<Article> articles;
    private List<Announcement> announcements;
    private Version version;
    private int rescueServiceId;
    private boolean onAudit;
    private int seq = 10000;

    // =============================================================================================
    // Public API (tests and the app's start use it in-process)

    /** Starts a backend on 127.0.0.1:port (0 = a free port), with the seed loaded. */
    public static ApiBackend start(int port) {
        try {
            return new ApiBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the value for the app's insurance.baseUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Forgets every change and loads the seed again, so each test starts from the same data. */
    public synchronized void reset() throws IOException {
        for (Map<?, ?> m : List.of(users, tokens, pendingCodes, lastCodes, salesmen, dealers, companies, services,
                insurances, prices, files)) {
            m.clear();
        }
        for (List<?> l : List.of(orders, orderFiles, notices, earnings, banks, withdrawals)) {
            l.clear();
        }
        onAudit = false;
        seq = 10000;
        loadSeed();
    }

    /** The SMS code last sent to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The id of the user with that phone, or null. */
    public synchronized Integer userId(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.id;
    }

    /** Replaces the latest version record (its APK is served at its url). */
    public synchronized void setVersion(String versionName, boolean onMust) {
        Version v = new Version();
        v.version = versionName;
        v.onMust = onMust;
        v.content = version == null ? "" : version.content;
        v.url = "/files/app/insurance-" + versionName + ".apk";
        files.put(v.url, new StoredFile(Media.apk(versionName), Media.contentType(v.url)));
        version = v;
    }

    public void setVersion(String versionName) {
        setVersion(versionName, false);
    }

    /** The onAudit flag that login hands to the app. */
    public synchronized void setOnAudit(boolean audit) {
        onAudit = audit;
    }

    /**
     * The back office's step on an order, which no endpoint makes: 2 (processing), 3 (complete:
     * completion time and a policy file), -2 (abnormal, with the reason). The owner gets a notice.
     */
    public synchronized void setOrderState(int orderId, int state, String abnormalReason) {
        Order o = orders.stream().filter(x -> x.id == orderId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + orderId));
        o.orderState = state;
        if (state == 3) {
            o.orderCompleteTime = now();
            if (orderFiles.stream().noneMatch(f -> f.orderId == orderId)) {
                OrderFile f = new OrderFile();
                f.orderId = orderId;
                f.fileName = "电子保单-" + o.orderNumber + ".pdf";
                f.fileUrl = "/files/policy/" + o.orderNumber + ".pdf";
                files.put(f.fileUrl, new StoredFile(Media.pdf("Policy " + o.orderNumber + "\nTotal "
                        + o.orderTotalPrice), "application/pdf"));
                orderFiles.add(f);
            }
        }
        o.abnormalReason = state == -2 ? abnormalReason : null;
        notify(o, state == 3 ? "订单已完成，保单已生成" : state == 2 ? "订单处理中"
                : state == -2 ? "订单异常：" + abnormalReason : "订单状态已更新");
    }

    /** Starts the backend alone on the port given as args[0] (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        ApiBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    // =============================================================================================
    // HTTP plumbing

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(boolean open, Handler handler) {
    }

    /** A reply that is not the JSON envelope (images, files, a page). */
    private record Raw(byte[] bytes, String contentType) {
    }

    /** A refused request: HTTP status and the message the app shows. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;

        ApiError(int http, String message) {
            super(message);
            this.http = http;
        }
    }

    private static ApiError refuse(String message) {
        return new ApiError(400, message);
    }

    private final class Req {
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;
        User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        /** The query value, or "" when absent. */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        int qInt(String name, int def) {
            String v = q(name);
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw refuse("参数" + name + "格式错误");
            }
        }

        /** Repeated (orderStateIn=0&orderStateIn=1) or comma-separated integers. */
        List<Integer> qInts(String name) {
            List<Integer> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    try {
                        if (!part.isBlank()) out.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException e) {
                        throw refuse("参数" + name + "格式错误");
                    }
                }
            }
            return out;
        }

        /** The path's last segment as an int (…/get/{id}). */
        int pathId() {
            try {
                return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            } catch (NumberFormatException e) {
                throw refuse("参数格式错误");
            }
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw refuse("请求参数格式错误");
            }
        }

        User me() {
            return user;
        }
    }

    private ApiBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        loadSeed();
        defineRoutes();
        server.createContext("/", this::exchange);
        server.start();
        System.out.println("[backend] listening on " + baseUrl);
    }

    private void exchange(HttpExchange ex) {
        try {
            int status = 200;
            byte[] bytes;
            String type = "application/json;charset=UTF-8";
            try {
                Req req = new Req(ex);
                String path = req.path;
                String method = ex.getRequestMethod();
                Route route = routes.get(method + " " + path);
                for (int i = path.lastIndexOf('/'); route == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
                    route = routes.get(method + " " + path.substring(0, i + 1) + "*");
                }
                if (route == null) throw new ApiError(404, "接口不存在");
                Object result;
                synchronized (this) {
                    if (!route.open()) {
                        String token = ex.getRequestHeaders().getFirst("token");
                        Integer uid = token == null ? null : tokens.get(token);
                        req.user = uid == null ? null : users.get(uid);
                        if (req.user == null) throw new ApiError(401, "登录状态失效，请重新登录");
                    }
                    result = route.handler().handle(req);
                }
                if (result instanceof Raw raw) {
                    bytes = raw.bytes();
                    type = raw.contentType();
                } else {
                    bytes = envelope(200, "操作成功", result);
                }
            } catch (ApiError e) {
                status = e.http;
                bytes = envelope(e.http, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                bytes = envelope(500, "服务器内部错误", null);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            System.out.println("[backend] " + e);
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(int status, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("message", message);
        if (data != null) env.add("data", data instanceof JsonElement je ? je : gson.toJsonTree(data));
        return gson.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private void get(String path, Handler h) {
        routes.put("GET " + path, new Route(false, h));
    }

    private void post(String path, Handler h) {
        routes.put("POST " + path, new Route(false, h));
    }

    private void open(String method, String path, Handler h) {
        routes.put(method + " " + path, new Route(true, h));
    }

    // =============================================================================================
    // Endpoints

    private void defineRoutes() {
        // account
        open("GET", "/Sms/sendSmsToNumber", this::sendCode);
        open("POST", "/api/auth/phoneLogin", this::login);
        post("/api/auth/logout", r -> {
            tokens.remove(r.ex.getRequestHeaders().getFirst("token"));
            return null;
        });
        post("/api/user/selfDestroy", this::selfDestroy);
        get("/api/user/m/my/info", r -> info(r.me()));
        get("/api/user/m/my/getMyShareQrCode", r -> Map.of("url", baseUrl + "/api/user/m/getShareQrCode?id=" + r.me().id));
        open("GET", "/api/user/m/getShareQrCode", this::shareQr);
        open("GET", "/invite", r -> new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请</title></head>"
                + "<body><p>邀请码 " + r.qInt("k", 0) + "</p><p><a href=\"" + abs(version.url) + "\">下载 App</a></p></body></html>")
                .getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8"));

        // home content
        get("/api/carousel/m/list", r -> banners.stream().sorted(Comparator.comparingInt(b -> b.sort)).map(b -> {
            JsonObject o = tree(b);
            o.addProperty("image", abs(b.image));
            return o;
        }).collect(Collectors.toList()));
        get("/api/announcement/m/list", r -> newestFirst(announcements, a -> a.createdAt));
        get("/api/announcement/m/page", r -> page(newestFirst(announcements, a -> a.createdAt), r));
        get("/api/article/m/page", r -> page(newestFirst(articles, a -> a.createdAt).stream()
                .filter(a -> !r.q("onHome").equals("true") || a.onHome).map(a -> article(a, false))
                .collect(Collectors.toList()), r));
        get("/api/article/m/get/*", r -> articles.stream().filter(a -> a.id == r.pathId()).findFirst()
                .map(a -> article(a, true)).orElseThrow(() -> refuse("文章不存在")));
        get("/api/version/m/getLast", r -> {
            JsonObject o = tree(version);
            o.addProperty("url", abs(version.url));
            return o;
        });
        get("/api/rescueStation/m/list", r -> stations);
        get("/api/mService/m/get/*", r -> {
            Service s = services.get(r.pathId());
            if (s == null) throw refuse("服务不存在");
            return s;
        });
        open("GET", "/files/*", r -> {
            StoredFile f = files.get(r.path);
            if (f == null) throw new ApiError(404, "文件不存在");
            return new Raw(f.bytes, f.contentType);
        });
        post("/api/localStorage/upload", this::upload);

        // catalogue and orders
        get("/api/insurance/m/list", this::insuranceList);
        get("/api/company/m/list2", this::companyList);
        post("/api/order/m/my/add", this::addOrder);
        get("/api/order/m/pay", this::pay);
        post("/api/order/m/my/cancel", this::cancel);
        post("/api/order/m/my/add1", this::reOrder);
        get("/api/order/m/my/page", r -> orderPage(r, false));
        get("/api/order/m/my/page1", r -> orderPage(r, true));
        get("/api/order/m/my/countData", r -> counts(r.me(), false));
        get("/api/order/m/my/countData1", r -> counts(r.me(), true));
        get("/api/order/m/my/get", r -> renderOrder(visibleOrder(r.me(), r.qInt("id", 0), false)));
        get("/api/order/m/my/get1", r -> renderOrder(visibleOrder(r.me(), r.qInt("id", 0), true)));
        get("/api/orderFile/m/my/list", r -> orderFileList(r, false));
        get("/api/orderFile/m/my/list1", r -> orderFileList(r, true));
        // searchOrderList and searchOrderList1 share this path: it searches what the caller's role sees
        get("/api/order/m/my/list", r -> orders.stream().filter(o -> visible(r.me(), o, true))
                .filter(o -> matches(o, r.q("moKey1"))).sorted(NEWEST_ORDER).map(this::renderOrder)
                .collect(Collectors.toList()));

        // notices
        get("/api/userNotice/m/my/newNumber", r -> Map.of("newNumber",
                notices.stream().filter(n -> n.userId == r.me().id && !n.onRead).count()));
        get("/api/userNotice/m/my/page", r -> page(notices.stream()
                .filter(n -> n.userId == r.me().id && (r.qInt("type", 1) != 0 || !n.onRead))
                .sorted(Comparator.comparing((Notice n) -> n.time).thenComparingInt(n -> n.id).reversed())
                .collect(Collectors.toList()), r));
        get("/api/userNotice/m/my/readAll", r -> {
            // type 0 (unread) and type 1 (all) both leave every notice of the user read
            notices.stream().filter(n -> n.userId == r.me().id).forEach(n -> n.onRead = true);
            return null;
        });

        // earnings, bank cards, withdrawals
        get("/api/userEarnings/m/my/page", this::earningsPage);
        get("/api/bank/m/my/list", r -> banks.stream().filter(b -> b.userId == r.me().id).collect(Collectors.toList()));
        post("/api/bank/admin/add", this::addBank);
        post("/api/bank/admin/del", r -> {
            List<Integer> ids = ids(r.json());
            if (!banks.removeIf(b -> b.userId == r.me().id && ids.contains(b.id))) throw refuse("银行卡不存在");
            return null;
        });
        post("/api/withdraw/m/my/add", this::withdraw);

        // staff (role 6)
        get("/api/user/m/my/page", r -> {
            User me = role(r, 6);
            return page(users.values().stream().filter(u -> Objects.equals(u.dealerUid, me.id))
                    .map(this::renderUser).collect(Collectors.toList()), r);
        });
        get("/api/user/m/my/get/*", r -> renderUser(staff(role(r, 6), r.pathId())));
        post("/api/user/m/my/addNormal", this::addStaff);
        post("/api/user/m/my/editNormal", this::editStaff);
        post("/api/user/m/my/del", r -> {
            User me = role(r, 6);
            for (int id : ids(r.json())) staff(me, id).dealerUid = null;
            return null;
        });

        // own car dealer (role 6) and team dealers (role 4)
        get("/api/carDealerInfo/m/my/info", r -> renderDealer(ownDealer(role(r, 6))));
        post("/api/carDealerInfo/m/my/edit", r -> {
            Dealer d = ownDealer(role(r, 6));
            editDealer(d, r.json());
            return renderDealer(d);
        });
        get("/api/carDealerInfo/m/my/teamPage", r -> {
            User me = role(r, 4);
            String city = r.q("city");
            return page(dealers.values().stream().filter(d -> Objects.equals(d.salesmanUid, me.id))
                    .filter(d -> city.isEmpty() || city.equals(d.city))
                    .map(this::renderDealer).collect(Collectors.toList()), r);
        });
        get("/api/carDealerInfo/m/my/teamGet", r -> renderDealer(teamDealer(role(r, 4), r.qInt("uid", 0))));
        post("/api/carDealerInfo/m/my/teamAdd", this::teamAdd);
        post("/api/carDealerInfo/m/my/teamEdit", r -> {
            JsonObject b = r.json();
            Dealer d = teamDealer(role(r, 4), intOf(b, "uid", 0));
            editDealer(d, b);
            return renderDealer(d);
        });
        post("/api/carDealerInfo/m/my/teamDel", r -> {
            User me = role(r, 4);
            for (int uid : ids(r.json())) removeDealer(teamDealer(me, uid));
            return null;
        });
    }

    // ---- account

    private Object sendCode(Req r) {
        String phone = r.q("number").trim();
        if (phone.isEmpty()) throw refuse("请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw refuse("手机号格式不正确");
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        pendingCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private Object login(Req r) {
        JsonObject b = r.json();
        String phone = str(b, "phone");
        if (phone == null || phone.isBlank()) throw refuse("请输入手机号");
        String code = str(b, "code");
        if (code == null || !code.equals(pendingCodes.get(phone))) throw refuse("验证码错误");
        pendingCodes.remove(phone);
        User u = userByPhone(phone);
        if (u == null) {
            u = newUser(phone);
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            String share = str(b, "shareUserId");
            if (share != null && share.matches("\\d+") && users.containsKey(Integer.parseInt(share))) {
                u.referrerId = Integer.parseInt(share);
            }
        }
        String token = newToken();
        tokens.put(token, u.id);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.add("user", renderUser(u));
        out.addProperty("onAudit", onAudit);
        return out;
    }

    private Object selfDestroy(Req r) {
        User u = r.me();
        tokens.values().removeIf(id -> id == u.id);
        users.remove(u.id);
        banks.removeIf(b -> b.userId == u.id);
        if (dealers.containsKey(u.id)) removeDealer(dealers.get(u.id));
        if (salesmen.remove(u.id) != null) {
            dealers.values().stream().filter(d -> Objects.equals(d.salesmanUid, u.id)).forEach(d -> d.salesmanUid = null);
        }
        return null;
    }

    private Object info(User u) {
        JsonObject out = new JsonObject();
        out.add("user", renderUser(u));
        Salesman s = salesmen.get(u.id);
        if (u.role == 4 && s != null) {
            JsonObject o = tree(s);
            double[] b = balance(u.id);
            o.addProperty("totalBalance", b[0]);
            o.addProperty("withdrawableBalance", b[1]);
            o.addProperty("performance", b[2]);
            o.add("user", renderUser(u));
            JsonArray team = new JsonArray();
            dealers.values().stream().filter(d -> Objects.equals(d.salesmanUid, u.id)).forEach(d -> team.add(renderDealer(d)));
            o.add("carDealers", team);
            out.add("salesmanInfo", o);
        }
        if (u.role == 6 && dealers.containsKey(u.id)) out.add("carDealerInfo", renderDealer(dealers.get(u.id)));
        return out;
    }

    /** The invite link of a user, as a QR code PNG. */
    private Object shareQr(Req r) {
        int id = r.qInt("id", 0);
        if (!users.containsKey(id)) throw refuse("用户不存在");
        return new Raw(Media.qrPng(baseUrl + "/invite?k=" + id), "image/png");
    }

    // ---- files

    /** multipart/form-data with a part named "file"; returns {"url": absolute URL}. */
    private Object upload(Req r) {
        String ct = r.ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (m == null || !m.find()) throw refuse("请选择要上传的文件");
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int headersStart = start + delimiter.length + 2; // after CRLF
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.matches("(?is).*content-disposition:[^\r\n]*[;\\s]name=\"file\".*")) {
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String name = fn.find() ? fn.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file";
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // minus CRLF
                String path = "/files/upload/" + (++seq) + "-" + (name.isEmpty() ? "file" : name);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                files.put(path, new StoredFile(content, type.find() ? type.group(1).trim() : Media.contentType(path)));
                JsonObject out = new JsonObject();
                out.addProperty("url", abs(path));
                out.addProperty("name", name);
                out.addProperty("size", content.length);
                return out;
            }
            start = next;
        }
        throw refuse("请选择要上传的文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- catalogue

    private Object insuranceList(Req r) {
        int type = r.qInt("type", 0);
        String province = r.q("province");
        List<JsonObject> out = new ArrayList<>();
        for (Insurance ins : insurances.values()) {
            if (ins.type != type) continue;
            List<Price> entries = entriesFor(ins, province);
            if (entries.isEmpty()) continue;
            JsonObject o = insuranceSummary(ins);
            JsonArray list = new JsonArray();
            entries.forEach(p -> list.add(renderPrice(p, 0)));
            o.add("insurancePriceList", list);
            out.add(o);
        }
        return out;
    }

    private Object companyList(Req r) {
        int type = r.qInt("type", 0);
        Set<Integer> ids = new HashSet<>();
        for (Insurance ins : insurances.values()) {
            if (ins.type == type && !entriesFor(ins, r.q("province")).isEmpty()) ids.add(ins.companyId);
        }
        return companies.values().stream().filter(c -> ids.contains(c.id)).collect(Collectors.toList());
    }

    /** Type 2: every car-price tier, ascending. Others: the entries of that province. */
    private List<Price> entriesFor(Insurance ins, String province) {
        return prices.values().stream().filter(p -> p.insuranceId == ins.id)
                .filter(p -> ins.type == 2 || Objects.equals(p.province, province))
                .sorted(Comparator.comparingDouble(p -> ins.type == 2 ? p.t.carPrice : 0))
                .collect(Collectors.toList());
    }

    private JsonObject insuranceSummary(Insurance ins) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ins.id);
        o.addProperty("name", ins.name);
        o.addProperty("type", ins.type);
        o.addProperty("insuredAmount", ins.insuredAmount);
        o.add("company", tree(companies.get(ins.companyId)));
        return o;
    }

    /** An InsurancePriceBean; links are expanded two levels deep (the app flattens one level). */
    private JsonObject renderPrice(Price p, int depth) {
        PriceTemplate t = p.t;
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        if (p.province != null) o.addProperty("province", p.province);
        o.addProperty("price1", t.price1);
        o.addProperty("price2", t.price2);
        o.addProperty("price3", t.price3);
        o.addProperty("secondPrice1", t.secondPrice1);
        o.addProperty("secondPrice2", t.secondPrice2);
        o.addProperty("secondPrice3", t.secondPrice3);
        o.addProperty("tax1", t.tax1);
        o.addProperty("insuredAmount1", t.insuredAmount1);
        o.addProperty("insuredAmount2", t.insuredAmount2);
        o.addProperty("insuredAmount3", t.insuredAmount3);
        o.addProperty("carPrice", t.carPrice);
        o.addProperty("trInsurancePriceJson", gson.toJson(t.terms));
        o.add("insurance", insuranceSummary(insurances.get(p.insuranceId)));
        JsonArray nl = new JsonArray(), sl = new JsonArray(), ns = new JsonArray(), ss = new JsonArray();
        if (depth < 2) {
            linked(p, t.necessaryLinks).forEach(x -> nl.add(renderPrice(x, depth + 1)));
            linked(p, t.selectableLinks).forEach(x -> sl.add(renderPrice(x, depth + 1)));
            t.necessaryServices.forEach(id -> ns.add(tree(services.get(id))));
            t.selectableServices.forEach(id -> ss.add(tree(services.get(id))));
        }
        o.add("necessaryLinkInsurancePriceList", nl);
        o.add("selectableLinkInsurancePriceList", sl);
        o.add("necessaryLinkMServiceList", ns);
        o.add("selectableLinkMServiceList", ss);
        return o;
    }

    /** The entries of the linked insurances for the same province as p. */
    private List<Price> linked(Price p, List<Integer> insuranceIds) {
        List<Price> out = new ArrayList<>();
        for (int id : insuranceIds) {
            prices.values().stream().filter(x -> x.insuranceId == id)
                    .filter(x -> insurances.get(id).type == 2 || Objects.equals(x.province, p.province))
                    .findFirst().ifPresent(out::add);
        }
        return out;
    }

    // ---- orders

    private static final Comparator<Order> NEWEST_ORDER =
            Comparator.comparing((Order o) -> o.orderSubmitTime).thenComparingInt(o -> o.id).reversed();

    private Object addOrder(Req r) {
        User u = r.me();
        JsonObject b = r.json();
        Insurance ins = insurances.get(intOf(b, "insuranceId", 0));
        if (ins == null) throw refuse("请选择保险");
        if (ins.type != intOf(b, "insuranceType", -1)) throw refuse("保险类型不匹配");
        JsonObject car = jsonField(b, "insuredCarInfo", "车辆信息有误");
        JsonObject person = jsonField(b, "insuredPersonInfo", "被保人信息有误");
        JsonObject images = str(b, "images") == null ? new JsonObject() : jsonField(b, "images", "图片信息有误");
        JsonObject begin = beginTimes(jsonField(b, "insuranceBeginTime", "请选择起保日期"));
        if (str(person, "name") == null || str(person, "name").isBlank()) throw refuse("请输入姓名");
        if (!b.has("insurancePrice") || !b.get("insurancePrice").isJsonObject()) throw refuse("请选择保险");
        JsonArray info = new JsonArray();
        double total = quote(ins, b.getAsJsonObject("insurancePrice"), car, info);

        Order o = new Order();
        o.id = ++seq;
        o.orderNumber = "JY" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + o.id;
        o.userId = u.id;
        o.userName = u.nickname;
        o.insuranceId = ins.id;
        o.insuranceType = ins.type;
        o.orderState = 0;
        o.insuranceBeginTime = begin.toString();
        o.insuranceInfo = info.toString();
        o.insuredPersonInfo = person.toString();
        o.insuredCarInfo = car.toString();
        o.images = images.toString();
        o.remark = str(b, "remark");
        o.orderTotalPrice = total;
        o.orderSubmitTime = now();
        o.dealerUid = u.role == 6 ? Integer.valueOf(u.id) : u.dealerUid;
        orders.add(o);
        notify(o, "订单提交成功，请尽快完成支付");
        return renderOrder(o);
    }

    /**
     * The order's total from the catalogue (the client sends none), as OptionsActivity.changePrice
     * shows it: the main cover's price for the displacement tier (plus the vehicle tax of a 交强险:
     * 12 months when registered, else the months left in the year), each linked cover sent by the
     * same rule (意外险: price1 + secondPrice1, 盗抢险: the chosen term), and each service sent.
     * A 盗抢险 costs its chosen term, looked up in the tier for the (depreciated) car price.
     * Fills info with the order's insuranceInfo rows.
     */
    private double quote(Insurance ins, JsonObject ip, JsonObject car, JsonArray info) {
        String displacement = str(car, "displacement");
        int tier = "51-250CC".equals(displacement) ? 2 : "251CC以上".equals(displacement) ? 3 : 1;
        boolean registered = bool(car, "onRegister");
        Term term = null;
        Price main;
        double total;
        if (ins.type == 2) {
            List<Term> chosen = null;
            try {
                chosen = gson.fromJson(str(ip, "trInsurancePriceJson"), new TypeToken<List<Term>>() {
                }.getType());
            } catch (RuntimeException ignored) {
                // refused below
            }
            if (chosen == null || chosen.isEmpty() || chosen.get(0) == null) throw refuse("请选择盗抢险保障期限");
            double carPrice = depreciated(car);
            main = entriesFor(ins, null).stream().filter(p -> carPrice <= p.t.carPrice).findFirst()
                    .orElseThrow(() -> refuse("该盗抢险暂不支持您的当前车价，请选择其他盗抢险"));
            Term want = chosen.get(0);
            term = main.t.terms.stream().filter(x -> Objects.equals(x.title, want.title) && x.duration == want.duration)
                    .findFirst().orElseThrow(() -> refuse("请选择盗抢险保障期限"));
            total = term.price;
            info.add(cover(ins, carPrice, term.duration));
        } else {
            main = prices.get(intOf(ip, "id", 0));
            if (main == null || main.insuranceId != ins.id) throw refuse("请选择保险");
            if (!Objects.equals(main.province, str(car, "province"))) throw refuse("该保险不支持您所在的地区");
            total = tierPrice(main, ins.type, tier, registered);
            info.add(cover(ins, ins.type == 0 ? main.t.insuredAmount1 : ins.insuredAmount, 365));
        }
        // what the catalogue offers with this main entry: its links, and theirs one level down
        Set<Integer> offeredPrices = new HashSet<>();
        Set<Integer> offeredServices = new HashSet<>(Set.of(rescueServiceId));
        offeredServices.addAll(main.t.necessaryServices);
        offeredServices.addAll(main.t.selectableServices);
        for (Price l1 : links(main)) {
            offeredPrices.add(l1.id);
            offeredServices.addAll(l1.t.necessaryServices);
            offeredServices.addAll(l1.t.selectableServices);
            links(l1).forEach(l2 -> offeredPrices.add(l2.id));
        }
        for (String key : List.of("necessaryLinkInsurancePriceList", "selectableLinkInsurancePriceList")) {
            for (int id : ids(ip, key)) {
                if (!offeredPrices.contains(id)) throw refuse("所选附加保险不可用");
                Price p = prices.get(id);
                Insurance li = insurances.get(p.insuranceId);
                switch (li.type) {
                    case 0, 1 -> total += tierPrice(p, li.type, tier, registered);
                    case 2 -> total += term == null ? 0 : term.price;
                    case 3 -> total += p.t.price1 + p.t.secondPrice1;
                    default -> { }
                }
                info.add(cover(li, li.type == 0 ? p.t.insuredAmount1 : li.insuredAmount,
                        li.type == 2 && term != null ? term.duration : 365));
            }
        }
        for (String key : List.of("necessaryLinkMServiceList", "selectableLinkMServiceList")) {
            for (int id : ids(ip, key)) {
                Service s = services.get(id);
                if (s == null || !offeredServices.contains(id)) throw refuse("所选服务不可用");
                total += s.price;
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("name", s.name);
                row.addProperty("detail", s.sketch);
                row.addProperty("insuredAmount", s.price);
                info.add(row);
            }
        }
        return Math.round(total * 100) / 100.0;
    }

    private List<Price> links(Price p) {
        List<Price> out = new ArrayList<>(linked(p, p.t.necessaryLinks));
        out.addAll(linked(p, p.t.selectableLinks));
        return out;
    }

    private static double tierPrice(Price p, int insuranceType, int tier, boolean registered) {
        PriceTemplate t = p.t;
        double base = tier == 2 ? t.price2 + t.secondPrice2 : tier == 3 ? t.price3 + t.secondPrice3 : t.price1 + t.secondPrice1;
        if (insuranceType == 1) {
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            base += (registered ? 12 : 12 - month + 1) * t.tax1;
        }
        return base;
    }

    /** The car price, less 0.6% a whole 30 days once a registered car is over 180 days old. */
    private static double depreciated(JsonObject car) {
        double price = num(car, "price");
        String reg = str(car, "registerTime");
        if (bool(car, "onRegister") && reg != null && !reg.isBlank()) {
            try {
                long gap = daysBetween(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(reg), new Date());
                if (gap > 180) price -= price * 0.006 * (gap / 30);
            } catch (ParseException ignored) {
                // an unreadable date leaves the price as it is, as in the app
            }
        }
        return price;
    }

    private static JsonObject cover(Insurance ins, double insuredAmount, int duration) {
        JsonObject row = new JsonObject();
        row.addProperty("type", 0);
        row.addProperty("insuranceType", ins.type);
        row.addProperty("name", ins.name);
        row.addProperty("insuredAmount", insuredAmount);
        row.addProperty("duration", duration);
        return row;
    }

    /** The beginTimeN keys as sent (a new 盗抢险 order has only beginTime2); at least one. */
    private static JsonObject beginTimes(JsonObject begin) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < 4; i++) {
            String v = str(begin, "beginTime" + i);
            if (v != null && !v.isBlank()) out.addProperty("beginTime" + i, v);
        }
        if (out.isEmpty()) throw refuse("请选择起保日期");
        return out;
    }

    private Object pay(Req r) {
        Order o = ownOrder(r.me(), r.qInt("id", 0));
        if (o.orderState != 0) throw refuse("当前订单状态无法支付");
        o.orderState = 1;
        o.orderPayTime = now();
        notify(o, "订单支付成功，等待接单");
        commission(o);
        return null;
    }

    /** A paid order through a dealer earns the dealer its commission and the salesman performance. */
    private void commission(Order o) {
        Dealer d = o.dealerUid == null ? null : dealers.get(o.dealerUid);
        if (d == null) return;
        earn(d.uid, o, "订单佣金 " + o.orderNumber, o.orderTotalPrice * d.commissionRatio / 100, false);
        Salesman s = d.salesmanUid == null ? null : salesmen.get(d.salesmanUid);
        if (s == null) return;
        earn(s.uid, o, "团队业绩 " + o.orderNumber, o.orderTotalPrice, true);
        earn(s.uid, o, "团队提成 " + o.orderNumber, o.orderTotalPrice * s.commissionRatio / 100, false);
    }

    private void earn(int userId, Order o, String title, double amount, boolean performance) {
        Earning e = new Earning();
        e.id = ++seq;
        e.userId = userId;
        e.orderId = o.id;
        e.title = title;
        e.amount = Math.round(amount * 100) / 100.0;
        e.type = o.insuranceType;
        e.onPerformance = performance;
        e.createdAt = now();
        earnings.add(e);
    }

    private Object cancel(Req r) {
        Order o = ownOrder(r.me(), intOf(r.json(), "id", 0));
        if (o.orderState != 0 && o.orderState != 1 && o.orderState != 2) throw refuse("当前订单状态无法取消");
        o.orderState = -1;
        earnings.removeIf(e -> Objects.equals(e.orderId, o.id)); // a paid order's commission goes back
        notify(o, "订单已取消");
        return null;
    }

    /** add1: an abnormal (-2) order sent again with new pictures, dates, person and remark. */
    private Object reOrder(Req r) {
        JsonObject b = r.json();
        Order o = ownOrder(r.me(), intOf(b, "id", 0));
        if (o.orderState != -2) throw refuse("只有异常订单可以重新下单");
        JsonObject person = jsonField(b, "insuredPersonInfo", "被保人信息有误");
        if (str(person, "name") == null || str(person, "name").isBlank()) throw refuse("请输入姓名");
        o.insuranceBeginTime = beginTimes(jsonField(b, "insuranceBeginTime", "请选择起保日期")).toString();
        o.insuredPersonInfo = person.toString();
        if (str(b, "images") != null) o.images = jsonField(b, "images", "图片信息有误").toString();
        o.remark = str(b, "remark");
        o.abnormalReason = null;
        o.orderState = 1;
        notify(o, "订单已重新提交，等待接单");
        return renderOrder(o);
    }

    private Object orderPage(Req r, boolean team) {
        List<Integer> states = r.qInts("orderStateIn");
        String endBefore = r.q("insuranceEndTime");
        return page(orders.stream().filter(o -> visible(r.me(), o, team))
                .filter(o -> states.isEmpty() || states.contains(o.orderState))
                .filter(o -> endBefore.isEmpty() || (o.orderState == 3 && endTime(o).compareTo(endBefore) <= 0))
                .filter(o -> matches(o, r.q("moKey3")) && matches(o, r.q("moKey1")))
                .sorted(NEWEST_ORDER).map(this::renderOrder).collect(Collectors.toList()), r);
    }

    private Object counts(User u, boolean team) {
        Map<Integer, Long> n = orders.stream().filter(o -> visible(u, o, team))
                .collect(Collectors.groupingBy(o -> o.orderState, Collectors.counting()));
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("waitPayNumber", n.getOrDefault(0, 0L));
        o.addProperty("waitInputNumber", n.getOrDefault(1, 0L));
        o.addProperty("onGoingNumber", n.getOrDefault(2, 0L));
        o.addProperty("completeNumber", n.getOrDefault(3, 0L));
        o.addProperty("cancelNumber", n.getOrDefault(-1, 0L));
        o.addProperty("abnormalNumber", n.getOrDefault(-2, 0L));
        return o;
    }

    private Object orderFileList(Req r, boolean team) {
        Order o = visibleOrder(r.me(), r.qInt("orderId", 0), team);
        return orderFiles.stream().filter(f -> f.orderId == o.id).map(f -> {
            JsonObject j = new JsonObject();
            j.addProperty("fileName", f.fileName);
            StoredFile sf = files.get(f.fileUrl);
            j.addProperty("fileSize", Media.sizeText(sf == null ? 0 : sf.bytes.length));
            j.addProperty("fileUrl", abs(f.fileUrl));
            return j;
        }).collect(Collectors.toList());
    }

    /**
     * Plain endpoints: the caller's own orders. The "…1" endpoints: for a car dealer (6) the
     * orders made through it (its staff's and its own); for a salesman (4) its own and those of
     * the dealers in its team; for anyone else their own.
     */
    private boolean visible(User u, Order o, boolean team) {
        if (o.userId == u.id) return true;
        if (!team || o.dealerUid == null) return false;
        if (u.role == 6) return o.dealerUid == u.id;
        Dealer d = dealers.get(o.dealerUid);
        return u.role == 4 && d != null && Objects.equals(d.salesmanUid, u.id);
    }

    private Order visibleOrder(User u, int id, boolean team) {
        return orders.stream().filter(o -> o.id == id && visible(u, o, team)).findFirst()
                .orElseThrow(() -> refuse("订单不存在"));
    }

    private Order ownOrder(User u, int id) {
        return orders.stream().filter(o -> o.id == id && o.userId == u.id).findFirst()
                .orElseThrow(() -> refuse("订单不存在"));
    }

    /** Keyword search over order number, insured person, plate, product and user name. */
    private boolean matches(Order o, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.trim();
        JsonObject person = parseOrEmpty(o.insuredPersonInfo), car = parseOrEmpty(o.insuredCarInfo);
        Insurance ins = insurances.get(o.insuranceId);
        return Objects.toString(o.orderNumber, "").contains(k) || Objects.toString(o.userName, "").contains(k)
                || Objects.toString(str(person, "name"), "").contains(k)
                || Objects.toString(str(person, "phone"), "").contains(k)
                || Objects.toString(str(car, "drivingLicence"), "").toUpperCase(Locale.ROOT).contains(k.toUpperCase(Locale.ROOT))
                || (ins != null && ins.name.contains(k));
    }

    /** Coverage end "yyyy-MM-dd 00:00:00": the begin date of the order's type + 365 days (盗抢险: the term). */
    private String endTime(Order o) {
        JsonObject begin = parseOrEmpty(o.insuranceBeginTime);
        String start = str(begin, "beginTime" + o.insuranceType);
        if (start == null) start = str(begin, "beginTime0");
        int days = 365;
        if (o.insuranceType == 2) {
            JsonArray info = JsonParser.parseString(o.insuranceInfo).getAsJsonArray();
            if (!info.isEmpty()) days = intOf(info.get(0).getAsJsonObject(), "duration", 365);
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            return day.format(new Date(day.parse(start).getTime() + days * 86_400_000L)) + " 00:00:00";
        } catch (ParseException | NullPointerException e) {
            return "9999-12-31 00:00:00";
        }
    }

    private JsonObject renderOrder(Order o) {
        JsonObject j = tree(o);
        Dealer d = o.dealerUid == null ? null : dealers.get(o.dealerUid);
        if (d != null) j.add("carDealerInfo", renderDealer(d));
        return j;
    }

    private void notify(Order o, String title) {
        Notice n = new Notice();
        n.id = ++seq;
        n.userId = o.userId;
        n.time = now();
        n.title = title;
        n.insuranceType = o.insuranceType;
        n.insuredPersonName = str(parseOrEmpty(o.insuredPersonInfo), "name");
        n.orderNumber = o.orderNumber;
        notices.add(n);
    }

    // ---- earnings, banks, withdrawals

    private Object earningsPage(Req r) {
        String type = r.q("type"), from = r.q("createdAtGreat"), to = r.q("createdAtLess"), perf = r.q("onPerformance");
        return page(earnings.stream().filter(e -> e.userId == r.me().id)
                .filter(e -> type.isEmpty() || String.valueOf(e.type).equals(type))
                .filter(e -> from.isEmpty() || e.createdAt.compareTo(from) >= 0)
                .filter(e -> to.isEmpty() || e.createdAt.compareTo(to) <= 0)
                .filter(e -> perf.isEmpty() || String.valueOf(e.onPerformance).equals(perf))
                .sorted(Comparator.comparing((Earning e) -> e.createdAt).thenComparingInt(e -> e.id).reversed())
                .collect(Collectors.toList()), r);
    }

    /** {total balance earned, withdrawable (total less withdrawals), performance}. */
    private double[] balance(int userId) {
        double total = 0, perf = 0, out = 0;
        for (Earning e : earnings) {
            if (e.userId != userId) continue;
            if (e.onPerformance) perf += e.amount;
            else total += e.amount;
        }
        for (Withdrawal w : withdrawals) if (w.userId == userId) out += w.withdrawAmount;
        return new double[]{round(total), round(total - out), round(perf)};
    }

    private Object addBank(Req r) {
        User u = r.me();
        JsonObject b = r.json();
        Bank bank = new Bank();
        bank.bankName = required(b, "bankName", "请输入开户银行");
        bank.bankAccount = required(b, "bankAccount", "请输入银行卡号");
        bank.bankUserName = required(b, "bankUserName", "请输入持卡人姓名");
        String code = str(b, "code");
        if (code == null || !code.equals(pendingCodes.get(u.phone))) throw refuse("验证码错误");
        pendingCodes.remove(u.phone);
        bank.id = ++seq;
        bank.userId = u.id;
        banks.add(bank);
        return bank;
    }

    private Object withdraw(Req r) {
        User u = r.me();
        JsonObject b = r.json();
        int bankId = intOf(b, "bankId", 0);
        if (banks.stream().noneMatch(x -> x.id == bankId && x.userId == u.id)) throw refuse("请选择一个银行卡");
        double amount = num(b, "withdrawAmount");
        if (!(amount > 0)) throw refuse("请输入正确的提现金额");
        if (amount > balance(u.id)[1] + 1e-9) throw refuse("可提现余额不足");
        Withdrawal w = new Withdrawal();
        w.id = ++seq;
        w.userId = u.id;
        w.bankId = bankId;
        w.withdrawAmount = round(amount);
        w.createdAt = now();
        withdrawals.add(w);
        return null;
    }

    // ---- staff and dealers

    private User role(Req r, int role) {
        if (r.me().role != role) throw new ApiError(403, "当前用户无权限");
        return r.me();
    }

    /** A new role-3 account for the phone. */
    private User newUser(String phone) {
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.username = phone;
        users.put(u.id, u);
        return u;
    }

    /** The body's phone, which must be a mobile number. */
    private static String phoneOf(JsonObject b) {
        String phone = required(b, "phone", "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw refuse("请输入正确的手机号");
        return phone;
    }

    private User staff(User dealer, int id) {
        User s = users.get(id);
        if (s == null || !Objects.equals(s.dealerUid, dealer.id)) throw refuse("员工不存在");
        return s;
    }

    /** Binds the user with that phone as staff (making the account if there is none). */
    private Object addStaff(Req r) {
        User me = role(r, 6);
        JsonObject b = r.json();
        String nickname = required(b, "nickname", "请输入姓名");
        String phone = phoneOf(b);
        User u = userByPhone(phone);
        if (u == null) {
            u = newUser(phone);
        } else if (u.role != 3) {
            throw refuse("该手机号不能绑定为员工");
        } else if (u.dealerUid != null) {
            throw refuse(u.dealerUid == me.id ? "该用户已是您的员工" : "该用户已绑定其他车行");
        }
        u.nickname = nickname;
        u.dealerUid = me.id;
        return null;
    }

    private Object editStaff(Req r) {
        User me = role(r, 6);
        JsonObject b = r.json();
        User s = staff(me, intOf(b, "id", 0));
        String nickname = required(b, "nickname", "请输入姓名");
        String phone = phoneOf(b);
        User other = userByPhone(phone);
        if (other != null && other.id != s.id) throw refuse("该手机号已被使用");
        if (Objects.equals(s.username, s.phone)) s.username = phone;
        s.nickname = nickname;
        s.phone = phone;
        return null;
    }

    private Dealer ownDealer(User u) {
        Dealer d = dealers.get(u.id);
        if (d == null) throw refuse("车行信息不存在");
        return d;
    }

    private Dealer teamDealer(User salesman, int uid) {
        Dealer d = dealers.get(uid);
        if (d == null || !Objects.equals(d.salesmanUid, salesman.id)) throw refuse("车行不存在");
        return d;
    }

    /** A new role-6 account for the phone, and its dealer record in the caller's team. */
    private Object teamAdd(Req r) {
        User me = role(r, 4);
        JsonObject b = r.json();
        String name = required(b, "carDealerName", "请输入车行名称");
        String phone = phoneOf(b);
        if (userByPhone(phone) != null) throw refuse("该手机号已注册");
        User u = newUser(phone);
        u.nickname = Objects.requireNonNullElse(str(b, "contactName"), name);
        u.role = 6;
        Dealer d = new Dealer();
        d.uid = u.id;
        d.salesmanUid = me.id;
        d.carDealerName = name;
        editDealer(d, b);
        dealers.put(d.uid, d);
        return renderDealer(d);
    }

    private static void editDealer(Dealer d, JsonObject b) {
        if (str(b, "carDealerName") != null) d.carDealerName = str(b, "carDealerName");
        if (str(b, "contactName") != null) d.contactName = str(b, "contactName");
        if (str(b, "province") != null) d.province = str(b, "province");
        if (str(b, "city") != null) d.city = str(b, "city");
        if (str(b, "district") != null) d.district = str(b, "district");
        if (str(b, "detailAddress") != null) d.detailAddress = str(b, "detailAddress");
        if (b.has("commissionRatio")) d.commissionRatio = num(b, "commissionRatio");
        if (b.has("latitude")) d.latitude = num(b, "latitude");
        if (b.has("longitude")) d.longitude = num(b, "longitude");
        if (b.has("onRescueStation")) d.onRescueStation = bool(b, "onRescueStation");
    }

    /** The dealer record goes; its account stays as an ordinary user and its staff are unbound. */
    private void removeDealer(Dealer d) {
        dealers.remove(d.uid);
        User u = users.get(d.uid);
        if (u != null && u.role == 6) u.role = 3;
        users.values().stream().filter(s -> Objects.equals(s.dealerUid, d.uid)).forEach(s -> s.dealerUid = null);
    }

    private JsonObject renderDealer(Dealer d) {
        JsonObject o = tree(d);
        User u = users.get(d.uid);
        o.addProperty("balance", balance(d.uid)[1]);
        if (u != null) {
            o.addProperty("phone", u.phone);
            o.add("user", renderUser(u));
        }
        return o;
    }

    private JsonObject renderUser(User u) {
        JsonObject o = tree(u);
        o.addProperty("avatar", abs(u.avatar));
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("id", u.role);
        role.addProperty("name", ROLE_NAMES.getOrDefault(u.role, "用户"));
        roles.add(role);
        o.add("roles", roles);
        return o;
    }

    private User userByPhone(String phone) {
        return users.values().stream().filter(u -> Objects.equals(u.phone, phone)).findFirst().orElse(null);
    }

    // ---- content

    private JsonObject article(Article a, boolean withContent) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("sketch", a.sketch);
        o.addProperty("cover", abs(a.cover));
        o.addProperty("createdAt", a.createdAt);
        o.addProperty("onHome", a.onHome);
        if (withContent) o.addProperty("content", a.content == null ? "" : a.content.replace("src=\"/", "src=\"" + baseUrl + "/"));
        return o;
    }

    // =============================================================================================
    // Helpers

    /** A Spring Page of the whole list: page is 0-based, size defaults to 10. */
    private JsonObject page(List<?> all, Req r) {
        int size = Math.max(1, r.qInt("size", 10));
        int page = Math.max(0, r.qInt("page", 0));
        int from = (int) Math.min((long) page * size, all.size());
        int to = Math.min(from + size, all.size());
        // Unlike a Spring Page as Jackson writes it, this object has no pageable or sort fields.
        // Only content and the count and flag fields below are written, so a client reading
        // page.pageable or page.sort gets nothing here.
        JsonObject o = new JsonObject();
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(x -> content.add(x instanceof JsonElement je ? je : gson.toJsonTree(x)));
        o.add("content", content);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", to - from);
        o.addProperty("first", page == 0);
        o.addProperty("last", to >= all.size());
        o.addProperty("empty", to == from);
        return o;
    }

    private static <T> List<T> newestFirst(List<T> list, java.util.function.Function<T, String> time) {
        return list.stream().sorted(Comparator.comparing(time, Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed())
                .collect(Collectors.toList());
    }

    private JsonObject tree(Object o) {
        return gson.toJsonTree(o).getAsJsonObject();
    }

    /** A relative path on this server ("/files/x.png") as an absolute URL; others as they are. */
    private String abs(String path) {
        return path != null && path.startsWith("/") ? baseUrl + path : path == null ? "" : path;
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }

    private static long daysBetween(Date from, Date to) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTime(from);
        b.setTime(to);
        for (Calendar c : List.of(a, b)) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (b.getTimeInMillis() - a.getTimeInMillis()) / 86_400_000L;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject o, String key, String message) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw refuse(message);
        return v.trim();
    }

    private static double num(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null || v.isBlank() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw refuse("参数" + key + "格式错误");
        }
    }

    private static int intOf(JsonObject o, String key, int def) {
        String v = str(o, key);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw refuse("参数" + key + "格式错误");
        }
    }

    private static boolean bool(JsonObject o, String key) {
        String v = str(o, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** {"ids":[…]}. */
    private static List<Integer> ids(JsonObject o) {
        return ids(o, "ids");
    }

    /** A list of ints, or of {"id":n} objects, under key. */
    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            out.add(x.isJsonObject() ? intOf(x.getAsJsonObject(), "id", 0) : x.getAsInt());
        }
        return out;
    }

    /** A field holding a JSON object, either as a string (as the app sends it) or as an object. */
    private static JsonObject jsonField(JsonObject o, String key, String message) {
        JsonElement e = o.get(key);
        try {
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            return JsonParser.parseString(str(o, key)).getAsJsonObject();
        } catch (RuntimeException ex) {
            throw refuse(message);
        }
    }

    private static JsonObject parseOrEmpty(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // =============================================================================================
    // Seed

    /**
     * Reads seed.json from the class path. Strings like "${now-30d}" or "${now+1d|yyyy-MM-dd}"
     * become times relative to start, so seeded policies stay current; relative "/files/…" paths
     * are served by this server.
     */
    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = ApiBackend.class.getResourceAsStream("/com/android/jingyun/insurance/server/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Seed s = gson.fromJson(expandTimes(text), Seed.class);
        s.users.forEach(u -> users.put(u.id, u));
        s.salesmen.forEach(x -> salesmen.put(x.uid, x));
        s.dealers.forEach(x -> dealers.put(x.uid, x));
        s.companies.forEach(x -> companies.put(x.id, x));
        s.services.forEach(x -> services.put(x.id, x));
        int priceId = 1000;
        for (Insurance ins : s.insurances) {
            insurances.put(ins.id, ins);
            for (PriceTemplate t : ins.prices) {
                List<String> provinces = ins.type == 2 ? java.util.Collections.singletonList(null)
                        : t.provinces instanceof List<?> l ? l.stream().map(String::valueOf).collect(Collectors.toList())
                        : t.provinces instanceof String one && !one.equals("*") ? List.of(one)
                        : s.provinces;
                for (String province : provinces) {
                    Price p = new Price();
                    p.id = ++priceId;
                    p.insuranceId = ins.id;
                    p.province = province;
                    p.t = t;
                    prices.put(p.id, p);
                }
            }
        }
        stations = s.rescueStations;
        banners = s.banners;
        articles = s.articles;
        announcements = s.announcements;
        notices.addAll(s.notices);
        earnings.addAll(s.earnings);
        for (Order o : s.orders) {
            JsonObject images = parseOrEmpty(o.images);
            for (String k : new ArrayList<>(images.keySet())) {
                String v = str(images, k);
                if (v != null && v.startsWith("/")) images.addProperty(k, abs(v));
            }
            o.images = images.toString();
            orders.add(o);
        }
        orderFiles.addAll(s.orderFiles);
        rescueServiceId = s.rescueServiceId;
        for (Data.GeneratedFile f : s.files) {
            byte[] bytes = f.path.endsWith(".pdf") ? Media.pdf(Objects.toString(f.text, f.path))
                    : f.path.endsWith(".apk") ? Media.apk(Objects.toString(f.text, "")) : Media.picture(f.color, 320, 160);
            files.put(f.path, new StoredFile(bytes, Media.contentType(f.path)));
        }
        version = s.version;
        files.putIfAbsent(version.url, new StoredFile(Media.apk(version.version), Media.contentType(version.url)));
        // new records get ids above every seeded one
        s.users.forEach(x -> seq = Math.max(seq, x.id));
        s.orders.forEach(x -> seq = Math.max(seq, x.id));
        s.notices.forEach(x -> seq = Math.max(seq, x.id));
        s.earnings.forEach(x -> seq = Math.max(seq, x.id));
    }

    private static String expandTimes(String text) {
        Matcher m = Pattern.compile("\\$\\{now((?:[+-]\\d+[dhm])*)(?:\\|([^}]+))?}").matcher(text);
        Matcher part = Pattern.compile("([+-]\\d+)([dhm])").matcher("");
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            part.reset(m.group(1));
            while (part.find()) {
                int n = Integer.parseInt(part.group(1));
                c.add(switch (part.group(2)) {
                    case "d" -> Calendar.DATE;
                    case "h" -> Calendar.HOUR_OF_DAY;
                    default -> Calendar.MINUTE;
                }, n);
            }
            String format = m.group(2) == null ? TIME : m.group(2);
            m.appendReplacement(out, new SimpleDateFormat(format, Locale.ROOT).format(c.getTime()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
