package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import servers.Backend;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life maintenance booking: the bookable days, each
 * dealer's slots (booking.json) less the bookings already made in them, the advisers, content
 * picklists and items; a booking is made (or re-made under its id), listed by its tab (1 booked,
 * 2 done, 3 cancelled), shown and cancelled. A booking keeps a pay status for the checkout.
 */
final class BookingRoutes {
    private BookingRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject data = server.data("booking.json").getAsJsonObject();

        server.on("POST", "galnovex/MaintainItems/getOrderContrlDay.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("day", data.get("days").getAsString());
            return answer;
        });
        server.on("POST", "galnovex/MaintainItems/getNightTimeWeek.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", new JsonArray());
            return answer;
        });
        server.on("POST", "galnovex/MaintainItems/getMrFreeTime.json", request -> {
            String dealer = request.param("dealerId", "");
            String date = request.param("selectDate", "").trim();
            int capacity = data.get("capacity").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement slot : data.getAsJsonArray("slots")) {
                int taken = 0;
                for (JsonObject booking : state.bookings.values()) {
                    if (booking.get("DEALER_CODE").getAsString().equals(dealer) && booking.get("APPLY_STATUS").getAsInt() == 1
                            && booking.get("RESE_APPL_START_TIME").getAsString().equals(date + " " + slot.getAsString())) {
                        taken++;
                    }
                }
                JsonObject row = new JsonObject();
                row.add("timeInfo", slot);
                row.addProperty("freeFlag", "0");
                row.addProperty("bookingNum", String.valueOf(capacity - taken));
                row.addProperty("isUse", taken < capacity ? "1" : "0");
                rows.add(row);
            }
            JsonObject answer = CarLifeState.list(rows);
            answer.addProperty("nightflag", "0");
            answer.add("nightrows", new JsonArray());
            return answer;
        });
        server.on("POST", "galnovex/MaintainItems/getAdviserList.json", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement staff : data.getAsJsonArray("staff")) {
                JsonObject s = staff.getAsJsonObject();
                if (s.get("DEALER_CODE").getAsString().equals(request.param("dealerCode"))
                        && s.get("EMPLOY_TYPE").getAsString().equals(request.param("employType"))) {
                    rows.add(s);
                }
            }
            return CarLifeState.list(rows);
        });
        server.on("POST", "galnovex/ReservationTypeInfo/getResData.json", request -> {
            JsonObject lists = new JsonObject();
            lists.add("content", data.get("content"));
            lists.add("fault", data.get("fault"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", lists);
            return answer;
        });
        server.on("POST", "galnovex/rpq/PartsApp/searchProject.json", request -> {
            // carCode: a car's VIN (the booking) or its type's code (the items page); the items of
            // every car and those of the car's type
            String code = request.param("carCode", "");
            for (JsonElement vehicle : state.vehicles) {
                if (vehicle.getAsJsonObject().get("vin").getAsString().equals(code)) code = vehicle.getAsJsonObject().get("modelCode").getAsString();
            }
            JsonArray items = new JsonArray();
            for (JsonElement item : data.getAsJsonArray("items")) {
                String type = item.getAsJsonObject().get("VHC_CODE").getAsString();
                if (type.isEmpty() || type.equals(code)) items.add(item);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("partListRow", items);
            return answer;
        });
        server.on("POST", "galnovex/MaintainItems/doAppoint.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject car = state.car(user, request.param("VIN", ""));
            JsonObject dealer = state.dealer(request.param("dealerId", ""));
            if (car == null || dealer == null) return CarLifeServer.fail("0", "车辆或维修站不存在");
            JsonObject booking = book(state, user, car, dealer, request.param("applyId", ""));
            booking.addProperty("RESE_APPL_START_TIME", request.param("selectDate", "").trim() + " " + request.param("selectTime", "").trim());
            booking.addProperty("RESE_APPL_END_TIME", booking.get("RESE_APPL_START_TIME").getAsString());
            booking.addProperty("APPOINT_TYPE", request.param("appointType", "1"));
            booking.addProperty("MI_NAME", "4".equals(request.param("appointType")) ? "其他预约" : "保养预约");
            booking.addProperty("BOOKING_CATEGORY", request.param("bookingCategory", ""));
            booking.addProperty("BOOKING_NAME", request.param("bookingName", ""));
            booking.addProperty("REMARKS", request.param("remarks", ""));
            booking.addProperty("SA_CODE", request.param("saCode", ""));
            booking.addProperty("MT_CODE", request.param("mtCode", ""));
            state.message(user, "3", "您已成功预约 " + booking.get("DEALER_NAME").getAsString() + " "
                    + booking.get("RESE_APPL_START_TIME").getAsString(), booking.get("RESN_ID").getAsString());
            JsonObject rows = new JsonObject();
            rows.addProperty("appointCode", booking.get("RESN_ID").getAsString());
            rows.addProperty("count", "0");
            JsonObject answer = CarLifeServer.ok();
            answer.add("rows", rows);
            answer.add("SERVICE_HOTLINE", dealer.get("SERVICE_HOTLINE"));
            return answer;
        });
        server.on("POST", "galnovex/MaintainItems/checkAppointMessage.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String tab = request.param("queryType", "1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : state.bookings.values()) {
                int status = booking.get("APPLY_STATUS").getAsInt();
                String bookingTab = status == 1 ? "1" : status == 5 ? "3" : "2";
                if (booking.get("USER_ID").getAsString().equals(user.id) && bookingTab.equals(tab)) rows.add(booking);
            }
            rows.sort((a, b) -> b.get("RESN_ID").getAsInt() - a.get("RESN_ID").getAsInt());
            return CarLifeState.list(rows);
        });
        server.on("POST", "galnovex/MaintainItems/cancelAppoint.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject booking = state.bookings.get(request.param("applyNum", ""));
            if (booking == null || !booking.get("USER_ID").getAsString().equals(user.id)) {
                return CarLifeServer.fail("0", "预约不存在");
            }
            if (booking.get("APPLY_STATUS").getAsInt() != 1) return CarLifeServer.fail("0", "该预约不能取消");
            booking.addProperty("APPLY_STATUS", 5);
            booking.addProperty("RESN_UPDATE_DATE", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            return CarLifeServer.ok();
        });
        Backend.Handler applyInfo = request -> {
            JsonObject booking = state.bookings.get(request.param("applyId", ""));
            if (booking == null) return CarLifeServer.fail("0", "预约不存在");
            JsonObject answer = CarLifeServer.ok();
            answer.add("applyInfo", booking);
            return answer;
        };
        server.on("POST", "galnovex/AppCarOwnerAction/detailApplyInfo.json", applyInfo);
        server.on("POST", "galnovex/AppCarOwnerAction/toEditAppointForApplyInfo.json", applyInfo);

        // The cost calculator: the brands and their series, a series' mileage steps, and the series'
        // items due for the mileage or the months since the month of sale (an item is due once
        // either reaches its interval).
        JsonObject calculator = data.getAsJsonObject("calculator");
        server.on("POST", "galnovex/calculator/CalculatorAction/getSeriesDatas.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", calculator.get("brands"));
            return answer;
        });
        server.on("POST", "galnovex/calculator/CalculatorAction/getMileageAndMonths.json", request -> {
            JsonObject series = calculator.getAsJsonObject("series").getAsJsonObject(request.param("seriesName", ""));
            if (series == null) return CarLifeServer.fail("0", "车系不存在");
            JsonObject mileage = new JsonObject();
            mileage.add("mileage", series.get("mileage"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", mileage);
            return answer;
        });
        server.on("POST", "galnovex/calculator/CalculatorAction/calculation.json", request -> {
            int mileage = Integer.parseInt(request.param("mileage", "0"));
            LocalDateTime now = LocalDateTime.now();
            int months = request.param("month") == null ? 0 : (now.getYear() - Integer.parseInt(request.param("year", String.valueOf(now.getYear())))) * 12
                    + now.getMonthValue() - Integer.parseInt(request.param("month"));
            JsonObject series = calculator.getAsJsonObject("series").getAsJsonObject(request.param("seriesName", ""));
            if (series == null) return CarLifeServer.fail("0", "车系不存在");
            JsonArray due = new JsonArray();
            for (JsonElement item : series.getAsJsonArray("items")) {
                JsonObject one = item.getAsJsonObject();
                if ((mileage > 0 && mileage >= one.get("MILEAGE").getAsInt()) || (months > 0 && months >= one.get("MONTHS").getAsInt())) {
                    due.add(one);
                }
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", due);
            return answer;
        });
    }

    /** A new booking of the user's car at the dealer, or the booking of that number made again. */
    static JsonObject book(CarLifeState state, Users.User user, JsonObject car, JsonObject dealer, String applyId) {
        JsonObject booking = state.bookings.get(applyId);
        if (booking == null || !booking.get("USER_ID").getAsString().equals(user.id)) {
            booking = new JsonObject();
            booking.addProperty("RESN_ID", state.nextId());
            state.bookings.put(booking.get("RESN_ID").getAsString(), booking);
        }
        booking.addProperty("USER_ID", user.id);
        booking.addProperty("APPLY_STATUS", 1);
        booking.addProperty("PAY_STATUS", 0);
        booking.add("VHC_NAME", car.get("modelName"));
        booking.add("CAR_NAME", car.get("modelName"));
        booking.add("MODEL_NAME", car.get("modelName"));
        booking.add("SERIES_NAME", car.get("model"));
        booking.add("REGIST_NO", car.get("carNumber"));
        booking.add("carNumber", car.get("carNumber"));
        booking.add("VIN", car.get("vin"));
        booking.add("carId", car.get("carId"));
        booking.add("DEALER_CODE", dealer.get("DEALER_CODE"));
        booking.add("DEALER_NAME", dealer.get("DEALER_NAME"));
        booking.add("dealerName", dealer.get("DEALER_NAME"));
        booking.add("applyDealerCode", dealer.get("DEALER_CODE"));
        booking.add("applyDealerName", dealer.get("DEALER_NAME"));
        booking.add("applyDetailAddress", dealer.get("ADDRESS"));
        booking.add("detailAddress", dealer.get("ADDRESS"));
        booking.addProperty("applyLat", dealer.get("LAT").getAsString());
        booking.addProperty("applyLng", dealer.get("LNG").getAsString());
        booking.add("lat", dealer.get("LAT"));
        booking.add("lng", dealer.get("LNG"));
        booking.addProperty("RESN_UPDATE_DATE", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return booking;
    }
}
