/*
 * Registers account routes on the JmcServer that share its Users store. Codes sent through
 * sendCode must be consumed by useCode with the same purpose flag before a device can be bound, an
 * account registered, or a password or PIN changed. Login accepts the password either typed or as
 * its MD5, and also needs the deviceId in the user's bound set kept in the profile under
 * jmc.devices, so a new device has to be bound first. An uploaded head picture is kept in the
 * profile and served back by user id.
 */
package servers.jmc;

import static servers.jmc.JmcServer.fail;
import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import servers.Users;

/** Server stand-in (test class path only): the connected-car accounts: login on a bound device, SMS codes, passwords, PIN reset. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(JmcServer server) {
        Users users = server.users;
        server.signed("POST", "user/account/login", request -> {
            Users.User user = users.byMobile(request.param("mobile"));
            if (user == null || !passwordOk(user, request.param("password"))) {
                return fail("user.0002", "用户名或密码错误");
            }
            if (!devices(user).contains(request.param("deviceId", ""))) {
                return fail("user.0010", "设备未绑定");
            }
            JsonObject account = new JsonObject();
            account.addProperty("aid", user.id);
            account.addProperty("accType", "TSP");
            account.addProperty("headPicPath", (String) user.profile.get("jmc.headPicPath"));
            account.addProperty("token", users.signIn(user));
            return ok("accountVo", account);
        });
        server.signed("GET", "user/verifyCode/getVerifyCode", request -> sendCode(users, request.param("mobile"), request.param("useFlag")));
        server.signed("POST", "user/account/bindDevice", request -> {
            Users.User user = users.byMobile(request.param("mobile"));
            if (user == null) return fail("user.0011", "账号不存在");
            if (!users.useCode(user.mobile, request.param("useFlag", ""), request.param("verifyCode"))) {
                return fail("user.0004", "验证码错误");
            }
            devices(user).add(request.param("deviceId", ""));
            return ok();
        });
        server.signed("GET", "user/sms/getVerificationCodeIgnoreMobile", request -> sendCode(users, request.param("mobile"), request.param("smsType")));
        server.signed("POST", "user/account/register", request -> {
            if (!users.useCode(request.param("mobile"), request.param("smsType", ""), request.param("verificationCode"))) {
                return fail("user.0004", "验证码错误");
            }
            return users.register(request.param("mobile"), JmcServer.md5(request.param("password", ""))) == null
                    ? fail("user.0001", "用户名已存在") : ok();
        });
        server.signed("GET", "user/sms/getVerificationCode", request -> {
            Users.User user = users.byMobile(request.param("mobile"));
            return user == null ? fail("user.0021", "手机账号不存在") : sendCode(users, user.mobile, request.param("useFlag"));
        });
        server.signed("POST", "user/account/resetPassword", request -> {
            Users.User user = users.byMobile(request.param("mobile"));
            if (user == null) return fail("user.0021", "手机账号不存在");
            if (!users.useCode(user.mobile, request.param("useFlag", ""), request.param("verifyCode"))) {
                return fail("user.0004", "验证码错误");
            }
            user.password = JmcServer.md5(request.param("password", ""));
            return ok();
        });
        server.user("GET", "user/sms/getVerificationCodeByPin", (request, user) -> sendCode(users, user.mobile, request.param("useFlag")));
        server.user("POST", "user/account/updatePassword", (request, user) -> {
            if (!passwordOk(user, request.param("oldPassword"))) return fail("user.0028", "旧密码输入错误");
            if (!users.useCode(user.mobile, request.param("useFlag", ""), request.param("verifyCode"))) {
                return fail("user.0004", "验证码错误");
            }
            user.password = JmcServer.md5(request.param("newPassword", ""));
            return ok();
        });
        server.vehicle("POST", "vehicle-customer/vehicle/resetPin", (request, user, vehicle) -> {
            if (!vehicle.pin.equals(request.param("originalPin"))) return fail("Vehicle-Customer.0006", "旧PIN码输入错误！");
            if (!users.useCode(user.mobile, request.param("useFlag", ""), request.param("verifyCode"))) {
                return fail("user.0004", "验证码错误");
            }
            vehicle.pin = request.param("pin");
            return ok();
        });
        server.vehicle("POST", "vehicle-customer/vehicleAccRel/checkPin", (request, user, vehicle) ->
                vehicle.pin.equals(request.param("pin")) ? ok() : fail("Vehicle-Customer.0002", "PIN码校验错误，请输入正确PIN码！"));
        server.user("GET", "user/account/logout", (request, user) -> {
            users.signOut(request.query.get("token"));
            return ok();
        });
        server.user("GET", "user/account/getAccount", (request, user) -> {
            JsonObject account = new JsonObject();
            account.addProperty("mobile", user.mobile);
            account.addProperty("headPicPath", (String) user.profile.get("jmc.headPicPath"));
            return ok("accountVo", account);
        });
        server.user("POST", "user/upload/updateHeadPicPath", (request, user) -> {
            if (!request.files.containsKey("file")) return fail("user.0033", "图片文件格式错误或者为空");
            user.profile.put("jmc.headPic", request.files.get("file"));
            user.profile.put("jmc.headPicPath", server.url + "user/head/" + user.id + ".png");
            return ok();
        });
        server.on("GET", "user/head/{name}", request -> {
            Users.User user = users.byId(request.param("name").replace(".png", ""));
            byte[] picture = user == null ? null : (byte[]) user.profile.get("jmc.headPic");
            return picture == null ? servers.Reply.status(404) : new servers.Reply(200, "image/png", picture);
        });
    }

    private static JsonObject sendCode(Users users, String mobile, String purpose) {
        if (mobile == null || mobile.isEmpty()) return fail("user.0014", "手机号码格式错误");
        if (purpose == null || purpose.isEmpty()) return fail("user.0015", "用途标志不能为空");
        users.sendCode(mobile, purpose);
        return ok();
    }

    /** The password as the shell sends it (its MD5) or as typed. */
    private static boolean passwordOk(Users.User user, String password) {
        return password != null && (password.equals(user.password) || JmcServer.md5(password).equals(user.password));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> devices(Users.User user) {
        return (Set<String>) user.profile.computeIfAbsent("jmc.devices", key -> ConcurrentHashMap.newKeySet());
    }

}
