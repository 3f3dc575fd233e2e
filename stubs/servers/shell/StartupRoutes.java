package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import servers.Reply;

/**
 * Server stand-in (test class path only): the shell's start-up calls: the newest release and the
 * start-up announcement (startup.json), the start-up advert and its picture, and the usage
 * statistics that the main screen reports (kept).
 */
final class StartupRoutes {
    /** Each saveVitality report as the app sent it. */
    final List<JsonObject> vitality = new CopyOnWriteArrayList<>();

    StartupRoutes(ShellServer server) {
        JsonObject startup = server.data("startup.json").getAsJsonObject();
        JsonObject release = startup.getAsJsonObject("release");
        server.on("GET", "uap/manage/getNewestIssue", request -> ShellServer.ok(release));
        server.on("GET", "plugin/base/getNewestIssue", request -> ShellServer.ok(release));
        server.on("GET", "uap/plugin/tag/getBaseApk", request -> ShellServer.ok(startup.get("notice")));
        server.on("GET", "uap/manage/getInitAdvert/{place}", request -> {
            JsonArray adverts = new JsonArray();
            for (JsonElement advert : startup.getAsJsonArray("adverts")) {
                if (advert.getAsJsonObject().get("place").getAsString().equals(request.param("place"))) {
                    JsonObject shown = new JsonObject();
                    advert.getAsJsonObject().entrySet().forEach(field -> shown.add(field.getKey(), field.getValue()));
                    shown.addProperty("targetUrl", server.url + shown.get("targetUrl").getAsString());
                    adverts.add(shown);
                }
            }
            return ShellServer.ok(adverts);
        });
        server.on("GET", "advert/{name}", request -> {
            byte[] picture = resource(request.param("name"));
            return picture == null ? Reply.status(404) : new Reply(200, "image/png", picture);
        });
        server.on("POST", "uap/statistics/saveVitality", request -> {
            vitality.add(request.json());
            return ShellServer.ok(null);
        });
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = StartupRoutes.class.getResourceAsStream(name.replace("/", ""))) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
