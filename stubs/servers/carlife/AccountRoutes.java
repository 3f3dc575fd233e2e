// Server stand-in (test class path only): car life's own account calls, on the one user store.
package servers.carlife;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import servers.Users;

/**
 * Car life's password reset (a code sent to the mobile, checked, then the new password), its login
 * by mobile and password, and the token check before the pick/send rating. Car life sends the
 * password itself; the store keeps its MD5, as the shell sends it, so either login takes it.
 */
final class AccountRoutes {
    private static final String CODE = "carlife.password";

    AccountRoutes(CarLifeServer server) {
        Users users = server.users;
        String a = "galnovex/AppUserRegisterAction/";
        server.on("POST", a + "forgetPassword.json", r -> {
            Users.User user = users.byMobile(r.param("phoneNumber"));
            if (user == null) return unknown();
            users.sendCode(user.mobile, CODE);
            return CarLifeServer.ok();
        });
        server.on("POST", a + "forgetCheckCode.json", r -> {
            Users.User user = users.byMobile(r.param("phoneNumber"));
            if (user == null) return unknown();
            return r.param("checkCode", "").equals(users.lastCode(user.mobile, CODE)) ? CarLifeServer.ok() : wrongCode();
        });
        server.on("POST", a + "resetPassword.json", r -> {
            Users.User user = users.byMobile(r.param("phoneNumber"));
            if (user == null) return unknown();
            if (!users.useCode(user.mobile, CODE, r.param("checkCode"))) return wrongCode();
            user.password = md5(r.param("password", ""));
            return CarLifeServer.ok();
        });
        server.on("POST", a + "appUserLogin.json", r -> {
            Users.User user = users.byMobile(r.param("phoneNumber"));
            if (user == null) return unknown();
            if (!user.password.equals(md5(r.param("password", "")))) return CarLifeServer.fail("0", "账号或密码错误");
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("userId", user.id);
            return answer;
        });
        server.on("POST", "galnovex/OwnerInfo/InfoSet/getAccessToken.json", r ->
                server.user(r) == null ? CarLifeServer.tokenInvalid() : CarLifeServer.ok());
    }

    /** errCode 1009: the code screen says 手机号未注册. */
    private static JsonObject unknown() {
        return CarLifeServer.fail("1009", "手机号未注册");
    }

    private static JsonObject wrongCode() {
        return CarLifeServer.fail("0", "验证码错误");
    }

    private static String md5(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
