package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life service packages (DMS), SSP and extended
 * warranty: the contracts of the asked VINs with their quotas (packages.json, kept as they are
 * used), the pick/send orders made on a contract (packages.json), the substitute-car orders a
 * contract has (borrow and return confirmed by the owner, each confirm dated, the days borrowed,
 * free and charged counted from those dates, then rated on the questions of packages.json), and
 * the SSP and warranty plans of the user's cars.
 */
final class PackageRoutes {
    private PackageRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        String dms = "dms/appijmc/ijmc/servicePackageQuery";

        server.on("GET", dms, request -> {
            JsonArray contracts = new JsonArray();
            for (String vin : request.param("vin", "").split(",")) {
                if (!vin.isEmpty()) state.packageRows("contracts", "VIN", vin).forEach(contracts::add);
            }
            return contracts;
        });
        server.on("GET", dms + "/stepcar", request -> {
            JsonArray orders = new JsonArray();
            state.packageRows("substitutes", "CONTRACT_NO", request.param("contractNo", "")).forEach(orders::add);
            return orders;
        });
        server.on("GET", "dms/dms.repair/dmsTaskRest/packageDelivery/stepcarDetail", request -> {
            for (JsonObject order : state.packageRows("substitutes", "ORDER_NO", request.param("orderNo", ""))) {
                if (order.get("OWNER_CODE").getAsString().equals(request.param("dealerCode", ""))) return withDays(order);
            }
            return new JsonObject();
        });
        server.on("POST", "dms/dcsservpack/servpack/callback/pac/stepCarStatus", request -> {
            List<JsonObject> orders = state.packageRows("substitutes", "ORDER_ID", request.param("orderId", ""));
            String status = request.param("status", "");
            // the owner confirms what the dealer did: borrowing (001 -> 002), returning (003 -> 004)
            String before = "12881002".equals(status) ? "12881001" : "12881004".equals(status) ? "12881003" : "";
            if (orders.isEmpty() || !orders.get(0).get("ORDER_STATUS").getAsString().equals(before)) {
                return CarLifeServer.fail("0", "该订单当前状态不能确认");
            }
            orders.get(0).addProperty("ORDER_STATUS", status);
            // the owner's confirm dates: of the borrowing (CONFIRM_DATE1), of the return (CONFIRM_DATE)
            orders.get(0).addProperty("12881002".equals(status) ? "CONFIRM_DATE1" : "CONFIRM_DATE",
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return CarLifeServer.ok();
        });
        // a contract's pick/send quota left, its pick/send orders and one order's detail
        server.on("GET", dms + "/driveCheckTimes", request -> {
            for (JsonObject contract : state.packageRows("contracts", "CONTRACT_NO", request.param("contractNo", ""))) {
                for (JsonElement item : contract.getAsJsonArray("Items")) {
                    if (item.getAsJsonObject().get("PRODUCT_NO").getAsString().equals(request.param("productNo", ""))) {
                        JsonObject answer = CarLifeServer.ok();
                        answer.add("data", item.getAsJsonObject().get("AVAILABLE_TIMES"));
                        if (item.getAsJsonObject().get("AVAILABLE_TIMES").getAsInt() < 1) answer.addProperty("errMsg", "该服务的取送次数已用完");
                        return answer;
                    }
                }
            }
            return CarLifeServer.fail("0", "没有该服务项目");
        });
        server.on("GET", dms + "/drive", request -> {
            JsonArray orders = new JsonArray();
            state.packageRows("pickSends", "CONTRACT_NO", request.param("contractNo", "")).stream()
                    .filter(o -> o.get("PRODUCT_NO").getAsString().equals(request.param("productNo", ""))).forEach(orders::add);
            return orders;
        });
        server.on("GET", "dms/dms.repair/dmsTaskRest/packageDelivery/driveDetail", request -> {
            for (JsonObject order : state.packageRows("pickSends", "TAKE_DELIVERY_ID", request.param("takeDeliveryId", ""))) {
                if (order.get("OWNER_CODE").getAsString().equals(request.param("dealerCode", ""))) return order;
            }
            return new JsonObject();
        });
        // a maintenance booking for a package's pick-up (DMS), then the pick/send orders made on it or alone
        java.util.Map<String, JsonObject> dmsBookings = new java.util.concurrent.ConcurrentHashMap<>();
        server.on("POST", "dms/dms.repair/dmsTaskRest/packageDelivery/booking", request -> {
            if (state.dealer(request.param("dealerCode", "")) == null || request.param("vin", "").isEmpty()
                    || request.param("applyTime", "").isEmpty()) {
                return CarLifeServer.fail("0", "预约信息不全");
            }
            JsonObject booking = CarLifeState.copy(request.json());
            booking.addProperty("id", "BO" + state.nextId());
            dmsBookings.put(booking.get("id").getAsString(), booking);
            JsonObject answer = CarLifeServer.ok();
            JsonObject data = new JsonObject();
            data.add("id", booking.get("id"));
            answer.add("data", data);
            return answer;
        });
        server.on("POST", "dms/dms.repair/dmsTaskRest/packageDelivery/applyInfo", request -> {
            JsonObject dealer = state.dealer(request.param("dealerCode", ""));
            String bookingId = request.param("bookingId", "");
            if (dealer == null || request.param("address", "").isEmpty() || request.param("userPhone", "").isEmpty()
                    || request.param("takeDeliveryTime", "").isEmpty() || (!bookingId.isEmpty() && !dmsBookings.containsKey(bookingId))) {
                return CarLifeServer.fail("0", "取送信息不全");
            }
            // a pick-up and its return on one booking use the quota once
            boolean returnOfAPickUp = !bookingId.isEmpty() && !state.packageRows("pickSends", "BO_NO", bookingId).isEmpty();
            if (!returnOfAPickUp && !use(state, request.param("sspNo", ""), request.param("productNo", ""))) {
                return CarLifeServer.fail("0", "该服务的取送次数已用完");
            }
            boolean pickUp = "12521001".equals(request.param("orderType"));
            JsonObject order = new JsonObject();
            order.addProperty("TAKE_DELIVERY_ID", "TD" + state.nextId());
            order.addProperty("CONTRACT_NO", request.param("sspNo", ""));
            order.addProperty("PRODUCT_NO", request.param("productNo", ""));
            order.add("OWNER_CODE", dealer.get("DEALER_CODE"));
            order.add("IDEALERS_ID", dealer.get("DEALER_NAME"));
            order.addProperty("ORDER_TYPE", request.param("orderType", ""));
            order.addProperty("ORDER_STATUS", request.param("orderStatus", "12531001"));
            List<JsonObject> contracts = state.packageRows("contracts", "CONTRACT_NO", request.param("sspNo", ""));
            order.addProperty("LICENSE", contracts.isEmpty() ? "" : contracts.get(0).get("LICENSE").getAsString());
            order.addProperty("TAKE_DELIVERY_TIME", request.param("takeDeliveryTime"));
            order.addProperty("TAKE_ADDRESS", pickUp ? request.param("address") : "");
            order.addProperty("SEND_ADDRESS", pickUp ? "" : request.param("address"));
            order.addProperty("USER_NAME", request.param("userName", ""));
            order.addProperty("USER_PHONE", request.param("userPhone"));
            order.addProperty("driverName", "");
            order.addProperty("driverPhone", "");
            order.addProperty("BO_NO", bookingId);
            order.addProperty("BOOKING_ORDER_STATUS", bookingId.isEmpty() ? "" : "12261001");
            order.addProperty("RO_NO", "");
            order.addProperty("RO_STATUS", "");
            state.packages.getAsJsonArray("pickSends").add(order);
            return CarLifeServer.ok();
        });
        // a returned substitute car is rated: its questions, with the stars given (VALUE "" until then)
        server.on("GET", dms + "/stepcar/question", request -> {
            JsonArray questions = new JsonArray();
            List<JsonObject> orders = state.packageRows("substitutes", "ORDER_ID", request.param("orderId", ""));
            if (orders.isEmpty()) return questions;
            JsonObject given = orders.get(0).has("RATING") ? orders.get(0).getAsJsonObject("RATING") : new JsonObject();
            for (JsonElement q : state.packages.getAsJsonArray("substituteQuestions")) {
                JsonObject question = CarLifeState.copy(q.getAsJsonObject());
                JsonElement value = given.get(question.get("QUESTION_ID").getAsString());
                question.addProperty("VALUE", value == null ? "" : value.getAsString());
                questions.add(question);
            }
            return questions;
        });
        server.on("POST", dms + "/stepcar/feedback", request -> {
            List<JsonObject> orders = state.packageRows("substitutes", "ORDER_ID", request.param("orderId", ""));
            if (orders.isEmpty() || !orders.get(0).get("ORDER_STATUS").getAsString().equals("12881004") || orders.get(0).has("RATING")) {
                return CarLifeServer.fail("0", "该订单不能评价");
            }
            JsonObject rating = new JsonObject();
            for (JsonElement item : request.json().getAsJsonArray("Items")) {
                JsonElement value = item.getAsJsonObject().get("VALUE");
                if (value == null || value.getAsString().isEmpty() || Float.parseFloat(value.getAsString()) <= 0) {
                    return CarLifeServer.fail("0", "请完成全部评价");
                }
                rating.add(item.getAsJsonObject().get("QUESTION_ID").getAsString(), value);
            }
            for (JsonElement q : state.packages.getAsJsonArray("substituteQuestions")) {
                if (!rating.has(q.getAsJsonObject().get("QUESTION_ID").getAsString())) return CarLifeServer.fail("0", "请完成全部评价");
            }
            orders.get(0).add("RATING", rating);
            return CarLifeServer.ok();
        });
        server.on("POST", "galnovex/ssp/SspAction/getCarSspInfo.json", request -> plans(server, request, "ssp"));
        server.on("POST", "galnovex/ew/EwAction/getCarEwInfo.json", request -> plans(server, request, "ew"));
        // a plan page and a lookup by VIN, for the SSP and the warranty plans alike
        for (String list : new String[]{"ssp", "ew"}) {
            String name = list.equals("ssp") ? "Ssp" : "Ew";
            server.on("POST", "galnovex/" + list + "/" + name + "Action/get" + name + "Info.json", request -> {
                JsonObject answer = CarLifeServer.ok();
                JsonArray plans = new JsonArray();
                for (JsonObject plan : state.packageRows(list, "VIN", request.param("vin", ""))) {
                    JsonObject row = CarLifeState.copy(plan);
                    row.add("suitmap", plan.getAsJsonArray("suitMap").get(0));
                    plans.add(row);
                }
                answer.add("carinfo", plans);
                return answer;
            });
            server.on("POST", "galnovex/" + list + "/" + name + "OtherAction/get" + name + "InfoByVin.json", request -> {
                JsonObject answer = CarLifeServer.ok();
                JsonArray plans = new JsonArray();
                state.packageRows(list, "VIN", request.param("vin", "")).forEach(plans::add);
                answer.add(list + "Info", plans);
                return answer;
            });
        }
    }

    /** The SSP or warranty plans of the user's cars, under carInfo. */
    private static JsonObject plans(CarLifeServer server, servers.Request request, String list) {
        Users.User user = server.user(request);
        if (user == null) return CarLifeServer.tokenInvalid();
        JsonArray plans = new JsonArray();
        for (JsonObject car : server.state.cars(user)) {
            for (JsonObject plan : server.state.packageRows(list, "VIN", car.get("vin").getAsString())) {
                JsonObject row = CarLifeState.copy(plan);
                // a warranty page reads its plan as one object, a lookup as the list
                row.add("suitmap", plan.getAsJsonArray("suitMap").get(0));
                row.add("REGIST_NO", car.get("carNumber"));
                row.add("LICENCE", car.get("carNumber"));
                plans.add(row);
            }
        }
        JsonObject answer = CarLifeServer.ok();
        answer.add("carInfo", plans);
        return answer;
    }

    /**
     * A substitute-car order with its confirm dates ("" until confirmed) and its day counts: the days
     * borrowed (from the borrow confirm to the return confirm, or to today while out, at least one),
     * the free ones of them (up to the order's AVAILABLE_DAY) and the charged rest.
     */
    private static JsonObject withDays(JsonObject order) {
        JsonObject detail = CarLifeState.copy(order);
        for (String date : new String[]{"CONFIRM_DATE1", "CONFIRM_DATE"}) {
            if (!detail.has(date)) detail.addProperty(date, "");
        }
        long days = 0;
        if (!detail.get("CONFIRM_DATE1").getAsString().isEmpty()) {
            String end = detail.get("CONFIRM_DATE").getAsString();
            days = Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(detail.get("CONFIRM_DATE1").getAsString().substring(0, 10)),
                    end.isEmpty() ? LocalDate.now() : LocalDate.parse(end.substring(0, 10))));
        }
        long free = Math.min(days, Long.parseLong(detail.get("AVAILABLE_DAY").getAsString()));
        detail.addProperty("REALITY_USER_DAY", String.valueOf(days));
        detail.addProperty("FORFREE_DAY", String.valueOf(free));
        detail.addProperty("CHARGE_DAY", String.valueOf(days - free));
        return detail;
    }

    /** Uses one of a contract's product quota; false when none is left. */
    static boolean use(CarLifeState state, String contractNo, String productNo) {
        for (JsonObject contract : state.packageRows("contracts", "CONTRACT_NO", contractNo)) {
            for (JsonElement element : contract.getAsJsonArray("Items")) {
                JsonObject item = element.getAsJsonObject();
                if (!item.get("PRODUCT_NO").getAsString().equals(productNo)) continue;
                int left = item.get("AVAILABLE_TIMES").getAsInt();
                if (left < 1) return false;
                item.addProperty("AVAILABLE_TIMES", String.valueOf(left - 1));
                item.addProperty("BALANCE_TIMES", String.valueOf(left - 1));
                item.addProperty("USED_TIMES", String.valueOf(item.get("USED_TIMES").getAsInt() + 1));
                return true;
            }
        }
        return false;
    }
}
