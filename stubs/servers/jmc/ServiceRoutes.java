package servers.jmc;

import static servers.jmc.JmcServer.fail;
import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import servers.Reply;
import servers.Users;

/** Server stand-in (test class path only): the message centre (messages.json), app versions (versions.json), feedback, push binding, the data mall page. */
final class ServiceRoutes {
    /** Feedback as received: {vin, content, type, clientType}. */
    static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();

    private ServiceRoutes() {
    }

    static void register(JmcServer server) {
        JsonArray messages = server.data("messages.json").getAsJsonArray();
        JsonObject latest = server.data("versions.json").getAsJsonObject();
        server.user("GET", "message-center/messageCenter/getMessageUnReadCount", (request, user) -> {
            int count = 0;
            for (JsonObject message : messagesOf(messages, user, "")) count += message.get("messageStatus").getAsBoolean() ? 0 : 1;
            JsonObject answer = ok();
            answer.addProperty("count", count);
            return answer;
        });
        server.user("GET", "message-center/messageCenter/getMessageListByPage", (request, user) -> {
            List<JsonObject> list = messagesOf(messages, user, request.param("msgType", ""));
            int size = request.intParam("pageSize", 20);
            int from = (request.intParam("pageNo", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) page.add(list.get(i));
            return ok("messages", page);
        });
        server.user("POST", "message-center/messageCenter/setMessageStatus", (request, user) -> {
            marked(user, "jmc.readMessages").add(request.param("id", ""));
            return ok();
        });
        server.user("POST", "message-center/messageCenter/deleteMessage", (request, user) -> {
            for (String id : request.param("ids", "").split(",")) marked(user, "jmc.deletedMessages").add(id.trim());
            return ok();
        });
        server.signed("GET", "update-center/checkVersion", request -> {
            JsonObject answer = ok();
            boolean newer = compare(latest.get("versionCode").getAsString(), request.param("currentVersion", "0")) > 0;
            answer.addProperty("needUpdate", newer);
            if (newer) {
                JsonObject update = JmcServer.copy(latest);
                update.addProperty("fileUrl", server.url + "update/" + latest.get("file").getAsString());
                update.addProperty("fileSize", apk(latest).length);
                answer.add("updateVo", update);
            }
            return answer;
        });
        server.on("GET", "update/{file}", request -> request.param("file").equals(latest.get("file").getAsString())
                ? new Reply(200, "application/vnd.android.package-archive", apk(latest)) : Reply.status(404));
        server.signed("POST", "update-center/reportUpdateResult", request -> ok());
        server.user("POST", "feedback/opinion/addOpinion", (request, user) -> {
            if (request.param("content", "").trim().isEmpty()) return fail("SYS.0006", "Parameter required");
            FEEDBACK.add(request.json());
            return ok();
        });
        server.user("POST", "sapp/public/pushServer/bind", (request, user) -> ok());
        server.user("POST", "commonpush/pushServer/bind", (request, user) -> ok());
        server.on("GET", "jmc/trans/Bmobile.ihtml", request -> Reply.html("<html><body><h3>流量商城</h3><p>VIN " + request.param("vin", "")
                + "</p></body></html>"));
    }

    /** The messages of a type ("" for all) the user has not deleted, read ones marked. */
    private static List<JsonObject> messagesOf(JsonArray messages, Users.User user, String type) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement each : messages) {
            JsonObject message = JmcServer.copy(each.getAsJsonObject());
            String id = message.get("id").getAsString();
            if (marked(user, "jmc.deletedMessages").contains(id)) continue;
            if (!type.isEmpty() && !type.equals(message.get("msgType").getAsString())) continue;
            message.addProperty("messageStatus", marked(user, "jmc.readMessages").contains(id));
            list.add(message);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> marked(Users.User user, String key) {
        return (Set<String>) user.profile.computeIfAbsent(key, name -> ConcurrentHashMap.newKeySet());
    }

    /** The package of the latest version: its notes stand for its bytes. */
    private static byte[] apk(JsonObject latest) {
        return latest.get("versionDetail").getAsString().getBytes(StandardCharsets.UTF_8);
    }

    /** Dotted versions compared part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int left = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int right = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (left != right) return Integer.compare(left, right);
        }
        return 0;
    }
}
