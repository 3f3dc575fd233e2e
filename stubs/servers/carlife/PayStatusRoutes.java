package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life pick-up and send-back of a car, its addresses and
 * repair bills, with their pay status. The open work orders the dealers keep per VIN (repairs.json)
 * are the bills of the owner's bound cars; a bill asks for payment until the app reports it paid
 * after checkout (updateRepairPayStatus), or first for the owner's consent to the repair (agreed or
 * refused, tsMaintenanceConfirm). Each user keeps addresses (one the default, regions from
 * takesend.json; a located one lies at the district its text names) and pick/send orders: a
 * pick-up books the car in at the dealer (a maintenance booking), each leg is priced by the fee
 * rule of takesend.json over its distance, and an order asks for payment until updatePayStatus marks it paid (a coupon claimed from the pick/send
 * batches is used up then); it is cancelled, refunded and listed by its tab. Its track is the
 * positions of its legs: from the pick-up address to the dealer, from the dealer to the send-back one.
 */
final class PayStatusRoutes {
    /** SHOW_BTN of a bill: 1 awaiting the owner's consent to the repair, 2 awaiting payment, 3 paid, 4 agreed, 5 refused. */
    private static final int TO_CONFIRM = 1;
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
                item.add("I_AMOUNT", project.getAsJsonObject().get("amount"));
                items.add(item);
            }
            JsonArray parts = new JsonArray();
            for (JsonElement used : bill.getAsJsonArray("parts")) {
                JsonObject part = new JsonObject();
                part.add("P_NAME", used.getAsJsonObject().get("partName"));
                part.addProperty("P_CODE", "");
                part.add("P_NUM", used.getAsJsonObject().get("partNum"));
                part.add("P_AMOUNT", used.getAsJsonObject().get("amount"));
                parts.add(part);
            }
            data.add("items", items);
            data.add("parts", parts);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", data);
            return answer;
        });
        server.on("POST", action + "getPicture.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject answer = CarLifeServer.ok();
            answer.add("picList", new JsonArray());
            for (JsonObject bill : bills(orders, state, user)) {
                // the dealer's photos of the repair, each a picture's bytes in Base64 (repairs.json)
                if (bill.get("SRV_ORDER_NO").getAsString().equals(request.param("roNo")) && bill.has("pictures")) answer.add("picList", bill.get("pictures"));
            }
            return answer;
        });
        server.on("POST", action + "tsMaintenanceConfirm.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            for (JsonObject bill : bills(orders, state, user)) {
                if (!bill.get("SRV_ORDER_NO").getAsString().equals(request.param("roNo"))) continue;
                if (row(bill, paid).get("SHOW_BTN").getAsInt() != TO_CONFIRM) return CarLifeServer.fail("0", "该账单无需确认");
                paid.put(bill.get("SRV_ORDER_NO").getAsString(), "1".equals(request.param("status")) ? 4 : 5);
                return CarLifeServer.ok();
            }
            return CarLifeServer.fail("0", "账单不存在");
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
        takeSend(server, action);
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
        int showBtn = paid.getOrDefault(bill.get("SRV_ORDER_NO").getAsString(), bill.has("TO_CONFIRM") ? TO_CONFIRM : TO_PAY);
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

    /** The pick/send calls: addresses and their regions, times, orders, their coupons and pay status. */
    private static void takeSend(CarLifeServer server, String action) {
        CarLifeState state = server.state;
        JsonObject data = server.data("takesend.json").getAsJsonObject();
        JsonArray areas = data.getAsJsonArray("areas");
        Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
        Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();
        Map<String, JsonObject> orders = state.pickSends;

        server.on("POST", "galnovex/takeSendCar/action/TakeSendCarApp2Action/getTSHome.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("hotline", data.get("hotline"));
            answer.addProperty("useUrl", server.url + data.get("useUrl").getAsString());
            answer.addProperty("vTrajectoryRef", "");
            return answer;
        });
        for (String level : new String[]{"getAreas", "getAreas1", "getAreas2"}) {
            server.on("POST", action + level + ".json", request -> {
                String parent = request.param("pid", "0");
                Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
                for (JsonElement area : areas) {
                    JsonObject a = area.getAsJsonObject();
                    if (!a.get("PARENT_ID").getAsString().equals(parent)) continue;
                    String letter = a.get("PINYIN").getAsString().substring(0, 1).toUpperCase();
                    byLetter.computeIfAbsent(letter, l -> new JsonArray()).add(a);
                }
                JsonArray groups = new JsonArray();
                byLetter.forEach((letter, list) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("name", letter);
                    group.add("array", list);
                    groups.add(group);
                });
                JsonObject answer = CarLifeServer.ok();
                answer.add("data", groups);
                return answer;
            });
        }
        server.on("POST", action + "getUserAddress.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            return CarLifeState.list(mine(addresses, user), request.intParam("pageNo", 1), request.intParam("pageSize", 100), 1);
        });
        Backend.Handler saveAddress = request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> list = mine(addresses, user);
            JsonObject address = find(list, "PID", request.param("pid", ""));
            if (request.path.endsWith("modifyUsedAddress.json") && address == null) return CarLifeServer.fail("0", "地址不存在");
            if (address == null) {
                address = new JsonObject();
                address.addProperty("PID", String.valueOf(state.nextId()));
                address.addProperty("USER_ID", Integer.parseInt(user.id));
                list.add(address);
            }
            address.addProperty("USER_NAME", request.param("userName", ""));
            address.addProperty("USER_PHONE", request.param("userPhone", ""));
            address.addProperty("ADDRESS", request.param("address", ""));
            String[] region = {request.param("province", ""), request.param("city", ""), request.param("county", "")};
            JsonObject place = null;
            for (int i = 0; i < 3; i++) {
                JsonObject area = find(Content.all(areas), "PID", region[i]);
                address.addProperty("REGION_ID" + (i + 1), region[i]);
                address.addProperty("REGION_NAME" + (i + 1), area == null ? "" : area.get("AREA_NAME").getAsString());
                if (area != null) place = area;
            }
            if (place == null) place = Content.all(areas).stream().filter(a -> a.get("AREA_LEVEL").getAsInt() == 3
                    && request.param("address", "").contains(a.get("AREA_NAME").getAsString())).findFirst().orElse(null);
            address.addProperty("LAT", place == null ? "" : place.get("LAT").getAsString());
            address.addProperty("LNG", place == null ? "" : place.get("LNG").getAsString());
            boolean isDefault = "1".equals(request.param("isDefault"));
            if (isDefault) list.forEach(other -> other.addProperty("IS_DEFAULT", 0));
            address.addProperty("IS_DEFAULT", isDefault ? 1 : 0);
            return CarLifeServer.ok();
        };
        server.on("POST", action + "addUsedAddress.json", saveAddress);
        server.on("POST", action + "modifyUsedAddress.json", saveAddress);
        server.on("POST", action + "delUserAddress.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject address = find(mine(addresses, user), "PID", request.param("pid", ""));
            if (address == null) return CarLifeServer.fail("0", "地址不存在");
            mine(addresses, user).remove(address);
            return CarLifeServer.ok();
        });
        server.on("POST", action + "getTakeSendDatetime.json", request -> {
            JsonArray days = new JsonArray();
            for (int i = 1; i <= data.get("days").getAsInt(); i++) {
                JsonObject day = new JsonObject();
                day.addProperty("date", java.time.LocalDate.now().plusDays(i).toString());
                JsonArray times = new JsonArray();
                for (JsonElement time : data.getAsJsonArray("times")) {
                    JsonObject t = new JsonObject();
                    t.add("time", time);
                    times.add(t);
                }
                day.add("times", times);
                days.add(day);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("datas", days);
            return answer;
        });
        server.on("POST", action + "takeSendOrder.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject car = state.car(user, request.param("carId", ""));
            if (car == null) car = state.car(user, request.param("VIN", ""));
            JsonObject dealer = state.dealer(request.param("dealerId", ""));
            if (car == null || dealer == null) return CarLifeServer.fail("0", "车辆或维修站不存在");
            String type = request.param("orderType", "0");
            JsonObject take = type.equals("2") ? null : find(mine(addresses, user), "PID", request.param("tAddrId", ""));
            JsonObject send = type.equals("1") ? null : find(mine(addresses, user), "PID", request.param("sAddrId", ""));
            if (!type.equals("2") && take == null || !type.equals("1") && send == null) return CarLifeServer.fail("0", "请选择地址");
            JsonObject booking = null;
            if (!type.equals("2")) {
                booking = BookingRoutes.book(state, user, car, dealer, request.param("applyId", ""));
                booking.addProperty("RESE_APPL_START_TIME", request.param("selectDate", "").trim() + " " + request.param("selectTime", "").trim());
                booking.addProperty("RESE_APPL_END_TIME", booking.get("RESE_APPL_START_TIME").getAsString());
                booking.addProperty("APPOINT_TYPE", request.param("appointType", "1"));
                booking.addProperty("MI_NAME", "4".equals(request.param("appointType")) ? "其他预约" : "保养预约");
            }
            JsonObject order = new JsonObject();
            order.addProperty("TS_PID", state.nextId());
            order.addProperty("RES_ID", booking == null ? 0 : booking.get("RESN_ID").getAsInt());
            order.addProperty("USER_ID", user.id);
            order.addProperty("ORDER_TYPE", Integer.parseInt(type));
            order.addProperty("ORDER_STATUS", 0);
            order.addProperty("PAY_STATUS", 0);
            order.addProperty("EVAL_STATUS", 0);
            order.add("REGIST_NO", car.get("carNumber"));
            order.add("SERIES_NAME", car.get("model"));
            order.add("VIN", car.get("vin"));
            order.addProperty("DATETIME", request.param(take != null ? "tDatetime" : "sDatetime", ""));
            JsonObject ts = new JsonObject();
            double total = 0;
            int km = 0;
            for (String leg : new String[]{"t", "s"}) {
                JsonObject address = leg.equals("t") ? take : send;
                int legKm = address == null ? 0 : kilometres(address, dealer);
                double price = address == null ? 0 : fee(data.getAsJsonObject("fee"), legKm);
                ts.addProperty(leg + "Price", String.format("%.2f", price));
                ts.addProperty(leg + "Mileage", String.valueOf(legKm));
                total += price;
                km += legKm;
            }
            order.addProperty("REFER_KILOMETER", km);
            order.addProperty("REFER_PRICE", String.format("%.2f", total));
            JsonObject shown = take != null ? take : send;
            for (String key : new String[]{"USER_NAME", "USER_PHONE"}) order.add(key, shown.get(key));
            order.addProperty("ADDRESS", place(shown));
            order.add("DEALER_NAME", dealer.get("DEALER_NAME"));
            order.add("DEAL_ADDRESS", dealer.get("ADDRESS"));
            order.add("DEALERCODE", dealer.get("DEALER_CODE"));
            order.addProperty("BILLCODE", "TS" + order.get("TS_PID").getAsString());
            order.addProperty("billType", "10101002");
            order.addProperty("dealerType", "10081002");
            order.addProperty("goodsName", "上门取送车服务费");
            order.addProperty("BTN_XC", "0");
            JsonArray track = new JsonArray();
            for (JsonObject at : new JsonObject[]{take, dealer, send}) {
                if (at != null && !at.get("LAT").getAsString().isEmpty()) track.add(at.get("LNG").getAsString() + "|" + at.get("LAT").getAsString());
            }
            order.add("TRACK", track);
            orders.put(order.get("TS_PID").getAsString(), order);

            JsonObject made = new JsonObject();
            made.addProperty("pid", order.get("TS_PID").getAsString());
            made.addProperty("resId", order.get("RES_ID").getAsString());
            made.add("billCode", order.get("BILLCODE"));
            made.add("billType", order.get("billType"));
            made.add("goodsName", order.get("goodsName"));
            made.add("dealerCode", order.get("DEALERCODE"));
            made.add("dealerType", order.get("dealerType"));
            if (booking != null) {
                JsonObject b = new JsonObject();
                b.add("DEALER_NAME", dealer.get("DEALER_NAME"));
                b.add("REGIST_NO", car.get("carNumber"));
                b.add("RESE_APPL_START_TIME", booking.get("RESE_APPL_START_TIME"));
                b.add("SERIES_NAME", car.get("model"));
                made.add("booking", b);
            }
            if (take != null) made.add("take", leg(take, request.param("tDatetime", ""), dealer));
            if (send != null) made.add("send", leg(send, request.param("sDatetime", ""), dealer));
            made.add("ts", ts);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", made);
            return answer;
        });
        server.on("POST", action + "getTsOrderList.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String tab = request.param("orderStatus", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                int status = order.get("ORDER_STATUS").getAsInt();
                String orderTab = status <= 1 ? "1" : status % 2 == 0 ? "2" : "3";
                if (order.get("USER_ID").getAsString().equals(user.id) && (tab.isEmpty() || tab.equals(orderTab))) rows.add(order);
            }
            rows.sort((a, b) -> b.get("TS_PID").getAsInt() - a.get("TS_PID").getAsInt());
            return CarLifeState.list(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 20), 1);
        });
        server.on("POST", action + "getTsOrderDetail.json", request -> {
            JsonObject order = order(server, orders, request.param("tsPid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonObject detail = CarLifeState.copy(order);
            detail.addProperty("TS_PID", order.get("TS_PID").getAsString());
            detail.addProperty("EVAL_STATUS", order.get("EVAL_STATUS").getAsString());
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", detail);
            return answer;
        });
        server.on("POST", action + "carTrackInfo.json", request -> {
            JsonObject order = order(server, orders, request.param("tsPid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonArray drive = order.getAsJsonArray("TRACK");
            JsonObject track = new JsonObject();
            track.add("drive", drive);
            track.add("arrive", new JsonArray());
            track.add("await", new JsonArray());
            track.addProperty("coordinate", drive.size() == 0 ? "" : drive.get(drive.size() - 1).getAsString());
            track.add("point", new JsonArray());
            JsonObject wrapped = new JsonObject();
            wrapped.add("data", track);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", wrapped);
            return answer;
        });
        server.on("POST", action + "checkOrderTime.json", request -> {
            JsonObject order = order(server, orders, request.param("pid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            if (order.get("PAY_STATUS").getAsInt() != 0 || order.get("ORDER_STATUS").getAsInt() != 0) {
                return CarLifeServer.fail("0", "该订单无需支付");
            }
            JsonObject coupon = find(mine(coupons, server.user(request)), "COUPON_ID", request.param("couponId", ""));
            JsonObject check = new JsonObject();
            check.addProperty("code", coupon != null && !coupon.get("DEALER_NAME").getAsString().isEmpty()
                    && !coupon.get("DEALER_NAME").equals(order.get("DEALER_NAME")) ? "10041002" : "");
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", check);
            return answer;
        });
        server.on("POST", action + "updatePayStatus.json", request -> {
            JsonObject order = order(server, orders, request.param("pid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            JsonObject coupon = find(mine(coupons, server.user(request)), "COUPON_ID", request.param("couponId", ""));
            if (coupon != null) mine(coupons, server.user(request)).remove(coupon);
            order.addProperty("PAY_STATUS", 1);
            return CarLifeServer.ok();
        });
        server.on("POST", action + "orderCancel.json", request -> {
            JsonObject order = order(server, orders, request.param("pid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            if (order.get("ORDER_STATUS").getAsInt() > 1) return CarLifeServer.fail("0", "该订单不能取消");
            order.addProperty("ORDER_STATUS", 2);
            JsonObject booking = state.bookings.get(order.get("RES_ID").getAsString());
            if (booking != null) booking.addProperty("APPLY_STATUS", 5);
            return CarLifeServer.ok();
        });
        server.on("POST", action + "refund.json", request -> {
            JsonObject order = order(server, orders, request.param("pid", ""), request);
            if (order == null) return CarLifeServer.fail("0", "订单不存在");
            if (order.get("ORDER_STATUS").getAsInt() % 2 != 0 || order.get("PAY_STATUS").getAsInt() != 1) {
                return CarLifeServer.fail("0", "该订单不能退款");
            }
            order.addProperty("PAY_STATUS", 3);
            return CarLifeServer.ok();
        });
        String tickets = "galnovex/reg/action/AppDiscountTicketAction/";
        server.on("POST", tickets + "queryTicketListByTs.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject batch : Content.all(data.getAsJsonArray("batches"))) {
                boolean taken = mine(coupons, user).stream().anyMatch(c -> c.get("BATCH_ID").equals(batch.get("BATCH_ID")));
                JsonObject row = CarLifeState.copy(batch);
                row.addProperty("UNUSE_STATUS", taken ? "1" : "0");
                open.add(row);
            }
            return tickets(open, request);
        });
        server.on("POST", tickets + "getCouponByTs.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject batch = find(Content.all(data.getAsJsonArray("batches")), "BATCH_ID", request.param("batchId", ""));
            if (batch == null) return CarLifeServer.fail("0", "优惠券不存在");
            if (find(mine(coupons, user), "BATCH_ID", batch.get("BATCH_ID").getAsString()) != null) {
                return CarLifeServer.fail("0", "您已领取过该优惠券");
            }
            JsonObject coupon = CarLifeState.copy(batch);
            coupon.addProperty("COUPON_ID", String.valueOf(state.nextId()));
            mine(coupons, user).add(coupon);
            return CarLifeServer.ok();
        });
        server.on("POST", tickets + "queryUsableCouponsList.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            return tickets(mine(coupons, user), request);
        });
    }

    /** The coupon list envelope: tickets{totalRecords, records} of the asked page. */
    private static JsonObject tickets(List<JsonObject> all, Request request) {
        JsonObject page = CarLifeState.list(all, request.intParam("pageIndex", 1), request.intParam("pageSize", 10), 1);
        JsonObject tickets = new JsonObject();
        tickets.addProperty("totalRecords", all.size());
        tickets.add("records", page.get("rows"));
        JsonObject answer = CarLifeServer.ok();
        answer.add("tickets", tickets);
        return answer;
    }

    /** A user's live list (addresses, coupons). */
    private static List<JsonObject> mine(Map<String, List<JsonObject>> lists, Users.User user) {
        return lists.computeIfAbsent(user.id, id -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject row : new ArrayList<>(list)) {
            if (row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** The signed-in user's pick/send order of that number; null for another's or none. */
    private static JsonObject order(CarLifeServer server, Map<String, JsonObject> orders, String pid, Request request) {
        Users.User user = server.user(request);
        JsonObject order = orders.get(pid);
        return user == null || order == null || !order.get("USER_ID").getAsString().equals(user.id) ? null : order;
    }

    /** The road distance, rounded up, from an address (its district's centre) to the dealer. */
    private static int kilometres(JsonObject address, JsonObject dealer) {
        if (address.get("LAT").getAsString().isEmpty()) return 0;
        long metres = Content.metres(address.get("LAT").getAsString(), address.get("LNG").getAsString(),
                dealer.get("LAT").getAsDouble(), dealer.get("LNG").getAsDouble());
        return (int) Math.ceil(metres / 1000.0);
    }

    /** A leg's fee: the base up to baseKm, then a step for every stepKm begun. */
    private static double fee(JsonObject rule, int km) {
        int over = Math.max(0, km - rule.get("baseKm").getAsInt());
        int steps = (over + rule.get("stepKm").getAsInt() - 1) / rule.get("stepKm").getAsInt();
        return rule.get("base").getAsInt() + steps * rule.get("step").getAsInt();
    }

    private static String place(JsonObject address) {
        return address.get("REGION_NAME1").getAsString() + address.get("REGION_NAME2").getAsString()
                + address.get("REGION_NAME3").getAsString() + address.get("ADDRESS").getAsString();
    }

    /** A leg of a new order as the order screen shows it. */
    private static JsonObject leg(JsonObject address, String datetime, JsonObject dealer) {
        JsonObject leg = new JsonObject();
        leg.addProperty("addr", place(address));
        leg.add("delaAddr", dealer.get("ADDRESS"));
        leg.addProperty("datetime", datetime);
        leg.add("userName", address.get("USER_NAME"));
        leg.add("userPhone", address.get("USER_PHONE"));
        return leg;
    }
}
