// Server stand-in (test class path only): car-life questionnaires.
package servers.carlife;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import servers.Request;
import servers.Users;

/**
 * The questionnaires of questionnaires.json, their questions, and each user's submitted answers:
 * a questionnaire answered moves from the "to fill" list (queryType 0) to the "filled" one (1);
 * a rated work order or test drive asks its owner for the questionnaire its data names.
 */
final class QuestionnaireRoutes {
    private final CarLifeServer server;
    private final JsonArray questionnaires;
    /** user id -> QNE_ID -> QTN_ID -> the answer as sent ("answer ids/@texts"). */
    final Map<String, Map<String, Map<String, String>>> answers = new ConcurrentHashMap<>();

    QuestionnaireRoutes(CarLifeServer server) {
        this.server = server;
        this.questionnaires = server.data("questionnaires.json").getAsJsonObject().getAsJsonArray("questionnaires");
        String q = "galnovex/questionnaire/questionNaireSurveyApp/";
        server.on("POST", q + "questionNaireType.json", this::list);
        server.on("POST", q + "questionNaireDetail.json", r -> detail(r, r.param("qneId", "")));
        server.on("POST", q + "commitNaire.json", this::commit);
        server.on("POST", q + "view.json", r -> {
            JsonObject one = Content.find(questionnaires, "QNE_ID", r.param("qneId", ""));
            if (one == null) return CarLifeServer.fail("0", "问卷不存在");
            Users.User user = server.user(r);
            boolean done = user != null && answersOf(user).containsKey(r.param("qneId"));
            JsonObject answer = CarLifeServer.ok();
            answer.add("view", bean(one, done));
            return answer;
        });
        // the questionnaire that a rated work order (repairs.json) or test drive (its dealer's, testdrive.json) asks of its owner
        JsonObject repairs = server.data("repairs.json").getAsJsonObject(), drives = server.data("testdrive.json").getAsJsonObject();
        server.on("POST", q + "searchWorkOrderQuestionnaire.json", r -> {
            JsonObject order = RepairRoutes.order(repairs, r.param("orderNo", ""));
            return ofOrder(r, order == null ? "" : Content.text(order, "QNE_ID"), RepairRoutes.vin(repairs, order));
        });
        server.on("POST", q + "searchDriveQuestionnaire.json", r -> {
            JsonObject drive = server.state.testDrives.get(r.param("tdId", ""));
            JsonObject dealer = drive == null ? null : drives.getAsJsonObject(Content.text(drive, "DEALER_CODE"));
            return ofOrder(r, dealer == null ? "" : Content.text(dealer, "QNE_ID"), r.param("tdId", ""));
        });
    }

    /** The questionnaire of that QNE_ID, its questions as questionNaireDetail gives them and the owner's entry about the item (BIZ_CODE1, the link its share ends in); qneId "" for none or once answered. */
    private Object ofOrder(Request r, String qneId, String item) {
        JsonObject one = Content.find(questionnaires, "QNE_ID", qneId);
        Users.User user = server.user(r);
        if (one == null || user == null || answersOf(user).containsKey(qneId)) {
            JsonObject none = CarLifeServer.ok();
            none.addProperty("qneId", "");
            none.add("ownerQuestion", new JsonArray());
            return none;
        }
        JsonObject answer = (JsonObject) detail(r, qneId);
        JsonArray owner = new JsonArray();
        JsonObject bean = bean(one, false);
        bean.addProperty("BIZ_CODE1", item);
        owner.add(bean);
        answer.addProperty("qneId", qneId);
        answer.add("ownerQuestion", owner);
        return answer;
    }

    private Map<String, Map<String, String>> answersOf(Users.User user) {
        return answers.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    private static JsonObject bean(JsonObject one, boolean done) {
        JsonObject bean = CarLifeState.copy(one);
        bean.remove("questions");
        bean.addProperty("IS_DONE", done ? 1 : 0);
        bean.addProperty("FLAG", done ? "1" : "null");
        return bean;
    }

    private Object list(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        boolean filled = "1".equals(r.param("queryType"));
        JsonArray rows = new JsonArray();
        for (JsonObject one : Content.all(questionnaires)) {
            boolean done = answersOf(user).containsKey(Content.text(one, "QNE_ID"));
            if (done == filled) rows.add(bean(one, done));
        }
        JsonObject answer = CarLifeServer.ok();
        answer.add("qnaireType", rows);
        return answer;
    }

    /** The questions and their options; with status 1, the user's answers as USER_ANSWER. */
    private Object detail(Request r, String qneId) {
        JsonObject one = Content.find(questionnaires, "QNE_ID", qneId);
        if (one == null) return CarLifeServer.fail("0", "问卷不存在");
        Users.User user = server.user(r);
        Map<String, String> given = user == null ? null : answersOf(user).get(qneId);
        JsonArray questionList = new JsonArray();
        JsonObject answerList = new JsonObject();
        for (JsonElement element : one.getAsJsonArray("questions")) {
            JsonObject question = CarLifeState.copy(element.getAsJsonObject());
            JsonArray options = (JsonArray) question.remove("answers");
            String mine = given == null ? "" : given.getOrDefault(Content.text(question, "QTN_ID"), "");
            String[] idsAndTexts = mine.split("/@", 2);
            if ("3".equals(Content.text(question, "QT_ID")) && options.size() == 0 && given != null) {
                JsonObject text = new JsonObject();
                text.addProperty("ANSWER_ID", "");
                text.addProperty("ANSWER_NO", "");
                text.addProperty("ANSWER", "");
                text.addProperty("IS_PARENT", "0");
                options.add(text);
            }
            for (JsonElement option : options) {
                JsonObject o = option.getAsJsonObject();
                boolean chosen = ("," + idsAndTexts[0] + ",").contains("," + Content.text(o, "ANSWER_ID") + ",");
                String text = idsAndTexts.length > 1 ? idsAndTexts[1].split(";")[0] : "";
                o.addProperty("USER_ANSWER", "3".equals(Content.text(question, "QT_ID")) ? text : chosen ? "1" : "0");
                o.addProperty("ANSWER_RES", chosen ? "1" : "0");
            }
            questionList.add(question);
            answerList.add(Content.text(question, "QTN_ID"), options);
        }
        JsonObject answer = CarLifeServer.ok();
        answer.add("questionList", questionList);
        answer.add("answerList", answerList);
        return answer;
    }

    /** Keeps the answers: questionId "Q1,Q2" and answer "a1;a2", one answer per question. */
    private Object commit(Request r) {
        Users.User user = server.user(r);
        if (user == null) return CarLifeServer.tokenInvalid();
        JsonObject one = Content.find(questionnaires, "QNE_ID", r.param("qneId", ""));
        if (one == null) return CarLifeServer.fail("0", "问卷不存在");
        if (answersOf(user).containsKey(r.param("qneId"))) return CarLifeServer.fail("0", "您已提交过该问卷");
        String[] ids = r.param("questionId", "").split(",");
        String[] given = r.param("answer", "").split(";", -1);
        Map<String, String> kept = new ConcurrentHashMap<>();
        for (int i = 0; i < ids.length; i++) {
            JsonObject question = Content.find(one.getAsJsonArray("questions"), "QTN_ID", ids[i]);
            String value = i < given.length && !"null".equals(given[i]) ? given[i] : "";
            if (question == null) return CarLifeServer.fail("0", "问题不存在");
            if ("1".equals(Content.text(question, "ANSWER")) && !value.contains("/@")) {
                return CarLifeServer.fail("0", "第" + Content.text(question, "QTN_NO") + "题为必答题");
            }
            kept.put(ids[i], value);
        }
        answersOf(user).put(r.param("qneId"), kept);
        return CarLifeServer.ok();
    }
}
