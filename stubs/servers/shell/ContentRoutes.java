package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import servers.Reply;
import servers.Users;

/**
 * Server stand-in (test class path only): the shell's content: the portal's H5 app page that the
 * main tabs show; questions and answers (FAQ lists, search, keywords, answer pages) from faqs.json;
 * the app's H5 pages (about, privacy), app menus, carousels, cities, news and labels from
 * content.json, filtered and paged as asked. A user's own apps and recent use are kept per user.
 */
final class ContentRoutes {
    private static final int PAGE = 10;
    private final JsonObject faqs;
    private final JsonObject content;

    ContentRoutes(ShellServer server) {
        faqs = server.data("faqs.json").getAsJsonObject();
        content = server.data("content.json").getAsJsonObject();
        server.on("GET", "uap/manage/getIndexFaqs", request -> ShellServer.ok(where(faqs, "faqs", "index", "true")));
        server.on("GET", "uap/manage/searchFaqsPage", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement faq : faqs.getAsJsonArray("faqs")) {
                if (text(faq, "faqTitle").contains(request.param("faqTitle", ""))) found.add(faq);
            }
            return ShellServer.paged(found, request, PAGE);
        });
        server.on("GET", "uap/manage/getAllKeywords", request -> {
            JsonArray keywords = new JsonArray();
            for (JsonElement word : faqs.getAsJsonArray("keywords")) {
                JsonObject row = new JsonObject();
                row.add("keyword", word);
                keywords.add(row);
            }
            return ShellServer.ok(keywords);
        });
        server.on("GET", "faq/{page}", request -> {
            for (JsonElement faq : faqs.getAsJsonArray("faqs")) {
                if (text(faq, "targetUrl").equals(request.param("page"))) {
                    return Reply.html("<html><body><h3>" + text(faq, "faqTitle") + "</h3><p>" + text(faq, "answer") + "</p></body></html>");
                }
            }
            return Reply.status(404);
        });
        server.on("GET", "dist/index.html", request -> Reply.html("<html><body><h3>车主社区</h3></body></html>"));
        server.on("GET", "resource/h5/{page}", request -> {
            JsonElement page = content.getAsJsonObject("pages").get(request.param("page"));
            return page == null ? Reply.status(404) : Reply.html("<html><body>" + page.getAsString() + "</body></html>");
        });
        server.onUser("GET", "uap/users/getMyAllAppMenu/{mobile}", (request, user) -> {
            JsonObject menus = new JsonObject();
            menus.add("myMenus", group("我的应用", menus(user, "myMenus")));
            menus.add("nearMenus", group("最近使用", menus(user, "nearMenus")));
            menus.add("allMenus", content.get("allMenus"));
            return ShellServer.ok(menus);
        });
        server.onUser("POST", "uap/users/saveMyMenu/{mobile}", (request, user) -> {
            List<String> ids = new ArrayList<>();
            for (String id : request.param("menuIds", "").split(",")) if (!id.isEmpty()) ids.add(id);
            if ("1".equals(request.param("type"))) {
                user.profile.put("myMenus", ids);
            } else {
                List<String> recent = new ArrayList<>(ids);
                for (String id : menus(user, "nearMenus")) if (!recent.contains(id) && recent.size() < 4) recent.add(id);
                user.profile.put("nearMenus", recent);
            }
            return ShellServer.ok(null);
        });
        server.on("GET", "uap/manage/getFlashViews", request ->
                ShellServer.ok(where(content, "flashViews", "channel", request.param("channel", ""))));
        server.on("GET", "uap/manage/getAllCitys", request -> ShellServer.ok(content.get("cities")));
        server.on("GET", "uap/manage/getAllInfoLabels", request -> ShellServer.ok(content.get("labels")));
        server.on("GET", "uap/manage/getInfoBaseList", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement news : content.getAsJsonArray("news")) {
                String region = text(news, "regionName");
                if ((region.isEmpty() || region.equals(request.param("s_regionName", region)))
                        && text(news, "bigType").equals(request.param("s_bigType", "1"))
                        && (request.param("s_labelCode") == null
                        || news.getAsJsonObject().getAsJsonArray("labels").toString().contains("\"" + request.param("s_labelCode") + "\""))) {
                    found.add(news);
                }
            }
            return ShellServer.paged(found, request, PAGE);
        });
    }

    /** The rows of a list whose field has the value. */
    private static JsonArray where(JsonObject file, String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : file.getAsJsonArray(list)) {
            if (text(row, field).equals(value)) found.add(row);
        }
        return found;
    }

    /** A menu group of the catalogue's entries with the given ids, in that order. */
    private JsonObject group(String title, List<String> ids) {
        JsonArray subMenus = new JsonArray();
        for (String id : ids) {
            for (JsonElement group : content.getAsJsonArray("allMenus")) {
                for (JsonElement menu : group.getAsJsonObject().getAsJsonArray("subMenus")) {
                    if (text(menu, "menuId").equals(id)) subMenus.add(menu);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("menuTitle", title);
        answer.add("subMenus", subMenus);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static List<String> menus(Users.User user, String which) {
        Object ids = user.profile.get(which);
        return ids == null ? new ArrayList<>() : (List<String>) ids;
    }

    private static String text(JsonElement row, String field) {
        JsonElement value = row.getAsJsonObject().get(field);
        return value == null ? "" : value.getAsString();
    }
}
