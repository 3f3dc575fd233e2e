package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import servers.Users;

/**
 * Server stand-in (test class path only): the car-life state that several route groups share:
 * each user's bound cars (from the vehicles the factory knows, vehicles.json), the dealers
 * (dealers.json), numbers for new records, and the list envelope (total + rows, paged).
 */
public final class CarLifeState {
    /** The dealers, as the data file lists them. */
    public final JsonArray dealers;
    /** The vehicles that exist (vin, engineNo, model...), as the data file lists them. */
    public final JsonArray vehicles;
    /** The service-package contracts and their quotas, substitute-car orders... (packages.json, kept and changed). */
    public final JsonObject packages;
    /** The maintenance bookings made, by their number (RESN_ID); pick/send orders refer to them. */
    public final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** The test drives booked, by their number; a dealer records a drive by its STATUS (TestDriveRoutes). */
    public final Map<String, JsonObject> testDrives = new ConcurrentHashMap<>();
    /** The rescue requests, by their number; the rescuer's dispatch and finish set their status (RescueRoutes). */
    public final Map<String, JsonObject> rescues = new ConcurrentHashMap<>();
    /** The pick/send orders, by their TS_PID; the driver's delivery sets ORDER_STATUS 5 (PayStatusRoutes). */
    public final Map<String, JsonObject> pickSends = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> cars = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    CarLifeState(CarLifeServer server) {
        dealers = server.data("dealers.json").getAsJsonArray();
        vehicles = server.data("vehicles.json").getAsJsonArray();
        packages = server.data("packages.json").getAsJsonObject();
    }

    /** A new number for a record (car, booking, order...). */
    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The cars bound to a user, the default one first (a live list: add, remove, reorder). */
    public List<JsonObject> cars(Users.User user) {
        return cars.computeIfAbsent(user.id, id -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** One of the user's cars by its carId or vin; null when the user has no such car. */
    public JsonObject car(Users.User user, String carIdOrVin) {
        for (JsonObject car : cars(user)) {
            if (car.get("carId").getAsString().equals(carIdOrVin) || car.get("vin").getAsString().equals(carIdOrVin)) {
                return car;
            }
        }
        return null;
    }

    /** The user's inbox, oldest first (a live list). */
    public List<JsonObject> messages(Users.User user) {
        return messages.computeIfAbsent(user.id, id -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Puts a message in the user's inbox, as the server's events do (BIZ_CASE_NAME routes a tap). */
    public JsonObject message(Users.User user, String bizCase, String content, String field1) {
        JsonObject message = new JsonObject();
        message.addProperty("MSG_ID", String.valueOf(nextId()));
        message.addProperty("CONTENT", content);
        message.addProperty("RECEIVER", user.mobile);
        message.addProperty("SEND_WAY", "1");
        message.addProperty("SEND_TIME", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        message.addProperty("BIZ_CASE_NAME", bizCase);
        message.addProperty("BIZ_FIELD1", field1);
        message.addProperty("BIZ_FIELD2", "");
        message.addProperty("BIZ_FIELD3", "");
        message.addProperty("BIZ_FIELD4", "");
        message.addProperty("STATUS", 1);
        message.addProperty("USER_ID", Integer.parseInt(user.id));
        message.addProperty("REMARK_LEVEL1", "");
        message.addProperty("REMARK_LEVEL2", "");
        messages(user).add(message);
        return message;
    }

    /** The rows of a list in packages.json whose field has the value. */
    public List<JsonObject> packageRows(String list, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : packages.getAsJsonArray(list)) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** A dealer by its id or code; null when none. */
    public JsonObject dealer(String idOrCode) {
        for (JsonElement dealer : dealers) {
            JsonObject d = dealer.getAsJsonObject();
            if (d.get("DEALER_ID").getAsString().equals(idOrCode) || d.get("DEALER_CODE").getAsString().equals(idOrCode)) {
                return d;
            }
        }
        return null;
    }

    /** A copy of a record (a data file's row to keep and change). */
    public static JsonObject copy(JsonObject record) {
        return new com.google.gson.JsonParser().parse(record.toString()).getAsJsonObject();
    }

    /** The H list answer: resultCode "1", total and the rows of the asked page (pageNo from first). */
    public static JsonObject list(List<? extends JsonElement> all, int pageNo, int pageSize, int first) {
        JsonObject answer = CarLifeServer.ok();
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (pageNo - first) * pageSize);
        for (int i = from; i < all.size() && i - from < pageSize; i++) rows.add(all.get(i));
        answer.addProperty("total", all.size());
        answer.add("rows", rows);
        return answer;
    }

    /** The H list answer of all rows. */
    public static JsonObject list(List<? extends JsonElement> all) {
        return list(all, 0, Integer.MAX_VALUE, 0);
    }
}
