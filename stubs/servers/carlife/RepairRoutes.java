package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life repair history, progress and rating: the work
 * orders the dealers keep per VIN (repairs.json), grouped by day from a date back, one order's
 * detail or progress, and the owner's rating of a finished order on the questions of evaluate.json
 * (kept with its answers, then shown).
 */
final class RepairRoutes {
    private RepairRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject orders = server.data("repairs.json").getAsJsonObject();
        Map<String, JsonObject> ratings = new ConcurrentHashMap<>();
        JsonObject questions = server.data("evaluate.json").getAsJsonObject();

        server.on("POST", "galnovex/AppRepairRecordAction/loadRepairRecord.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String upTo = request.param("dateOffset", "9999").substring(0, Math.min(10, request.param("dateOffset", "9999").length()));
            JsonArray page = new JsonArray();
            for (JsonObject order : orders(orders, state, user, request.param("vin", ""))) {
                if (order.get("ORDER_DATE").getAsString().compareTo(upTo) > 0) continue;
                boolean rated = ratings.containsKey(order.get("SRV_ORDER_NO").getAsString());
                JsonObject record = CarLifeState.copy(order);
                record.addProperty("EVALUATED", rated ? 1 : 0);
                record.addProperty("TO_PUSH_USER", "");
                record.addProperty("STATE", order.get("SVC_STATUS").getAsString());
                JsonObject day = new JsonObject();
                day.add("tag", order.get("ORDER_DATE"));
                day.add("SRV_ORDER_NO", order.get("SRV_ORDER_NO"));
                day.add("STATUS", order.get("SVC_STATUS"));
                day.addProperty("FLAG", order.get("CANEVALUATE").getAsInt() == 1 ? (rated ? "0" : "1") : "");
                day.addProperty("IS_OVERDUE", "0");
                day.add("CANEVALUATE", order.get("CANEVALUATE"));
                day.addProperty("EVALUETE_VALID", "1");
                day.addProperty("TO_PUSH_USER", "");
                JsonArray records = new JsonArray();
                records.add(record);
                day.add("records", records);
                page.add(day);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("page", page);
            return answer;
        });
        server.on("POST", "galnovex/AppRepairRecordAction/queryRepairHistory.json", request -> {
            JsonObject order = order(orders, request.param("mrCode", ""));
            JsonObject history = new JsonObject();
            if (order != null) {
                history.add("no", order.get("SRV_ORDER_NO"));
                history.add("inStore", order.get("DEALER_NAME"));
                history.add("inStoreDate", order.get("ORDER_DATE"));
                history.addProperty("actualAmount", order.get("ORDER_PRICE").getAsString());
                history.addProperty("shouldAmount", order.get("ORDER_PRICE").getAsString());
                history.addProperty("recommend", "");
                history.add("maintenanceType", order.get("SRV_TYPE_NAME"));
                history.add("completeDate", order.get("DELIVERY_ACTUAL_DATE"));
                history.add("mileage", order.get("MILEAGE"));
                history.add("saName", order.get("SA_NAME"));
                history.add("SA_PHONE", order.get("SA_PHONE"));
                history.add("STANDARD_MODEL_NAME", order.get("MODEL"));
                history.add("parts", order.get("parts"));
                history.add("projectDetail", order.get("projects"));
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("repairHistory", history);
            return answer;
        });
        server.on("POST", "galnovex/maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json", request -> {
            JsonObject order = order(orders, request.param("orderNo", ""));
            if (order == null) return CarLifeServer.fail("0", "工单不存在");
            JsonObject info = new JsonObject();
            info.add("ORDER_NO", order.get("SRV_ORDER_NO"));
            info.add("DEALER_CODE", order.get("DEALER_CODE"));
            info.add("DEALER_NAME", order.get("DEALER_NAME"));
            info.add("ENTRY_TIME", order.get("ORDER_DATE"));
            info.add("ORDER_TYPE", order.get("SRV_TYPE_NAME"));
            info.add("DELIVERY_HOPE_DATE", order.get("ORDER_DATE"));
            info.add("MILEAGE", order.get("MILEAGE"));
            info.add("SA_NAME", order.get("SA_NAME"));
            info.add("SA_PHONE", order.get("SA_PHONE"));
            info.addProperty("ORDER_PRICE", order.get("ORDER_PRICE").getAsString());
            info.addProperty("TWC_RESULT", "");
            JsonArray parts = new JsonArray();
            for (JsonElement part : order.getAsJsonArray("parts")) {
                JsonObject row = new JsonObject();
                row.add("PARTS_NAME", part.getAsJsonObject().get("partName"));
                row.add("PARTS_QUANTITY", part.getAsJsonObject().get("partNum"));
                parts.add(row);
            }
            JsonArray items = new JsonArray();
            for (JsonElement project : order.getAsJsonArray("projects")) {
                JsonObject row = new JsonObject();
                row.add("ITEM_NAME", project.getAsJsonObject().get("projectName"));
                items.add(row);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("isEvaluated", ratings.containsKey(order.get("SRV_ORDER_NO").getAsString()) ? "1" : "0");
            answer.add("orderInfo", info);
            answer.add("partInfo", parts);
            answer.add("itemInfo", items);
            return answer;
        });
        server.on("POST", "galnovex/AppRepairRecordAction/queryRepairProgress.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonArray progress = new JsonArray();
            for (JsonObject order : orders(orders, state, user, request.param("vin", ""))) {
                if (!"1".equals(order.get("RTYPE").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.add("srvOrderNo", order.get("SRV_ORDER_NO"));
                row.addProperty("svcStatus", order.get("SVC_STATUS").getAsString());
                row.addProperty("STATUS", STATUS[order.get("SVC_STATUS").getAsInt()]);
                row.add("inStore", order.get("DEALER_NAME"));
                row.add("inStoreDate", order.get("ORDER_DATE"));
                row.add("hopeTime", order.get("ORDER_DATE"));
                row.add("serviceConsultant", order.get("SA_NAME"));
                row.addProperty("serviceConsultantCode", "");
                row.add("consultantPhone", order.get("SA_PHONE"));
                row.add("SA_PHONE", order.get("SA_PHONE"));
                row.add("srv_type_name", order.get("SRV_TYPE_NAME"));
                row.add("gradeName", order.get("MODEL"));
                row.add("dealer_name", order.get("DEALER_NAME"));
                row.add("mileage", order.get("MILEAGE"));
                row.add("main_maintenance_project_name", order.getAsJsonArray("projects").get(0).getAsJsonObject().get("projectName"));
                row.add("parts_name", order.getAsJsonArray("parts").get(0).getAsJsonObject().get("partName"));
                progress.add(row);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("repairProgress", progress);
            return answer;
        });
        server.on("POST", "galnovex/AppRepairRecordAction/addRecordComment.json", request -> {
            JsonObject order = order(orders, request.param("orderNo", ""));
            if (order == null || order.get("CANEVALUATE").getAsInt() != 1) return CarLifeServer.fail("0", "该工单不能评价");
            if (ratings.containsKey(request.param("orderNo"))) return CarLifeServer.fail("0", "该工单已评价");
            JsonObject rating = new JsonObject();
            rating.addProperty("orderNo", request.param("orderNo"));
            rating.add("repairType", order.get("SRV_TYPE_NAME"));
            rating.addProperty("license", "");
            rating.addProperty("customerName", "");
            for (String[] pair : new String[][]{{"attitude", "saManner"}, {"professional", "saPd"}, {"deliver", "deliver"}, {"quality", "dealerQos"}}) {
                rating.addProperty(pair[1], request.param(pair[0], ""));
                rating.addProperty(pair[1] + "Decimal", request.param(pair[0], ""));
                rating.addProperty(pair[0] + "Remark", request.param(pair[0] + "Remark", ""));
            }
            rating.addProperty("remark", "");
            rating.addProperty("isNew", "1");
            rating.add("answer", new com.google.gson.JsonParser().parse(request.param("answer", "[]")));
            ratings.put(request.param("orderNo"), rating);
            return CarLifeServer.ok();
        });
        server.on("POST", "galnovex/AppRepairRecordAction/queryRecordComment.json", request -> {
            JsonObject rating = ratings.get(request.param("orderNo", ""));
            if (rating == null) return CarLifeServer.fail("0", "该工单尚未评价");
            // the screen takes data as a list of the one rating
            JsonArray data = new JsonArray();
            data.add(rating);
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", data);
            return answer;
        });
        server.on("POST", "galnovex/AppRepairRecordAction/getAllEvaluateQuestion.json", request -> {
            JsonObject form = CarLifeState.copy(questions);
            JsonObject rating = ratings.get(request.param("orderNo", ""));
            if (rating != null) {
                for (JsonElement given : rating.getAsJsonArray("answer")) {
                    JsonObject g = given.getAsJsonObject();
                    for (String kind : new String[]{"attitude", "professional", "deliver", "quality"}) {
                        for (JsonElement q : form.getAsJsonArray(kind)) {
                            JsonObject question = q.getAsJsonObject();
                            if (!question.get("qId").getAsString().equals(g.get("qId").getAsString())) continue;
                            if (question.get("type").getAsInt() == 3) question.add("answerContent", g.get("answer"));
                            for (JsonElement a : question.getAsJsonArray("answer")) {
                                if (a.getAsJsonObject().get("answerId").getAsString().equals(g.get("answer").getAsString())) {
                                    a.getAsJsonObject().addProperty("checked", 1);
                                }
                            }
                        }
                    }
                }
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", form);
            return answer;
        });
    }

    /** A work order's status text by its SVC_STATUS. */
    private static final String[] STATUS = {"等待维修", "等待维修", "维修中", "质检中", "待交车", "已交车", "已作废"};

    /** The work orders of one of the user's cars, newest first. */
    private static List<JsonObject> orders(JsonObject all, CarLifeState state, Users.User user, String vin) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement list = all.get(vin);
        if (list == null || state.car(user, vin) == null) return found;
        list.getAsJsonArray().forEach(order -> found.add(order.getAsJsonObject()));
        found.sort((a, b) -> b.get("ORDER_DATE").getAsString().compareTo(a.get("ORDER_DATE").getAsString()));
        return found;
    }

    static JsonObject order(JsonObject all, String orderNo) {
        for (Map.Entry<String, JsonElement> vin : all.entrySet()) {
            for (JsonElement order : vin.getValue().getAsJsonArray()) {
                if (order.getAsJsonObject().get("SRV_ORDER_NO").getAsString().equals(orderNo)) return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** The VIN of the car that the order (of order(...)) was for; "" for none. */
    static String vin(JsonObject all, JsonObject order) {
        for (Map.Entry<String, JsonElement> vin : all.entrySet()) {
            if (vin.getValue().getAsJsonArray().contains(order)) return vin.getKey();
        }
        return "";
    }
}
