package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import servers.Backend;
import servers.Users;

/**
 * Server stand-in (test class path only): car-life add/bind car, my cars and insurance: a car binds
 * when the last 8 of its VIN and its engine number match a vehicle of vehicles.json; bound cars
 * are listed (and counted by the owner's phone after a first login) with their bind relations (the
 * owner), edited one field at a time and unbound; the insurers come from insurers.json.
 */
final class MyCarRoutes {
    private MyCarRoutes() {
    }

    private static final String[] EDITABLE = {"carNumber", "maintainSet", "insurer", "carNickname", "vehicleDate",
            "insuranceEffectiveDate"};

    static void register(CarLifeServer server) {
        CarLifeState state = server.state;
        JsonArray insurers = server.data("insurers.json").getAsJsonArray();

        server.on("POST", "galnovex/AppCarOwnerAction/bindCar.json", request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String vin = request.param("vin", "").toUpperCase();
            for (JsonElement element : state.vehicles) {
                JsonObject vehicle = element.getAsJsonObject();
                if (vin.length() != 8 || !vehicle.get("vin").getAsString().endsWith(vin)) continue;
                if (!vehicle.get("engineNo").getAsString().equalsIgnoreCase(request.param("engineNo", ""))) {
                    return CarLifeServer.fail("0", "发动机号与车辆不符");
                }
                if (state.car(user, vehicle.get("vin").getAsString()) != null) {
                    return CarLifeServer.fail("0", "该车辆已绑定");
                }
                boolean first = state.cars(user).isEmpty();
                JsonObject car = newCar(state, vehicle);
                state.cars(user).add(car);
                state.message(user, "15", "您已成功绑定车辆 " + car.get("modelName").getAsString(), car.get("carId").getAsString());
                JsonObject answer = CarLifeServer.ok();
                answer.addProperty("firstBindCar", first ? "1" : "0");
                answer.add("car", car);
                answer.addProperty("disCount", "0");
                return answer;
            }
            return CarLifeServer.fail("0", "未找到该车辆，请核对VIN码");
        });
        server.on("POST", "galnovex/AppCarOwnerAction/syncUserDataByVIN.json", request -> CarLifeServer.ok());
        server.on("POST", "galnovex/reg/action/AppCarOwnerAction/BingCarNum2User.json", request -> {
            Users.User user = server.users.byMobile(request.param("phone"));
            JsonObject answer = CarLifeServer.ok();
            answer.addProperty("bingCarNum", user == null ? 0 : state.cars(user).size());
            return answer;
        });
        Backend.Handler carCalls = request -> {
            Users.User user = server.user(request);
            if (user == null) return CarLifeServer.tokenInvalid();
            String list = request.path.substring(request.path.lastIndexOf('/') + 1);
            if (list.equals("loadCarinfoList.json") || list.equals("loadCarMaintaininfoList.json")) {
                JsonArray cars = new JsonArray();
                state.cars(user).forEach(cars::add);
                JsonObject answer = CarLifeServer.ok();
                answer.add("carList", cars);
                return answer;
            }
            if (list.equals("searchBindRelation.json")) {
                JsonArray rows = new JsonArray();
                for (JsonObject bound : state.cars(user)) {
                    JsonObject row = new JsonObject();
                    row.add("CAR_ID", bound.get("carId"));
                    row.add("BRAND_NAME", bound.get("brandName"));
                    row.add("CAR_NAME", bound.get("modelName"));
                    row.add("REGIST_NO", bound.get("carNumber"));
                    rows.add(row);
                }
                JsonObject answer = CarLifeServer.ok();
                answer.addProperty("bindListTotal", rows.size());
                answer.add("bindListRow", rows);
                return answer;
            }
            JsonObject car = state.car(user, request.param("carId", ""));
            if (car == null) return CarLifeServer.fail("0", "车辆不存在");
            switch (list) {
                case "loadCarinfo.json": {
                    JsonObject answer = CarLifeServer.ok();
                    answer.add("car", car);
                    return answer;
                }
                case "modifyCarinfo.json":
                    for (String field : EDITABLE) {
                        String value = request.param(field, "");
                        if (!value.isEmpty()) car.addProperty(field, value);
                    }
                    return CarLifeServer.ok();
                case "deleteCarOwnerRelation.json":
                    state.cars(user).remove(car);
                    return CarLifeServer.ok();
                case "bindRelationDetail.json": {
                    JsonArray rows = new JsonArray();
                    JsonObject owner = new JsonObject();
                    owner.addProperty("userName", user.mobile);
                    owner.addProperty("roleType", "车主");
                    owner.addProperty("phone", user.mobile);
                    rows.add(owner);
                    JsonObject answer = CarLifeServer.ok();
                    answer.addProperty("bindListTotal", rows.size());
                    answer.add("bindListRow", rows);
                    return answer;
                }
                case "getCarFmCode.json": {
                    JsonObject answer = CarLifeServer.ok();
                    answer.addProperty("FM_V_CODE", car.get("vin").getAsString().substring(9));
                    return answer;
                }
                default:
                    return CarLifeServer.fail("0", "未知请求");
            }
        };
        for (String list : new String[]{"loadCarinfoList", "loadCarMaintaininfoList", "loadCarinfo", "modifyCarinfo",
                "deleteCarOwnerRelation", "getCarFmCode", "searchBindRelation", "bindRelationDetail"}) {
            server.on("POST", "galnovex/AppCarOwnerAction/" + list + ".json", carCalls);
        }
        server.on("POST", "galnovex/DictAction/loadInsuranceCompanyInfo.json", request -> {
            JsonObject answer = CarLifeServer.ok();
            answer.add("data", insurers);
            return answer;
        });
    }

    /** A bound car: the vehicle's facts with the owner's own fields still empty. */
    private static JsonObject newCar(CarLifeState state, JsonObject vehicle) {
        JsonObject car = CarLifeState.copy(vehicle);
        car.addProperty("carId", state.nextId());
        car.addProperty("carNumber", "");
        car.addProperty("carNickname", vehicle.get("model").getAsString());
        car.addProperty("insurer", "");
        car.addProperty("insuranceEffectiveDate", "");
        car.addProperty("insuranceEndDate", "");
        car.addProperty("orderDate", "");
        car.addProperty("maintainSet", "");
        car.addProperty("next_maintain_mileage", 5000);
        JsonObject dealer = state.dealer(vehicle.get("dealerCode").getAsString());
        car.add("dealerName", dealer.get("DEALER_NAME"));
        car.add("detailAddress", dealer.get("ADDRESS"));
        car.add("lat", dealer.get("LAT"));
        car.add("lng", dealer.get("LNG"));
        for (String key : new String[]{"IS_BY", "mtName", "mtCode", "saName", "saCode", "JY_ID", "JY_NAME", "IS_IMAGE_TEXT"}) {
            car.addProperty(key, "");
        }
        return car;
    }
}
