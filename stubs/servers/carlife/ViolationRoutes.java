package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import servers.Users;

/**
 * Server stand-in (test class path only): car-life violations: the traffic records of each VIN
 * (violations.json), summed per bound car (count, points, fines) and listed in detail; the city
 * rules of a plate prefix (regcities.json) and the records of any car by its plate (registNo of
 * vehicles.json) with the VIN and engine number tails that its city asks for.
 */
final class ViolationRoutes {
    private ViolationRoutes() {
    }

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonObject records = server.data("violations.json").getAsJsonObject();
        JsonArray cities = server.data("regcities.json").getAsJsonArray();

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
                List<JsonObject> found = violations(records, car.get("vin").getAsString(), car.get("carId").getAsString());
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
            return CarLifeState.list(car == null ? new ArrayList<>()
                    : violations(records, car.get("vin").getAsString(), car.get("carId").getAsString()));
        });
        server.on("POST", "galnovex/AppRegulations/queryRegCities.json", request -> {
            String prefix = request.param("prefix", "").toUpperCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement city : cities) {
                if (city.getAsJsonObject().get("CAR_NUMBER_PREFIX").getAsString().startsWith(prefix)) rows.add(city.getAsJsonObject());
            }
            return CarLifeState.list(rows);
        });
        server.on("POST", "galnovex/AppRegulations/findRegulations.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String plate = request.param("registNo", "").toUpperCase();
            for (JsonElement element : state.vehicles) {
                JsonObject vehicle = element.getAsJsonObject();
                if (!vehicle.get("registNo").getAsString().equals(plate)) continue;
                String vin = vehicle.get("vin").getAsString();
                if (!vin.endsWith(request.param("vin", "").toUpperCase())
                        || !vehicle.get("engineNo").getAsString().endsWith(request.param("engine", "").toUpperCase())) {
                    return CarLifeServer.fail("0", "车架号或发动机号与车牌号不符");
                }
                JsonObject car = state.car(user, vin);
                for (JsonObject mine : state.cars(user)) {
                    if (car == null && mine.get("carNumber").getAsString().equalsIgnoreCase(plate)) car = mine;
                }
                JsonObject answer = CarLifeState.list(violations(records, vin, car == null ? plate : car.get("carId").getAsString()));
                answer.addProperty("appCar", car == null ? "0" : "1");
                answer.add("PIC_URL", vehicle.get("carPic"));
                return answer;
            }
            return CarLifeServer.fail("0", "未查到该车牌号的车辆");
        });
    }

    /** The records of a VIN, each with its ids (the car's id: a bound car's carId, else its plate). */
    private static List<JsonObject> violations(JsonObject records, String vin, String carId) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement list = records.get(vin);
        if (list == null) return found;
        int n = 0;
        for (JsonElement record : list.getAsJsonArray()) {
            JsonObject v = CarLifeState.copy(record.getAsJsonObject());
            v.addProperty("ID", carId + "-" + ++n);
            v.addProperty("REGULATIONS_ID", carId);
            v.addProperty("CAR_ID", carId);
            found.add(v);
        }
        return found;
    }
}
