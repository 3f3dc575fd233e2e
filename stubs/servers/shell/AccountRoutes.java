package servers.shell;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the shell backend's account calls: SMS codes per mobile
 * and rule, register, login (password MD5, SMS code, WeChat id), password reset, logout and
 * account cancelling, kept in the one user store.
 */
final class AccountRoutes {
    private final Users users;
    /** rule/mobile that passed app/validCaptcha: register and forgetPassword carry no code. */
    private final Set<String> validated = ConcurrentHashMap.newKeySet();
    /** WeChat ids ever seen at a binding, and the user each is (or was) bound to. */
    final Map<String, Users.User> wechat = new ConcurrentHashMap<>();

    AccountRoutes(ShellServer server) {
        this.users = server.users;
        server.on("GET", "app/createCaptcha", this::createCaptcha);
        server.on("GET", "app/validCaptcha", this::validCaptcha);
        server.on("POST", "uap/login", this::login);
        server.on("POST", "user/mobileRegister", this::register);
        server.on("POST", "uap/users/forgetPassword", this::forgetPassword);
        server.on("POST", "uap/users/bindUserDevice", request -> {
            Users.User user = users.byMobile(request.param("mobile"));
            if (user == null || !users.useCode(user.mobile, "DEVICE", request.param("captchaCode"))) return wrongCode();
            user.profile.put("deviceBound", true);
            JsonObject data = new JsonObject();
            data.addProperty("token", users.signIn(user));
            return ShellServer.ok(data);
        });
        server.onUser("GET", "user/authention", (request, user) -> ShellServer.ok(null));
        server.on("GET", "user/logout", request -> {
            users.signOut(request.param("token"));
            return ShellServer.ok(null);
        });
        server.onUser("POST", "uap/users/cancelUserAccount", (request, user) -> {
            if (!user.id.equals(request.param("uid"))) return ShellServer.fail("0010", "账号信息不符");
            wechat.values().removeIf(bound -> bound == user);
            users.remove(user);
            return ShellServer.ok(null);
        });
    }

    /** A code for an existing mobile (a new one to register); none for the wrong side. */
    private Object createCaptcha(Request request) {
        String mobile = request.param("mobile");
        String rule = request.param("ruleKey", "");
        boolean known = users.byMobile(mobile) != null;
        if ("REGISTER".equals(rule) && known) return ShellServer.fail("0004", "该手机号已注册");
        if (!"REGISTER".equals(rule) && !known) return ShellServer.fail("0003", "该手机号未注册");
        users.sendCode(mobile, rule);
        return ShellServer.ok(null);
    }

    private Object validCaptcha(Request request) {
        String mobile = request.param("mobile");
        String rule = request.param("ruleKey", "");
        if (!users.useCode(mobile, rule, request.param("code"))) return wrongCode();
        validated.add(rule + "/" + mobile);
        return ShellServer.ok(null);
    }

    private Object login(Request request) {
        String type = request.param("pwdType", "");
        Users.User user;
        if ("3".equals(type)) {
            user = wechat.get(request.param("wechatId", ""));
            if (user == null) return ShellServer.fail("0001", "微信账号未注册");
            if (!"0".equals(user.profile.get("wechat.bindStatus"))) return ShellServer.fail("0015", "微信账号未绑定");
        } else {
            user = users.byMobile(request.param("mobile"));
            if (user == null) return ShellServer.fail("0003", "该手机号未注册");
            if ("2".equals(type) && !users.useCode(user.mobile, "LOGIN", request.param("captcha"))) return wrongCode();
            if (!"2".equals(type) && !user.password.equals(request.param("password"))) {
                return ShellServer.fail("0007", "账号或密码错误，可用验证码登录");
            }
        }
        return ShellServer.ok(signedIn(user));
    }

    private Object register(Request request) {
        String mobile = request.param("mobile");
        if (!validated.remove("REGISTER/" + mobile)) return ShellServer.fail("0009", "请先验证手机号");
        Users.User user = users.register(mobile, request.param("password"));
        if (user == null) return ShellServer.fail("0004", "该手机号已注册");
        for (String field : new String[]{"regRegion", "regLat", "regLon"}) {
            if (request.param(field) != null) user.profile.put(field, request.param(field));
        }
        return ShellServer.ok(signedIn(user));
    }

    private Object forgetPassword(Request request) {
        String mobile = request.param("mobile");
        Users.User user = users.byMobile(mobile);
        if (user == null || !validated.remove("RESET/" + mobile)) return ShellServer.fail("0009", "请先验证手机号");
        user.password = request.param("newPassword");
        return ShellServer.ok(null);
    }

    /** A new token and the login's data; firstLogin until the user has signed in once. */
    private JsonObject signedIn(Users.User user) {
        JsonObject data = ProfileRoutes.info(user);
        data.addProperty("token", users.signIn(user));
        data.addProperty("uid", user.id);
        data.addProperty("aid", user.id);
        data.addProperty("bindStatus", Boolean.TRUE.equals(user.profile.get("deviceBound")));
        data.addProperty("firstLogin", user.profile.putIfAbsent("signedIn", true) == null);
        return data;
    }

    static JsonObject wrongCode() {
        return ShellServer.fail("0008", "验证码错误");
    }
}
