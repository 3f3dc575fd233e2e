// Server stand-in (test class path only): car-life gas stations, parking and traffic limits.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Gas stations and car parks nearest the position first, each with its distance; a city's traffic limits (places.json). */
final class PlaceRoutes {
    private final JsonObject data;

    PlaceRoutes(CarLifeServer server) {
        this.data = server.data("places.json").getAsJsonObject();
        String h = "galnovex/";
        server.on("POST", h + "gas/nearGasStation.json", r -> {
            List<JsonObject> rows = near(data.getAsJsonArray("gasStations"), r.param("lat"), r.param("lon"), "lat", "lon", "distance");
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", rows.size());
            answer.add("rows", Content.array(rows));
            return answer;
        });
        server.on("POST", h + "park/nearPark.json", r -> Content.rows(
                near(data.getAsJsonArray("parks"), r.param("lat"), r.param("lng"), "WD", "JD", "jvli"), r, 1));
        server.on("POST", h + "limitline/CityLimitLine/getLimitInfo.json", r -> {
            JsonArray limits = data.getAsJsonObject("limits").getAsJsonArray(r.param("cityName", "").replace("市", ""));
            return Content.rows(limits == null ? new ArrayList<>() : Content.all(limits), r, 1);
        });
    }

    /** The places nearest the position first, with the distance in metres under the given field. */
    private static List<JsonObject> near(JsonArray all, String lat, String lng, String latField, String lngField, String distance) {
        List<JsonObject> rows = Content.all(all);
        for (JsonObject row : rows) {
            row.addProperty(distance, String.valueOf(Content.metres(lat, lng,
                    Double.parseDouble(Content.text(row, latField)), Double.parseDouble(Content.text(row, lngField)))));
        }
        rows.sort(Comparator.comparingLong(row -> Long.parseLong(Content.text(row, distance))));
        return rows;
    }
}
