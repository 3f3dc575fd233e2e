package servers.shell;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import servers.Request;
import servers.Servers;
import servers.jmc.Vehicle;

/**
 * Server stand-in (test class path only): the vehicle checks behind the shell's server
 * (navinfo/jmc-foresee-platform/...), per VIN: a self-check trigger makes a report of the car's
 * faults (those the connected-car stand-in holds) that "last" returns; a pre-check (annual)
 * trigger judges the VIN by its last self-check. Envelope
 * {"code":200,"message","data"}.
 */
final class LoveCarRoutes {
    private static final String BASE = "navinfo/jmc-foresee-platform/";
    private final AtomicLong ids = new AtomicLong(1);
    private final Map<String, JsonObject> selfChecks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> preChecks = new ConcurrentHashMap<>();

    LoveCarRoutes(ShellServer server) {
        server.on("POST", BASE + "examination/triggerrequest", request -> answer(request, server, vin -> {
            JsonObject report = new JsonObject();
            report.addProperty("id", ids.getAndIncrement());
            report.addProperty("checkTime", now());
            report.addProperty("newCheckTime", now());
            report.addProperty("reportTime", now());
            report.addProperty("newState", "1");
            // the car's faults in the connected-car stand-in: a severe one (level 3) an error, any other a warning
            int errors = 0, warnings = 0;
            Vehicle car = Servers.get().jmc.vehicles.get(vin);
            for (JsonElement fault : car == null ? new JsonArray() : car.faults) {
                if ("3".equals(fault.getAsJsonObject().get("dtcLevel").getAsString())) errors++; else warnings++;
            }
            report.addProperty("warningTotal", warnings);
            report.addProperty("errorTotal", errors);
            report.add("newReportId", report.get("id"));
            selfChecks.put(vin, report);
            return report;
        }));
        server.on("POST", BASE + "examination/last", request -> answer(request, server, vin -> {
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            return selfChecks.getOrDefault(vin, none);
        }));
        server.on("POST", BASE + "annualexamination/triggerrequest", request -> answer(request, server, vin -> {
            JsonObject self = selfChecks.get(vin);
            JsonObject record = new JsonObject();
            record.addProperty("status", 1);
            record.addProperty("createTime", now());
            record.addProperty("type", self == null ? 0 : self.get("errorTotal").getAsInt() + self.get("warningTotal").getAsInt() == 0 ? 1 : 2);
            record.addProperty("msg", self == null ? "请先完成一次车辆体检" : "最近一次体检报告" + (self.get("errorTotal").getAsInt() + self.get("warningTotal").getAsInt() == 0 ? "无故障" : "有故障"));
            preChecks.put(vin, record);
            return null;
        }));
        server.on("POST", BASE + "annualexamination/getLastAnnualexamination", request ->
                answer(request, server, preChecks::get));
    }

    private interface Check {
        JsonObject run(String vin);
    }

    private static Object answer(Request request, ShellServer server, Check check) {
        JsonObject answer = new JsonObject();
        String vin = request.param("vin", "");
        if (server.user(request) == null || vin.isEmpty()) {
            answer.addProperty("code", server.user(request) == null ? 401 : 1001);
            answer.addProperty("message", server.user(request) == null ? "登录信息已失效" : "缺少车架号");
            return answer;
        }
        answer.addProperty("code", 200);
        answer.addProperty("message", "成功");
        answer.add("data", check.run(vin));
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
