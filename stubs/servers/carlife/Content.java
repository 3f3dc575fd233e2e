// Server stand-in (test class path only): list helpers shared by the car-life route files.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import servers.Request;

/** Filters and pages a data file's list as the app asks; distances between map points. */
final class Content {
    private Content() {
    }

    /** The rows of a list that pass the test, each one a copy the caller may change. */
    static List<JsonObject> where(JsonArray all, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : all) {
            if (test.test(row.getAsJsonObject())) rows.add(CarLifeState.copy(row.getAsJsonObject()));
        }
        return rows;
    }

    static List<JsonObject> all(JsonArray all) {
        return where(all, row -> true);
    }

    /** The first row whose field equals the value, or null. */
    static JsonObject find(JsonArray all, String field, String value) {
        List<JsonObject> rows = where(all, row -> text(row, field).equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The page that the request asks for (pageNo or pageIndex, from firstPage; pageSize 10). */
    static JsonArray page(List<JsonObject> rows, Request request, int firstPage) {
        return rows(rows, request, firstPage).getAsJsonArray("rows");
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The H envelope with total (the whole count) and rows (this page). */
    static JsonObject rows(List<JsonObject> rows, Request request, int firstPage) {
        String no = request.param("pageIndex") != null ? "pageIndex" : "pageNo";
        return CarLifeState.list(rows, request.intParam(no, firstPage), request.intParam("pageSize", 10), firstPage);
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Metres between two points (haversine); 0 when the request gave no position. */
    static long metres(String lat1, String lng1, double lat2, double lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1));
            double a2 = Math.toRadians(lat2);
            double dLat = a2 - a1;
            double dLng = Math.toRadians(lng2 - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException noPosition) {
            return 0;
        }
    }

    /** A plain HTML page. */
    static servers.Reply html(String title, String body) {
        return servers.Reply.html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>");
    }
}
