package servers.carlife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life violations: the traffic records of each VIN
 * (violations.json), summed per bound car (count, points, fines) and listed in detail.
 */
final class ViolationRoutes {
    private ViolationRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject records = server.data("violations.json").getAsJsonObject();

        server.on("POST", "galnovex/AppRegulations/queryWzCarInfo.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("data", LocalDate.now().toString());
            return answer;
        });
        server.on("POST", "galnovex/AppRegulations/getRegulationsList.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : state.cars(user)) {
                List<JsonObject> found = violations(records, car);
                int points = 0;
                int money = 0;
                for (JsonObject v : found) {
                    points += v.get("FEN").getAsInt();
                    money += v.get("MONEY").getAsInt();
                }
                JsonObject row = new JsonObject();
                row.addProperty("REGULATIONS_ID", car.get("carId").getAsString());
                row.add("VIN", car.get("vin"));
                row.add("ENGINE", car.get("engineNo"));
                row.add("REGIST_NO", car.get("carNumber"));
                row.add("CAR_NICKNAME", car.get("carNickname"));
                row.add("VHC_NAME", car.get("model"));
                row.add("GRADE_NAME", car.get("modelName"));
                row.add("STANDARD_MODEL_NAME", car.get("modelName"));
                row.add("PIC_URL", car.get("carPic"));
                row.add("INTRODUCTIONIMAGE_URL", car.get("carPic"));
                row.addProperty("COUNT", String.valueOf(found.size()));
                row.addProperty("TOTAL_SCORE", String.valueOf(points));
                row.addProperty("TOTAL_MONEY", String.valueOf(money));
                row.addProperty("USER_ID", user.id);
                rows.add(row);
            }
            return CarLifeState.list(rows);
        });
        server.on("POST", "galnovex/AppRegulations/getRegulationsDetailList.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            JsonObject car = state.car(user, request.param("regulationsId", ""));
            return CarLifeState.list(car == null ? new ArrayList<>() : violations(records, car));
        });
    }

    /** The records of a car's VIN, each with its ids. */
    private static List<JsonObject> violations(JsonObject records, JsonObject car) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement list = records.get(car.get("vin").getAsString());
        if (list == null) return found;
        int n = 0;
        for (JsonElement record : list.getAsJsonArray()) {
            JsonObject v = CarLifeState.copy(record.getAsJsonObject());
            v.addProperty("ID", car.get("carId").getAsString() + "-" + ++n);
            v.addProperty("REGULATIONS_ID", car.get("carId").getAsString());
            v.addProperty("CAR_ID", car.get("carId").getAsString());
            found.add(v);
        }
        return found;
    }
}
