// Server stand-in (test class path only): car-life "my" pages: profile, opinions, settings.
package servers.carlife;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import servers.Users;

/**
 * The car owner's profile fields (kept in the user's profile map under "carlife."), avatar and
 * recommender; opinions sent and their replies; the message-hint setting and the daily activity
 * report.
 */
final class MyRoutes {
    private static final String[] PROFILE = {"username", "sex", "birthday", "driverExpired", "address"};
    private final CarLifeServer server;
    private final JsonObject data;
    private final AtomicInteger nextOpinion = new AtomicInteger(1);
    /** user id -> opinions sent, newest first. */
    final Map<String, List<JsonObject>> opinions = new ConcurrentHashMap<>();

    MyRoutes(CarLifeServer server) {
        this.server = server;
        this.data = server.data("my.json").getAsJsonObject();
        String h = "galnovex/";
        String set = h + "setCarOwnerInfo/SetCarOwnerInfo/";
        server.on("POST", set + "updateCarOwnerInfo.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            int changed = 0;
            for (String field : PROFILE) {
                if (!r.param(field, "").isEmpty()) {
                    user.profile.put("carlife." + field, r.param(field));
                    changed++;
                }
            }
            return changed == 0 ? CarLifeServer.fail("0", "没有要修改的资料") : CarLifeServer.ok();
        });
        server.on("POST", set + "setCarOwnerPhoto.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            byte[] photo = r.files.get("photo");
            if (photo == null || photo.length == 0) return CarLifeServer.fail("0", "请选择头像");
            user.profile.put("carlife.photo", photo);
            return CarLifeServer.ok();
        });
        server.on("POST", set + "setRecommendedName.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            if (!r.param("name", "").contains("_")) return CarLifeServer.fail("0", "推荐人二维码无效");
            user.profile.put("carlife.recommender", r.param("name"));
            return CarLifeServer.ok();
        });
        String feedback = h + "userfeedback/UserfeedbackManager/";
        server.on("POST", feedback + "saveFeedback.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            if (r.param("content", "").trim().isEmpty()) return CarLifeServer.fail("0", "请输入反馈内容");
            JsonObject opinion = new JsonObject();
            opinion.addProperty("ID", String.valueOf(nextOpinion.getAndIncrement()));
            opinion.addProperty("CONTENT", r.param("content"));
            opinion.addProperty("FEEDBACK_DATE", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            opinion.addProperty("BACK_STATUS", 0);
            opinion.addProperty("USER_NAME", user.mobile);
            opinion.addProperty("REPLY_CONTENT", "");
            opinion.addProperty("REPLAY_TIME", "");
            opinionsOf(user).add(0, opinion);
            return CarLifeServer.ok();
        });
        server.on("POST", feedback + "feedbackInfo.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            return Content.rows(new ArrayList<>(opinionsOf(user)), r, 0);
        });
        server.on("POST", feedback + "feedbackDetail.json", r -> {
            for (List<JsonObject> list : opinions.values()) {
                for (JsonObject opinion : list) {
                    if (Content.text(opinion, "ID").equals(r.param("feedbackId"))) {
                        List<JsonObject> rows = new ArrayList<>();
                        rows.add(opinion);
                        return Content.rows(rows, r, 0);
                    }
                }
            }
            return CarLifeServer.fail("0", "反馈不存在");
        });
        server.on("POST", h + "InboxAction/setHint.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            user.profile.put("carlife.hint", "1".equals(r.param("hint_stat")) ? "1" : "0");
            return CarLifeServer.ok();
        });
        server.on("POST", h + "InboxAction/getHint.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("hint_stat", String.valueOf(user.profile.getOrDefault("carlife.hint", "1")));
            return answer;
        });
        server.on("POST", h + "AppCarOwnerAction/validateUserLoginInfo.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            user.profile.put("carlife.lastActive", LocalDate.now().toString());
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("date", LocalDate.now().toString());
            return answer;
        });
    }

    List<JsonObject> opinionsOf(Users.User user) {
        return opinions.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }
}
