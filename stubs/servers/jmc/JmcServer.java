package servers.jmc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarero.jmc.core.model.api.HttpContext;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the connected-car backend (HttpContext.baseUrl). It checks
 * each call's sign and token, keeps the owners' vehicles (from vehicles.json) with their PINs,
 * names, contacts, configuration, fences, messages and a plain vehicle whose state the commands set.
 */
public final class JmcServer extends Backend {
    /** The key pair this server hands the app (HttpContext.appkey / secretKey). */
    static final String APP_KEY = "jmc-app";
    static final String SECRET_KEY = "jmc-secret-7f3a";

    /** A signed call of a signed-in user. */
    public interface UserHandler {
        Object handle(Request request, Users.User user) throws Exception;
    }

    /** Every vehicle by VIN, each with its owner's mobile. */
    public final Map<String, Vehicle> vehicles = new LinkedHashMap<>();

    public JmcServer(Users users) {
        super("jmc", users);
        for (JsonElement each : data("vehicles.json").getAsJsonArray()) {
            Vehicle vehicle = new Vehicle(each.getAsJsonObject());
            vehicles.put(vehicle.vin, vehicle);
        }
        AccountRoutes.register(this);
        VehicleRoutes.register(this);
        ControlRoutes.register(this);
        StatusRoutes.register(this);
        LocationRoutes.register(this);
        ServiceRoutes.register(this);
    }

    @Override
    protected void pointSettings() {
        HttpContext.baseUrl = url;
        HttpContext.appkey = APP_KEY;
        HttpContext.secretKey = SECRET_KEY;
        HttpContext.reverseGeocoderUrl = url + "PoiService/reverseGeocoder";
        HttpContext.reverseGeocoderUrl2 = url + "PoiService/reverseGeocoder";
        HttpContext.dataMallUrl = url + "jmc/trans/Bmobile.ihtml";
    }

    /** A signed route: a bad sign answers APP.0006, an unknown token user.0032. */
    void signed(String method, String path, Handler handler) {
        on(method, path, request -> signOk(request) ? handler.handle(request) : fail("APP.0006", "The signature is invalid"));
    }

    /** A signed route of a signed-in user (the shell's token). */
    void user(String method, String path, UserHandler handler) {
        signed(method, path, request -> {
            Users.User user = users.byToken(request.query.get("token"));
            return user == null ? fail("user.0032", "token校验失败") : handler.handle(request, user);
        });
    }

    /** A route on one of the user's vehicles, named by the "vin" (or "uniqueId") parameter. */
    interface VehicleHandler {
        Object handle(Request request, Users.User user, Vehicle vehicle) throws Exception;
    }

    void vehicle(String method, String path, VehicleHandler handler) {
        user(method, path, (request, user) -> {
            Vehicle vehicle = vehicles.get(request.param("vin", request.param("uniqueId", "")));
            if (vehicle == null || !vehicle.owner.equals(user.mobile)) {
                return fail("SYS.0001", "Invalid Parameter");
            }
            return handler.handle(request, user, vehicle);
        });
    }

    /** The sign as the app computes it: md5(path?sorted query&... + secret), sign itself left out. */
    static boolean signOk(Request request) {
        TreeMap<String, String> sorted = new TreeMap<>(request.query);
        String sign = sorted.remove("sign");
        StringBuilder text = new StringBuilder(request.path);
        String separator = "?";
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = "&";
        }
        text.append(SECRET_KEY);
        return md5(text.toString()).equals(sign) && APP_KEY.equals(sorted.get("appkey"));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of a JSON object (the data files stay as read). */
    static JsonObject copy(JsonObject object) {
        return GSON.fromJson(object, JsonObject.class);
    }

    /** The success envelope; the payload's keys go beside status. */
    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "SUCCEED");
        return answer;
    }

    static JsonObject ok(String key, Object value) {
        JsonObject answer = ok();
        answer.add(key, GSON.toJsonTree(value));
        return answer;
    }

    /** The failure envelope, always with its errorCode. */
    static JsonObject fail(String errorCode, String errorMessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "FAILED");
        answer.addProperty("errorCode", errorCode);
        answer.addProperty("errorMessage", errorMessage);
        return answer;
    }

    /** The user's vehicles, the default one (by the user's choice, else the first) marked. */
    JsonArray vehiclesOf(Users.User user) {
        JsonArray list = new JsonArray();
        String defaultVin = (String) user.profile.get("jmc.defaultVin");
        boolean first = true;
        for (Vehicle vehicle : vehicles.values()) {
            if (!vehicle.owner.equals(user.mobile)) continue;
            boolean isDefault = defaultVin == null ? first : defaultVin.equals(vehicle.vin);
            list.add(vehicle.info(isDefault));
            first = false;
        }
        return list;
    }
}
