// Server stand-in (test class path only): car-life gas stations, parking, weather, fuel prices and traffic limits.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

import servers.Request;

/**
 * Gas stations and car parks nearest the position first, each with its distance; a city's
 * weather (a week from today), fuel prices and traffic limits (places.json).
 */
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
        server.on("POST", h + "WeatherAction/update.json", r -> {
            JsonObject city = city("id", r.param("cityId", ""));
            if (city == null) return CarLifeServer.fail("0", "暂无该城市天气");
            JsonObject answer = CarLifeServer.ok();
            answer.add("WEATHER_JSON", weather(city));
            return answer;
        });
        server.on("POST", h + "limitline/CityLimitLine/getLimitInfo.json", r -> {
            JsonObject city = city("city", r.param("cityName", "").replace("市", ""));
            return Content.rows(city == null ? new java.util.ArrayList<>() : Content.all(city.getAsJsonArray("limits")), r, 1);
        });
        server.on("POST", h + "oil/action/appOilPrice/getOilPriceByProv.json", r -> {
            JsonObject city = city("prov", r.param("prov", ""));
            if (city == null) return Content.rows(new java.util.ArrayList<>(), r, 1);
            JsonObject oil = city.getAsJsonObject("oil");
            JsonObject row = new JsonObject();
            row.addProperty("PROV", Content.text(city, "prov"));
            for (String[] grade : new String[][]{{"P0", "b0"}, {"P90", "b92"}, {"P93", "b95"}, {"P97", "b98"}}) {
                row.add(grade[0], oil.get(grade[1]));
                row.add("PL" + grade[0].substring(1), oil.get(grade[1]));
            }
            row.addProperty("CT", LocalDate.now().toString());
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("total", 1);
            answer.add("rows", rows);
            answer.addProperty("OILDAY", LocalDate.now().toString());
            return answer;
        });
        server.on("GET", "tm/api/sp/service/oilPrice/queryOilPrice", r -> {
            JsonObject city = city("prov", r.param("city", ""));
            if (city == null) city = city("city", r.param("city", ""));
            JsonObject answer = new JsonObject();
            if (city == null) {
                answer.addProperty("status", "FAILED");
                return answer;
            }
            JsonObject result = Content.copy(city.getAsJsonObject("oil"));
            result.addProperty("city", Content.text(city, "prov"));
            answer.addProperty("status", "SUCCEED");
            answer.add("result", result);
            return answer;
        });
    }

    private JsonObject city(String field, String value) {
        return Content.find(data.getAsJsonArray("weather"), field, value);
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

    /** The HeWeather 3.0 answer of a city: now, air, car-wash advice, alarms and a week from today. */
    private static JsonObject weather(JsonObject c) {
        JsonObject w = new JsonObject();
        w.addProperty("status", "ok");
        JsonObject basic = new JsonObject();
        basic.add("city", c.get("city"));
        basic.add("id", c.get("id"));
        w.add("basic", basic);
        JsonObject air = new JsonObject();
        air.add("qlty", c.get("qlty"));
        air.add("pm25", c.get("pm25"));
        JsonObject aqi = new JsonObject();
        aqi.add("city", air);
        w.add("aqi", aqi);
        JsonObject now = new JsonObject();
        now.add("tmp", c.get("tmp"));
        w.add("now", now);
        JsonObject cw = new JsonObject();
        cw.add("brf", c.getAsJsonArray("cw").get(0));
        cw.add("txt", c.getAsJsonArray("cw").get(1));
        JsonObject suggestion = new JsonObject();
        suggestion.add("cw", cw);
        w.add("suggestion", suggestion);
        JsonArray alarms = new JsonArray();
        if (!Content.text(c, "alarm").isEmpty()) {
            JsonObject alarm = new JsonObject();
            alarm.add("type", c.get("alarm"));
            alarms.add(alarm);
        }
        w.add("alarms", alarms);
        JsonArray daily = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", LocalDate.now().plusDays(i).toString());
            day.add("hum", c.get("hum"));
            JsonObject cond = new JsonObject();
            cond.add("code_d", c.getAsJsonArray("cond").get(0));
            cond.add("txt_d", c.getAsJsonArray("cond").get(1));
            cond.add("txt_n", c.getAsJsonArray("cond").get(2));
            day.add("cond", cond);
            JsonObject tmp = new JsonObject();
            tmp.add("max", c.get("max"));
            tmp.add("min", c.get("min"));
            day.add("tmp", tmp);
            JsonObject wind = new JsonObject();
            wind.add("dir", c.get("dir"));
            wind.add("sc", c.get("sc"));
            day.add("wind", wind);
            daily.add(day);
        }
        w.add("daily_forecast", daily);
        JsonArray list = new JsonArray();
        list.add(w);
        JsonObject answer = new JsonObject();
        answer.add("HeWeather data service 3.0", list);
        return answer;
    }
}
