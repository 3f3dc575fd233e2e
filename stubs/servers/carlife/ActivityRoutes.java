// Server stand-in (test class path only): car-life activities, news, promotions and the luck draw.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * News and events (activities.json), event sign-ups, promotion codes claimed and
 * luck draws made, kept per user. The news and event pages are plain HTML.
 */
final class ActivityRoutes {
    private final CarLifeServer server;
    private final JsonObject data;
    /** user id -> event NAV_ID -> the sign-up form as sent. */
    final Map<String, Map<String, Map<String, String>>> signUps = new ConcurrentHashMap<>();
    /** user id -> promotion codes (activityNo) claimed. */
    final Map<String, Set<String>> claimed = new ConcurrentHashMap<>();
    /** user id -> prizes drawn ("ACTIVITY_ID prize day"). */
    final Map<String, List<String>> draws = new ConcurrentHashMap<>();
    /** news id -> times read. */
    final Map<String, Integer> reads = new ConcurrentHashMap<>();

    ActivityRoutes(CarLifeServer server) {
        this.server = server;
        this.data = server.data("activities.json").getAsJsonObject();
        String h = "galnovex/";
        server.on("POST", h + "luckDraw/LuckDrawBanner/getBanner.json", r -> banner());
        server.on("POST", h + "luckDraw/LuckDraw/getLuckDrawInfo.json", r -> {
            JsonObject answer = CarLifeServer.ok();
            List<JsonObject> rows = Content.where(data.getAsJsonArray("luckDraws"), this::open);
            rows.forEach(d -> d.addProperty("LUCK_DRAW_URL", server.url + Content.text(d, "LUCK_DRAW_URL")));
            answer.add("luckListRow", Content.page(rows, r, 1));
            return answer;
        });
        server.on("*", h + "luckDraw/LuckDraw/draw.do", this::draw);
        server.on("POST", h + "activity/NewsInformation/getNewsInformation.json", this::news);
        server.on("POST", h + "activity/NewsInformation/tagList.json",
                r -> Content.rows(Content.all(data.getAsJsonArray("tags")), r, 1));
        server.on("POST", h + "activity/NewsInformation/getNewsInformationById.json", r -> {
            reads.merge(r.param("id", ""), 1, Integer::sum);
            return CarLifeServer.ok();
        });
        server.on("POST", h + "activity/MarketingActivtiy/searchOne.json", this::event);
        server.on("POST", h + "activity/MarketingActivtiy/checkSign.json", this::checkSign);
        server.on("POST", h + "activity/MarketingActivtiy/signInfo.json", r -> {
            JsonObject event = Content.find(data.getAsJsonArray("events"), "NAV_ID", r.param("NAV_ID", ""));
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", event == null ? new JsonArray() : event.getAsJsonArray("form"));
            return answer;
        });
        server.on("POST", h + "activity/MarketingActivtiy/signSave.json", this::signSave);
        server.on("POST", h + "activity/HotActivity/getMyMarkeActivityNew.json", this::myEvents);
        server.on("POST", h + "DiscountActivity/showActivityGroupDetail.json", r -> {
            JsonObject group = group(r.param("activityGroupCode", ""));
            if (group == null) return CarLifeServer.fail("0", "活动不存在");
            group.remove("codes");
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", 1);
            answer.add("rows", group);
            return answer;
        });
        server.on("POST", h + "DiscountActivity/getActivityList.json", this::codes);
        server.on("POST", h + "DiscountActivity/getActivity.json", this::claim);
        server.on("GET", h + "activity/Detail/go.do", r -> {
            JsonObject news = Content.find(data.getAsJsonArray("news"), "NAI_ID", r.param("NAI_ID", ""));
            return news == null ? Content.html("资讯", "内容不存在")
                    : Content.html(Content.text(news, "TITILE"), Content.text(news, "CONTENT"));
        });
        server.on("GET", h + "activity/Detail/goSaledActivity.do", r -> {
            JsonObject group = group(r.param("NAI_ID", ""));
            return group == null ? Content.html("促销活动", "活动不存在")
                    : Content.html(Content.text(group, "ACTIVITY_GROUP_NAME"), Content.text(group, "DEALERS"));
        });
    }

    private boolean open(JsonObject draw) {
        String today = LocalDate.now().toString();
        return Content.text(draw, "ACTIVITY_DATE_START").compareTo(today) <= 0
                && Content.text(draw, "ACTIVITY_DATE_END").compareTo(today) >= 0;
    }

    private JsonObject banner() {
        JsonObject banner = CarLifeState.copy(data.getAsJsonObject("luckBanner"));
        banner.addProperty("DRAW_SUM", Content.where(data.getAsJsonArray("luckDraws"), this::open).size());
        JsonObject answer = CarLifeServer.ok();
        answer.add("banner", banner);
        return answer;
    }

    /**
     * The draw page: a signed-in visitor draws once a day and sees the prizes drawn. The page signs
     * its visitor in with what the app's bridge gives it (userId, phone, digit, date and token, the
     * SHA-1 of phone, digit, session token, date and session token), or with the accessToken.
     */
    private Object draw(Request r) throws Exception {
        JsonObject draw = Content.find(data.getAsJsonArray("luckDraws"), "ACTIVITY_ID", r.param("actid", ""));
        if (draw == null) return Content.html("抽奖", "活动不存在");
        Users.User user = r.param("userId") != null ? signed(r) : server.user(r);
        JsonArray prizes = draw.getAsJsonArray("prizes");
        if (user == null) return Content.html(Content.text(draw, "ACTIVITY_NAME"), "奖品：" + prizes);
        String key = draw.get("ACTIVITY_ID").getAsString() + " ";
        String today = " " + LocalDate.now();
        List<String> mine = draws.computeIfAbsent(user.id, id -> new ArrayList<>());
        if (mine.stream().noneMatch(d -> d.startsWith(key) && d.endsWith(today))) {
            mine.add(key + prizes.get(mine.size() % prizes.size()).getAsString() + today);
        }
        return Content.html(Content.text(draw, "ACTIVITY_NAME"), "我的奖品：" + mine);
    }

    /** The user of the bridge's userId when its signature is made with one of the user's tokens, or null. */
    private Users.User signed(Request r) throws Exception {
        Users.User user = server.users.byId(r.param("userId"));
        String phone = r.param("phone", "");
        if (user == null || !user.mobile.equals(phone)) return null;
        for (String token : server.users.tokensOf(user)) {
            String text = phone + r.param("digit", "") + token + r.param("date", "") + token;
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            if (hex.toString().equals(r.param("token"))) return user;
        }
        return null;
    }

    /** News (type 0) or events (type 1) of the city (all cities when none is given), by tag. */
    private Object news(Request r) {
        String type = r.param("type", "0");
        String city = r.param("cityName", "");
        String tags = r.param("tags", "");
        List<JsonObject> rows = Content.where(data.getAsJsonArray("news"), n -> type.equals(Content.text(n, "TYPE"))
                && (city.isEmpty() || Content.text(n, "CITY").isEmpty() || city.startsWith(Content.text(n, "CITY")))
                && (tags.isEmpty() || tags.equals(Content.text(n, "TAGS_ID"))));
        return Content.rows(rows, r, 1);
    }

    private Map<String, Map<String, String>> signUpsOf(Users.User user) {
        return signUps.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    private Object event(Request r) {
        JsonObject event = Content.find(data.getAsJsonArray("events"), "NAV_ID", r.param("NAV_ID", ""));
        if (event == null) return CarLifeServer.fail("0", "活动不存在");
        Users.User user = server.user(r);
        event.remove("form");
        event.addProperty("STATUS", user != null && signUpsOf(user).containsKey(r.param("NAV_ID")) ? "1" : "0");
        event.addProperty("APPLYNUMBER", String.valueOf(signUps.values().stream()
                .filter(m -> m.containsKey(r.param("NAV_ID"))).count()));
        JsonObject answer = CarLifeServer.ok();
        answer.add("data", event);
        return answer;
    }

    private Object checkSign(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        JsonObject event = Content.find(data.getAsJsonArray("events"), "NAV_ID", r.param("NAV_ID", ""));
        if (event == null || "0".equals(Content.text(event, "IS_JOIN"))) return CarLifeServer.fail("0", "该活动无需报名");
        if (Content.text(event, "END_TIME").compareTo(LocalDate.now().toString()) < 0) {
            return CarLifeServer.fail("0", "活动已结束");
        }
        if (signUpsOf(user).containsKey(r.param("NAV_ID"))) return CarLifeServer.fail("0", "您已报名该活动");
        return CarLifeServer.ok();
    }

    private Object signSave(Request r) {
        Object refused = checkSign(r);
        if (!"1".equals(((JsonObject) refused).get("resultCode").getAsString())) return refused;
        JsonObject event = Content.find(data.getAsJsonArray("events"), "NAV_ID", r.param("NAV_ID"));
        Map<String, String> form = new ConcurrentHashMap<>();
        for (com.google.gson.JsonElement field : event.getAsJsonArray("form")) {
            String name = field.getAsJsonObject().get("FIELD_NAME").getAsString();
            if (r.param(name, "").isEmpty()) {
                return CarLifeServer.fail("0", "请填写" + field.getAsJsonObject().get("FIELD_ZH_NAME").getAsString());
            }
            form.put(name, r.param(name));
        }
        signUpsOf(server.user(r)).put(r.param("NAV_ID"), form);
        JsonObject answer = CarLifeServer.ok();
        answer.addProperty("BATCH_ID", "EV" + r.param("NAV_ID"));
        return answer;
    }

    /** The user's events: mmastatus 1 not ended yet, 0 ended. */
    private Object myEvents(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        Set<String> mine = signUpsOf(user).keySet();
        boolean ongoing = "1".equals(r.param("mmastatus"));
        String today = LocalDate.now().toString();
        List<JsonObject> rows = Content.where(data.getAsJsonArray("news"), n -> mine.contains(Content.text(n, "NAI_ID"))
                && ongoing == (Content.text(n, "END_TIME").compareTo(today) >= 0));
        JsonObject page = new JsonObject();
        page.addProperty("totalRecords", rows.size());
        page.add("records", Content.page(rows, r, 1));
        JsonObject answer = CarLifeServer.ok();
        answer.add("page", page);
        return answer;
    }

    private JsonObject group(String code) {
        return Content.find(data.getAsJsonArray("saleGroups"), "ACTIVITY_GROUP_CODE", code);
    }

    private Set<String> claimedBy(Users.User user) {
        return claimed.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    private Object codes(Request r) {
        JsonObject group = group(r.param("activeId", ""));
        if (group == null) return CarLifeServer.fail("0", "活动不存在");
        Users.User user = server.user(r);
        List<JsonObject> rows = Content.all(group.getAsJsonArray("codes"));
        for (JsonObject code : rows) {
            code.addProperty("activityStatus", user != null && claimedBy(user).contains(Content.text(code, "activityNo")) ? "1" : "0");
        }
        return Content.rows(rows, r, 1);
    }

    private Object claim(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        JsonObject group = group(r.param("activityGroupCode", ""));
        if (group == null) return CarLifeServer.fail("0", "活动不存在");
        int count = 0;
        for (String no : r.param("activityNo", "").split(",")) {
            if (Content.find(group.getAsJsonArray("codes"), "activityNo", no) != null && claimedBy(user).add(no)) count++;
        }
        if (count == 0) return CarLifeServer.fail("0", "已领取");
        JsonObject answer = CarLifeServer.ok();
        answer.addProperty("total", count);
        return answer;
    }
}
