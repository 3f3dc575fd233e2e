/*
 * Registers report routes on the CarteamServer, reading its shared orders, trips, vehicles,
 * drivers and reports lists. The order report counts the driver's orders by their numeric status
 * within the startTime to endTime day range, taking a missing updatedTime as now. trips() picks
 * one vehicle's trips in that range and copies each with generateTime and plate added, and sum()
 * folds those copies into one row, or null for none, which the routes skip. Maintenance reports
 * come back newest first because each match is inserted at the head of the list.
 */
package servers.carteam;

import static servers.carteam.CarteamServer.copy;
import static servers.carteam.CarteamServer.find;
import static servers.carteam.CarteamServer.ok;
import static servers.carteam.CarteamServer.page;
import static servers.carteam.CarteamServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import servers.Request;

/**
 * Server stand-in (test class path only): the reports: the order statement counted from the
 * driver's work orders, driving behaviour and trip statistics summed from the trips of
 * carteam.json (dated days before today), and the drivers' maintenance reports.
 */
final class ReportRoutes {
    private static final String STATIS = "vc-fleet/internal/reportStatisService/";
    private static final String MAINT = "vc-fleet/internal/maintService/";

    private ReportRoutes() {
    }

    static void register(CarteamServer s) {
        s.api(STATIS + "getAppAllOrderReport", r -> {
            int[] counts = new int[6];
            LocalDate from = date(r.param("startTime"), LocalDate.MIN);
            LocalDate to = date(r.param("endTime"), LocalDate.MAX);
            for (JsonObject order : s.orders) {
                long time = order.has("updatedTime") ? order.get("updatedTime").getAsLong() : System.currentTimeMillis();
                LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
                if (text(order, "driverId").equals(r.param("driverId")) && !day.isBefore(from) && !day.isAfter(to)) {
                    counts[order.get("status").getAsInt()]++;
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("dqrCount", String.valueOf(counts[2]));
            report.addProperty("dthCount", String.valueOf(counts[3]));
            report.addProperty("dqsCount", String.valueOf(counts[4]));
            report.addProperty("ywcCount", String.valueOf(counts[5]));
            report.addProperty("qbddCount", String.valueOf(counts[2] + counts[3] + counts[4] + counts[5]));
            JsonObject answer = ok();
            answer.add("driverOrderReportVo", report);
            return answer;
        });
        s.api(STATIS + "getAppDriveBeha", r -> {
            JsonArray list = new JsonArray();
            JsonObject sum = sum(trips(s, s.vehicleOf(s.driver(r)), r));
            if (sum != null) list.add(sum);
            JsonObject answer = ok();
            answer.add("driveBehaInfoVoList", list);
            return answer;
        });
        s.api(STATIS + "getAppDriveBehaByVehicle", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject trip : trips(s, s.vehicleOf(s.driver(r)), r)) list.add(sum(java.util.Collections.singletonList(trip)));
            JsonObject answer = ok();
            answer.add("driveBehaInfoVoList", list);
            return answer;
        });
        s.api("vc-fleet/internal/vehicleCaptain/getVehConditionStatis", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject vehicle : s.vehicles) {
                JsonObject driver = find(s.drivers, "vin", text(vehicle, "vin"));
                String name = driver == null ? "" : text(driver, "fullName");
                if (!text(vehicle, "branchId").equals(r.param("branchId")) || !name.contains(r.param("fullName", ""))
                        || !text(vehicle, "plateNum").contains(r.param("plateNum", ""))) continue;
                JsonObject row = sum(trips(s, vehicle, r));
                if (row == null) continue;
                row.addProperty("fullName", name);
                row.addProperty("startTime", r.param("startTime"));
                row.addProperty("endTime", r.param("endTime"));
                rows.add(row);
            }
            JsonObject answer = page(rows, r);
            answer.addProperty("status", "SUCCEED");
            return answer;
        });
        s.api(MAINT + "getMaintInfoByApp", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject report : s.reports) {
                if (text(report, "driverId").equals(r.param("driverId"))) mine.add(0, report);
            }
            JsonObject answer = ok();
            answer.add("pageVo", page(mine, r));
            return answer;
        });
        s.api(MAINT + "addMaintInfoByApp", r -> {
            JsonObject report = copy(r.json());
            report.addProperty("driverId", r.param("driverId"));
            report.addProperty("branchId", r.param("branchId"));
            report.addProperty("maintBack", "待处理");
            s.reports.add(report);
            return ok();
        });
    }

    /** A date of the app ("yyyy/MM/dd" or "yyyy-MM-dd"), or the fallback when none is given. */
    private static LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.isEmpty()) return fallback;
        return LocalDate.parse(text.substring(0, 10).replace('/', '-'));
    }

    /** The vehicle's trips between startTime and endTime, each dated daysAgo before today. */
    private static List<JsonObject> trips(CarteamServer s, JsonObject vehicle, Request r) {
        List<JsonObject> found = new ArrayList<>();
        LocalDate from = date(r.param("startTime"), LocalDate.MIN);
        LocalDate to = date(r.param("endTime"), LocalDate.MAX);
        for (JsonObject trip : s.trips) {
            LocalDate day = LocalDate.now().minusDays(trip.get("daysAgo").getAsLong());
            if (vehicle != null && text(trip, "vin").equals(text(vehicle, "vin")) && !day.isBefore(from) && !day.isAfter(to)) {
                JsonObject dated = copy(trip);
                dated.addProperty("generateTime", day + " 00:00:00");
                dated.addProperty("numberPalte", text(vehicle, "plateNum"));
                found.add(dated);
            }
        }
        return found;
    }

    /** Trips summed: distance, fuel, time and events added, speeds and score averaged; null for none. */
    private static JsonObject sum(List<JsonObject> trips) {
        if (trips.isEmpty()) return null;
        double distance = 0, fuel = 0, seconds = 0, highest = 0, score = 0;
        int accelerate = 0, brake = 0, turn = 0;
        for (JsonObject trip : trips) {
            distance += trip.get("travelOdograph").getAsDouble();
            fuel += trip.get("totalFuel").getAsDouble();
            seconds += trip.get("travelTime").getAsDouble();
            highest = Math.max(highest, trip.get("highestSpeed").getAsDouble());
            score += trip.get("score").getAsDouble();
            accelerate += trip.get("rapidAccelerate").getAsInt();
            brake += trip.get("rapidBreak").getAsInt();
            turn += trip.get("sharpTurn").getAsInt();
        }
        JsonObject total = new JsonObject();
        total.addProperty("vin", text(trips.get(0), "vin"));
        total.addProperty("numberPalte", text(trips.get(0), "numberPalte"));
        total.addProperty("generateTime", text(trips.get(trips.size() - 1), "generateTime"));
        total.addProperty("travelOdograph", String.format("%.1f", distance));
        total.addProperty("totalFuel", String.format("%.1f", fuel));
        total.addProperty("avgFuel", String.format("%.1f", fuel * 100 / distance));
        total.addProperty("travelTime", String.valueOf((long) seconds));
        total.addProperty("avgSpeed", String.format("%.1f", distance * 3600 / seconds));
        total.addProperty("highestSpeed", String.format("%.0f", highest));
        total.addProperty("score", String.format("%.0f", score / trips.size()));
        total.addProperty("rapidAccelerate", String.valueOf(accelerate));
        total.addProperty("rapidBreak", String.valueOf(brake));
        total.addProperty("sharpTurn", String.valueOf(turn));
        return total;
    }
}
