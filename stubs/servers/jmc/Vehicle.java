package servers.jmc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (test class path only): one vehicle as the connected-car backend keeps it: its
 * record, its owner's PIN, name and contact, its subscriptions, and the plain vehicle behind it
 * (status codes that commands set, configuration, location, fences, faults, SIM use, trips).
 */
public final class Vehicle {
    public final String vin;
    public final String owner;
    final JsonObject record;
    public volatile String pin;
    public volatile String nickName;
    public volatile String linkMan;
    /** 0 none, 1 submitted, 2 done, 3 rejected. */
    public volatile int realName;
    final List<String> subscriptions = new ArrayList<>();
    /** Status code -> value; the time each was last reported. */
    public final Map<String, String> status = new ConcurrentHashMap<>();
    final Map<String, Long> statusTime = new ConcurrentHashMap<>();
    /** Status codes that the vehicle could not read lately: the snapshot answers them with sts 1. */
    public final Set<String> unread = ConcurrentHashMap.newKeySet();
    /** engineTime, ssid, wifiPwd, pwdEnCodeType, wifiStatus. */
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    /** Out of reach (asleep, no signal): the commands sent to it stay pending, never carried out. */
    public volatile boolean asleep;
    public volatile double latitude;
    public volatile double longitude;
    volatile long locationTime = System.currentTimeMillis();
    public final List<JsonObject> fences = new ArrayList<>();
    public final JsonArray faults;
    final JsonArray sim;
    final JsonArray trips;

    Vehicle(JsonObject data) {
        record = data;
        vin = data.get("vin").getAsString();
        owner = data.get("owner").getAsString();
        pin = data.get("pin").getAsString();
        nickName = data.get("nickName").getAsString();
        linkMan = data.get("linkMan").getAsString();
        realName = data.get("realName").getAsInt();
        for (JsonElement sid : data.getAsJsonArray("subscriptions")) subscriptions.add(sid.getAsString());
        for (Map.Entry<String, JsonElement> code : data.getAsJsonObject("status").entrySet()) {
            report(code.getKey(), code.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> item : data.getAsJsonObject("config").entrySet()) {
            config.put(item.getKey(), item.getValue().getAsString());
        }
        latitude = data.getAsJsonObject("location").get("latitude").getAsDouble();
        longitude = data.getAsJsonObject("location").get("longitude").getAsDouble();
        faults = data.getAsJsonArray("faults");
        sim = data.getAsJsonArray("sim");
        trips = data.getAsJsonArray("trips");
    }

    /** The vehicle reports a status value now. */
    public void report(String code, String value) {
        status.put(code, value);
        statusTime.put(code, System.currentTimeMillis());
    }

    /** One status code as the snapshot answers it: {sts, val, pkg_ts}. */
    JsonObject reading(String code) {
        JsonObject reading = new JsonObject();
        reading.addProperty("sts", unread.contains(code) ? "1" : "0");
        reading.addProperty("val", status.get(code));
        reading.addProperty("pkg_ts", statusTime.get(code));
        return reading;
    }

    String seriesCode() {
        return record.getAsJsonObject("modelInfo").get("seriesCode").getAsString();
    }

    /** The model its ECUs are listed by (ecus.json): a JH476 series car's drive (its modelShortCode), every other car's Default. */
    String ecuModel() {
        return seriesCode().startsWith("JH476") ? record.getAsJsonObject("modelInfo").get("modelShortCode").getAsString() : "Default";
    }

    /** The list entry of getVehiclesByToken. */
    JsonObject info(boolean isDefault) {
        JsonObject vehicleVo = new JsonObject();
        vehicleVo.addProperty("vin", vin);
        vehicleVo.addProperty("vehicleEnergyType", record.get("vehicleEnergyType").getAsString());
        vehicleVo.addProperty("vehicleNumber", record.get("vehicleNumber").getAsString());
        vehicleVo.add("modelInfo", record.get("modelInfo"));
        JsonObject relation = new JsonObject();
        relation.addProperty("nickName", nickName);
        relation.addProperty("linkMan", linkMan);
        JsonObject info = new JsonObject();
        info.addProperty("defaultVehicle", isDefault);
        info.add("vehicleVo", vehicleVo);
        info.add("vehAccRelVo", relation);
        return info;
    }
}
