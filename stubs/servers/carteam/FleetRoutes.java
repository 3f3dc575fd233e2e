package servers.carteam;

import static servers.carteam.CarteamServer.copy;
import static servers.carteam.CarteamServer.fail;
import static servers.carteam.CarteamServer.find;
import static servers.carteam.CarteamServer.ok;
import static servers.carteam.CarteamServer.page;
import static servers.carteam.CarteamServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import servers.Request;

/**
 * Server stand-in (test class path only): the fleet's drivers and vehicles: driver login (a driver
 * with no vehicle of his own is sent to bind one: .10002 when he rides as a vehicle's assistant), the
 * binding and return of a vehicle with its history, the captain's driver and vehicle records,
 * vehicle locations, condition and history, labels and alarm types.
 */
final class FleetRoutes {
    private static final String ADMIN = "vc-server-admin/internal/";
    private static final String INTERNAL = "vc-fleet/internal/vehicleInternalService/";
    private static final String CAPTAIN = "vc-fleet/internal/vehicleCaptain/";
    private static final long DAY = 24 * 3600 * 1000L;

    private FleetRoutes() {
    }

    static void register(CarteamServer s) {
        s.api(ADMIN + "userInfoService/driverLogin", r -> {
            JsonObject driver = find(s.drivers, "userName", r.param("userName"));
            if (driver == null) return fail("vc-server-admin.0019", "用户不存在");
            boolean captain = (text(driver, "userType") + text(driver, "secondUserType")).contains("user");
            if (!captain && text(driver, "vin").isEmpty()) {
                if (find(s.vehicles, "assistantId", text(driver, "id")) != null) return fail("vc-server-admin.10002", "用户是副司机");
                return fail("vc-server-admin.0024", "用户未绑定车辆");
            }
            JsonObject answer = ok();
            answer.addProperty("vin", text(driver, "vin"));
            answer.addProperty("hasTService", text(driver, "vin").isEmpty() ? 0 : 1);
            answer.add("branchInfoVo", s.branch(driver));
            JsonObject user = copy(driver);
            user.addProperty("bandVehicleStatus", text(driver, "vin").isEmpty() ? 1 : 0);
            answer.add("userInfoVo", user);
            return answer;
        });
        s.api(ADMIN + "branchInfoService/getBranchListByName", r -> {
            JsonArray names = new JsonArray();
            for (JsonObject branch : s.branches) {
                if (text(branch, "branchName").contains(r.param("branchName", ""))) names.add(text(branch, "branchName"));
            }
            JsonObject answer = ok();
            answer.add("items", names);
            return answer;
        });
        s.api(ADMIN + "paramConfigService/getFailureAlarmDecs", r -> {
            JsonObject answer = ok();
            answer.add("items", s.alarms);
            return answer;
        });
        s.api(INTERNAL + "getVehicleInfo", r -> {
            JsonObject vehicle = vehicle(s, r);
            if (vehicle == null) return fail("vc-fleet.10002", "车辆不存在");
            JsonObject answer = ok();
            JsonObject driver = find(s.drivers, "vin", text(vehicle, "vin"));
            answer.addProperty("branchName", text(s.branch(vehicle), "branchName"));
            answer.addProperty("driverName", driver == null ? "" : text(driver, "fullName"));
            answer.addProperty("engineNumber", text(vehicle, "engineNumber"));
            answer.addProperty("fuelLevel", Double.parseDouble(text(vehicle.getAsJsonObject("condition"), "fuelLevel")));
            answer.addProperty("plateNumber", text(vehicle, "plateNum"));
            answer.addProperty("vin", text(vehicle, "vin"));
            return answer;
        });
        s.api(INTERNAL + "bindVehicle", r -> {
            JsonObject driver = find(s.drivers, "userName", r.param("userName"));
            JsonObject branch = find(s.branches, "branchName", r.param("branchName"));
            if (branch == null) return fail("vc-server-admin.10000", "单位不存在");
            JsonObject vehicle = vehicle(s, r);
            if (vehicle == null || !text(vehicle, "branchId").equals(text(branch, "id"))) {
                return fail("vc-fleet.10002", "车辆不存在");
            }
            JsonObject holder = find(s.drivers, "vin", text(vehicle, "vin"));
            if (holder != null && holder != driver) return fail("vc-fleet.10004", "车辆已被其他司机绑定");
            if (driver == null) {
                driver = new JsonObject();
                driver.addProperty("id", 100 + s.drivers.size() + 1);
                driver.addProperty("userName", r.param("userName"));
                driver.addProperty("phoneNum", r.param("userName"));
                driver.addProperty("fullName", r.param("driverName"));
                driver.addProperty("userType", "driver");
                driver.addProperty("branchId", branch.get("id").getAsLong());
                s.drivers.add(driver);
            }
            driver.addProperty("vin", text(vehicle, "vin"));
            JsonObject binding = new JsonObject();
            binding.addProperty("userName", r.param("userName"));
            binding.addProperty("vin", text(vehicle, "vin"));
            binding.addProperty("time", System.currentTimeMillis());
            s.bindings.add(binding);
            return ok();
        });
        s.api(INTERNAL + "getBindVehicleHistories", r -> {
            JsonObject answer = ok();
            int[] days = {3, 7, 30};
            for (int i = 0; i < days.length; i++) {
                JsonArray vins = new JsonArray();
                for (JsonObject binding : s.bindings) {
                    boolean recent = System.currentTimeMillis() - binding.get("time").getAsLong() <= days[i] * DAY;
                    if (recent && text(binding, "userName").equals(r.param("userName")) && !vins.contains(binding.get("vin"))) {
                        vins.add(binding.get("vin"));
                    }
                }
                answer.add("items" + (i + 1), vins);
            }
            return answer;
        });
        s.api(INTERNAL + "unbindVehicle", r -> {
            JsonObject driver = find(s.drivers, "userName", r.param("userName"));
            if (driver == null || !text(driver, "vin").equals(r.param("vin"))) return fail("vc-fleet.10001", "未绑定车辆");
            for (JsonObject order : s.orders) {
                int status = order.get("status").getAsInt();
                if (text(order, "driverId").equals(text(driver, "id")) && status > 1 && status < 5) {
                    return fail("vc-fleet.10006", "有未完成的工单");
                }
            }
            driver.addProperty("vin", "");
            return ok();
        });
        s.api(CAPTAIN + "getDriverInfoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject driver : s.drivers) {
                if (!text(driver, "branchId").equals(r.param("branchId"))) continue;
                JsonObject row = copy(driver);
                row.addProperty("plateNum", text(s.vehicleOf(driver) == null ? new JsonObject() : s.vehicleOf(driver), "plateNum"));
                rows.add(row);
            }
            return listed(rows, r);
        });
        s.api(CAPTAIN + "getVehicleInfoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject vehicle : s.vehicles) {
                if (!text(vehicle, "branchId").equals(r.param("branchId"))) continue;
                JsonObject row = copy(vehicle);
                row.remove("condition");
                row.remove("history");
                JsonObject driver = find(s.drivers, "vin", text(vehicle, "vin"));
                row.addProperty("fullName", driver == null ? "" : text(driver, "fullName"));
                rows.add(row);
            }
            return listed(rows, r);
        });
        s.api(CAPTAIN + "getVehicleLocation", r -> {
            JsonArray list = new JsonArray();
            for (String vin : r.param("vins", "").split(",")) {
                JsonObject vehicle = find(s.vehicles, "vin", vin);
                if (vehicle == null) continue;
                JsonObject item = condition(s, vehicle);
                list.add(item);
            }
            JsonObject answer = ok();
            answer.add("list", list);
            return answer;
        });
        s.api(CAPTAIN + "getCarCondition", r -> {
            JsonObject vehicle = find(s.vehicles, "vin", r.param("vin"));
            if (vehicle == null) return fail("vc-fleet.10001", "未绑定车辆");
            JsonObject answer = ok();
            answer.add("vo", condition(s, vehicle));
            return answer;
        });
        s.api(CAPTAIN + "getCanDetail", r -> {
            JsonObject vehicle = find(s.vehicles, "vin", r.param("vin"));
            List<JsonObject> rows = new ArrayList<>();
            long from = Long.parseLong(r.param("startTime", "0"));
            long to = Long.parseLong(r.param("endTime", String.valueOf(Long.MAX_VALUE)));
            for (JsonElement sample : vehicle == null ? new JsonArray() : vehicle.getAsJsonArray("history")) {
                JsonObject row = condition(s, vehicle);
                long time = System.currentTimeMillis() - sample.getAsJsonObject().get("hoursAgo").getAsLong() * 3600 * 1000L;
                for (Map.Entry<String, JsonElement> field : sample.getAsJsonObject().entrySet()) row.add(field.getKey(), field.getValue());
                row.addProperty("receiveTime", time);
                row.addProperty("gpsTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(time)));
                if (time >= from && time <= to) rows.add(row);
            }
            JsonObject answer = ok();
            answer.add("pageVo", page(rows, r));
            return answer;
        });
        s.api(CAPTAIN + "getLabel", r -> {
            JsonObject answer = ok();
            answer.add("list", s.labels.get(r.param("flag", "1")));
            return answer;
        });
        s.api(CAPTAIN + "updateDriverInfo", r -> update(s.drivers, r.json()));
        s.api(CAPTAIN + "updateVehicleInfo", r -> update(s.vehicles, r.json()));
    }

    /** The vehicle of a VIN, with its engine number when one is given. */
    private static JsonObject vehicle(CarteamServer s, Request r) {
        JsonObject vehicle = find(s.vehicles, "vin", r.param("vin"));
        String engine = r.param("engineNumber", "");
        return vehicle != null && (engine.isEmpty() || engine.equals(text(vehicle, "engineNumber"))) ? vehicle : null;
    }

    /** The vehicle's condition now, with its plate, VIN and driver. */
    private static JsonObject condition(CarteamServer s, JsonObject vehicle) {
        JsonObject vo = copy(vehicle.getAsJsonObject("condition"));
        JsonObject driver = find(s.drivers, "vin", text(vehicle, "vin"));
        vo.addProperty("vin", text(vehicle, "vin"));
        vo.addProperty("plateNum", text(vehicle, "plateNum"));
        vo.addProperty("numberPalte", text(vehicle, "plateNum"));
        vo.addProperty("fullName", driver == null ? "" : text(driver, "fullName"));
        vo.addProperty("receiveTime", System.currentTimeMillis());
        return vo;
    }

    /** Rows searched (searchField keys holding searchContent), sorted (orderName, orderWay) and paged. */
    private static JsonObject listed(List<JsonObject> rows, Request r) {
        String content = r.param("searchContent", "");
        if (!content.isEmpty()) {
            rows.removeIf(row -> {
                for (String field : r.param("searchField", "fullName").split(",")) {
                    if (text(row, field).contains(content)) return false;
                }
                return true;
            });
        }
        if (!r.param("orderName", "").isEmpty()) {
            Comparator<JsonObject> order = Comparator.comparing(row -> text(row, r.param("orderName")));
            rows.sort("desc".equals(r.param("orderWay")) ? order.reversed() : order);
        }
        JsonObject answer = ok();
        answer.add("pageVo", page(rows, r));
        return answer;
    }

    /** Writes the fields sent into the record of that id. */
    private static JsonObject update(List<JsonObject> records, JsonObject fields) {
        JsonObject record = find(records, "id", text(fields, "id"));
        if (record == null) return fail("vc-fleet.10000", "记录不存在");
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getKey().equals("id")) record.add(field.getKey(), field.getValue());
        }
        return ok();
    }
}
