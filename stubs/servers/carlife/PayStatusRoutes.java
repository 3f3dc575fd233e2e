package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life repair bills and their pay status: the open work
 * orders the dealers keep per VIN (repairs.json) are the bills of the owner's bound cars; a bill
 * asks for payment until the app reports it paid after checkout (updateRepairPayStatus).
 */
final class PayStatusRoutes {
    /** SHOW_BTN of a bill: 2 awaiting payment, 3 paid. */
    private static final int TO_PAY = 2;
    private static final int PAID = 3;

    private PayStatusRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject orders = server.data("repairs.json").getAsJsonObject();
        Map<String, Integer> paid = new ConcurrentHashMap<>();
        String action = "galnovex/takeSendCar/action/TakeSendCarAppAction/";

        server.on("POST", action + "getTsMaintenanceRecord.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : bills(orders, state, user)) rows.add(row(bill, paid));
            return CarLifeState.list(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 15), 1);
        });
        server.on("POST", action + "getTsMaintenanceRecordDetail.json", request -> {
            JsonObject bill = bill(server, orders, request);
            if (bill == null) return CarLifeServer.fail("0", "账单不存在");
            JsonObject data = row(bill, paid);
            data.addProperty("BALANCE_NO", "B" + bill.get("SRV_ORDER_NO").getAsString());
            data.add("REGIST_NO", bill.get("REGIST_NO"));
            data.addProperty("IN_MILE", bill.get("MILEAGE").getAsInt());
            data.addProperty("TOTAL_AMOUNT", bill.get("ORDER_PRICE").getAsFloat());
            data.add("ENTRY_TIME", bill.get("ORDER_DATE"));
            data.add("SA_NAME", bill.get("SA_NAME"));
            data.add("SA_PHONE", bill.get("SA_PHONE"));
            data.addProperty("ORDER_STATUS", 1);
            data.add("BILLCODE", bill.get("SRV_ORDER_NO"));
            data.addProperty("billType", "10101001");
            data.addProperty("dealerType", "10081002");
            data.add("goodsName", bill.get("SRV_TYPE_NAME"));
            JsonArray items = new JsonArray();
            for (JsonElement project : bill.getAsJsonArray("projects")) {
                JsonObject item = new JsonObject();
                item.add("I_NAME", project.getAsJsonObject().get("projectName"));
                item.addProperty("I_CODE", "");
                item.addProperty("I_HOUR", "1");
                item.addProperty("I_AMOUNT", "");
                items.add(item);
            }
            JsonArray parts = new JsonArray();
            for (JsonElement used : bill.getAsJsonArray("parts")) {
                JsonObject part = new JsonObject();
                part.add("P_NAME", used.getAsJsonObject().get("partName"));
                part.addProperty("P_CODE", "");
                part.add("P_NUM", used.getAsJsonObject().get("partNum"));
                part.addProperty("P_AMOUNT", "");
                parts.add(part);
            }
            data.add("items", items);
            data.add("parts", parts);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", data);
            return answer;
        });
        server.on("POST", action + "getPicture.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("picList", new JsonArray());
            return answer;
        });
        server.on("POST", action + "checkPayStatus.json", request -> {
            JsonObject bill = bill(server, orders, request);
            if (bill == null) return CarLifeServer.fail("0", "账单不存在");
            if (paid.containsKey(bill.get("SRV_ORDER_NO").getAsString())) return CarLifeServer.fail("0", "该账单已支付");
            return CarLifeServer.ok();
        });
        server.on("POST", action + "updateRepairPayStatus.json", request -> {
            JsonObject bill = bill(server, orders, request);
            if (bill == null) return CarLifeServer.fail("0", "账单不存在");
            paid.put(bill.get("SRV_ORDER_NO").getAsString(), PAID);
            return CarLifeServer.ok();
        });
    }

    /** The open work orders (RTYPE "1") of the user's bound cars: the bills. */
    private static List<JsonObject> bills(JsonObject orders, CarLifeState state, Users.User user) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject car : state.cars(user)) {
            JsonElement list = orders.get(car.get("vin").getAsString());
            if (list == null) continue;
            for (JsonElement order : list.getAsJsonArray()) {
                if (!order.getAsJsonObject().get("RTYPE").getAsString().equals("1")) continue;
                JsonObject bill = CarLifeState.copy(order.getAsJsonObject());
                bill.add("VIN", car.get("vin"));
                bill.add("REGIST_NO", car.get("carNumber"));
                bills.add(bill);
            }
        }
        return bills;
    }

    /** The user's bill of the request's orderNo; null for an unknown token or bill. */
    private static JsonObject bill(CarLifeServer server, JsonObject orders, Request request) {
        Users.User user = server.user(request);
        if (user == null) return null;
        for (JsonObject bill : bills(orders, server.state, user)) {
            if (bill.get("SRV_ORDER_NO").getAsString().equals(request.param("orderNo"))) return bill;
        }
        return null;
    }

    /** A bill as the list shows it, with its pay status. */
    private static JsonObject row(JsonObject bill, Map<String, Integer> paid) {
        int showBtn = paid.getOrDefault(bill.get("SRV_ORDER_NO").getAsString(), TO_PAY);
        JsonObject row = new JsonObject();
        for (String key : new String[]{"SRV_ORDER_NO", "DEALER_CODE", "DEALER_NAME", "ORDER_DATE", "SRV_TYPE_NAME",
                "SVC_STATUS", "DELIVERY_ACTUAL_DATE", "VIN"}) {
            row.add(key, bill.get(key));
        }
        row.addProperty("ORDER_PRICE", bill.get("ORDER_PRICE").getAsInt());
        row.addProperty("SHOW_BTN", showBtn);
        row.addProperty("PAY_STATUS", showBtn == PAID ? 1 : 0);
        row.addProperty("PAY_DESC", showBtn == PAID ? "已支付" : "待支付");
        row.addProperty("STATE", bill.get("SVC_STATUS").getAsString());
        for (String key : new String[]{"UPDATE_DATE", "SALE_DATE", "IS_OVERDUE", "ORDER_TYPE", "TO_PUSH_USER"}) {
            row.addProperty(key, "");
        }
        row.addProperty("DEL_FLAG", 0);
        return row;
    }
}
