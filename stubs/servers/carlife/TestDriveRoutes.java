package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life test drives: each dealer's test cars, routes and
 * hours (testdrive.json); a user books a drive (10011001 booked, 10011003 driven once the dealer
 * records it, 10011004 cancelled), lists and cancels bookings, and rates a drive after it
 * (STATUS 0 to rate, 1 rated).
 */
final class TestDriveRoutes {
    private static final String BOOKED = "10011001";
    private static final String DRIVEN = "10011003";
    private static final String CANCELLED = "10011004";

    private TestDriveRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject dealers = server.data("testdrive.json").getAsJsonObject();
        String h = "galnovex/driveTest/DriveTestManager/";

        server.on("POST", h + "getAvailableCarsAndRouteList.json", request -> {
            JsonObject dealer = dealers.getAsJsonObject(request.param("dealerCode", ""));
            JsonObject answer = CarLifeServer.ok();
            answer.add("carList", dealer == null ? new JsonArray() : dealer.get("cars"));
            answer.add("routeList", dealer == null ? new JsonArray() : dealer.get("routes"));
            return answer;
        });
        server.on("POST", h + "getAvailableTime.json", request -> {
            JsonObject dealer = dealers.getAsJsonObject(request.param("dealerCode", ""));
            JsonObject answer = CarLifeServer.ok();
            answer.add("time", dealer == null ? new JsonArray() : dealer.get("times"));
            return answer;
        });
        server.on("POST", h + "sendDrivingTestAppointment.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject dealer = state.dealer(request.param("dealerCode", ""));
            JsonObject cars = dealers.getAsJsonObject(request.param("dealerCode", ""));
            if (dealer == null || cars == null) return CarLifeServer.fail("0", "该销售店不提供试驾");
            for (JsonObject drive : state.testDrives.values()) {
                if (drive.get("USER_ID").getAsString().equals(user.id) && drive.get("STATUS").getAsString().equals(BOOKED)
                        && drive.get("START_TIME").getAsString().equals(request.param("startTime"))) {
                    return CarLifeServer.fail("0", "该时间已有试驾预约");
                }
            }
            JsonObject drive = new JsonObject();
            drive.addProperty("TT_DRIVETEST_APPOINTMENT_ID", String.valueOf(state.nextId()));
            drive.addProperty("USER_ID", user.id);
            status(drive, BOOKED);
            drive.addProperty("START_TIME", request.param("startTime", ""));
            drive.add("DEALER_CODE", dealer.get("DEALER_CODE"));
            drive.add("DEALER_NAME", dealer.get("DEALER_NAME"));
            drive.add("DETAIL_ADDRESS", dealer.get("ADDRESS"));
            drive.add("SALES_HOTLINE", dealer.get("SALES_HOTLINE"));
            drive.addProperty("CAR_NO", request.param("carNo", ""));
            drive.addProperty("CAR_NAME", request.param("carName", ""));
            drive.addProperty("CAR_NUM", request.param("carNum", ""));
            drive.addProperty("GRADE_NAME", request.param("gradeName", ""));
            drive.addProperty("ROUTE_CODE", request.param("routeCode", ""));
            drive.addProperty("PHONE", request.param("phone", user.mobile));
            drive.addProperty("RATED", 0);
            state.testDrives.put(drive.get("TT_DRIVETEST_APPOINTMENT_ID").getAsString(), drive);
            JsonObject answer = CarLifeServer.ok();
            answer.add("salesTel", dealer.get("SALES_HOTLINE"));
            return answer;
        });
        server.on("POST", h + "getUserAppointmentList.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonArray list = new JsonArray();
            for (JsonObject drive : mine(state, user)) list.add(drive);
            JsonObject answer = CarLifeServer.ok();
            answer.add("appointmentList", list);
            return answer;
        });
        server.on("POST", h + "cancelDrivingTestAppointment.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject drive = state.testDrives.get(request.param("TT_DRIVETEST_APPOINTMENT_ID", ""));
            if (drive == null || !drive.get("USER_ID").getAsString().equals(user.id)) return CarLifeServer.fail("0", "预约不存在");
            if (!drive.get("STATUS").getAsString().equals(BOOKED)) return CarLifeServer.fail("0", "该预约不能取消");
            status(drive, CANCELLED);
            return CarLifeServer.ok();
        });
        server.on("POST", h + "SearchMyDriveInfo.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject drive : mine(state, user)) {
                if (!drive.get("STATUS").getAsString().equals(DRIVEN)) continue;
                JsonObject row = new JsonObject();
                row.add("TD_ID", drive.get("TT_DRIVETEST_APPOINTMENT_ID"));
                row.add("TD_DATE", drive.get("START_TIME"));
                row.add("DEALER_CODE", drive.get("DEALER_CODE"));
                row.add("DEALER_NAME", drive.get("DEALER_NAME"));
                row.add("VHC_NAME", drive.get("CAR_NAME"));
                row.add("GRADE_NAME", drive.get("GRADE_NAME"));
                row.addProperty("INTRODUCTIONIMAGE_URL", "");
                row.add("STATUS", drive.get("RATED"));
                row.addProperty("IS_SHOW", "0");
                rows.add(row);
            }
            return CarLifeState.list(rows, request.intParam("pageNo", 1), request.intParam("pageSize", 10), 1);
        });
        server.on("POST", h + "CommentDriveTest.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject drive = state.testDrives.get(request.param("tdId", ""));
            if (drive == null || !drive.get("USER_ID").getAsString().equals(user.id) || !drive.get("STATUS").getAsString().equals(DRIVEN)) {
                return CarLifeServer.fail("0", "该试驾不能评价");
            }
            if (drive.get("RATED").getAsInt() == 1) return CarLifeServer.fail("0", "该试驾已评价");
            JsonObject rating = new JsonObject();
            for (String score : new String[]{"serviceExperience", "vehicleState", "professionalDegree", "serviceAttitude", "suggestion"}) {
                rating.addProperty(score, request.param(score, ""));
            }
            drive.add("rating", rating);
            drive.addProperty("RATED", 1);
            return CarLifeServer.ok();
        });
    }

    private static void status(JsonObject drive, String status) {
        drive.addProperty("STATUS", status);
        drive.addProperty("STATUS_NAME", status.equals(BOOKED) ? "已预约" : status.equals(DRIVEN) ? "已试驾" : "已取消");
    }

    /** The user's test drives, the latest booked first. */
    private static List<JsonObject> mine(CarLifeState state, Users.User user) {
        List<JsonObject> drives = new ArrayList<>();
        for (JsonObject drive : state.testDrives.values()) {
            if (drive.get("USER_ID").getAsString().equals(user.id)) drives.add(drive);
        }
        drives.sort((a, b) -> b.get("TT_DRIVETEST_APPOINTMENT_ID").getAsInt() - a.get("TT_DRIVETEST_APPOINTMENT_ID").getAsInt());
        return drives;
    }
}
