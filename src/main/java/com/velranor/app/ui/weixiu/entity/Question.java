package com.velranor.app.ui.weixiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.ui.weixiu.adapter.RepairCommentAdapter;

import java.util.List;

/**
 * One comment question as the server sends it: type 1 single choice, 2 multiple choice, 3 free
 * text. A choice question holds its answers; a free-text one keeps what the user typed.
 */
public class Question implements MultiItemEntity {

    private String qId;

    private int qNum;

    private int qChildNum;

    private int type;

    private String content;

    private List<Answer> answer;

    private String answerContent;

    public String getqId() {
        return qId;
    }

    public int getqNum() {
        return qNum;
    }

    public int getqChildNum() {
        return qChildNum;
    }

    public void setqChildNum(int qChildNum) {
        this.qChildNum = qChildNum;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    @Override
    public int getItemType() {
        return RepairCommentAdapter.REPAIR_QUESTION;
    }
}
