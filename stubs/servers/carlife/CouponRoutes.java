// Server stand-in (test class path only): car-life coupons and service cards (the card package).
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import servers.Request;
import servers.Users;

/**
 * Coupons granted after events (getTicket, by bizCode from coupons.json; a grant is made once per
 * user and trigger) besides those each user holds from before ("held": unused, used, expired),
 * the card package's tabs (unused, used, expired) and the promotion codes the user claimed
 * (ActivityRoutes).
 */
final class CouponRoutes {
    private final CarLifeServer server;
    private final ActivityRoutes activities;
    private final JsonObject data;
    private final AtomicLong nextId = new AtomicLong(880001);
    /** user id -> coupons received (each with its grant key and USED flag). */
    final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();

    CouponRoutes(CarLifeServer server, ActivityRoutes activities) {
        this.server = server;
        this.activities = activities;
        this.data = server.data("coupons.json").getAsJsonObject();
        String h = "galnovex/";
        server.on("POST", h + "AppDiscountTicketAction/getTicket.json", this::grant);
        server.on("POST", h + "AppDiscountTicketAction/getTicketList.json", this::list);
        server.on("POST", h + "AppDiscountTicketAction/loadTicket.json", r -> {
            JsonObject coupon = find(r.param("serialNo", ""));
            if (coupon == null) return CarLifeServer.fail("0", "优惠券不存在");
            JsonObject ticket = new JsonObject();
            ticket.add("CONPON_USE_REMARK", coupon.get("CONPON_USE_REMARK"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("ticket", ticket);
            return answer;
        });
        server.on("POST", h + "DiscountActivity/checkActivityCode.json", r -> {
            Users.User user = server.user(r);
            if (user == null) return CarLifeServer.tokenInvalid();
            java.util.Set<String> mine = activities.claimed.getOrDefault(user.id, java.util.Collections.emptySet());
            return Content.rows(Content.where(data.getAsJsonArray("activityCodes"),
                    c -> mine.contains(Content.text(c, "ACTIVITY_NO"))), r, 1);
        });
        server.on("POST", h + "DiscountActivity/activeNoDetail.json", r -> {
            JsonObject code = Content.find(data.getAsJsonArray("activityCodes"), "ACTIVITY_NO", r.param("activityNo", ""));
            if (code == null) return CarLifeServer.fail("0", "活动码不存在");
            JsonObject row = new JsonObject();
            row.add("dealerName", code.get("DEALER_NAME"));
            row.add("modelName", code.get("MODEL_NAME"));
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", 1);
            answer.add("rows", row);
            return answer;
        });
    }

    private List<JsonObject> of(Users.User user) {
        return coupons.computeIfAbsent(user.id, id -> {
            List<JsonObject> mine = new CopyOnWriteArrayList<>();
            for (com.google.gson.JsonElement held : data.getAsJsonArray("held")) {
                JsonObject coupon = CarLifeState.copy(held.getAsJsonObject());
                coupon.addProperty("COUPON_ID", nextId.getAndIncrement());
                coupon.addProperty("GRANT", "");
                mine.add(coupon);
            }
            return mine;
        });
    }

    private JsonObject find(String id) {
        for (List<JsonObject> list : coupons.values()) {
            for (JsonObject coupon : list) {
                if (Content.text(coupon, "COUPON_ID").equals(id)) return coupon;
            }
        }
        return null;
    }

    /** Marks a coupon of the user used (for the services that take a coupon); false when it is not usable. */
    boolean use(Users.User user, String couponId) {
        for (JsonObject coupon : of(user)) {
            if (Content.text(coupon, "COUPON_ID").equals(couponId) && "0".equals(status(coupon))) {
                coupon.addProperty("USED", true);
                return true;
            }
        }
        return false;
    }

    /** 0 unused, 1 used, 2 expired. */
    private static String status(JsonObject coupon) {
        if (coupon.get("USED").getAsBoolean()) return "1";
        return Content.text(coupon, "COUPON_END").compareTo(LocalDate.now().toString()) < 0 ? "2" : "0";
    }

    /** Grants the coupons of the bizCode: serialNo[] holds the new ones (none for a repeat trigger). */
    private Object grant(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        String bizCode = r.param("bizCode", "");
        String key = bizCode + "/" + r.param("dataId", "") + "/" + r.param("BATCH_ID", "") + "/" + r.param("dealerCode", "");
        JsonArray serialNo = new JsonArray();
        boolean granted = of(user).stream().anyMatch(c -> Content.text(c, "GRANT").equals(key));
        for (JsonObject grant : Content.where(data.getAsJsonArray("grants"), g -> bizCode.equals(Content.text(g, "bizCode")))) {
            if (granted) break;
            JsonObject coupon = CarLifeState.copy(grant);
            long id = nextId.getAndIncrement();
            coupon.addProperty("COUPON_ID", id);
            coupon.addProperty("COUPON_BEGIN", LocalDate.now().toString());
            coupon.addProperty("COUPON_END", LocalDate.now().plusDays(grant.get("days").getAsLong()).toString());
            coupon.addProperty("GRANT", key);
            coupon.addProperty("USED", false);
            of(user).add(coupon);
            serialNo.add(String.valueOf(id));
        }
        JsonObject answer = CarLifeServer.ok();
        answer.add("serialNo", serialNo);
        return answer;
    }

    private Object list(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        String status = r.param("status", "0");
        List<JsonObject> rows = Content.where(Content.array(of(user)), c -> status.equals(status(c)));
        JsonObject tickets = new JsonObject();
        tickets.addProperty("totalRecords", rows.size());
        tickets.add("records", Content.page(rows, r, 1));
        JsonObject answer = CarLifeServer.ok();
        answer.add("tickets", tickets);
        return answer;
    }
}
