package servers.carteam;

import static servers.carteam.CarteamServer.copy;
import static servers.carteam.CarteamServer.fail;
import static servers.carteam.CarteamServer.find;
import static servers.carteam.CarteamServer.ok;
import static servers.carteam.CarteamServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import servers.Reply;
import servers.Request;

/**
 * Server stand-in (test class path only): the drivers' grab settings and locations, and the work
 * orders through their states: 1 in the grab pool, 2 assigned (accept or refuse), 3 to pick up,
 * 4 to sign, 5 done; pick-up and receive codes (sent as SMS to the sender and receiver), the
 * uploaded photos and the cancel back into the pool.
 */
final class OrderRoutes {
    private static final String ORDERS = "vc-fleet/internal/workOrderService/";
    private static final String SETTINGS = "vc-fleet/internal/grabSettingsService/";

    private OrderRoutes() {
    }

    static void register(CarteamServer s) {
        s.api(SETTINGS + "getGrabSettings", r -> {
            JsonObject set = s.settings.get(Long.parseLong(r.param("driverId", "0")));
            if (set == null) {
                set = new JsonObject();
                set.addProperty("enable", 0);
                set.addProperty("distance", 0);
                set.addProperty("driverId", Long.parseLong(r.param("driverId", "0")));
            }
            JsonObject answer = ok();
            answer.add("settings", set);
            return answer;
        });
        s.api(SETTINGS + "saveGrabSettings", r -> {
            s.settings.put(r.json().get("driverId").getAsLong(), r.json());
            return ok();
        });
        s.api(ORDERS + "driverLocationSync", r -> {
            JsonObject driver = s.driver(r);
            if (driver == null) return fail("vc-fleet.10000", "未绑定司机");
            driver.addProperty("latitude", r.param("latitude"));
            driver.addProperty("longitude", r.param("longitude"));
            return ok();
        });
        s.api(ORDERS + "getTeamLocation", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject driver : s.drivers) {
                if (!text(driver, "branchId").equals(r.param("branchId"))) continue;
                JsonObject item = new JsonObject();
                item.add("driverId", driver.get("id"));
                item.addProperty("driverName", text(driver, "fullName"));
                item.addProperty("phoneNum", text(driver, "phoneNum"));
                item.addProperty("latitude", text(driver, "latitude"));
                item.addProperty("longitude", text(driver, "longitude"));
                item.addProperty("vehicleNumber", s.vehicleOf(driver) == null ? "" : text(s.vehicleOf(driver), "plateNum"));
                list.add(item);
            }
            JsonObject answer = ok();
            answer.add("driverLocationInfoVoList", list);
            return answer;
        });
        s.api(ORDERS + "getWorkOrderInfosOfDriver", r -> orders(s, r, r.param("status"), ""));
        s.api(ORDERS + "getGrabWorkOrderInfos", r -> orders(s, r, "1", "1"));
        s.api(ORDERS + "getWorkOrderOfMultiCondition", r -> orders(s, r, r.param("status", "1"), r.param("grab", "")));
        s.api(ORDERS + "getWorkOrderDetailOfApp", r -> {
            JsonObject order = find(s.orders, "id", r.param("id"));
            if (order == null) return fail("vc-fleet.10000", "工单不存在");
            JsonObject answer = ok();
            JsonObject info = copy(order);
            info.remove("driverId");
            answer.add("workOrderInfo", info);
            JsonObject pack = new JsonObject();
            pack.add("status", order.get("status"));
            JsonArray packages = new JsonArray();
            packages.add(pack);
            answer.add("packageInfoList", packages);
            JsonObject photos = new JsonObject();
            photos.addProperty("pickUpPhotoUrl", text(order, "pickUpPhotoUrl"));
            photos.addProperty("receivePhotoUrl", text(order, "receivePhotoUrl"));
            JsonArray infos = new JsonArray();
            infos.add(photos);
            answer.add("pickUpReceiveInfos", infos);
            answer.addProperty("cancelOrder", order.get("status").getAsInt() == 3);
            return answer;
        });
        s.api(ORDERS + "whetherAcceptWorkOrder", r -> {
            JsonObject order = mine(s, r, r.param("workOrderId"), 2);
            if (order == null) return fail("vc-fleet.10000", "工单不可接");
            if (Boolean.parseBoolean(r.param("flag"))) {
                move(order, 3);
            } else {
                move(order, 1);
                order.remove("driverId");
            }
            return ok();
        });
        s.api(ORDERS + "grabWorkOrder", r -> {
            JsonObject order = find(s.orders, "id", r.param("workOrderId"));
            if (order == null || order.get("status").getAsInt() != 1) return fail("vc-fleet.10000", "工单已被抢");
            order.addProperty("driverId", Long.parseLong(r.param("driverId")));
            move(order, 3);
            return ok();
        });
        s.api(ORDERS + "getVerCode", r -> {
            JsonObject order = find(s.orders, "id", r.param("id"));
            if (order == null) return fail("vc-fleet.10000", "工单不存在");
            boolean pickUp = order.get("status").getAsInt() == 3;
            s.users.sendCode(text(order, pickUp ? "senderTel" : "receiverTel"), "order" + text(order, "id"));
            return ok();
        });
        s.api(ORDERS + "confirmPickUpCodeOfWorkOrder", r -> confirm(s, r, 3, "senderTel", r.param("driverPickUpCode"), "pickUpPhotoUrl"));
        s.api(ORDERS + "confirmReceiveCodeOfWorkOrder", r -> confirm(s, r, 4, "receiverTel", r.param("driverReceiveCode"), "receivePhotoUrl"));
        s.api(ORDERS + "cancelWorkOrder", r -> {
            JsonObject order = mine(s, r, r.param("workOrderId"), 3);
            if (order == null) return fail("vc-fleet.10000", "工单不可取消");
            move(order, 1);
            order.remove("driverId");
            return ok();
        });
        s.api(ORDERS + "uploadImageWorkOrder", r -> {
            StringBuilder urls = new StringBuilder();
            for (byte[] photo : parts(r)) {
                s.photos.add(photo);
                urls.append(urls.length() == 0 ? "" : ",").append(s.url).append("photos/").append(s.photos.size()).append(".png");
            }
            JsonObject answer = ok();
            answer.addProperty("url", urls.toString());
            return answer;
        });
        s.on("GET", "photos/{name}", r -> {
            int number = Integer.parseInt(r.param("name").replace(".png", ""));
            return new Reply(200, "image/png", s.photos.get(number - 1));
        });
    }

    /** Moves an order to a state, dated now (the statement counts by that date). */
    private static void move(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("updatedTime", System.currentTimeMillis());
    }

    /** The orders of a state: the pool (1) of the driver's branch, or the driver's own, filtered. */
    private static JsonObject orders(CarteamServer s, Request r, String status, String grab) {
        JsonObject driver = s.driver(r);
        String branchId = r.param("branchId", driver == null ? "" : text(driver, "branchId"));
        JsonArray list = new JsonArray();
        for (JsonObject order : s.orders) {
            boolean pool = status.equals("1");
            if (!text(order, "status").equals(status)) continue;
            if (pool ? !text(order, "branchId").equals(branchId) : !text(order, "driverId").equals(r.param("driverId"))) continue;
            if (pool && !grab.isEmpty() && !text(order, "grab").equals(grab)) continue;
            if (!place(order, "startLocation", r.param("startLocation")) || !place(order, "endLocation", r.param("endLocation"))) continue;
            if (!text(order, "goodsType").contains(r.param("goodsType", ""))) continue;
            double weight = order.get("goodsAmount").getAsDouble();
            if (weight < Double.parseDouble(r.param("minWeight", "0")) || weight > Double.parseDouble(r.param("maxWeight", "1e9"))) continue;
            if (!within(order, r.param("planStartTime"), r.param("planEndTime"))) continue;
            JsonObject row = copy(order);
            String[] start = text(order, "startLocationPoint").split(",");
            String[] end = text(order, "endLocationPoint").split(",");
            double latitude = Double.parseDouble(r.param("latitude", "0"));
            if (latitude != 0) {   // the driver's position is known: the distance filter counts from him
                double km = distance(latitude, Double.parseDouble(r.param("longitude", "0")),
                        Double.parseDouble(start[1]), Double.parseDouble(start[0]));
                if (Double.parseDouble(r.param("distance", "0")) > 0 && km > Double.parseDouble(r.param("distance"))) continue;
            }
            double way = distance(Double.parseDouble(start[1]), Double.parseDouble(start[0]),
                    Double.parseDouble(end[1]), Double.parseDouble(end[0]));   // the order's own distance, start to end
            row.addProperty("betweenDistance", Math.round(way * 10) / 10.0);
            list.add(row);
        }
        JsonObject answer = ok();
        answer.add("workOrderInfoVoList", list);
        return answer;
    }

    /** True when the order's planned start falls between the times given ("yyyy-MM-dd HH:mm:ss"; 不限 or none = any). */
    private static boolean within(JsonObject order, String from, String to) {
        long start = order.get("planStartTime").getAsLong();
        return start >= time(from, Long.MIN_VALUE) && start <= time(to, Long.MAX_VALUE);
    }

    private static long time(String text, long any) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException | NullPointerException notATime) {
            return any;   // 不限, or none given
        }
    }

    /** Kilometres between two points (great circle). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** True when the order's place holds each given part of "province-city-district" (不限 = any). */
    private static boolean place(JsonObject order, String field, String wanted) {
        for (String part : (wanted == null ? "" : wanted).split("-")) {
            if (!part.isEmpty() && !part.equals("不限") && !text(order, field).contains(part)) return false;
        }
        return true;
    }

    /** The driver's order of that id in that state, or null. */
    private static JsonObject mine(CarteamServer s, Request r, String id, int status) {
        JsonObject order = find(s.orders, "id", id);
        boolean mine = order != null && text(order, "driverId").equals(r.param("driverId"));
        return mine && order.get("status").getAsInt() == status ? order : null;
    }

    /** Pick-up (3) or receive (4): the code sent to that phone and at least two photos move the order on. */
    private static JsonObject confirm(CarteamServer s, Request r, int status, String phone, String code, String photos) {
        JsonObject order = mine(s, r, r.param("id"), status);
        if (order == null) return fail("vc-fleet.10000", "工单状态不符");
        if (!s.users.useCode(text(order, phone), "order" + text(order, "id"), code)) return fail("vc-fleet.10007", "验证码错误");
        if (r.param("path", "").split(",").length < 2) return fail("vc-fleet.10008", "最少上传两张照片");
        order.addProperty(photos, r.param("path"));
        move(order, status + 1);
        return ok();
    }

    /** The file parts of a multipart body (every part is named "file"). */
    private static java.util.List<byte[]> parts(Request r) {
        java.util.List<byte[]> files = new java.util.ArrayList<>();
        String type = r.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        Matcher part = Pattern.compile(Pattern.quote(boundary) + "\r\n.*?filename=.*?\r\n\r\n(.*?)\r\n(?=" + Pattern.quote(boundary) + ")",
                Pattern.DOTALL).matcher(all);
        while (part.find()) files.add(part.group(1).getBytes(StandardCharsets.ISO_8859_1));
        return files;
    }
}
