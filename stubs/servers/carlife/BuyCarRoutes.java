package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life buying a car: the sales orders the dealers keep
 * per VIN (buycar.json) are the purchases of the owner's cars; an order shows its progress nodes
 * (dated from the day it is asked), keeps the loan papers handed in and its delivery booking
 * (a dealer's slot per day, closed on its rest day; errCode 1315 when a slot is taken).
 */
final class BuyCarRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private BuyCarRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject sales = server.data("buycar.json").getAsJsonObject();
        Map<String, JsonObject> orders = new ConcurrentHashMap<>();
        String h = "galnovex/BuyCarStatus/";

        server.on("POST", h + "showPurchasedCar.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : state.cars(user)) {
                JsonElement sale = sales.get(car.get("vin").getAsString());
                if (sale == null) continue;
                String id = sale.getAsJsonObject().get("ORDER_ID").getAsString() + "-" + user.id;
                JsonObject order = orders.computeIfAbsent(id, key -> {
                    JsonObject copy = CarLifeState.copy(sale.getAsJsonObject());
                    copy.addProperty("ORDER_ID", key);
                    copy.addProperty("USER_ID", user.id);
                    copy.addProperty("SELECT_FLAG", "0");
                    copy.addProperty("MATERIAL_FLAG", "0");
                    copy.addProperty("DELIVERY", "");
                    return copy;
                });
                JsonObject row = new JsonObject();
                for (String key : new String[]{"ORDER_ID", "VHC_NAME", "GRADE_NAME", "DEALER_NAME", "SALES_HOTLINE", "INTRODUCTIONIMAGE_URL"}) {
                    row.add(key, order.get(key));
                }
                rows.add(row);
            }
            return CarLifeState.list(rows);
        });
        server.on("POST", h + "showCarInfo.json", request -> {
            JsonObject order = order(server, orders, request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonObject info = new JsonObject();
            for (String key : new String[]{"ORDER_ID", "DEALER_ID", "DEALER_SHORTNAME", "SA_NAME", "SA_PHONE", "SALE_HOTLINE",
                    "MODEL_NAME", "PHOTO_URL", "IS_STORE_CAR", "SELECT_FLAG", "MATERIAL_FLAG"}) {
                info.add(key, order.get(key));
            }
            JsonArray nodes = new JsonArray();
            boolean nowSet = false;
            for (JsonElement n : order.getAsJsonArray("nodes")) {
                JsonObject step = n.getAsJsonObject();
                String id = step.get("nodeId").getAsString();
                LocalDate plan = LocalDate.now().plusDays(step.get("days").getAsInt());
                boolean done = step.get("done").getAsBoolean() || id.equals("2") && order.get("MATERIAL_FLAG").getAsString().equals("1");
                JsonObject node = new JsonObject();
                node.addProperty("nodeId", id);
                node.add("nodeName", step.get("nodeName"));
                node.addProperty("planCompleteDate", id.equals("6") && !order.get("DELIVERY").getAsString().isEmpty()
                        ? order.get("DELIVERY").getAsString() : plan.format(DAY));
                node.addProperty("realCompleteDate", done ? plan.format(DAY) : "");
                node.addProperty("isNow", !done && !nowSet ? "1" : "0");
                nowSet |= !done;
                nodes.add(node);
                if (id.equals("5")) {
                    info.addProperty("PLAN_TO_DEALER", plan.format(DAY));
                    info.addProperty("REAL_TO_DEALER", done ? plan.format(DAY) : "");
                }
            }
            info.add("NODES", nodes);
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", 1);
            answer.add("rows", info);
            return answer;
        });
        server.on("POST", h + "findMortgageMaterial.json", request -> {
            JsonObject order = order(server, orders, request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", 1);
            answer.add("rows", order.get("bank"));
            return answer;
        });
        server.on("POST", h + "submitMaterial.json", request -> {
            JsonObject order = order(server, orders, request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            List<String> handed = Arrays.asList(request.param("selectMaterial", "").split(","));
            boolean all = true;
            for (JsonElement type : order.getAsJsonObject("bank").getAsJsonArray("MATERIAL_LIST")) {
                for (JsonElement thing : type.getAsJsonObject().getAsJsonArray("materialList")) {
                    boolean in = handed.contains(thing.getAsJsonObject().get("thingId").getAsString());
                    thing.getAsJsonObject().addProperty("thingStatus", in ? "1" : "0");
                    all &= in;
                }
            }
            order.addProperty("MATERIAL_FLAG", all ? "1" : "0");
            return CarLifeServer.ok();
        });
        server.on("POST", h + "findModifyDate.json", request -> {
            JsonObject order = order(server, orders, request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonArray rest = new JsonArray();
            for (LocalDate day = LocalDate.now(); day.isBefore(LocalDate.now().plusDays(90)); day = day.plusDays(1)) {
                if (day.getDayOfWeek().getValue() == order.get("restWeekday").getAsInt()) rest.add(day.format(DAY));
            }
            JsonObject rows = new JsonObject();
            rows.add("restDate", rest);
            rows.addProperty("delStartDate", LocalDate.now().plusDays(2).format(DAY));
            rows.add("modifySubmit", order.get("times"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("rows", rows);
            return answer;
        });
        server.on("POST", h + "modifyPdiDate.json", request -> {
            JsonArray taken = new JsonArray();
            String day = request.param("selectDate", "").replace('-', '/');
            for (JsonObject order : orders.values()) {
                if (order.get("DEALER_ID").getAsString().equals(request.param("dealerId")) && order.get("DELIVERY").getAsString().equals(day)) {
                    taken.add(order.get("TIME_NO").getAsInt());
                }
            }
            JsonObject data = new JsonObject();
            data.add("rows", taken);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", data);
            return answer;
        });
        server.on("POST", h + "submitDate.json", request -> {
            JsonObject order = order(server, orders, request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            String day = request.param("updateDate", "").replace('-', '/');
            for (JsonObject other : orders.values()) {
                if (other != order && other.get("DEALER_ID").equals(order.get("DEALER_ID")) && other.get("DELIVERY").getAsString().equals(day)
                        && other.get("TIME_NO").getAsString().equals(request.param("timeNo"))) {
                    return CarLifeServer.fail("1315", "该时段已被预约，请重新选择");
                }
            }
            order.addProperty("DELIVERY", day);
            order.addProperty("TIME_NO", request.intParam("timeNo", 0));
            order.addProperty("SELECT_FLAG", "1");
            return CarLifeServer.ok();
        });
    }

    /** The signed-in user's purchase order of the request's orderId; null for another's or none. */
    private static JsonObject order(CarLifeServer server, Map<String, JsonObject> orders, Request request) {
        Users.User user = server.user(request);
        JsonObject order = orders.get(request.param("orderId", ""));
        return user == null || order == null || !order.get("USER_ID").getAsString().equals(user.id) ? null : order;
    }
}
