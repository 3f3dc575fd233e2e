package servers.jmc;

import static servers.jmc.JmcServer.fail;
import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (test class path only): remote commands. control checks the PIN, the vehicle
 * carries the command out and sets its state (an asleep vehicle does not: its command stays
 * PENDING); polling answers the operation's result.
 */
final class ControlRoutes {
    /** Operation id -> its result {status, errCode[, vin, updateTime, responseData]}. */
    private static final Map<String, JsonObject> OPERATIONS = new ConcurrentHashMap<>();

    private ControlRoutes() {
    }

    static void register(JmcServer server) {
        server.vehicle("POST", "vehicle-control/public/control/control", (request, user, vehicle) -> {
            if (!vehicle.pin.equals(request.query.get("pin"))) {
                return fail("Vehicle-Customer.0002", "PIN码校验错误，请输入正确PIN码！");
            }
            JsonObject body = request.json();
            JsonObject result = new JsonObject();
            result.addProperty("vin", vehicle.vin);
            if (vehicle.asleep) {
                result.addProperty("status", "PENDING");
            } else {
                String errCode = carryOut(vehicle, body.get("opType").getAsString(), body.get("op").getAsString(),
                        body.has("extendAttribute") ? body.getAsJsonObject("extendAttribute") : new JsonObject(), result);
                result.addProperty("status", errCode == null ? "SUCCEED" : "FAILED");
                if (errCode != null) result.addProperty("errCode", errCode);
            }
            result.addProperty("updateTime", System.currentTimeMillis());
            String operationId = UUID.randomUUID().toString();
            OPERATIONS.put(operationId, result);
            JsonObject answer = ok();
            answer.addProperty("operationId", operationId);
            return answer;
        });
        server.user("POST", "vehicle-control/public/control/polling", (request, user) -> {
            JsonObject result = OPERATIONS.get(request.param("operationid", ""));
            return result == null ? fail("VEH.CTRL.0001", "operation not found") : ok("result", result);
        });
    }

    /** The vehicle does the command: its state changes; null when done, else the error code. */
    private static String carryOut(Vehicle vehicle, String opType, String op, JsonObject extend, JsonObject result) {
        String on = "OPEN".equals(op) ? "1" : "0";
        switch (opType) {
            case "LOCK":
                vehicle.report("V014", on);
                return null;
            case "ENGINE":
                vehicle.report("P001", on);
                return null;
            case "TRUNK":
                vehicle.report("V002", on);
                return null;
            case "DIPPED_HEADLIGHT":
                vehicle.report("V011", on);
                return null;
            case "SUNROOF":
                vehicle.report("V149", on);
                return null;
            case "WINDOW":
                String open = "OPEN".equals(op) ? "100" : "P80".equals(op) ? "80" : "0";
                for (String window : new String[] {"V145", "V146", "V147", "V148"}) vehicle.report(window, open);
                return null;
            case "OT_HEATING":
                vehicle.report("V053", "OPEN".equals(op) ? "1" : "0");
                return null;
            case "OT_REFRIGERATION":
                vehicle.report("V053", "OPEN".equals(op) ? "2" : "0");
                return null;
            case "AC_TEMPERATURE":
                vehicle.report("V054", String.valueOf(16 + Integer.parseInt(op.substring(1)) / 2));
                return null;
            case "FIND_VEHICLE":
            case "STATUS_QUERY":
                for (String code : vehicle.status.keySet()) vehicle.report(code, vehicle.status.get(code));
                return null;
            case "VEHICLE_POSITION":
                vehicle.locationTime = System.currentTimeMillis();
                return null;
            case "CONFIG_UPDATE":
                return configure(vehicle, op, extend, result);
            default:
                return "VEH.CTRL.0002";
        }
    }

    /** T3 sets the engine run time ("2") or the hotspot; T2 reads the hotspot back. */
    private static String configure(Vehicle vehicle, String op, JsonObject extend, JsonObject result) {
        if ("T3".equals(op)) {
            if (extend.has("2")) vehicle.config.put("engineTime", extend.get("2").getAsString());
            // the hotspot keys: 10..13 by default, 8..11 on some series
            int base = extend.has("8") ? 8 : 10;
            if (extend.has(String.valueOf(base))) {
                vehicle.config.put("ssid", extend.get(String.valueOf(base)).getAsString());
                vehicle.config.put("pwdEnCodeType", "1".equals(extend.get(String.valueOf(base + 1)).getAsString()) ? "WPA2-PSK" : "开放");
                vehicle.config.put("wifiPwd", extend.get(String.valueOf(base + 2)).getAsString());
                vehicle.config.put("wifiStatus", "1".equals(extend.get(String.valueOf(base + 3)).getAsString()) ? "OPEN" : "CLOSE");
            }
            return null;
        }
        JsonObject hotspot = new JsonObject();
        hotspot.add("10", value(vehicle.config.get("ssid")));
        hotspot.add("11", value("WPA2-PSK".equalsIgnoreCase(String.valueOf(vehicle.config.get("pwdEnCodeType"))) ? "1" : "2"));
        hotspot.add("12", value(vehicle.config.get("wifiPwd")));
        hotspot.add("13", value("OPEN".equals(vehicle.config.get("wifiStatus")) ? "1" : "0"));
        JsonObject data = new JsonObject();
        data.add("0", hotspot);
        result.add("responseData", data);
        return null;
    }

    private static JsonObject value(Object value) {
        JsonObject item = new JsonObject();
        item.addProperty("orgVal", String.valueOf(value));
        item.addProperty("val", String.valueOf(value));
        return item;
    }
}
