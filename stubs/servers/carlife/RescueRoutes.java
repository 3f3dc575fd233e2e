/*
 * Registers the road-rescue handlers on the server. A saved rescue goes into the state's shared
 * rescues map; its trace goes into a map local to this registration that the handlers share. A
 * request made under a service contract first takes one use from that package through
 * PackageRoutes.use and is refused when none is left. The dealer search builds four lists with one
 * distance-sorted helper. A rating is stored only on a rescue whose IS_SHOW_PY is 1, and only
 * after every answer is non-empty and non-zero.
 */
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life road rescue (DMS): the rescue types, a request
 * (from a service package it uses one of the package's quota), the requests of a phone, one
 * request's progress, the rescuer's trace (from the dealer taking it) and its rating; a one-key rescue
 * (taken by the nearest dealer, listed with the others); the rescue
 * dealers near a position: the nearest (within 50 km), those that sold the user's cars, those the user follows and those the user's cars were booked into.
 */
final class RescueRoutes {
    private RescueRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        Map<String, JsonObject> rescues = state.rescues;
        Map<String, JsonArray> traces = new java.util.concurrent.ConcurrentHashMap<>();
        String dms = "dms/appijmc/ijmc/roadrescuemngaction/";

        server.on("POST", "galnovex/okr/oneKeyResuce/resuceSearch.json", request -> {
            Users.User user = server.user(request);
            Set<String> sold = new HashSet<>(), booked = new HashSet<>();
            Set<String> followed = user == null ? Collections.emptySet() : server.shops.follows.getOrDefault(user.id, Collections.emptySet());
            if (user != null) {
                state.cars(user).forEach(car -> sold.add(car.get("dealerCode").getAsString()));
                state.bookings.values().stream().filter(b -> b.get("USER_ID").getAsString().equals(user.id))
                        .forEach(b -> booked.add(b.get("DEALER_CODE").getAsString()));
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("zjList", near(state, request, d -> Content.metres(request.param("lat"), request.param("lng"),
                    d.get("LAT").getAsDouble(), d.get("LNG").getAsDouble()) <= 50000));
            answer.add("gcList", near(state, request, d -> sold.contains(d.get("DEALER_CODE").getAsString())));
            answer.add("gzList", near(state, request, d -> followed.contains(d.get("DEALER_ID").getAsString())));
            answer.add("rkList", near(state, request, d -> booked.contains(d.get("DEALER_CODE").getAsString())));
            return answer;
        });
        server.on("POST", dms + "getrescuetypelist", request -> state.packages.get("rescueTypes"));
        server.on("POST", dms + "saveroadrescue", request -> {
            String contract = request.param("sspContractNo", "");
            if (!contract.isEmpty() && !PackageRoutes.use(state, contract, request.param("productNo", ""))) {
                return status(0, "该服务包的救援次数已用完");
            }
            JsonObject rescue = new JsonObject();
            rescue.addProperty("ROAD_RESCUE_ID", state.nextId());
            rescue.addProperty("RESCUE_CODE", "RR" + rescue.get("ROAD_RESCUE_ID").getAsString());
            rescue.addProperty("RESCUE_STATUS", 1);
            rescue.addProperty("RESCUE_NAME", "待受理");
            rescue.addProperty("RESCUE_TYPE", request.intParam("rescueType", 0));
            for (JsonElement type : state.packages.getAsJsonArray("rescueTypes")) {
                if (type.getAsJsonObject().get("CODE_ID").getAsInt() == request.intParam("rescueType", 0)) {
                    rescue.add("RESCUE_TYPE_NAME", type.getAsJsonObject().get("CODE_NAME"));
                }
            }
            rescue.addProperty("IS_SSP", contract.isEmpty() ? 0 : 10041001);
            rescue.addProperty("IS_SHOW_PY", 0);
            rescue.addProperty("LICENSE", request.param("license", ""));
            rescue.addProperty("VIN", request.param("vin", ""));
            rescue.addProperty("CREATED_AT", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            rescue.addProperty("LINK_NAME", request.param("linkName", ""));
            rescue.addProperty("LINK_PHONE", request.param("linkPhone", ""));
            rescue.addProperty("LOGN_PHONE", request.param("lognPhone", ""));
            rescue.addProperty("ADDRESS", request.param("address", ""));
            rescue.addProperty("REMARK", request.param("remark", ""));
            rescue.addProperty("TAK_ASC_NAME", request.param("takAscName", ""));
            rescue.addProperty("TAK_LINK_NAME", "");
            rescue.addProperty("TAK_LINK_PHONE", "");
            rescue.addProperty("TAK_LINKE_PHONE", "");
            rescue.addProperty("TAK_DATE", "");
            rescue.addProperty("DISPATCH_DATE", "");
            rescue.addProperty("PLAN_ARRIVAL_DATE", "");
            for (String rating : new String[]{"OVERALL_SATISFACTION", "RESPONSE_SPEED", "RESULT_SATISFACTION", "WORKER_ATTITUDE"}) {
                rescue.addProperty(rating, "");
            }
            rescues.put(rescue.get("ROAD_RESCUE_ID").getAsString(), rescue);
            JsonArray trace = new JsonArray();
            JsonObject from = state.dealer(request.param("takAscCode", ""));
            if (from != null) {
                JsonObject point = new JsonObject();
                point.addProperty("TRACE_ID", state.nextId());
                point.add("ROAD_RESCUE_ID", rescue.get("ROAD_RESCUE_ID"));
                point.addProperty("TRACE_LATITUDE", from.get("LAT").getAsString());
                point.addProperty("TRACE_LONGITUDE", from.get("LNG").getAsString());
                point.add("CREATED_AT", rescue.get("CREATED_AT"));
                trace.add(point);
            }
            traces.put(rescue.get("ROAD_RESCUE_ID").getAsString(), trace);
            return status(1, "");
        });
        // one-key rescue: the user's car (when sent) at the position, taken by the nearest dealer; listed with the phone's rescues
        server.on("POST", "galnovex/okr/oneKeyResuce/queryYjRescue.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject car = state.car(user, request.param("carId", ""));
            List<JsonObject> nearest = Content.all(state.dealers);
            nearest.sort(Comparator.comparingLong(d -> Content.metres(request.param("latitude"), request.param("longitude"),
                    d.get("LAT").getAsDouble(), d.get("LNG").getAsDouble())));
            if (request.param("phone", "").isEmpty() || request.param("latitude", "").isEmpty() || nearest.isEmpty()) {
                return CarLifeServer.fail("0", "救援信息不全");
            }
            JsonObject rescue = new JsonObject();
            rescue.addProperty("ROAD_RESCUE_ID", state.nextId());
            rescue.addProperty("RESCUE_CODE", "YJ" + rescue.get("ROAD_RESCUE_ID").getAsString());
            rescue.addProperty("RESCUE_STATUS", 1);
            rescue.addProperty("RESCUE_NAME", "待受理");
            rescue.addProperty("RESCUE_TYPE", 0);
            rescue.addProperty("RESCUE_TYPE_NAME", "一键救援");
            rescue.addProperty("IS_SSP", 0);
            rescue.addProperty("IS_SHOW_PY", 0);
            rescue.addProperty("LICENSE", car == null ? "" : car.get("carNumber").getAsString());
            rescue.addProperty("VIN", car == null ? "" : car.get("vin").getAsString());
            rescue.addProperty("CREATED_AT", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            rescue.addProperty("LINK_NAME", user.mobile);
            rescue.addProperty("LINK_PHONE", request.param("phone"));
            rescue.addProperty("LOGN_PHONE", user.mobile);
            rescue.addProperty("ADDRESS", request.param("address", ""));
            rescue.addProperty("REMARK", request.param("latitude") + "," + request.param("longitude", ""));
            rescue.add("TAK_ASC_NAME", nearest.get(0).get("DEALER_NAME"));
            for (String empty : new String[]{"TAK_LINK_NAME", "TAK_LINK_PHONE", "TAK_LINKE_PHONE", "TAK_DATE", "DISPATCH_DATE", "PLAN_ARRIVAL_DATE",
                    "OVERALL_SATISFACTION", "RESPONSE_SPEED", "RESULT_SATISFACTION", "WORKER_ATTITUDE"}) {
                rescue.addProperty(empty, "");
            }
            rescues.put(rescue.get("ROAD_RESCUE_ID").getAsString(), rescue);
            traces.put(rescue.get("ROAD_RESCUE_ID").getAsString(), new JsonArray());
            return CarLifeServer.ok();
        });
        server.on("POST", dms + "getroadrescuelist", request -> {
            String phone = request.param("linkPhone", "");
            JsonArray mine = new JsonArray();
            for (JsonObject rescue : rescues.values()) {
                if (phone.equals(rescue.get("LINK_PHONE").getAsString()) || phone.equals(rescue.get("LOGN_PHONE").getAsString())) {
                    mine.add(rescue);
                }
            }
            return mine;
        });
        server.on("POST", dms + "getroadrescuemap", request -> {
            JsonObject rescue = rescues.get(request.param("roadRescueId", ""));
            return rescue == null ? new JsonObject() : rescue;
        });
        server.on("POST", dms + "getroadrescuenowtracemap", request -> traces.getOrDefault(request.param("roadRescueId", ""), new JsonArray()));
        server.on("POST", dms + "getroadrescueappraise", request -> {
            JsonObject rescue = rescues.get(request.param("roadRescueId", ""));
            JsonArray questions = new JsonArray();
            if (rescue == null) return questions;
            for (JsonElement q : state.packages.getAsJsonArray("rescueQuestions")) {
                JsonObject question = CarLifeState.copy(q.getAsJsonObject());
                question.add("ANSWER_VAL", rescue.get(question.get("QUESTION_EXPLAIN").getAsString()));
                questions.add(question);
            }
            return questions;
        });
        server.on("POST", dms + "saveroadrescueappraise", request -> {
            JsonObject rescue = rescues.get(request.param("roadRescueId", ""));
            if (rescue == null || rescue.get("IS_SHOW_PY").getAsInt() != 1) return status(0, "该救援单不能评价");
            JsonArray answers = request.json().getAsJsonArray("answerGroupList");
            for (JsonElement answer : answers) {
                String value = answer.getAsJsonObject().has("answerVal") ? answer.getAsJsonObject().get("answerVal").getAsString() : "";
                if (value.isEmpty() || value.equals("0")) return status(0, "请完成全部评价");
            }
            for (JsonElement answer : answers) {
                for (JsonElement q : state.packages.getAsJsonArray("rescueQuestions")) {
                    if (q.getAsJsonObject().get("QUESTION_CAUSE").equals(answer.getAsJsonObject().get("questionCause"))) {
                        rescue.add(q.getAsJsonObject().get("QUESTION_EXPLAIN").getAsString(), answer.getAsJsonObject().get("answerVal"));
                    }
                }
            }
            rescue.addProperty("IS_SHOW_PY", 2);
            return status(1, "");
        });
    }

    /** The rescue rows of the dealers that pass, nearest the request's position first, jl in metres. */
    private static JsonArray near(CarLifeState state, Request request, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Content.where(state.dealers, test)) {
            JsonObject row = new JsonObject();
            row.add("SOS_TEL", d.get("SERVICE_HOTLINE"));
            row.addProperty("jl", Content.metres(request.param("lat"), request.param("lng"), d.get("LAT").getAsDouble(), d.get("LNG").getAsDouble()));
            for (String f : new String[]{"LNG", "LAT", "DEALER_CODE", "DETAIL_ADDRESS", "DEALER_NAME"}) row.add(f, d.get(f));
            row.addProperty("STAR_RATING", d.get("STAR_RATING").getAsDouble());
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong(r -> r.get("jl").getAsLong()));
        return Content.array(rows);
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }
}
