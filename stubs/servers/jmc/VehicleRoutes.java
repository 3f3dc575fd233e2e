package servers.jmc;

import static servers.jmc.JmcServer.fail;
import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Server stand-in (test class path only): the user's vehicles, their services, subscriptions, configuration and certification. */
final class VehicleRoutes {
    private VehicleRoutes() {
    }

    static void register(JmcServer server) {
        JsonArray services = server.data("services.json").getAsJsonArray();
        server.user("GET", "vehicle-customer/vehicle/getVehiclesByToken", (request, user) -> ok("vehicleInfos", server.vehiclesOf(user)));
        server.vehicle("POST", "vehicle-customer/vehicleAccRel/setDefaultVehicleAcc", (request, user, vehicle) -> {
            user.profile.put("jmc.defaultVin", vehicle.vin);
            return ok();
        });
        server.vehicle("POST", "vehicle-customer/vehicleAccRel/setNickName", (request, user, vehicle) -> {
            vehicle.nickName = request.param("nickName", "");
            return ok();
        });
        server.vehicle("POST", "vehicle-customer/vehicleAccRel/changeLinkMan", (request, user, vehicle) -> {
            vehicle.linkMan = request.param("linkMan", "");
            return ok();
        });
        // the services of the vehicle's model: the catalogue's groups that its series has
        server.vehicle("GET", "vehicle-customer/modelService/getListModelServiceByVin", (request, user, vehicle) -> {
            JsonArray list = new JsonArray();
            for (JsonElement group : services) {
                JsonArray series = group.getAsJsonObject().getAsJsonArray("series");
                if (series == null || series.toString().contains("\"" + vehicle.seriesCode() + "\"")) list.add(group);
            }
            return ok("modelServices", list);
        });
        // the subscribed services among those asked
        server.vehicle("GET", "service-accounting/serviceAccounting/check", (request, user, vehicle) -> {
            JsonArray sids = new JsonArray();
            for (String sid : request.param("sids", "").split(",")) {
                if (vehicle.subscriptions.contains(sid)) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("sid", sid);
                    sids.add(entry);
                }
            }
            return ok("sids", sids);
        });
        server.vehicle("GET", "vehicle-customer/vehicleConfig/getVehicleConfig", (request, user, vehicle) -> {
            JsonObject config = new JsonObject();
            for (Map.Entry<String, Object> item : vehicle.config.entrySet()) config.addProperty(item.getKey(), item.getValue().toString());
            return ok("vehicleConfig", config);
        });
        server.vehicle("POST", "vehicle-customer/vehicleConfig/setVehicleConfig", (request, user, vehicle) -> {
            for (String key : new String[] {"engineTime", "ssid", "wifiPwd", "pwdEnCodeType", "wifiStatus"}) {
                if (request.json().has(key)) vehicle.config.put(key, request.json().get(key).getAsString());
            }
            return ok();
        });
        server.vehicle("GET", "tservice/checkAuthentication", (request, user, vehicle) -> {
            JsonObject answer = ok();
            answer.addProperty("isRealName", vehicle.realName);
            return answer;
        });
        server.vehicle("POST", "tservice/personal/realNameReg", (request, user, vehicle) -> {
            for (String key : new String[] {"pic1", "pic2", "facepic", "username", "ownercertid"}) {
                if (request.param(key, "").isEmpty()) return fail("SYS.0006", "Parameter required");
            }
            vehicle.realName = 1;
            return ok();
        });
        server.vehicle("GET", "sim-card/flow/simDataUsage", (request, user, vehicle) -> ok("data", vehicle.sim));
        server.vehicle("GET", "sim-card/flow/getFlowDataByVin", (request, user, vehicle) -> {
            long used = 0;
            for (JsonElement item : vehicle.sim) used += item.getAsJsonObject().get("quotaUsage").getAsLong();
            return ok("data", String.valueOf(used));
        });
    }
}
