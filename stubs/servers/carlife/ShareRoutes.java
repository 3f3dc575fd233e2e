// Server stand-in (test class path only): car-life share templates and share statistics.
package servers.carlife;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import servers.Users;

/** The share template of each module (my.json shareTemplates by ssiId; none for an empty one, whose caller shares its own); the shares reported, and the templates asked for. */
public final class ShareRoutes {
    /** "userId ssid bizId" of each share reported. */
    public final List<String> shares = new CopyOnWriteArrayList<>();
    /** "ssiId" of each template asked for. */
    public final List<String> lookups = new CopyOnWriteArrayList<>();

    ShareRoutes(CarLifeServer server) {
        com.google.gson.JsonArray templates = server.data("my.json").getAsJsonObject().getAsJsonArray("shareTemplates");
        server.on("POST", "galnovex/message/ywShareApp/seachInfo.json", r -> {
            if (r.param("ssiId", "").isEmpty()) return CarLifeServer.ok();
            JsonObject template = Content.find(templates, "SSI_ID", r.param("ssiId", ""));
            if (template == null) return CarLifeServer.fail("0", "该内容不支持分享");
            lookups.add(r.param("ssiId"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("shareList", template);
            return answer;
        });
        server.on("POST", "galnovex/questionnaire/questionNaireSurveyApp/share.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            shares.add(user.id + " " + r.param("ssid", "") + " " + r.param("bizId", ""));
            return CarLifeServer.ok();
        });
    }
}
