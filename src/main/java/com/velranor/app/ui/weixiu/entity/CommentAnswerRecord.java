package com.velranor.app.ui.weixiu.entity;

/**
 * One submitted answer of a repair comment: the question id and the chosen answer id, or the text
 * of a free-text question. The list of them is sent as JSON.
 */
public class CommentAnswerRecord {

    private String qId;

    private String answer;

    public CommentAnswerRecord(String qId, String answer) {
        this.qId = qId;
        this.answer = answer;
    }
}
