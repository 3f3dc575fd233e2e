/*
 * Reads the city, weather, fuel and banner data once at registration and serves each file's rows
 * through the shared list wrapper. The version check always gives the same fixed flags and echoes
 * the version sent. The weather handler builds one HeWeather-shaped object per city, repeating the
 * city's values on each of seven days from today, and returns it as a string field. The fuel
 * handler copies the stored entry for the requested city and adds the city name to the copy.
 */
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life start-up, home, weather and fuel prices: the city
 * table (cities.json), the home banners (hot.json), the user's cars on the home card, the weather of
 * a city (weather.json, forecast from today) and the fuel prices of a province (oil.json).
 */
final class StartupRoutes {
    private StartupRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonArray cities = server.data("cities.json").getAsJsonArray();
        JsonObject weather = server.data("weather.json").getAsJsonObject();
        JsonObject oil = server.data("oil.json").getAsJsonObject();
        JsonArray hot = server.data("hot.json").getAsJsonArray();

        server.on("POST", "galnovex/AreaAction/getAreaDate.json", request -> list(cities));
        server.on("POST", "galnovex/activity/HotActivity/search.json", request -> list(hot));
        server.on("POST", "galnovex/DataAcquisitionAction/{record}", request -> CarLifeServer.ok());
        server.on("POST", "galnovex/appVersion/AppVersionManager/checkNewAppVersion.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("IFLASTVERSION", "0");
            answer.addProperty("FORCING_UPDATE", "0");
            answer.addProperty("URL", "");
            answer.addProperty("lASTVERSION", request.param("VERSION", ""));
            return answer;
        });
        server.on("POST", "galnovex/AppRepairRecordAction/loadUserData.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : state.cars(user)) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"carId", "carNickname", "carNumber", "modelCode", "vin"}) {
                    row.add(key, car.get(key));
                }
                row.add("pic", car.get("carPic"));
                row.addProperty("orderId", "");
                row.addProperty("repairRecordNo", "");
                row.addProperty("status", "");
                rows.add(row);
            }
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", CarLifeState.list(rows));
            return answer;
        });
        server.on("POST", "galnovex/WeatherAction/update.json", request -> {
            JsonElement city = weather.get(request.param("cityId", ""));
            if (city == null) return CarLifeServer.fail("0", "没有该城市的天气");
            JsonObject service = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(forecast(request.param("cityId"), city.getAsJsonObject()));
            service.add("HeWeather data service 3.0", data);
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("WEATHER_JSON", service.toString());
            return answer;
        });
        server.on("GET", "tm/api/sp/service/oilPrice/queryOilPrice", request -> {
            JsonObject answer = new JsonObject();
            JsonElement prices = oil.get(request.param("city", ""));
            answer.addProperty("status", prices == null ? "FAILED" : "SUCCEED");
            if (prices != null) {
                JsonObject result = CarLifeState.copy(prices.getAsJsonObject());
                result.addProperty("city", request.param("city"));
                answer.add("result", result);
            }
            return answer;
        });
    }

    private static JsonObject list(JsonArray all) {
        List<JsonElement> rows = new ArrayList<>();
        all.forEach(rows::add);
        return CarLifeState.list(rows);
    }

    /** One city's weather in the HeWeather 3.0 shape, with a week of forecast from today. */
    private static JsonObject forecast(String id, JsonObject city) {
        JsonObject info = new JsonObject();
        info.addProperty("status", "ok");
        JsonObject basic = new JsonObject();
        basic.addProperty("city", city.get("city").getAsString());
        basic.addProperty("id", id);
        info.add("basic", basic);
        JsonObject aqi = new JsonObject();
        JsonObject aqiCity = new JsonObject();
        aqiCity.add("qlty", city.get("qlty"));
        aqiCity.add("pm25", city.get("pm25"));
        aqi.add("city", aqiCity);
        info.add("aqi", aqi);
        JsonObject now = new JsonObject();
        now.add("tmp", city.get("tmp"));
        info.add("now", now);
        JsonObject cw = new JsonObject();
        cw.add("brf", city.get("brf"));
        cw.add("txt", city.get("txt"));
        JsonObject suggestion = new JsonObject();
        suggestion.add("cw", cw);
        info.add("suggestion", suggestion);
        info.add("alarms", new JsonArray());
        JsonArray daily = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", LocalDate.now().plusDays(i).toString());
            day.add("hum", city.get("hum"));
            JsonObject cond = new JsonObject();
            cond.add("code_d", city.get("code"));
            cond.add("txt_d", city.get("day"));
            cond.add("txt_n", city.get("night"));
            day.add("cond", cond);
            JsonObject tmp = new JsonObject();
            tmp.add("max", city.get("max"));
            tmp.add("min", city.get("min"));
            day.add("tmp", tmp);
            JsonObject wind = new JsonObject();
            wind.add("dir", city.get("dir"));
            wind.add("sc", city.get("sc"));
            day.add("wind", wind);
            daily.add(day);
        }
        info.add("daily_forecast", daily);
        return info;
    }
}
