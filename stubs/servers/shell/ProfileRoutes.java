package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Reply;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the shell backend's calls about the signed-in user: the
 * profile (dates back as epoch ms), head image, tags (catalogue in tags.json), do-not-disturb,
 * WeChat binding and the member's points and daily sign-in.
 */
final class ProfileRoutes {
    private static final String[] FIELDS = {"name", "nickname", "address", "gender", "birthday", "driverValidDate"};
    /** Points for the 1st..7th day signed in a row. */
    private static final int[] REWARDS = {5, 5, 5, 5, 5, 5, 10};
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final JsonArray tags;

    ProfileRoutes(ShellServer server, AccountRoutes account) {
        tags = server.data("tags.json").getAsJsonArray();
        server.onUser("GET", "user/getUserInfo", (request, user) -> ShellServer.ok(info(user)));
        server.onUser("POST", "user/updateUserInfo", this::update);
        server.onUser("POST", "user/updateUserIcon", (request, user) -> {
            byte[] image = request.files.get("file");
            if (image == null) return ShellServer.fail("0011", "请选择图片");
            String name = user.id + "-" + System.nanoTime() + ".jpg";
            images.put(name, image);
            user.profile.put("imageURL", name);
            JsonObject data = new JsonObject();
            data.addProperty("imageURL", name);
            return ShellServer.ok(data);
        });
        server.on("GET", "favicon/{name}", request -> {
            byte[] image = images.get(request.param("name"));
            return image == null ? Reply.status(404) : new Reply(200, "image/jpeg", image);
        });
        server.on("GET", "uap/tag/v1/pageShowTag", request -> ShellServer.paged(tags, request, 15));
        server.onUser("POST", "uap/tag/addUserTag", (request, user) -> {
            JsonArray chosen = new JsonArray();
            for (String id : request.param("tagNewID", "").split(",")) {
                if (tag(id) != null) chosen.add(tag(id));
            }
            user.profile.put("tagNews", chosen);
            return ShellServer.ok(null);
        });
        server.onUser("GET", "user/getOptionsSet", (request, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("msgDisturb", "true".equals(user.profile.get("msgDisturb")));
            return ShellServer.ok(data);
        });
        server.onUser("POST", "user/optionsSet", (request, user) -> {
            user.profile.put("msgDisturb", request.param("msgDisturb", "false"));
            return ShellServer.ok(null);
        });
        server.onUser("POST", "uap/external/wechat/getUserWechat", (request, user) -> {
            JsonObject data = new JsonObject();
            for (String field : new String[]{"bindStatus", "wechatID", "nickname", "image"}) {
                data.addProperty(field, (String) user.profile.get("wechat." + field));
            }
            return ShellServer.ok(data);
        });
        server.onUser("POST", "uap/external/wechat/userWechatBind", (request, user) -> {
            String id = request.param("wechatID", "");
            Users.User bound = account.wechat.get(id);
            if (bound != null && bound != user && "0".equals(bound.profile.get("wechat.bindStatus"))) {
                return ShellServer.fail("0016", "该微信已绑定其他账号");
            }
            for (String field : new String[]{"bindStatus", "wechatID", "nickname", "image"}) {
                user.profile.put("wechat." + field, request.param(field, ""));
            }
            account.wechat.put(id, user);
            return ShellServer.ok(null);
        });
        server.onUser("GET", "uap/external/member/getMemberDetail/{mobile}", (request, user) -> member(user));
        server.onUser("POST", "uap/external/member/memberSign/{mobile}", (request, user) -> {
            LocalDate today = LocalDate.now();
            Object last = user.profile.get("signDate");
            if (today.toString().equals(last)) return ShellServer.fail("0012", "今日已签到");
            int days = today.minusDays(1).toString().equals(last) ? (int) user.profile.get("signDays") % 7 : 0;
            user.profile.put("signDays", days + 1);
            user.profile.put("signDate", today.toString());
            user.profile.merge("points", REWARDS[days], (a, b) -> (int) a + (int) b);
            return member(user);
        });
        server.onUser("POST", "uap/external/member/signRemind/{mobile}", (request, user) -> {
            user.profile.put("signWarn", "1".equals(user.profile.get("signWarn")) ? "0" : "1");
            return ShellServer.ok(null);
        });
    }

    /** The profile as user/getUserInfo (and the login) give it. */
    static JsonObject info(Users.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("mobile", user.mobile);
        for (String field : FIELDS) data.addProperty(field, (String) user.profile.get(field));
        data.addProperty("userType", (String) user.profile.getOrDefault("userType", "carOwner"));
        for (String field : new String[]{"imageURL", "adminType", "flag"}) {
            data.addProperty(field, (String) user.profile.get(field));
        }
        data.addProperty("enabled", true);
        data.add("tagNews", (JsonArray) user.profile.getOrDefault("tagNews", new JsonArray()));
        return data;
    }

    private Object update(Request request, Users.User user) throws Exception {
        for (String field : FIELDS) {
            String value = request.param(field);
            if (value == null) continue;
            if (field.equals("birthday") || field.equals("driverValidDate")) {
                value = String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(value).getTime());
            }
            user.profile.put(field, value);
            return ShellServer.ok(null);
        }
        return ShellServer.fail("0011", "没有要修改的信息");
    }

    private JsonElement tag(String id) {
        for (JsonElement tag : tags) {
            if (tag.getAsJsonObject().get("id").getAsString().equals(id)) return tag;
        }
        return null;
    }

    private JsonObject member(Users.User user) {
        boolean signedToday = LocalDate.now().toString().equals(user.profile.get("signDate"));
        boolean inARow = signedToday || LocalDate.now().minusDays(1).toString().equals(user.profile.get("signDate"));
        int points = (int) user.profile.getOrDefault("points", 0);
        JsonObject data = new JsonObject();
        data.addProperty("levelName", points < 100 ? "普通会员" : "银卡会员");
        data.addProperty("currentvalidpoints", points);
        data.addProperty("signContinueDays", inARow ? (int) user.profile.get("signDays") : 0);
        data.addProperty("signWarnCode", (String) user.profile.getOrDefault("signWarn", "0"));
        data.addProperty("activityCode", signedToday ? "1" : "0");
        JsonArray rewards = new JsonArray();
        for (int reward : REWARDS) rewards.add("+" + reward);
        data.add("signRewordList", rewards);
        return ShellServer.ok(data);
    }
}
