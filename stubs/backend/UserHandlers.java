package backend;

import backend.BackendServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.num;
import static backend.BackendServer.pick;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Part of the backend stand-in: login, session, user info, menus, passwords, SMS codes, system
 * messages, the app version check and the avatar upload (Qiniu's token and form upload).
 */
class UserHandlers {

    static final long CODE_TTL = 5 * 60 * 1000;

    static void register(BackendServer s) {
        Map<String, String[]> codes = new HashMap<>(); // mobile -> {code, sent at}
        SecureRandom random = new SecureRandom();

        s.on("/login", (body, session) -> {
            String name = required(body, "loginName");
            JsonObject user = s.find("users", "loginName", name);
            if (user == null) {
                user = s.find("users", "mobile", name);
            }
            if (user == null || !str(user, "password").equalsIgnoreCase(str(body, "password"))) {
                throw new Failure("用户名或密码错误");
            }
            return s.newSession(user);
        });

        s.on("/logout", (body, session) -> {
            s.sessions.remove(session.id);
            return "退出成功";
        });

        s.on("/user/getMenuList", (body, session) -> {
            JsonArray menus = new JsonArray();
            JsonArray ids = session.user.has("menuIds") ? session.user.getAsJsonArray("menuIds") : new JsonArray();
            for (JsonElement m : s.list("menus")) {
                if (ids.contains(m.getAsJsonObject().get("menuId"))) {
                    menus.add(m);
                }
            }
            return menus;
        });

        s.on("/item/getAllUserInfo", (body, session) -> {
            JsonObject user = session.user;
            JsonObject info = new JsonObject();
            info.addProperty("name", str(user, "realName"));
            info.addProperty("phone", str(user, "mobile"));
            info.addProperty("address", str(user, "address"));
            JsonArray items = new JsonArray();
            for (JsonElement p : s.list("projects")) {
                if (str(p.getAsJsonObject(), "mchCode").equals(str(user, "mchCode"))) {
                    items.add(pick(p.getAsJsonObject(), "htCode", "htName", "markType", "phone", "address"));
                }
            }
            info.add("itemVOS", items);
            return info;
        });

        s.on("/user/updateUserInfo", (body, session) -> {
            if (!body.has("headImg")) {
                throw new Failure("没有要修改的信息");
            }
            session.user.addProperty("headUrl", str(body, "headImg"));
            return "修改成功";
        });

        // Upload tokens look like Qiniu's: access key, signature and the put policy (bucket and
        // deadline in seconds) in URL-safe base64. The upload below takes only tokens issued here.
        Map<String, Long> tokens = new HashMap<>(); // token -> deadline
        s.on("/others/getQiniuToken", (body, session) -> {
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = "{\"scope\":\"customer\",\"deadline\":" + deadline + "}";
            // The middle part is random hex, not Qiniu's URL-safe base64 HMAC-SHA1 signature of
            // the encoded put policy.
            String token = "backend:" + Long.toHexString(random.nextLong()) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            tokens.put(token, deadline);
            return token;
        });

        // Qiniu's form upload, where the app's UploadManager is sent: a multipart POST of the
        // fields token, file and an optional key (else the file's hash is its key). The file is
        // kept in the uploads list, and the answer is Qiniu's {hash, key}.
        s.get("/qiniu/upload", ex -> {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            Map<String, String> fields = new HashMap<>(); // bytes as ISO-8859-1 chars
            Matcher boundary = Pattern.compile("boundary=(.+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            String text = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
            for (String part : boundary.find() ? text.split(Pattern.quote("--" + boundary.group(1))) : new String[0]) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head >= 0 && name.find() && name.start() < head) {
                    fields.put(name.group(1), part.substring(head + 4, part.length() - 2));
                }
            }
            Long deadline = tokens.get(fields.get("token"));
            JsonObject answer = new JsonObject();
            int status = 200;
            // Only the issued token and its deadline are checked; the policy's scope is never read
            // here, while Qiniu also holds the upload to the bucket the scope names.
            if (deadline == null || deadline < System.currentTimeMillis() / 1000) {
                status = 401;
                answer.addProperty("error", "bad token");
            } else if (fields.get("file") == null) {
                status = 400;
                answer.addProperty("error", "file not specified");
            } else {
                byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
                String hash;
                try {
                    // The hash is plain lowercase hex SHA-1 of the whole file, unlike Qiniu's
                    // etag, which is URL-safe base64 built from SHA-1s of 4 MB blocks.
                    hash = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(file)));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                answer.addProperty("hash", hash);
                answer.addProperty("key", fields.containsKey("key") ? fields.get("key") : hash);
                JsonObject kept = answer.deepCopy();
                kept.addProperty("fsize", file.length);
                kept.addProperty("data", Base64.getEncoder().encodeToString(file));
                s.list("uploads").add(kept);
                BackendServer.log("upload " + answer.get("key").getAsString() + ", " + file.length + " bytes");
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });

        // The upload service's download host: a kept upload by its key (the request's path).
        s.get("/qiniu/download", ex -> {
            JsonObject kept = s.find("uploads", "key", ex.getRequestURI().getPath().substring(1));
            byte[] file = kept == null ? new byte[0] : Base64.getDecoder().decode(str(kept, "data"));
            ex.sendResponseHeaders(kept == null ? 404 : 200, kept == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
        });

        s.on("/user/changeLoginPwd", (body, session) -> {
            String old = required(body, "oldPassword");
            String pwd = required(body, "newPasswrod"); // ChangePwdBody's spelling
            if (!old.equalsIgnoreCase(str(session.user, "password"))) {
                throw new Failure("原密码错误");
            }
            session.user.addProperty("password", pwd.toLowerCase());
            return "密码修改成功";
        });

        s.on("/notify/sendSms", (body, session) -> {
            String mobile = required(body, "mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Failure("手机号格式不正确");
            }
            if (s.find("users", "mobile", mobile) == null) {
                throw new Failure("该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
            BackendServer.log("SMS to " + mobile + " (smsType " + str(body, "smsType") + "): code " + code);
            return "验证码已发送";
        });

        s.on("/user/resetLoginPwd", (body, session) -> {
            String mobile = required(body, "mobile");
            String code = required(body, "checkCode");
            String pwd = required(body, "newPassword");
            JsonObject user = s.find("users", "mobile", mobile);
            if (user == null) {
                throw new Failure("该手机号未注册");
            }
            String[] sent = codes.get(mobile);
            if (sent == null || !sent[0].equals(code)) {
                throw new Failure("验证码错误");
            }
            if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL) {
                codes.remove(mobile);
                throw new Failure("验证码已过期");
            }
            codes.remove(mobile);
            user.addProperty("password", pwd.toLowerCase());
            return "密码重置成功";
        });

        s.on("/user/getUserSysMsg", (body, session) -> {
            List<JsonObject> mine = messages(s, session);
            mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonArray all = new JsonArray();
            for (JsonObject m : mine) {
                JsonObject row = m.deepCopy();
                row.remove("userId");
                all.add(row);
            }
            return BackendServer.page(all, body);
        });

        s.on("/user/updateSysMsgRead", (body, session) -> {
            for (JsonObject m : selected(s, session, body)) {
                m.addProperty("isRead", 1);
            }
            return "操作成功";
        });

        s.on("/user/deleteSysMsg", (body, session) -> {
            for (JsonObject m : selected(s, session, body)) {
                s.list("messages").remove(m);
            }
            return "删除成功";
        });

        s.on("/others/getOmsAppVersion", (body, session) -> {
            int clientType = num(body, "clientType", 2);
            String current = str(body, "appVersion");
            JsonObject latest = null;
            for (JsonElement e : s.list("appVersions")) {
                if (num(e.getAsJsonObject(), "clientType", 0) == clientType) {
                    latest = e.getAsJsonObject();
                }
            }
            if (latest == null) {
                throw new Failure("未找到版本信息");
            }
            JsonObject v = pick(latest, "clientType", "versionName", "description", "downloadUrl");
            // An unknown current version is never asked to update.
            boolean known = !current.isEmpty();
            v.addProperty("update", known && compare(current, str(latest, "versionName")) < 0);
            v.addProperty("force", known && compare(current, str(latest, "minVersion")) < 0);
            return v;
        });
    }

    private static List<JsonObject> messages(BackendServer s, BackendServer.Session session) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.list("messages")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(session.user, "userId"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** The user's messages named by the body's comma separated msgIds. */
    private static List<JsonObject> selected(BackendServer s, BackendServer.Session session, JsonObject body) {
        List<String> ids = Arrays.asList(required(body, "msgIds").split("\\s*,\\s*"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages(s, session)) {
            if (ids.contains(str(m, "msgId"))) {
                found.add(m);
            }
        }
        if (found.isEmpty()) {
            throw new Failure("消息不存在");
        }
        return found;
    }

    /** Compares dotted version names by their numeric parts. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
