package servers.carteam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import coms.tima.carteam.model.api.ApiConfig;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the fleet backend (ApiConfig.baseUrl). It keeps the
 * branches, vehicles, drivers, work orders and trips of carteam.json and what the app tells it
 * since; every call is signed (SHA-1 over path, sorted query and the app secret) and carries the
 * shell's token. The route files register the calls of each area.
 */
public final class CarteamServer extends Backend {
    /** The secret that the fleet app and this server share. */
    static final String SECRET = "YOUR_APP_SECRET";

    final List<JsonObject> branches = list("branches");
    final List<JsonObject> vehicles = list("vehicles");
    final List<JsonObject> drivers = list("drivers");
    final List<JsonObject> orders = list("orders");
    final List<JsonObject> trips = list("trips");
    final JsonObject labels = data("carteam.json").getAsJsonObject().getAsJsonObject("labels");
    final JsonArray alarms = data("carteam.json").getAsJsonObject().getAsJsonArray("alarms");
    /** Every binding: {userName, vin, time}. */
    final List<JsonObject> bindings = new ArrayList<>();
    /** Maintenance reports: {driverId, branchId, maintType, maintTitle, mileage, content, declareDate, maintBack}. */
    final List<JsonObject> reports = new ArrayList<>();
    /** Grab settings by driver id. */
    final Map<Long, JsonObject> settings = new java.util.concurrent.ConcurrentHashMap<>();
    /** Uploaded photos, by their number in the URL. */
    final List<byte[]> photos = new ArrayList<>();

    public CarteamServer(Users users) {
        super("carteam", users);
        FleetRoutes.register(this);
        OrderRoutes.register(this);
        ReportRoutes.register(this);
    }

    @Override
    protected void pointSettings() {
        ApiConfig.baseUrl = url;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data("carteam.json").getAsJsonObject().getAsJsonArray(name)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** Registers a signed call: a wrong sign answers APP.0006, an unknown token 2003. */
    void api(String path, Handler handler) {
        on("*", path, request -> {
            if (!sign(request.path, request.query).equals(request.query.get("sign"))) {
                return fail("APP.0006", "签名错误");
            }
            if (users.byToken(request.query.get("token")) == null) {
                return fail("2003", "token过期，请重新登录");
            }
            synchronized (this) {
                return handler.handle(request);
            }
        });
    }

    /** SHA-1 (lower-case hex) of the URL-encoded "path_k=v_..._secret", keys sorted, less sign. */
    static String sign(String path, Map<String, String> query) throws Exception {
        StringBuilder text = new StringBuilder(path).append('_');
        for (Map.Entry<String, String> entry : new TreeMap<>(query).entrySet()) {
            if (!entry.getKey().equals("sign")) text.append(entry.getKey()).append('=').append(entry.getValue()).append('_');
        }
        text.append(SECRET);
        byte[] digest = MessageDigest.getInstance("SHA-1")
                .digest(URLEncoder.encode(text.toString(), "UTF-8").getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "SUCCEED");
        return answer;
    }

    static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "FAILED");
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    static JsonObject copy(JsonObject item) {
        return GSON.fromJson(item, JsonObject.class);
    }

    static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject find(List<JsonObject> items, String field, String value) {
        for (JsonObject item : items) {
            if (value != null && !value.isEmpty() && text(item, field).equals(value)) return item;
        }
        return null;
    }

    JsonObject driver(Request request) {
        return find(drivers, "id", request.param("driverId"));
    }

    JsonObject vehicleOf(JsonObject driver) {
        return driver == null ? null : find(vehicles, "vin", text(driver, "vin"));
    }

    JsonObject branch(JsonObject item) {
        return find(branches, "id", text(item, "branchId"));
    }

    /** One page of items, as pageVo {totalCount, pageCount, pageIndex, pageSize, items}. */
    static JsonObject page(List<JsonObject> items, Request request) {
        int size = request.intParam("pageSize", 20);
        int index = Math.max(1, request.intParam("pageIndex", 1));
        JsonObject page = new JsonObject();
        JsonArray slice = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) slice.add(items.get(i));
        page.addProperty("totalCount", items.size());
        page.addProperty("pageCount", (items.size() + size - 1) / size);
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.add("items", slice);
        return page;
    }

    /**
     * A work order the dispatcher adds (as a test does), like the first of carteam.json but from
     * another place: into the branch's grab pool (driverId 0) or given to a driver in a state.
     */
    public synchronized int addOrder(String startLocation, long driverId, int status) {
        JsonObject order = list("orders").get(0);
        order.addProperty("id", 6000 + orders.size());
        order.addProperty("startLocation", startLocation);
        order.addProperty("status", status);
        order.addProperty("grab", driverId == 0 ? 1 : 0);
        if (driverId != 0) order.addProperty("driverId", driverId);
        if (status >= 4) order.addProperty("pickUpPhotoUrl", photos(0x3366CC, 0x66AA33));   // picked up: its photos kept
        if (status >= 5) order.addProperty("receivePhotoUrl", photos(0xCC9933, 0x9966CC));  // signed: its photos kept
        orders.add(order);
        return order.get("id").getAsInt();
    }

    /**
     * A driver the dispatcher enrols in a branch (as a test does), like the second of carteam.json
     * but with no vehicle; one of type "user" is the branch's captain.
     */
    public synchronized void addDriver(String mobile, String fullName, String userType, long branchId) {
        JsonObject driver = list("drivers").get(1);
        driver.addProperty("id", 100 + drivers.size() + 1);
        driver.addProperty("userName", mobile);
        driver.addProperty("phoneNum", mobile);
        driver.addProperty("fullName", fullName);
        driver.addProperty("userType", userType);
        driver.remove("secondUserType");
        driver.addProperty("branchId", branchId);
        driver.addProperty("vin", "");
        drivers.add(driver);
    }

    /** A vehicle the dispatcher adds to a branch (as a test does), like the first of carteam.json, with its trip of yesterday. */
    public synchronized void addVehicle(String plateNum, long branchId) {
        JsonObject vehicle = list("vehicles").get(0);
        String vin = String.format("LJ12EKR16H48%05d", vehicles.size() + 1);
        vehicle.addProperty("id", String.valueOf(201 + vehicles.size()));
        vehicle.addProperty("vin", vin);
        vehicle.addProperty("plateNum", plateNum);
        vehicle.addProperty("branchId", branchId);
        vehicles.add(vehicle);
        JsonObject trip = list("trips").get(0);
        trip.addProperty("vin", vin);
        trips.add(trip);
    }

    /** Solid-colour photos kept as if uploaded, as their comma-separated URLs. */
    private String photos(int... colours) {
        StringBuilder urls = new StringBuilder();
        for (int colour : colours) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D paint = image.createGraphics();
            paint.setColor(new Color(colour));
            paint.fillRect(0, 0, 96, 96);
            paint.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            photos.add(png.toByteArray());
            urls.append(urls.length() == 0 ? "" : ",").append(url).append("photos/").append(photos.size()).append(".png");
        }
        return urls.toString();
    }

    /** A copy of a work order's state by id (for tests), or null. */
    public synchronized JsonObject order(int id) {
        JsonObject order = find(orders, "id", String.valueOf(id));
        return order == null ? null : copy(order);
    }

    /** A driver's grab settings as JSON text (for tests), or "". */
    public String settings(long driverId) {
        JsonObject set = this.settings.get(driverId);
        return set == null ? "" : set.toString();
    }

    /** A copy of a vehicle's record by VIN (for tests), or null. */
    public synchronized JsonObject vehicle(String vin) {
        JsonObject vehicle = find(vehicles, "vin", vin);
        return vehicle == null ? null : copy(vehicle);
    }

    /** A copy of a driver's record by mobile (for tests), or null. */
    public synchronized JsonObject driverByMobile(String mobile) {
        JsonObject driver = find(drivers, "userName", mobile);
        return driver == null ? null : copy(driver);
    }
}
