/*
 * Parses a server-shaped question set with Gson and attaches it to a rated category row. It then
 * drives the repair comment adapter's show, hide and switch calls and reads the resulting rows
 * back as a string of kind letters. The first test traces a score of 3 opening the questions and
 * then closing them. The second gives a score of 5, where switching adds no rows.
 */
package com.velranor.app.ui.weixiu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.velranor.app.ui.weixiu.entity.Answer;
import com.velranor.app.ui.weixiu.entity.CommentScore;
import com.velranor.app.ui.weixiu.entity.Question;
import com.velranor.app.ui.weixiu.entity.QuestionCollection;
import com.velranor.app.ui.weixiu.entity.Remark;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A rated category of the repair comment opens its questions, each followed by its answers and
 * the follow-up question of every checked answer, then its remark; closing it takes all of them
 * away again.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairCommentAdapterTest {

    /** The questions as the server sends them: one single choice whose checked answer leads on. */
    private static final String QUESTIONS = "{\"attitude\":[{\"qId\":\"1\",\"qNum\":1,\"type\":1,"
            + "\"content\":\"接待是否及时\",\"answer\":["
            + "{\"qId\":\"1\",\"answerId\":\"11\",\"answer\":\"及时\",\"checked\":0},"
            + "{\"qId\":\"1\",\"answerId\":\"12\",\"answer\":\"不及时\",\"checked\":1,"
            + "\"question\":{\"qId\":\"2\",\"qNum\":1,\"type\":3,\"content\":\"请说明\"}}]}]}";

    /**
     * Maps each row to one letter by its class: S for score, Q for question, A for answer, R for
     * remark, and ? for anything else. A whole row list then compares as one string, such as
     * SQAAQRS.
     */
    private static String kinds(List<MultiItemEntity> rows) {
        StringBuilder kinds = new StringBuilder();
        for (MultiItemEntity row : rows) {
            kinds.append(row instanceof CommentScore ? "S" : row instanceof Question ? "Q"
                    : row instanceof Answer ? "A" : row instanceof Remark ? "R" : "?");
        }
        return kinds.toString();
    }

    @Test
    public void aLowRatingOpensTheQuestionsAndClosingRemovesThem() {
        QuestionCollection questions = new Gson().fromJson(QUESTIONS, QuestionCollection.class);
        CommentScore attitude = new CommentScore(1, "服务接待");
        CommentScore quality = new CommentScore(4, "服务质量");
        attitude.setQuestions(questions.getAttitude());
        attitude.setScore(3);
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(attitude);
        rows.add(quality);
        RepairCommentAdapter adapter = new RepairCommentAdapter(rows);

        // Trace of SQAAQRS: the attitude row S, its one question Q, answers 11 and 12 as A A, the
        // follow-up question of checked answer 12 as Q, and then the remark R; the quality row S
        // stays last.
        adapter.showQuestion(attitude);
        assertTrue(attitude.isExpand());
        assertEquals("SQAAQRS", kinds(adapter.getData()));
        // Index 4 is the row after S, Q, A, A, so its content comes from the question nested in
        // the checked answer.
        assertEquals("请说明", ((Question) adapter.getData().get(4)).getContent());

        // Hiding takes away every inserted row and leaves only the two category rows in their
        // original order.
        adapter.hideQuestion(attitude);
        assertEquals("SS", kinds(adapter.getData()));
    }

    @Test
    public void aFullRatingOpensNoQuestions() {
        QuestionCollection questions = new Gson().fromJson(QUESTIONS, QuestionCollection.class);
        CommentScore attitude = new CommentScore(1, "服务接待");
        attitude.setQuestions(questions.getAttitude());
        attitude.setScore(5);
        List<MultiItemEntity> rows = new ArrayList<>();
        rows.add(attitude);
        RepairCommentAdapter adapter = new RepairCommentAdapter(rows);

        // With a score of 5 the list stays a single S row, so a full rating opens nothing.
        adapter.switchQuestion(attitude);
        assertEquals("S", kinds(adapter.getData()));
    }
}
