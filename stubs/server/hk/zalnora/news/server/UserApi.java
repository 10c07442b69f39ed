/* Part of the stand-in server (see NewsServer): the user centre — captcha, codes, tokens, login, registration, profile, binding. */
package hk.zalnora.news.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class UserApi {
    private static final String U = "/ucs/api/v1";
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static volatile UserApi current;

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** The codes "sent" by mail or SMS, by address; the captcha last drawn. */
    private final Map<String, String> mailbox = new ConcurrentHashMap<>();
    private volatile String captcha = "";
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    /** Per user, the review flags of the last nickname and avatar change. */
    private final Map<Object, Map<String, Integer>> examined = new ConcurrentHashMap<>();

    UserApi(Store store) {
        this.store = store;
        for (Object o : Json.list(store.app.get("users"))) {
            Map<String, Object> u = Json.obj(o);
            Map<String, Object> user = newUser(Json.str(u.get("account")), Json.str(u.get("userName")), Json.str(u.get("name")));
            user.put("mobile", Json.str(u.get("mobile")));
            store.passwords.put((String) user.get("uuid"), Json.str(u.get("password")));
        }
        current = this;
    }

    /** The last code sent to an address (what the user would read in the mail or SMS). */
    public static String mailbox(String address) {
        return current == null ? null : current.mailbox.get(address);
    }

    /** The text of the captcha image drawn last (what the user would read off it). */
    public static String captcha() {
        return current == null ? null : current.captcha;
    }

    void register(NewsServer s) {
        s.route("GET " + U + "/captchas", r -> captchaImage());
        s.route("POST " + U + "/user-token/login", this::login);
        s.route("POST " + U + "/user-token/login-slider", r -> {
            if (r.param("imageToken", "").isEmpty()) return Json.fail(1, "请先完成滑块验证");
            return passwordLogin(r.param("username", ""), r.param("password", ""));
        });
        s.route("POST " + U + "/user-token/login-third", r -> {
            String thirdId = r.param("source", "0") + ":" + r.param("uuid", "");
            Map<String, Object> user = find("thirdId", thirdId);
            if (user == null) {
                user = newUser("", "", r.param("nickname", "网友"));
                user.put("thirdId", thirdId);
                user.put("platform", r.param("source", ""));
                user.put("avatar", r.param("avatar", ""));
                user.put("ifSetPassword", 0);
                if ("2".equals(r.param("source"))) user.put("weixinId", r.param("uuid"));
                if ("3".equals(r.param("source"))) user.put("weiboId", r.param("uuid"));
            }
            return loggedIn(user);
        });
        s.route("POST " + U + "/user-token/login-onekey", r -> {
            String mobile = r.param("mobile", "");
            if (mobile.isEmpty()) return Json.fail(1, "手机号不能为空");
            Map<String, Object> user = find("mobile", mobile);
            if (user == null) {
                user = newUser("", mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
                user.put("mobile", mobile);
            }
            return loggedIn(user);
        });
        s.route("POST " + U + "/user-token/refresh", r -> {
            String uuid = store.refreshTokens.remove(r.param("refresh_token", ""));
            if (uuid == null || !store.users.containsKey(uuid)) return Json.fail(401, "登录已过期，请重新登录");
            return Json.ok(store.issueToken(uuid, Json.str(store.users.get(uuid).get("userName"))));
        });
        s.route("POST " + U + "/user-token/anonym", r -> Json.ok(store.issueToken(null, "anonymous:" + r.param("udid", ""))));
        s.route("POST " + U + "/user/register", this::registerUser);
        s.route("POST " + U + "/user/forget-password", r -> {
            String account = r.param("account", "");
            Map<String, Object> user = byAccount(account);
            if (user == null) return Json.fail(1, "该邮箱未注册");
            if (!codeMatches(account, r.param("token"))) return Json.fail(1, "验证码错误");
            store.passwords.put((String) user.get("uuid"), r.param("password", ""));
            user.put("ifSetPassword", 1);
            return Json.ok(null);
        });
        s.route("POST " + U + "/user/cancleAccount", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            // CheckPhoneActivity confirms with the bound mobile and its SMS code; LogoutNoticeActivity sends no fields
            String mobile = r.param("mobile", "");
            if (r.params.containsKey("mobile") && !mobile.equals(user.get("mobile"))) return Json.fail(7, "手机号与账号绑定的手机号不一致");
            if (r.params.containsKey("mobile") && !codeMatches(mobile, r.param("vcode"))) return Json.fail(7, "验证码错误");
            store.users.remove(user.get("uuid"));
            store.tokens.values().removeIf(user.get("uuid")::equals);
            return Json.ok(null);
        });
        for (String path : new String[]{"/user-token/login-email", "/user-token/register-email", "/user-token/forget-email",
                "/user/cancleAccount-mobile", "/user-token/bind-mobile"}) {
            s.route("POST " + U + path, r -> sendCode(r, path));
        }
        s.route("GET " + U + "/private/user", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null && !r.param("thirdId", "").isEmpty()) user = find("thirdId", r.param("thirdId"));
            return user == null ? Json.fail(401, "请先登录") : Json.ok(user);
        });
        s.route("POST " + U + "/private/user", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            if (r.params.containsKey("nickname")) {
                String nickname = r.param("nickname", "").trim();
                if (nickname.isEmpty() || nickname.length() > 16) return Json.fail(1, "昵称需为1到16个字");
                if (nickname.equals(user.get("account"))) return Json.fail(1, "新昵称与原昵称相同");
                user.put("account", nickname);
                user.put("name", nickname);
                reviewed(user, "nicknameExamineFlag");
            }
            for (String key : new String[]{"sex", "fullName", "workCorp"}) if (r.params.containsKey(key)) user.put(key, r.param(key));
            return Json.ok(user);
        });
        s.route("POST " + U + "/private/user/avatar", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            byte[] file = filePart(r);
            if (file == null || file.length == 0) return Json.fail(1, "请选择头像图片");
            avatars.put((String) user.get("uuid"), file);
            reviewed(user, "avatarExamineFlag");
            user.put("avatar", "https://ucenter.news.example" + U + "/avatars/" + user.get("uuid") + ".png?v=" + file.length);
            return Json.ok(user);
        });
        s.route("GET " + U + "/avatars/{uuid}.png", r -> {
            byte[] file = avatars.get(r.param("uuid"));
            return file == null ? new NewsServer.Status(404, "no avatar") : file;
        });
        s.route("POST " + U + "/private/user/password", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            if (!r.param("oldPassword1", "").equals(store.passwords.get(user.get("uuid")))) return Json.fail(1, "原密码错误");
            return setPassword(user, r.param("password", ""));
        });
        s.route("POST " + U + "/private/user/set-password", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            return setPassword(user, r.param("password", ""));
        });
        s.route("GET " + U + "/private/user/examine-status", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            // 0 under review, 1 passed (the app reloads the profile); a stand-in reviewer passes each change at once
            Map<String, Integer> flags = examined.getOrDefault(user.get("uuid"), Map.of());
            return Json.ok(Json.map("nicknameExamineFlag", flags.getOrDefault("nicknameExamineFlag", 999),
                    "avatarExamineFlag", flags.getOrDefault("avatarExamineFlag", 999)));
        });
        s.route("POST " + U + "/private/user/bind-mobile", this::bindMobile);
        s.route("POST " + U + "/private/user/change-mobile", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            String mobile = r.param("mobile", "");
            if (!codeMatches(mobile, r.param("vcode"))) return Json.fail(1, "验证码错误");
            Map<String, Object> other = find("mobile", mobile);
            if (other != null && other != user) return Json.fail(2, "该手机号已绑定其他账号");
            user.put("mobile", mobile);
            return Json.ok(user);
        });
        s.route("POST " + U + "/private/user/merge-account", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            Map<String, Object> target = store.users.get(r.param("targetUserId", ""));
            if (target == null) return Json.fail(1, "要合并的账号不存在");
            if (!r.param("mobile", "").isEmpty()) user.put("mobile", r.param("mobile"));
            if (!r.param("thirdId", "").isEmpty()) user.put("thirdId", r.param("thirdId"));
            if (target != user) store.users.remove(target.get("uuid"));
            return Json.ok(user);
        });
        s.route("POST " + U + "/private/user/unbind-third", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            String key = "1".equals(r.param("platForm")) ? "qq" : "2".equals(r.param("platForm")) ? "weixin" : "weibo";
            if (Json.str(user.get("mobile")).isEmpty() && store.passwords.get(user.get("uuid")) == null) {
                return Json.fail(1, "解绑后将无法登录，请先绑定手机号");
            }
            user.put(key + "Id", "");
            user.put(key + "Name", "");
            return Json.ok(user);
        });
        s.route("POST " + U + "/private/user/invitation-code", r -> {
            Map<String, Object> user = store.user(r);
            if (user == null) return Json.fail(401, "请先登录");
            String code = r.param("invitationCode", "").trim();
            if (!Json.str(user.get("inviteCodeBy")).isEmpty()) return Json.fail(1, "已填写过邀请码");
            if (code.equals(user.get("inviteCode"))) return Json.fail(1, "不能填写自己的邀请码");
            if (find("inviteCode", code) == null) return Json.fail(1, "邀请码不存在");
            user.put("inviteCodeBy", code);
            return Json.ok(null);
        });
    }

    private Object login(NewsServer.Request r) {
        String username = r.param("username", "");
        String password = r.param("password", "");
        if ("email".equals(r.param("authType"))) {
            // 验证码登录：password 是邮件里的验证码；没有账号时注册一个
            if (!codeMatches(username, password)) return Json.fail(1, "验证码错误或已过期");
            Map<String, Object> user = byAccount(username);
            if (user == null) user = newUser(username, "", username.replaceAll("@.*", ""));
            return loggedIn(user);
        }
        if (r.params.containsKey("captcha") && !captchaMatches(r.param("captcha"))) return Json.fail(1, "图形验证码错误");
        return passwordLogin(username, password);
    }

    private Object passwordLogin(String username, String password) {
        Map<String, Object> user = byAccount(username);
        if (user == null) return Json.fail(1, "用户不存在");
        if (!password.equals(store.passwords.get(user.get("uuid")))) return Json.fail(1, "用户名或密码错误");
        return loggedIn(user);
    }

    private Object registerUser(NewsServer.Request r) {
        String email = r.param("email", "").trim();
        String username = r.param("username", "").trim();
        String password = r.param("password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Json.fail(1, "邮箱格式不正确");
        if (username.isEmpty()) return Json.fail(1, "用户名不能为空");
        if (password.length() < 6) return Json.fail(1, "密码至少6位");
        if (!codeMatches(email, r.param("vcode"))) return Json.fail(1, "验证码错误或已过期");
        if (byAccount(email) != null) return Json.fail(1, "该邮箱已注册");
        if (byAccount(username) != null) return Json.fail(1, "该用户名已被使用");
        Map<String, Object> user = newUser(email, username, r.param("nickname", username));
        store.passwords.put((String) user.get("uuid"), password);
        mailbox.remove(email);
        return Json.ok(user);
    }

    private Object sendCode(NewsServer.Request r, String path) {
        String address = r.param("email", r.param("mobile", "")).trim();
        if (address.isEmpty()) return Json.fail(1, "请输入邮箱或手机号");
        if (r.params.containsKey("captcha") && !captchaMatches(r.param("captcha"))) return Json.fail(1, "图形验证码错误");
        if (!r.params.containsKey("captcha") && r.param("imageToken", "").isEmpty()) return Json.fail(1, "请输入图形验证码");
        if (path.endsWith("register-email") && byAccount(address) != null) return Json.fail(1, "该邮箱已注册");
        if (path.endsWith("forget-email") && byAccount(address) == null) return Json.fail(1, "该邮箱未注册");
        mailbox.put(address, String.format("%06d", random.nextInt(1_000_000)));
        captcha = "";
        return Json.ok(null);
    }

    private Object bindMobile(NewsServer.Request r) {
        Map<String, Object> user = store.user(r);
        if (user == null) return Json.fail(401, "请先登录");
        String mobile = r.param("mobile", "");
        if (!codeMatches(mobile, r.param("vcode"))) return Json.fail(1, "验证码错误");
        Map<String, Object> other = find("mobile", mobile);
        if (other != null && other != user) {
            // 手机号已属于另一个账号：告诉客户端，由用户选择合并
            return Json.ok(Json.map("status", 1, "content", List.of(Json.map("userId", other.get("uuid"), "nickName", other.get("name"),
                    "headImgUrl", other.get("avatar"), "point", 0, "userStatus", 1))));
        }
        user.put("mobile", mobile);
        return Json.ok(Json.map("status", 0, "content", List.of()));
    }

    private void reviewed(Map<String, Object> user, String flag) {
        examined.computeIfAbsent(user.get("uuid"), k -> new ConcurrentHashMap<>()).put(flag, 1);
    }

    private Object setPassword(Map<String, Object> user, String password) {
        if (password.length() < 6) return Json.fail(1, "密码至少6位");
        store.passwords.put((String) user.get("uuid"), password);
        user.put("ifSetPassword", 1);
        return Json.ok(null);
    }

    private Object loggedIn(Map<String, Object> user) {
        return Json.ok(Json.map("user", user, "token", store.issueToken((String) user.get("uuid"), Json.str(user.get("userName")))));
    }

    /** A new user: "account" is the nickname the screens show (user centre, profile), "name" the one comments carry. */
    private Map<String, Object> newUser(String email, String userName, String name) {
        String uuid = store.newId("u");
        Map<String, Object> user = Json.map("uuid", uuid, "account", name, "email", email, "userName", userName.isEmpty() ? email : userName,
                "name", name, "avatar", "https://static.news.example/pics/avatar.png", "mobile", "", "sex", "0", "platform", "0",
                // the invite code: six characters at least, as InviteActivity takes
                "thirdId", "", "ifSetPassword", 1, "inviteCode", "YQ" + uuid.substring(1), "inviteCodeBy", "", "fullName", "", "workCorp", "",
                "company", "", "qqId", "", "qqName", "", "weixinId", "", "weixinName", "", "weiboId", "", "weiboName", "");
        store.users.put(uuid, user);
        return user;
    }

    /** A user by email, user name or mobile (what the login forms take). */
    private Map<String, Object> byAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (Map<String, Object> u : store.users.values()) {
            if (account.equals(u.get("email")) || account.equals(u.get("userName")) || account.equals(u.get("mobile"))) return u;
        }
        return null;
    }

    private Map<String, Object> find(String key, String value) {
        for (Map<String, Object> u : store.users.values()) if (value != null && !value.isEmpty() && value.equals(u.get(key))) return u;
        return null;
    }

    private boolean codeMatches(String address, String code) {
        String sent = mailbox.get(address);
        return sent != null && sent.equals(code == null ? "" : code.trim());
    }

    private boolean captchaMatches(String text) {
        return !captcha.isEmpty() && captcha.equalsIgnoreCase(text == null ? "" : text.trim());
    }

    /** Five digits (the length the screens wait for) drawn in blocks on a light background, with some noise; the digits are kept to check against. */
    private byte[] captchaImage() throws java.io.IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) code.append(random.nextInt(10));
        captcha = code.toString();
        int scale = 5, w = 5 * 4 * scale + 2 * scale, h = 5 * scale + 2 * scale;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, random.nextInt(8) == 0 ? 0xbbbbbb : 0xf2f2f2);
        for (int i = 0; i < 5; i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int color = 0x203080 + random.nextInt(0x60) * 0x10000;
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                int gx = scale + i * 4 * scale + (p % 3) * scale, gy = scale + (p / 3) * scale;
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) image.setRGB(gx + dx, gy + dy, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The bytes of the first file part of a multipart body. */
    private static byte[] filePart(NewsServer.Request r) {
        String type = r.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return r.body;
        byte[] body = r.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int part = text.indexOf("filename=");
        if (part < 0) return null;
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return end < start ? null : java.util.Arrays.copyOfRange(body, start, end);
    }
}
