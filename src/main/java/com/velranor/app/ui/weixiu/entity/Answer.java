package com.velranor.app.ui.weixiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.ui.weixiu.adapter.RepairCommentAdapter;

/**
 * One answer of a choice question. checked is 1 when chosen. A chosen answer may lead to a
 * follow-up question.
 */
public class Answer implements MultiItemEntity {

    private String qId;

    private String answerId;

    private String answer;

    private int checked;

    private Question question;

    /**
     * Set on the client when the question is listed; not part of the server's data.
     */
    private transient Question parentQuestion;

    public String getqId() {
        return qId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public Question getQuestion() {
        return question;
    }

    public void setParentQuestion(Question parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    @Override
    public int getItemType() {
        return RepairCommentAdapter.REPAIR_ANSWER;
    }
}
