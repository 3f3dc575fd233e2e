// Server stand-in (test class path only): car-life parts prices, car knowledge and the genuine-part QR scan.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;

/** Parts by car type or name, knowledge articles by catalogue (parts.json); how often each label was scanned. */
final class PartsRoutes {
    private final JsonObject data;
    /** label code -> times scanned. */
    final Map<String, Integer> scans = new ConcurrentHashMap<>();

    PartsRoutes(CarLifeServer server) {
        this.data = server.data("parts.json").getAsJsonObject();
        String h = "galnovex/";
        server.on("POST", h + "rpq/PartsApp/partsInfo.json", r -> {
            JsonArray types = data.getAsJsonArray("carTypes");
            JsonObject answer = parts(r, types.get(0).getAsJsonObject().get("VHC_CODE").getAsString(), "");
            answer.add("allCarType", types);
            JsonArray first = new JsonArray();
            first.add(types.get(0));
            answer.add("carType", first);
            return answer;
        });
        server.on("POST", h + "rpq/PartsApp/searchPart.json", r -> parts(r, r.param("carCode", ""), r.param("partCodeOrName", "")));
        server.on("GET", h + "rpq/PartsApp/partsDetail.do", r -> {
            JsonObject part = Content.find(data.getAsJsonArray("parts"), "PARTS_ID", r.param("partsID", ""));
            return part == null ? Content.html("配件", "配件不存在") : Content.html(Content.text(part, "PARTS_NAME"),
                    Content.text(part, "PARTS_CODE") + " ￥" + Content.text(part, "PARTS_PRICE") + " " + Content.text(part, "REPLACE_CONDITION"));
        });
        server.on("POST", h + "kl/loreLibrary/getKnowLedgesByCatalogId.json", r -> Content.rows(knowledge(r), r, 1));
        server.on("POST", h + "kl/loreLibrary/getKnowLedgesTopN.json", r -> {
            List<JsonObject> rows = knowledge(r);
            JsonObject answer = CarLifeServer.ok();
            answer.add("total", Content.array(rows.subList(0, Math.min(rows.size(), r.intParam("topn", 2)))));
            return answer;
        });
        server.on("GET", h + "activity/Detail/goLibrary.do", r -> {
            JsonObject article = Content.find(data.getAsJsonArray("knowledge"), "CK_ID", r.param("ckId", ""));
            return article == null ? Content.html("汽车知识", "内容不存在")
                    : Content.html(Content.text(article, "TITLE"), Content.text(article, "CONTENT"));
        });
        server.on("GET", h + "ScanPartInfoAppAction/getPartInfoByScan.json", r -> {
            JsonObject label = Content.find(data.getAsJsonArray("labels"), "LABLE_CODE", r.param("lableCode", ""));
            if (label == null) return CarLifeServer.fail("0", "非原厂配件标签");
            label.addProperty("SCAN_NUMS", scans.merge(r.param("lableCode"), 1, Integer::sum));
            JsonObject answer = CarLifeServer.ok();
            answer.add("model", label);
            return answer;
        });
    }

    /** Newest first, of a catalogue (0 for all). */
    private List<JsonObject> knowledge(Request r) {
        String catalog = r.param("catalogId", "0");
        List<JsonObject> rows = Content.where(data.getAsJsonArray("knowledge"),
                k -> "0".equals(catalog) || catalog.equals(Content.text(k, "CATALOG_ID")));
        rows.sort((a, b) -> Content.text(b, "PUBLISH_DATE").compareTo(Content.text(a, "PUBLISH_DATE")));
        rows.forEach(k -> k.remove("CONTENT"));
        return rows;
    }

    /** partListTotal + partListRow: the parts of a car type whose code or name holds the text. */
    private JsonObject parts(Request r, String carCode, String text) {
        List<JsonObject> rows = Content.where(data.getAsJsonArray("parts"), p -> (carCode.isEmpty()
                || carCode.equals(Content.text(p, "VHC_CODE"))) && (Content.text(p, "PARTS_CODE") + Content.text(p, "PARTS_NAME")).contains(text));
        JsonObject answer = CarLifeServer.ok();
        answer.addProperty("partListTotal", rows.size());
        answer.add("partListRow", Content.page(rows, r, 0));
        return answer;
    }
}
