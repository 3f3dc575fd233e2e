package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the shell's message centre, pop-up notices and feedback
 * (uap/info/...). Each user gets the notices of messages.json as their own messages on first use;
 * reads, deletions and pop-up acknowledgements are kept per message. A reply to a feedback (given by
 * the service desk, {@link #reply}) adds a feedback message that links to it.
 */
public final class MessageRoutes {
    private static final int PAGE = 10;
    private final AtomicInteger ids = new AtomicInteger(1);
    private final JsonObject data;

    MessageRoutes(ShellServer server) {
        data = server.data("messages.json").getAsJsonObject();
        server.onUser("GET", "uap/info/getInfoTypeList/{mobile}", (request, user) -> {
            JsonArray types = new JsonArray();
            for (JsonElement type : data.getAsJsonArray("types")) {
                JsonObject row = copy(type);
                boolean allRead = true;
                for (JsonObject message : messages(user)) {
                    if (same(message, "infoType", row) && !message.get("hasRead").getAsBoolean()) allRead = false;
                }
                row.addProperty("listHasAllRead", allRead);
                types.add(row);
            }
            return ShellServer.ok(types);
        });
        server.onUser("GET", "uap/info/getUserInfoData/{mobile}", (request, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject message : messages(user)) {
                if (message.get("infoType").getAsString().equals(request.param("s_infoType"))) list.add(message);
            }
            return ShellServer.paged(list, request, PAGE);
        });
        server.onUser("POST", "uap/info/operateInfos", (request, user) -> operate(user, request, "1", "hasRead", "2"));
        server.onUser("GET", "uap/info/getUnpopMsg/{mobile}", (request, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject message : messages(user)) {
                if (message.has("pop") && !message.has("popped")) list.add(message);
            }
            return ShellServer.ok(list);
        });
        server.onUser("POST", "uap/info/updatePopMsgStatus", (request, user) -> operate(user, request, "3", "popped", null));
        server.onUser("POST", "uap/info/createAdvice/{mobile}", (request, user) -> {
            if (request.param("adviceContent", "").trim().isEmpty()) return ShellServer.fail("0002", "请输入反馈内容");
            JsonObject advice = new JsonObject();
            advice.addProperty("adviceId", ids.getAndIncrement());
            advice.addProperty("adviceContent", request.param("adviceContent"));
            advice.addProperty("appType", request.param("appType"));
            advice.addProperty("createTime", System.currentTimeMillis());
            advice.addProperty("hasReply", false);
            advices(user).add(0, advice);
            return ShellServer.ok(null);
        });
        server.onUser("GET", "uap/info/getAdviceList/{mobile}", (request, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject advice : advices(user)) list.add(advice);
            return ShellServer.paged(list, request, PAGE);
        });
        server.onUser("GET", "uap/info/getAdviceDetial/{adviceId}", (request, user) -> {
            for (JsonObject advice : advices(user)) {
                if (advice.get("adviceId").getAsString().equals(request.param("adviceId"))) return ShellServer.ok(advice);
            }
            return ShellServer.fail("0004", "反馈不存在");
        });
    }

    /** The service desk answers a user's feedback (by its words): the reply shows in its detail and as a message. */
    public void reply(Users.User user, String adviceContent, String text) {
        for (JsonObject advice : advices(user)) {
            if (advice.get("adviceContent").getAsString().equals(adviceContent)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("replyContent", text);
                advice.add("reply", reply);
                advice.addProperty("hasReply", true);
                JsonObject message = new JsonObject();
                message.addProperty("infoType", "7");
                message.addProperty("typeNo", "7");
                message.addProperty("msgTitle", "您的反馈有了回复");
                message.addProperty("msgContent", text);
                message.add("targetUrl", advice.get("adviceId"));
                message.addProperty("haveDetail", true);
                messages(user).add(0, stamp(message));
            }
        }
    }

    /** A user's message with this title, as the server keeps it (null when there is none). */
    public JsonObject message(Users.User user, String title) {
        for (JsonObject message : messages(user)) {
            if (message.get("msgTitle").getAsString().equals(title)) return message;
        }
        return null;
    }

    /** Marks the listed messages (infos "1,2") with a flag, or deletes them for the delete type. */
    private Object operate(Users.User user, Request request, String flagType, String flag, String deleteType) {
        String type = request.param("operateType", "");
        if (!type.equals(flagType) && !type.equals(deleteType)) return ShellServer.fail("0003", "操作类型错误");
        List<String> infos = Arrays.asList(request.param("infos", "").split(","));
        List<JsonObject> messages = messages(user);
        synchronized (messages) {
            messages.removeIf(message -> type.equals(deleteType) && infos.contains(message.get("msgId").getAsString()));
            for (JsonObject message : messages) {
                if (infos.contains(message.get("msgId").getAsString())) message.addProperty(flag, true);
            }
        }
        return ShellServer.ok(null);
    }

    @SuppressWarnings("unchecked")
    private synchronized List<JsonObject> messages(Users.User user) {
        return (List<JsonObject>) user.profile.computeIfAbsent("messages", key -> {
            List<JsonObject> own = java.util.Collections.synchronizedList(new ArrayList<>());
            for (JsonElement notice : data.getAsJsonArray("messages")) {
                own.add(stamp(copy(notice)));
            }
            return own;
        });
    }

    private JsonObject stamp(JsonObject message) {
        message.addProperty("msgId", ids.getAndIncrement());
        message.addProperty("pushTime", System.currentTimeMillis());
        message.addProperty("hasRead", false);
        return message;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> advices(Users.User user) {
        return (List<JsonObject>) user.profile.computeIfAbsent("advices",
                key -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonObject copy(JsonElement row) {
        return ShellServer.GSON.fromJson(row, JsonObject.class);
    }

    private static boolean same(JsonObject a, String field, JsonObject b) {
        return a.get(field).getAsString().equals(b.get(field).getAsString());
    }
}
