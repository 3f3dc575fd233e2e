package servers.jmc;

import static servers.jmc.JmcServer.fail;
import static servers.jmc.JmcServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import servers.Users;

/** Server stand-in (test class path only): the vehicle's last location, its e-fences, and the reverse geocoder (HttpContext.reverseGeocoderUrl). */
final class LocationRoutes {
    private static final AtomicInteger NEXT_FENCE = new AtomicInteger(1);

    private LocationRoutes() {
    }

    static void register(JmcServer server) {
        JsonArray places = server.data("places.json").getAsJsonArray();
        server.vehicle("GET", "location/public/location/getLastLocation", (request, user, vehicle) -> {
            JsonObject location = new JsonObject();
            location.addProperty("time", vehicle.locationTime);
            location.addProperty("latitude", vehicle.latitude);
            location.addProperty("longitude", vehicle.longitude);
            location.addProperty("address", nearest(places, vehicle.latitude, vehicle.longitude));
            return ok("location", location);
        });
        server.vehicle("GET", "location-notify/fence/getByPage", (request, user, vehicle) -> {
            int size = request.intParam("pageSize", 100);
            int from = (request.intParam("pageIndex", 1) - 1) * size;
            JsonArray shapes = new JsonArray();
            synchronized (vehicle.fences) {
                for (int i = from; i < Math.min(from + size, vehicle.fences.size()); i++) shapes.add(vehicle.fences.get(i));
            }
            return ok("shapes", shapes);
        });
        server.vehicle("POST", "location-notify/fence/add", (request, user, vehicle) -> {
            JsonObject fence = JmcServer.copy(request.json());
            fence.remove("uniqueId");
            fence.addProperty("id", String.valueOf(NEXT_FENCE.getAndIncrement()));
            synchronized (vehicle.fences) {
                vehicle.fences.add(fence);
            }
            return ok();
        });
        server.vehicle("POST", "location-notify/fence/update", (request, user, vehicle) -> {
            JsonObject fence = fence(server, user, request.param("id"));
            if (fence == null) return fail("locationNotify.0001", "fence not found");
            for (String key : new String[] {"title", "radius", "geos", "status", "inOut", "shapeType"}) {
                if (request.json().has(key)) fence.add(key, request.json().get(key));
            }
            return ok();
        });
        server.user("POST", "location-notify/fence/updateStatus", (request, user) -> {
            JsonObject fence = fence(server, user, request.param("id"));
            if (fence == null) return fail("locationNotify.0001", "fence not found");
            fence.addProperty("status", request.param("status", "CLOSE"));
            fence.addProperty("inOut", request.param("inOut", "").isEmpty() ? "NULL" : request.param("inOut"));
            return ok();
        });
        server.user("POST", "location-notify/fence/delete", (request, user) -> {
            Set<String> ids = new java.util.HashSet<>();
            for (JsonElement id : request.json().getAsJsonArray("ids")) ids.add(id.getAsString());
            for (Vehicle vehicle : server.vehicles.values()) {
                if (!vehicle.owner.equals(user.mobile)) continue;
                synchronized (vehicle.fences) {
                    vehicle.fences.removeIf(fence -> ids.contains(fence.get("id").getAsString()));
                }
            }
            return ok();
        });
        // the map service's reverse geocoder (unsigned): the nearest known place
        server.on("GET", "PoiService/reverseGeocoder", request -> {
            String[] at = request.param("location", request.param("lat", "0") + "," + request.param("lng", "0")).split(",");
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", nearest(places, Double.parseDouble(at[0]), Double.parseDouble(at[1])));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "True");
            answer.addProperty("status", 0);
            answer.add("result", result);
            return answer;
        });
    }

    private static JsonObject fence(JmcServer server, Users.User user, String id) {
        for (Vehicle vehicle : server.vehicles.values()) {
            if (!vehicle.owner.equals(user.mobile)) continue;
            synchronized (vehicle.fences) {
                for (JsonObject fence : vehicle.fences) {
                    if (fence.get("id").getAsString().equals(id)) return fence;
                }
            }
        }
        return null;
    }

    static String nearest(JsonArray places, double latitude, double longitude) {
        String name = "";
        double best = Double.MAX_VALUE;
        for (JsonElement each : places) {
            JsonObject place = each.getAsJsonObject();
            double distance = Math.hypot(place.get("latitude").getAsDouble() - latitude, place.get("longitude").getAsDouble() - longitude);
            if (distance < best) {
                best = distance;
                name = place.get("address").getAsString();
            }
        }
        return name;
    }
}
