package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.fragments.MainFragment;
import com.velranor.apppro.window.utils.SuperUrl;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the shell's backend (SuperUrl.ServiceUrl). Its envelope:
 * {"status":"success","data":...} (paged lists add "pageable":{"totalPages":N}, pages 0-based) or
 * {"status":"failure","errors":[{"errcode","errmsg"}]}; the query's token names the user. Each
 * group of calls has its own routes file, registered here.
 */
public final class ShellServer extends Backend {

    /** A route that needs the signed-in user; an unknown token gets {@link #tokenInvalid()}. */
    public interface UserHandler {
        Object handle(Request request, Users.User user) throws Exception;
    }

    /** The message centre and feedback, whose service desk answers feedback in tests. */
    public final MessageRoutes messages = new MessageRoutes(this);

    public ShellServer(Users users) {
        super("shell", users);
        new ProfileRoutes(this, new AccountRoutes(this));
        new ContentRoutes(this);
        new LoveCarRoutes(this);
        new StartupRoutes(this);
    }

    /**
     * A user registered as the app's register leaves one (password MD5 as the app sends it, signed
     * in once), or the one the mobile already names.
     */
    public Users.User registered(String mobile, String passwordMd5) {
        Users.User user = users.register(mobile, passwordMd5);
        if (user == null) return users.byMobile(mobile);
        user.profile.put("signedIn", true);
        return user;
    }

    @Override
    protected void pointSettings() {
        SuperUrl.ServiceUrl = url;
        SuperUrl.ImageServiceUrl = url;
        set(SuperUrl.class.getName(), "HEAD_URL", url);
        MainFragment.HOME_URL = url + "dist/index.html#/";
        WindowWebActivity.PORTAL = url + "dist/index.html#";
        SuperUrl.H5Url = url + "resource/h5/";
    }

    /** Success with this data (any object, sent as JSON; null for none). */
    public static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        if (data != null) answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return answer;
    }

    /** One page (0-based "page", "size" or the given size) of a list, with pageable.totalPages. */
    public static JsonObject paged(JsonArray all, Request request, int size) {
        int page = request.intParam("page", 0);
        size = request.intParam("size", size);
        JsonArray slice = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) slice.add(all.get(i));
        JsonObject pageable = new JsonObject();
        pageable.addProperty("page", page);
        pageable.addProperty("size", size);
        pageable.addProperty("totalElements", all.size());
        pageable.addProperty("totalPages", (all.size() + size - 1) / size);
        JsonObject answer = ok(slice);
        answer.add("pageable", pageable);
        return answer;
    }

    /** Failure with the code and the text the app shows. */
    public static JsonObject fail(String errcode, String errmsg) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", errcode);
        error.addProperty("errmsg", errmsg);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failure");
        answer.add("errors", errors);
        return answer;
    }

    /** The answer to an unknown or dropped token: errcode 2001, which sends the app to login. */
    public static JsonObject tokenInvalid() {
        return fail("2001", "登录信息已失效");
    }

    /** The user of the request's token, or null. */
    public Users.User user(Request request) {
        return users.byToken(request.param("token"));
    }

    /** Registers a route for the signed-in user only. */
    public void onUser(String method, String pattern, UserHandler handler) {
        on(method, pattern, request -> {
            Users.User user = user(request);
            return user == null ? tokenInvalid() : handler.handle(request, user);
        });
    }
}
