// Stand-in of the app's back-end server (replaces the real one; SMS, WeChat sign-in and payment are plain stand-ins).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    public static class Member {
        public String tel, passwd, nickname = "", level = "V0", level_lasttime = "0", type = "0",
                headimgurl = "/files/head.png", name = "", idcard = "", bankno = "", bankname = "", bankaddress = "",
                income = "0.00", income_total = "0.00", wxid;
        public int login_num, cumInvitation, cumCustomer;
        public final Map<String, String> tickets = new LinkedHashMap<>();
    }

    private final Gson gson = new Gson();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>(), bindKeys = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private final File dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
    private final JsonArray levels, tickets, news, courses;
    private final JsonObject index, articles, templates;
    private final HttpServer server;

    public StubServer(int port) {
        try {
            levels = load("levels.json").getAsJsonArray();
            tickets = load("tickets.json").getAsJsonArray();
            news = load("news.json").getAsJsonArray();
            courses = load("course.json").getAsJsonArray();
            index = load("index.json").getAsJsonObject();
            articles = load("article.json").getAsJsonObject();
            templates = load("templates.json").getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8960;
        new StubServer(port).start();
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Member member(String tel) {
        return members.get(tel);
    }

    public synchronized String lastSmsCode(String tel) {
        return smsCodes.get(tel);
    }

    private JsonElement load(String name) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(new File(dataDir, name)), UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (ct != null && ct.startsWith("multipart/")) {
                file = parseMultipart(body, ct, form);
            } else {
                parseForm(new String(body, UTF_8), form);
            }
            Object reply;
            synchronized (this) {
                reply = answer(path, form, file);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail(e.toString())).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> f, byte[] file) {
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        if (path.startsWith("/filemanage/file/")) {
            return templates(p[p.length - 1], f);
        }
        String call = p.length == 2 ? p[0] + "/" + p[1] : path;
        Member m = members.get(tokens.get(f.get("token")));
        if (m == null && call.matches("(member|ticket|order|upload)/.*")) {
            return reply("LOGINFAIL", "登录已失效，请重新登录", null, null);
        }
        switch (call) {
            case "send_sms/index": {
                String tel = f.getOrDefault("tel", "");
                if (!tel.matches("1\\d{10}")) return fail("手机号格式不正确");
                // No text message is sent, unlike a real SMS service: the six-digit code is only
                // kept in smsCodes for codeOk and printed to standard output, and lastSmsCode
                // hands it back to a caller in the same process.
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(tel, code);
                System.out.println("[SMS] to " + tel + ": 验证码 " + code);
                return ok("验证码已发送", null, null);
            }
            case "register/index": {
                String tel = f.get("tel");
                if (members.containsKey(tel)) return fail("该手机号已注册，请直接登录");
                if (!codeOk(f)) return fail("验证码错误");
                Member n = new Member();
                n.tel = tel;
                n.passwd = f.get("passwd");
                members.put(tel, n);
                Member inviter = members.get(f.get("re_tel"));
                if (inviter != null && inviter != n) inviter.cumInvitation++;
                return ok(bind(n, f) ? "注册成功，已绑定微信" : "注册成功", null, null);
            }
            case "register/editpwd": {
                Member u = members.get(f.get("tel"));
                if (u == null) return fail("手机账号不存在");
                if (!codeOk(f)) return fail("验证码错误");
                u.passwd = f.get("newpasswd");
                return ok("密码修改成功", null, null);
            }
            case "login/index": {
                Member u = members.get(f.get("tel"));
                if (u == null) return fail("手机账号不存在");
                if (!Objects.equals(u.passwd, f.get("passwd"))) return fail("密码错误");
                return ok(bind(u, f) ? "登录成功，已绑定微信" : "登录成功", "result", login(u));
            }
            case "login/wxlogin": {
                String code = f.get("code");
                if (code == null || code.isEmpty()) return fail("微信授权失败");
                // A real WeChat sign-in sends the code to WeChat and gets back the user's
                // identity. Here nothing leaves the server: the id is a name-based UUID of the
                // code string itself, so the same code always maps to the same wx_ id and any
                // non-empty code is accepted.
                String wx = "wx_" + UUID.nameUUIDFromBytes(code.getBytes(UTF_8)).toString().replace("-", "");
                for (Member u : members.values()) {
                    if (wx.equals(u.wxid)) return ok("登录成功", "result", login(u));
                }
                String key = UUID.randomUUID().toString().replace("-", "");
                bindKeys.put(key, wx);
                return reply("BIND_MOBILE_NULL", "该微信还未绑定手机号，请先绑定手机号", "result", key);
            }
            case "member/index":
                return ok("", "data", data(m));
            case "member/edit": {
                String tel = f.getOrDefault("tel", m.tel), old = m.tel;
                if (!tel.equals(old) && members.containsKey(tel)) return fail("该手机号已注册");
                if (f.containsKey("nickname")) m.nickname = f.get("nickname");
                if (f.containsKey("headimgurl")) m.headimgurl = f.get("headimgurl");
                members.remove(old);
                tokens.replaceAll((k, v) -> v.equals(old) ? tel : v);
                m.tel = tel;
                members.put(tel, m);
                return ok("修改成功", null, null);
            }
            case "member/auth":
                m.name = f.getOrDefault("name", "");
                m.idcard = f.getOrDefault("idcard", "");
                m.bankno = f.getOrDefault("bankno", "");
                m.bankname = f.getOrDefault("bankname", "");
                m.bankaddress = f.getOrDefault("bankaddress", "");
                return ok("提交成功", null, null);
            case "member/logout":
                members.remove(m.tel);
                tokens.values().removeIf(m.tel::equals);
                return ok("账号已注销", null, null);
            case "member/level":
                return ok("", "data", levels);
            case "index/index":
                return ok("", "version", index.get("version"));
            case "index/share": {
                Map<String, Object> r = ok("", null, null);
                for (Map.Entry<String, JsonElement> e : index.getAsJsonObject("share").entrySet()) r.put(e.getKey(), e.getValue());
                return r;
            }
            case "course/index":
                return ok("", "result", course(f.get("catid")));
            case "ticket/index": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement c : tickets) {
                    if (!m.tickets.containsKey(str(c, "id"))) l.add(coupon(c, "0"));
                }
                return ok("", "data", l);
            }
            case "ticket/add": {
                String id = f.get("id");
                if (find(tickets, "id", id) == null) return fail("优惠券不存在");
                if (m.tickets.containsKey(id)) return fail("您已领取过该优惠券");
                m.tickets.put(id, "1");
                return ok("领取成功", null, null);
            }
            case "ticket/myticket": {
                List<JsonObject> l = new ArrayList<>();
                for (Map.Entry<String, String> t : m.tickets.entrySet()) {
                    JsonObject c = coupon(find(tickets, "id", t.getKey()), t.getValue());
                    if (matches(f.get("status"), t.getValue()) && matches(f.get("express_flag"), str(c, "express_flag"))) l.add(c);
                }
                return ok("", "data", l);
            }
            case "order/pay": {
                JsonElement lv = find(levels, "id", f.containsKey("levelid") ? f.get("levelid") : f.get("id"));
                if (lv == null) return fail("会员等级不存在");
                // A real payment takes the money and can succeed, but this one never does: every
                // request ends in FAIL. For an unknown level the reply is the not-found message;
                // for a known level it is a FAIL that carries the level's title and price.
                return fail(str(lv, "level_title") + " ￥" + str(lv, "price") + "：支付暂不可用，订单未支付");
            }
            case "upload/index": {
                if (file == null) return fail("请选择上传文件");
                String ext = f.getOrDefault("file", "").replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
                String name = UUID.randomUUID().toString().replace("-", "") + ext;
                uploads.put(name, file);
                return ok("上传成功", "result", "/uploads/" + name);
            }
            case "article/index":
                return article(f.get("catid"), f.get("id"));
            case "news/index": {
                List<JsonElement> l = new ArrayList<>();
                news.forEach(l::add);
                l.sort((a, b) -> str(b, "addtime").compareTo(str(a, "addtime")));
                return ok("", "result", l);
            }
            default:
                return fail("接口不存在: " + path);
        }
    }

    private boolean codeOk(Map<String, String> f) {
        String code = smsCodes.get(f.get("tel"));
        return code != null && code.equals(f.get("code"));
    }

    private boolean bind(Member m, Map<String, String> f) {
        String wx = bindKeys.remove(f.get("bind_key"));
        if (wx != null) m.wxid = wx;
        return wx != null;
    }

    private String login(Member m) {
        m.login_num++;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.tel);
        return token;
    }

    private Map<String, Object> data(Member m) {
        JsonElement lv = find(levels, "level", m.level);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nickname", m.nickname);
        d.put("tel", m.tel);
        d.put("level", m.level);
        d.put("level_title", lv == null ? "普通用户" : str(lv, "level_title"));
        d.put("level_lasttime", m.level_lasttime);
        d.put("expire_time", "V0".equals(m.level) || "0".equals(m.level_lasttime) ? "" : m.level_lasttime);
        d.put("login_num", String.valueOf(m.login_num));
        d.put("type", "1".equals(m.type));
        d.put("headimgurl", m.headimgurl);
        d.put("bankno", m.bankno);
        d.put("income", m.income);
        d.put("income_total", m.income_total);
        d.put("cumInvitation", m.cumInvitation);
        d.put("cumCustomer", m.cumCustomer);
        return d;
    }

    private Map<String, Object> course(String catid) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (catid == null || catid.isEmpty()) {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement c : courses) {
                JsonObject o = new JsonObject();
                o.add("catid", c.getAsJsonObject().get("catid"));
                o.add("catname", c.getAsJsonObject().get("catname"));
                cats.add(o);
            }
            r.put("category", cats);
        } else {
            JsonElement c = find(courses, "catid", catid);
            r.put("list", c == null ? new JsonArray() : c.getAsJsonObject().get("list"));
        }
        return r;
    }

    private Object article(String catid, String id) {
        JsonElement doc = id == null || id.isEmpty() ? articles.get(catid) : null;
        if (doc == null) {
            for (JsonElement c : courses) {
                JsonElement item = find(c.getAsJsonObject().getAsJsonArray("list"), "id", id == null || id.isEmpty() ? catid : id);
                if (item != null) {
                    JsonObject o = new JsonObject();
                    o.add("title", item.getAsJsonObject().get("name"));
                    o.add("content", item.getAsJsonObject().get("content"));
                    doc = o;
                }
            }
        }
        return doc == null ? fail("内容不存在") : ok("", "result", doc);
    }

    private JsonObject coupon(JsonElement c, String status) {
        JsonObject o = c.getAsJsonObject().deepCopy();
        o.addProperty("express_flag", str(c, "end_time").compareTo(LocalDate.now().toString()) < 0 ? 1 : 0);
        o.addProperty("status", status);
        return o;
    }

    private Object templates(String action, Map<String, String> f) {
        JsonArray cats = templates.getAsJsonArray(f.getOrDefault("type", ""));
        if (cats == null) cats = new JsonArray();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 0);
        if ("typeData".equals(action)) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement c : cats) {
                JsonObject o = new JsonObject();
                o.add("id", c.getAsJsonObject().get("id"));
                o.add("name", c.getAsJsonObject().get("name"));
                l.add(o);
            }
            r.put("data", l);
            return r;
        }
        JsonElement cat = find(cats, "id", f.get("category"));
        JsonArray all = cat == null ? new JsonArray() : cat.getAsJsonObject().getAsJsonArray("list");
        int page = Math.max(1, number(f.get("page"), 1)), size = Math.max(1, number(f.get("page_size"), 8));
        List<JsonObject> l = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject t = all.get(i).getAsJsonObject().deepCopy();
            String dir = "/files/" + str(t, "id") + "/";
            t.addProperty("cover", dir + "cover.jpg");
            t.addProperty("file", dir + "file.zip");
            t.addProperty("video", dir + "video.mp4");
            l.add(t);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", l);
        d.put("page", page);
        d.put("page_count", (all.size() + size - 1) / size);
        r.put("data", d);
        return r;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        if (path.startsWith("/uploads/")) {
            synchronized (this) {
                data = uploads.get(path.substring("/uploads/".length()));
            }
        } else {
            File f = new File(dataDir, path);
            if (f.isFile() && f.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator)) {
                data = Files.readAllBytes(f.toPath());
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, 200, type == null ? "application/octet-stream" : type, data);
        }
    }

    private static JsonElement find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (value != null && value.equals(str(e, key))) return e;
        }
        return null;
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, Object> reply(String errcode, String errmsg, String key, Object value) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errcode", errcode);
        r.put("errmsg", errmsg);
        if (key != null) r.put(key, value);
        return r;
    }

    private static Map<String, Object> ok(String errmsg, String key, Object value) {
        return reply("SUCCESS", errmsg, key, value);
    }

    private static Map<String, Object> fail(String errmsg) {
        return reply("FAIL", errmsg, null, null);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> f) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] parseMultipart(byte[] body, String ct, Map<String, String> f) {
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] file = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), value = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (fileName.find()) {
                f.put(name.group(1), fileName.group(1));
                file = value.getBytes(ISO_8859_1);
            } else {
                f.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
        return file;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }
}
