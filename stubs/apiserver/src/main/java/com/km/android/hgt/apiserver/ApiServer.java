// Replacement for the app's API server (BizProtocol paths), kept in memory, for the tests and the start launcher.
package com.km.android.hgt.apiserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class ApiServer implements HttpHandler {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final Random random = new Random();
    private final HttpServer server;
    private final Map<String, Map<String, Object>> auths = new HashMap<>(); // MAC -> ClientAuth body
    private final Set<String> keys = new HashSet<>();
    private final Map<String, User> users = new LinkedHashMap<>(); // account -> user
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Map<String, byte[]> files = new HashMap<>(); // relative path -> photo
    private final List<Map<String, Object>> types = new ArrayList<>();
    private final Map<String, String> names = new HashMap<>(); // product code -> name
    private final List<Product> products = new ArrayList<>(); // newest first
    private final List<Atten> attens = new ArrayList<>();
    private final Map<String, Map<Integer, Long>> given = new HashMap<>(); // client key -> TID -> newest product given
    private long lastAid;
    private int photoCount;

    private static class User {
        long uid;
        String account, passwd, phone, photo;
    }

    private static class Product {
        int gid, tid;
        String code, content;
        long time;
    }

    private static class Atten {
        long aid, uid;
        String code, name;
    }

    /** Starts a freshly seeded server on 127.0.0.1 and the port of RAW_API in the app's release config. */
    public static ApiServer start() throws IOException {
        JsonNode config = JSON.readTree(new File("src/main/assets/config/api_rel.json"));
        return new ApiServer(URI.create(config.get("RAW_API").asText()).getPort());
    }

    private ApiServer(int port) throws IOException {
        JsonNode seed = JSON.readTree(ApiServer.class.getResourceAsStream("/apiserver/seed.json"));
        for (JsonNode type : seed.get("types")) {
            types.add(JSON.convertValue(type, LinkedHashMap.class));
        }
        seed.get("names").fields().forEachRemaining(e -> names.put(e.getKey(), e.getValue().asText()));
        long now = System.currentTimeMillis();
        for (JsonNode n : seed.get("products")) {
            add(n.get(0).asInt(), n.get(1).asText(), n.get(2).asText(), now - n.get(3).asLong() * 60000);
        }
        products.sort(Comparator.comparingLong((Product p) -> p.time).reversed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a product of type tid for code, newer than every other one; returns its GID. */
    public synchronized int addProduct(int tid, String code, String text) {
        long newest = products.isEmpty() ? 0 : products.get(0).time / 1000 * 1000 + 1000;
        add(tid, code, text, Math.max(System.currentTimeMillis(), newest));
        products.add(0, products.remove(products.size() - 1));
        return products.get(0).gid;
    }

    /** The last code sent to this phone, as its owner reads it. */
    public synchronized String sms(String phone) {
        return smsCodes.get(phone);
    }

    private void add(int tid, String code, String text, long time) {
        Product p = new Product();
        p.gid = products.size() + 1;
        p.tid = tid;
        p.code = code;
        p.content = "<b>" + names.get(code) + "(" + code + ")</b> " + text;
        p.time = time;
        products.add(p);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] file = files.get(path.substring(1));
        if (file != null) {
            send(ex, "image/jpeg", file);
            return;
        }
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        Object answer;
        try {
            answer = answer(path, p, ex.getRequestHeaders().getFirst("CKEY"));
        } catch (IOException | RuntimeException e) { // missing or malformed parameter
            answer = error(1002, "bad request: " + e.getMessage());
        }
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        } else {
            send(ex, "application/json; charset=UTF-8", JSON.writeValueAsBytes(answer));
        }
    }

    private Object answer(String path, Map<String, String> p, String key) throws IOException {
        if (path.equals("/api/v1/user/client_auth")) {
            return clientAuth(p.get("MAC") == null ? "" : p.get("MAC"));
        }
        if (!path.startsWith("/api/v1/")) {
            return null;
        }
        if (!keys.contains(key)) {
            return error(1001, "unknown client key");
        }
        switch (path) {
            case "/api/v1/user/request":
                return ok("ok");
            case "/api/v1/user/register": {
                String account = need(p, "ACCOUNT");
                if (users.containsKey(account)) {
                    return error(1006, "account exists");
                }
                User u = new User();
                u.uid = users.size() + 1;
                u.account = account;
                u.passwd = need(p, "PASSWD");
                u.phone = p.get("PHONENO");
                users.put(account, u);
                return ok(info(u));
            }
            case "/api/v1/user/login": {
                User u = users.get(need(p, "ACCOUNT"));
                if (u == null) {
                    return error(1003, "unknown account");
                }
                return u.passwd.equals(p.get("PASSWD")) ? ok(info(u)) : error(1004, "wrong password");
            }
            case "/api/v1/user/sendsms": {
                String phone = p.get("PHONENO");
                if (phone == null || phone.isEmpty()) {
                    return error(1005, "no phone number");
                }
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return ok(map("PHONENO", phone, "CODE", smsCodes.get(phone)));
            }
            case "/api/v1/user/feedback":
                feedbacks.add(map("UID", num(p, "UID"), "CONTACT", p.get("CONTACT"), "CONTENT", need(p, "CONTENT")));
                return ok("0");
            case "/api/v1/user/photo": {
                long uid = num(p, "UID");
                User u = users.values().stream().filter(x -> x.uid == uid).findFirst().orElse(null);
                if (u == null) {
                    return error(1003, "unknown user");
                }
                u.photo = "photo/" + uid + "_" + (++photoCount) + ".jpg";
                files.put(u.photo, Base64.getMimeDecoder().decode(need(p, "PHOTO")));
                return ok(map("URL", u.photo));
            }
            case "/api/v1/stock/product_list":
                return ok(productTypes(p.get("TIDTIMES"), key));
            case "/api/v1/stock/product": {
                long uid = num(p, "UID");
                List<Product> all = productsOf(num(p, "TID"), null);
                List<Object> page = new ArrayList<>();
                for (Product x : page(all, p)) {
                    page.add(map("GID", x.gid, "TID", x.tid, "CONTENT", x.content, "ADDTIME", date(x.time),
                            "ATTENED", atten(uid, x.code) != null));
                }
                return ok(map("COUNT", all.size(), "PRODUCTS", page));
            }
            case "/api/v1/stock/add_atten": {
                long uid = num(p, "UID"), pid = num(p, "PID");
                Product x = products.stream().filter(y -> y.gid == pid).findFirst().orElse(null);
                if (x == null) {
                    return error(1002, "unknown product");
                }
                if (atten(uid, x.code) == null) {
                    Atten a = new Atten();
                    a.aid = ++lastAid;
                    a.uid = uid;
                    a.code = x.code;
                    a.name = names.get(x.code);
                    attens.add(a);
                }
                return ok("0");
            }
            case "/api/v1/stock/del_atten": {
                Atten a = atten(num(p, "UID"), num(p, "AID"));
                if (a == null) {
                    return error(1002, "unknown attention");
                }
                attens.remove(a);
                return ok("0");
            }
            case "/api/v1/stock/user_atten": {
                long uid = num(p, "UID");
                List<Atten> mine = new ArrayList<>();
                for (Atten a : attens) {
                    if (a.uid == uid) {
                        mine.add(a);
                    }
                }
                List<Object> page = new ArrayList<>();
                for (Atten a : page(mine, p)) {
                    page.add(map("AID", a.aid, "UID", a.uid, "CODE", a.code, "NAME", a.name));
                }
                return ok(map("COUNT", mine.size(), "USERATTENS", page));
            }
            case "/api/v1/stock/atten_list": {
                Atten a = atten(num(p, "UID"), num(p, "AID"));
                if (a == null) {
                    return error(1002, "unknown attention");
                }
                List<Product> all = productsOf(0, a.code);
                List<Object> page = new ArrayList<>();
                for (Product x : page(all, p)) {
                    page.add(map("UID", a.uid, "AID", a.aid, "GID", x.gid, "CONTENT", x.content, "ADDTIME", date(x.time)));
                }
                return ok(map("COUNT", all.size(), "ATTENITEMS", page));
            }
            default:
                return null;
        }
    }

    private Map<String, Object> clientAuth(String mac) {
        Map<String, Object> auth = auths.get(mac);
        if (auth == null) {
            String key = UUID.randomUUID().toString().replace("-", "");
            auth = map("CID", String.valueOf(auths.size() + 1), "CMAC", mac, "CKEY", key, "LASTTIME", null);
            auths.put(mac, auth);
            keys.add(key);
        }
        auth.put("LASTTIME", date(System.currentTimeMillis()));
        return ok(auth);
    }

    /**
     * All types. Without tidTimes (the full list) UNREAD is 0; with it, UNREAD counts the products
     * newer than the type's MAXTIME there (missing or "" = all) and than the newest product of the
     * type this client was given before. Either way the newest product of each type counts as given.
     */
    private List<Object> productTypes(String tidTimes, String key) throws IOException {
        Map<Integer, Long> sent = given.computeIfAbsent(key, k -> new HashMap<>());
        Map<Integer, String> since = new HashMap<>();
        if (tidTimes != null && !tidTimes.isEmpty()) {
            for (JsonNode n : JSON.readTree(tidTimes)) {
                since.put(n.get("TID").asInt(), n.get("MAXTIME").asText());
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> type : types) {
            int tid = (Integer) type.get("TID");
            List<Product> all = productsOf(tid, null);
            int unread = 0;
            for (Product x : all) {
                if (!since.isEmpty() && date(x.time).compareTo(since.getOrDefault(tid, "")) > 0
                        && x.time > sent.getOrDefault(tid, 0L)) {
                    unread++;
                }
            }
            if (!all.isEmpty()) {
                sent.put(tid, all.get(0).time);
            }
            Map<String, Object> t = new LinkedHashMap<>(type);
            t.put("COUNT", all.size());
            t.put("UNREAD", unread);
            t.put("ADDTIME", all.isEmpty() ? "" : date(all.get(0).time));
            list.add(t);
        }
        return list;
    }

    /** Products of type tid, or of code when code is given, newest first. */
    private List<Product> productsOf(long tid, String code) {
        List<Product> list = new ArrayList<>();
        for (Product x : products) {
            if (code == null ? x.tid == tid : code.equals(x.code)) {
                list.add(x);
            }
        }
        return list;
    }

    /** The user's attention with this AID (Long) or on this product code (String). */
    private Atten atten(long uid, Object aidOrCode) {
        for (Atten a : attens) {
            if (a.uid == uid && (aidOrCode.equals(a.aid) || aidOrCode.equals(a.code))) {
                return a;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = (int) Math.max(1, num(p, "SIZE"));
        int from = (int) Math.min(all.size(), (num(p, "PAGE") - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, Object> info(User u) {
        return map("UID", u.uid, "ACCOUNT", u.account, "PHOTO", u.photo);
    }

    private String date(long time) {
        return dateFormat.format(new Date(time));
    }

    private static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("no " + name);
        }
        return value;
    }

    private static long num(Map<String, String> p, String name) {
        return Long.parseLong(need(p, name));
    }

    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> ok(Object body) {
        return map("CODE", 0, "BODY", body);
    }

    private static Map<String, Object> error(int code, String message) {
        return map("CODE", code, "message", message);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
