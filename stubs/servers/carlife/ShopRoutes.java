// Server stand-in (test class path only): car-life dealers (shop), maintenance school and city lists.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * Dealers near a position, by city or keyword (shops.json), the dealers each user follows; the
 * school's courses with their free seats and each user's enrolments; the city lists.
 */
final class ShopRoutes {
    private final CarLifeServer server;
    private final JsonObject data;
    /** user id -> followed dealer ids. */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** user id -> enrolled course CLASS_SEQs. */
    final Map<String, Set<String>> enrolments = new ConcurrentHashMap<>();

    ShopRoutes(CarLifeServer server) {
        this.server = server;
        this.data = server.data("shops.json").getAsJsonObject();
        String h = "galnovex/";
        java.util.Set<String> night = new java.util.HashSet<>();
        data.getAsJsonArray("nightDealers").forEach(id -> night.add(id.getAsString()));
        server.on("POST", h + "StoreManager/searchInit.json", r -> Content.rows(near(r, d -> true), r, 1));
        server.on("POST", h + "StoreManager/searchConcern.json", r -> {
            Set<String> mine = followed(r);
            return Content.rows(near(r, d -> mine.contains(Content.text(d, "DEALER_ID"))), r, 1);
        });
        server.on("POST", h + "StoreManager/searchForArea.json", r -> Content.rows(near(r,
                d -> r.param("name", "").isEmpty() || r.param("name").equals(Content.text(d, "REGION_CODE"))), r, 1));
        server.on("POST", h + "StoreManager/searchFordWord.json", r -> Content.rows(near(r, d -> (Content.text(d, "DEALER_NAME")
                + Content.text(d, "ADDRESS")).contains(r.param("name", ""))), r, 1));
        server.on("POST", h + "StoreManager/searchNightOrder.json", r -> Content.rows(near(r, d -> night.contains(Content.text(d, "DEALER_ID"))
                && (r.param("name", "").isEmpty() || r.param("name").equals(Content.text(d, "REGION_CODE")))), r, 1));
        server.on("POST", h + "StoreManager/searchOne.json", this::dealer);
        server.on("POST", h + "StoreManager/searchDealerActive.json", r -> Content.rows(Content.where(
                data.getAsJsonArray("dealerActivities"), a -> r.param("dealerCode", "").equals(Content.text(a, "DLR_CODE"))), r, 1));
        server.on("POST", h + "StoreManager/concernStore.json", this::follow);
        server.on("POST", h + "AreaAction/getArea.json", r -> Content.rows(Content.all(data.getAsJsonArray("areas")), r, 1));
        server.on("POST", h + "AreaAction/getAllCity.json", r -> Content.rows(Content.all(data.getAsJsonArray("areas")), r, 1));
        String school = h + "mcaf/MaintenanceClassRegistrationAndFeedbackAPP/";
        server.on("POST", school + "courseListInfo.json", r -> courses(r, ""));
        server.on("POST", school + "changeDealer.json", r -> courses(r, r.param("dealerId", "")));
        server.on("POST", school + "myCourseListInfo.json", this::myCourses);
        server.on("POST", school + "courseDetailInfo.json", this::course);
        server.on("POST", school + "courseRegistration.json", this::enrol);
        server.on("GET", school + "courseDetailInfo.do", r -> {
            JsonObject course = Content.find(data.getAsJsonArray("courses"), "CLASS_SEQ", r.param("courseId", ""));
            return course == null ? Content.html("课程", "课程不存在")
                    : Content.html(Content.text(course, "COURSE_NAME"), Content.text(course, "CALSS_START_TIME"));
        });
    }

    private Set<String> followed(Request r) {
        Users.User user = server.user(r);
        return user == null ? ConcurrentHashMap.newKeySet() : follows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** The dealers that pass, nearest first, with their distance and followed STATUS. */
    private List<JsonObject> near(Request r, java.util.function.Predicate<JsonObject> test) {
        Set<String> mine = followed(r);
        List<JsonObject> rows = Content.where(server.state.dealers, test);
        for (JsonObject d : rows) {
            d.addProperty("DSTANCE", String.valueOf(Content.metres(r.param("lat"), r.param("lng"),
                    d.get("LAT").getAsDouble(), d.get("LNG").getAsDouble())));
            d.addProperty("STATUS", mine.contains(Content.text(d, "DEALER_ID")) ? "1" : "0");
        }
        rows.sort(Comparator.comparingLong(d -> Long.parseLong(Content.text(d, "DSTANCE"))));
        return rows;
    }

    private Object dealer(Request r) {
        JsonObject dealer = Content.find(server.state.dealers, "DEALER_ID", r.param("id", ""));
        if (dealer == null) return CarLifeServer.fail("0", "门店不存在");
        dealer.add("ACTIVITYS", Content.array(Content.where(data.getAsJsonArray("dealerActivities"),
                a -> Content.text(dealer, "DEALER_CODE").equals(Content.text(a, "DLR_CODE")))));
        JsonObject answer = CarLifeServer.ok();
        answer.add("data", dealer);
        return answer;
    }

    private Object follow(Request r) {
        if (server.user(r) == null) return CarLifeServer.tokenInvalid();
        JsonObject dealer = Content.find(server.state.dealers, "DEALER_ID", r.param("id", ""));
        if (dealer == null) dealer = Content.find(server.state.dealers, "DEALER_CODE", r.param("id", ""));
        if (dealer == null) return CarLifeServer.fail("0", "门店不存在");
        if ("1".equals(r.param("type"))) {
            followed(r).add(Content.text(dealer, "DEALER_ID"));
        } else {
            followed(r).remove(Content.text(dealer, "DEALER_ID"));
        }
        return CarLifeServer.ok();
    }

    private Set<String> enrolled(Users.User user) {
        return enrolments.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** A course with the seats left after every enrolment. */
    private JsonObject seats(JsonObject course) {
        long taken = enrolments.values().stream().filter(s -> s.contains(Content.text(course, "CLASS_SEQ"))).count();
        course.addProperty("SURPLUS_COUNT", course.get("SURPLUS_COUNT").getAsInt() - taken);
        JsonObject dealer = Content.find(server.state.dealers, "DEALER_CODE", Content.text(course, "DEALER_CODE"));
        course.addProperty("DEALER_NAME", Content.text(dealer, "DEALER_NAME"));
        course.addProperty("DETAIL_ADDRESS", Content.text(dealer, "ADDRESS"));
        course.addProperty("SERVICE_HOTLINE", Content.text(dealer, "SERVICE_HOTLINE"));
        course.remove("pages");
        return course;
    }

    /** The courses of a dealer (the nearest one with courses when none is chosen). */
    private Object courses(Request r, String dealerId) {
        List<JsonObject> dealers = near(r, d -> dealerId.isEmpty() ? Content.find(data.getAsJsonArray("courses"),
                "DEALER_CODE", Content.text(d, "DEALER_CODE")) != null : dealerId.equals(Content.text(d, "DEALER_ID"))
                || dealerId.equals(Content.text(d, "DEALER_CODE")));
        JsonObject answer = CarLifeServer.ok();
        JsonArray dealerRow = new JsonArray();
        List<JsonObject> courses = new java.util.ArrayList<>();
        if (!dealers.isEmpty()) {
            JsonObject d = dealers.get(0);
            JsonObject dealer = new JsonObject();
            for (String f : new String[]{"DEALER_CODE", "DEALER_NAME", "SERVICE_HOTLINE", "IS_MIN", "STATUS", "IS_LAST", "IS_BUY"}) {
                dealer.add(f, d.get(f));
            }
            dealer.addProperty("DETAIL_ADDRESS", Content.text(d, "ADDRESS"));
            dealer.addProperty("STAR_RATING", Content.text(d, "DEALER_GRADE"));
            dealer.addProperty("DSTANCE", Integer.parseInt(Content.text(d, "DSTANCE")));
            dealer.add("LATITUDE", d.get("LAT"));
            dealer.add("LONGITUDE", d.get("LNG"));
            dealerRow.add(dealer);
            for (JsonObject c : Content.where(data.getAsJsonArray("courses"),
                    c -> Content.text(c, "DEALER_CODE").equals(Content.text(d, "DEALER_CODE")))) {
                courses.add(seats(c));
            }
        }
        answer.addProperty("dealerTotal", String.valueOf(dealerRow.size()));
        answer.add("dealerRow", dealerRow);
        answer.addProperty("courseListTotal", courses.size());
        answer.add("courseListRow", Content.page(courses, r, 0));
        return answer;
    }

    /** The user's courses: isCourseStart 1 not yet begun, 2 begun or over, any other all. */
    private Object myCourses(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        Set<String> mine = enrolled(user);
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ');
        String which = r.param("isCourseStart", "");
        List<JsonObject> rows = Content.where(data.getAsJsonArray("courses"), c -> mine.contains(Content.text(c, "CLASS_SEQ"))
                && (!which.equals("1") && !which.equals("2")
                || which.equals("2") == (Content.text(c, "CALSS_START_TIME").compareTo(now) <= 0)));
        for (JsonObject c : rows) {
            seats(c).addProperty("IS_SIGN", 0);
        }
        return Content.rows(rows, r, 0);
    }

    private Object course(Request r) {
        JsonObject course = Content.find(data.getAsJsonArray("courses"), "CLASS_SEQ", r.param("courseId", ""));
        if (course == null) return CarLifeServer.fail("0", "课程不存在");
        JsonArray pages = course.getAsJsonArray("pages");
        JsonArray dealerList = new JsonArray();
        dealerList.add(seats(course));
        JsonObject answer = CarLifeServer.ok();
        answer.add("DealerList", dealerList);
        answer.addProperty("total", pages.size());
        answer.add("rows", pages);
        return answer;
    }

    private Object enrol(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        JsonObject course = Content.find(data.getAsJsonArray("courses"), "CLASS_SEQ", r.param("classSeq", ""));
        if (course == null) return CarLifeServer.fail("0", "课程不存在");
        if (enrolled(user).contains(r.param("classSeq"))) return CarLifeServer.fail("0", "您已报名该课程");
        if (seats(course).get("SURPLUS_COUNT").getAsInt() <= 0) return CarLifeServer.fail("0", "名额已满");
        if (r.param("userPhone", "").isEmpty()) return CarLifeServer.fail("0", "请输入电话");
        enrolled(user).add(r.param("classSeq"));
        return CarLifeServer.ok();
    }
}
