package servers.jmc;

import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

/** Server stand-in (test class path only): what the vehicle reports: status snapshots, diagnosis and faults, online state, trips. */
final class StatusRoutes {
    private StatusRoutes() {
    }

    static void register(JmcServer server) {
        JsonArray ecus = server.data("ecus.json").getAsJsonArray();
        // the asked codes of the vehicle's status, as one result row
        server.vehicle("POST", "vehicle-status/public/snapshot/getAllSnapshotV2", (request, user, vehicle) -> {
            JsonObject row = new JsonObject();
            row.addProperty("vin", vehicle.vin);
            row.addProperty("update_ts", System.currentTimeMillis());
            for (String code : request.param("statusCode", "").split(",")) {
                if (vehicle.status.containsKey(code)) row.add(code, vehicle.reading(code));
            }
            JsonArray result = new JsonArray();
            result.add(row);
            return ok("result", result);
        });
        server.vehicle("POST", "vehicle-status/public/condition/getSnapshotV2", (request, user, vehicle) -> {
            JsonObject mapData = new JsonObject();
            for (String code : new TreeMap<>(vehicle.status).keySet()) mapData.add(code, vehicle.reading(code));
            JsonObject result = new JsonObject();
            result.add("mapData", mapData);
            return ok("result", result);
        });
        server.vehicle("GET", "iov-console-rest/public/metric/vehicleIsOnline", (request, user, vehicle) -> ok("result", true));
        // the ECUs of the asked model (ecus.json names each ECU's models)
        server.vehicle("GET", "meta-data/getEcuByVehicleModel", (request, user, vehicle) -> {
            JsonArray list = new JsonArray();
            for (JsonElement each : ecus) {
                JsonObject ecu = JmcServer.copy(each.getAsJsonObject());
                if (ecu.remove("models").getAsJsonArray().contains(new JsonPrimitive(request.param("vehicleModel", "")))) list.add(ecu);
            }
            return ok("ecus", list);
        });
        // each ECU of the vehicle's model checked; its faults from the vehicle; the score falls 10 a fault, 20 a severe one
        server.vehicle("POST", "vehicle-status/public/dtc/getSnapshot", (request, user, vehicle) -> {
            int score = 100;
            JsonArray ecuDatas = new JsonArray();
            for (JsonElement each : ecus) {
                JsonObject ecu = JmcServer.copy(each.getAsJsonObject());
                if (!ecu.remove("models").getAsJsonArray().contains(new JsonPrimitive(vehicle.ecuModel()))) continue;
                JsonArray dtcs = new JsonArray();
                for (JsonElement fault : vehicle.faults) {
                    JsonObject dtc = fault.getAsJsonObject();
                    if (dtc.get("ecuCode").getAsInt() == ecu.get("ecuCode").getAsInt()) {
                        dtcs.add(dtc);
                        score -= "3".equals(dtc.get("dtcLevel").getAsString()) ? 20 : 10;
                    }
                }
                ecu.addProperty("isChecked", 1);
                ecu.addProperty("diagnosis", dtcs.size() > 0);
                ecu.add("dtcs", dtcs);
                ecuDatas.add(ecu);
            }
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("score", Math.max(score, 0));
            snapshot.addProperty("time", System.currentTimeMillis());
            snapshot.add("ecuDatas", ecuDatas);
            JsonArray result = new JsonArray();
            result.add(snapshot);
            return ok("result", result);
        });
        server.vehicle("POST", "drive-behavior/public/drive/getLastDriveInfo", (request, user, vehicle) -> {
            JsonArray result = new JsonArray();
            JsonObject last = null;
            for (JsonElement each : trips(vehicle, 0, Long.MAX_VALUE)) {
                JsonObject trip = each.getAsJsonObject();
                if (last == null || trip.get("startTime").getAsLong() > last.get("startTime").getAsLong()) last = trip;
            }
            if (last != null) {
                last.addProperty("tripOdograph", last.get("travelOdograph").getAsFloat());
                result.add(last);
            }
            return ok("result", result);
        });
        server.vehicle("POST", "drive-behavior/public/drive/getHistoryDriveInfo", (request, user, vehicle) -> {
            JsonObject total = sum(trips(vehicle, 0, Long.MAX_VALUE), 0);
            total.addProperty("odograph", total.get("travelOdograph").getAsFloat());
            return ok("result", total);
        });
        server.vehicle("POST", "drive-behavior/public/drive/getDriveInfoList", (request, user, vehicle) ->
                ok("result", trips(vehicle, longParam(request.param("startTime")), longParam(request.param("endTime")))));
        server.vehicle("POST", "drive-behavior/public/drive/getDayDriveInfos", (request, user, vehicle) ->
                ok("result", grouped(trips(vehicle, longParam(request.param("startTime")), longParam(request.param("endTime"))), Calendar.DAY_OF_MONTH)));
        server.vehicle("POST", "drive-behavior/public/drive/getMonthDriveInfos", (request, user, vehicle) ->
                ok("result", grouped(trips(vehicle, longParam(request.param("startTime")), longParam(request.param("endTime"))), Calendar.MONTH)));
        server.vehicle("POST", "drive-behavior/public/drive/getYearDriveInfo", (request, user, vehicle) -> {
            Calendar start = Calendar.getInstance();
            start.clear();
            start.set(Integer.parseInt(request.param("year", "1970")), Calendar.JANUARY, 1);
            long from = start.getTimeInMillis();
            start.add(Calendar.YEAR, 1);
            JsonObject year = sum(trips(vehicle, from, start.getTimeInMillis() - 1), from);
            year.addProperty("score", 100 - 2 * (year.get("rapidAccelerate").getAsInt() + year.get("rapidBreak").getAsInt() + year.get("sharpTurn").getAsInt()));
            return ok("result", year);
        });
    }

    private static long longParam(String value) {
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    /** The vehicle's trips (days before today in the data) that start within [from, to]. */
    static JsonArray trips(Vehicle vehicle, long from, long to) {
        JsonArray list = new JsonArray();
        for (JsonElement each : vehicle.trips) {
            JsonObject data = each.getAsJsonObject();
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -data.get("daysAgo").getAsInt());
            start.set(Calendar.HOUR_OF_DAY, data.get("hour").getAsInt());
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            long minutes = data.get("minutes").getAsLong();
            if (start.getTimeInMillis() < from || start.getTimeInMillis() > to) continue;
            JsonObject trip = new JsonObject();
            trip.addProperty("vin", vehicle.vin);
            trip.addProperty("startTime", start.getTimeInMillis());
            trip.addProperty("endTime", start.getTimeInMillis() + minutes * 60000);
            trip.addProperty("generateTime", start.getTimeInMillis());
            trip.addProperty("travelTime", minutes * 60);
            float km = data.get("km").getAsFloat();
            trip.addProperty("travelOdograph", km);
            trip.addProperty("avgSpeed", Math.round(km * 600f / minutes) / 10f);
            trip.addProperty("highestSpeed", data.get("highestSpeed").getAsFloat());
            trip.addProperty("avgFuel", data.get("fuel").getAsFloat());
            for (String event : new String[] {"rapidAccelerate", "rapidBreak", "sharpTurn"}) trip.add(event, data.get(event));
            trip.addProperty("travelTimes", 1);
            list.add(trip);
        }
        return list;
    }

    /** The trips summed: distance, time, events, the highest speed, the mean speed and fuel. */
    static JsonObject sum(Iterable<JsonElement> trips, long generateTime) {
        float km = 0;
        float fuel = 0;
        float highest = 0;
        long seconds = 0;
        int count = 0;
        int[] events = new int[3];
        String[] names = {"rapidAccelerate", "rapidBreak", "sharpTurn"};
        for (JsonElement each : trips) {
            JsonObject trip = each.getAsJsonObject();
            km += trip.get("travelOdograph").getAsFloat();
            fuel += trip.get("avgFuel").getAsFloat();
            highest = Math.max(highest, trip.get("highestSpeed").getAsFloat());
            seconds += trip.get("travelTime").getAsLong();
            for (int i = 0; i < names.length; i++) events[i] += trip.get(names[i]).getAsInt();
            count++;
        }
        JsonObject total = new JsonObject();
        total.addProperty("travelOdograph", km);
        total.addProperty("travelTime", seconds);
        total.addProperty("travelTimes", count);
        total.addProperty("highestSpeed", highest);
        total.addProperty("avgSpeed", seconds == 0 ? 0 : Math.round(km * 36000f / seconds) / 10f);
        total.addProperty("avgFuel", count == 0 ? 0 : fuel / count);
        total.addProperty("generateTime", generateTime);
        for (int i = 0; i < names.length; i++) total.addProperty(names[i], events[i]);
        return total;
    }

    /** The trips summed by day or month (generateTime = the period's start). */
    private static JsonArray grouped(JsonArray trips, int field) {
        Map<Long, JsonArray> periods = new TreeMap<>();
        for (JsonElement each : trips) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(each.getAsJsonObject().get("startTime").getAsLong());
            if (field == Calendar.MONTH) start.set(Calendar.DAY_OF_MONTH, 1);
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            periods.computeIfAbsent(start.getTimeInMillis(), key -> new JsonArray()).add(each);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonArray> period : periods.entrySet()) list.add(sum(period.getValue(), period.getKey()));
        return list;
    }
}
