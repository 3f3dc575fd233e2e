package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): the car-life inbox: messages the server's events put in a
 * user's inbox, fetched since a time, read (STATUS 3) and deleted (errCode 4005 once gone), and
 * the message hint setting.
 */
final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        server.on("POST", "galnovex/InboxAction/inboxInfoNew.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String since = request.param("lastDate", "").replace('/', '-');
            JsonArray newer = new JsonArray();
            for (JsonObject message : new ArrayList<>(state.messages(user))) {
                if (message.get("SEND_TIME").getAsString().compareTo(since) > 0) newer.add(message);
            }
            // this call's quirk: rows holds the count and total the messages
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("rows", newer.size());
            answer.add("total", newer);
            return answer;
        });
        server.on("POST", "galnovex/InboxAction/inboxInfoNewHomePage.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> latest = new ArrayList<>(state.messages(user));
            java.util.Collections.reverse(latest);
            return CarLifeState.list(latest, 0, 3, 0);
        });
        server.on("POST", "galnovex/InboxAction/{action}", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String action = request.param("action");
            if (action.equals("setHint.json")) {
                user.profile.put("carlife.hint", request.param("hint_stat", "1"));
                return CarLifeServer.ok();
            }
            if (action.equals("getHint.json")) {
                JsonObject answer = CarLifeServer.ok();
                answer.addProperty("hint_stat", (String) user.profile.getOrDefault("carlife.hint", "1"));
                return answer;
            }
            List<JsonObject> inbox = state.messages(user);
            for (JsonObject message : new ArrayList<>(inbox)) {
                if (!message.get("MSG_ID").getAsString().equals(request.param("msgId"))) continue;
                if (action.equals("inboxDel.json")) inbox.remove(message);
                else if (action.equals("inboxRead.json")) message.addProperty("STATUS", 3);
                else break;
                return CarLifeServer.ok();
            }
            return CarLifeServer.fail("4005", "消息不存在");
        });
    }
}
