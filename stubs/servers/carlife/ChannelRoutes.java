// Server stand-in (test class path only): car-life channels and the recommended dealer.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * How each user came to the app: a dealer (applicationType 1) or a channel (2) of my.json, chosen
 * once; until then getSaveDealerInfo answers Code "0" (the choose page).
 */
final class ChannelRoutes {
    private final CarLifeServer server;
    private final JsonArray channels;
    private final JsonArray dealers;
    /** user id -> the choice: applicationType and the dealer or channel row. */
    final Map<String, JsonObject> choices = new ConcurrentHashMap<>();

    ChannelRoutes(CarLifeServer server) {
        this.server = server;
        this.channels = server.data("my.json").getAsJsonObject().getAsJsonArray("channels");
        this.dealers = server.state.dealers;
        String h = "galnovex/OwnerInfo/InfoSet/";
        server.on("POST", h + "getSaveDealerInfo.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject choice = choices.get(user.id);
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("Code", choice == null ? "0" : "1");
            if (choice != null) {
                answer.add("applicationType", choice.get("applicationType"));
                JsonArray list = new JsonArray();
                JsonObject row = CarLifeState.copy(choice.getAsJsonObject("row"));
                if (row.has("LAT")) {
                    row.addProperty("DSTANCE", String.valueOf(Content.metres(r.param("lat"), r.param("lng"),
                            row.get("LAT").getAsDouble(), row.get("LNG").getAsDouble())));
                }
                list.add(row);
                answer.add("list", list);
            }
            return answer;
        });
        server.on("POST", h + "getApplication.json", r -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("list", channels);
            return answer;
        });
        server.on("POST", h + "saveApplication.json", r -> choose(r, "2",
                Content.find(channels, "CHANNEL_ID", r.param("channelId", ""))));
        server.on("POST", h + "saveInfo.json", r -> choose(r, "1",
                Content.find(dealers, "DEALER_ID", r.param("dealerCode", ""))));
    }

    private Object choose(Request r, String type, JsonObject row) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        if (row == null) return CarLifeServer.fail("0", "推荐信息不存在");
        if (choices.containsKey(user.id)) return CarLifeServer.fail("0", "您已提交过推荐信息");
        JsonObject choice = new JsonObject();
        choice.addProperty("applicationType", type);
        choice.add("row", row);
        choices.put(user.id, choice);
        return CarLifeServer.ok();
    }
}
