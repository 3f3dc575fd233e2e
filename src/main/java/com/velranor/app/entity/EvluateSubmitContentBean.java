/*
 * One submitted answer holding questionCause and answerVal strings, stored and returned exactly as
 * given. Its field names mirror QUESTION_CAUSE and ANSWER_VAL in EvluateInfoBean.
 */
package com.velranor.app.entity;

public class EvluateSubmitContentBean {
    /**
     * questionCause : string
     * answerVal : string
     */

    private String questionCause;
    private String answerVal;

    public String getQuestionCause() {
        return questionCause;
    }

    public void setQuestionCause(String questionCause) {
        this.questionCause = questionCause;
    }

    public String getAnswerVal() {
        return answerVal;
    }

    public void setAnswerVal(String answerVal) {
        this.answerVal = answerVal;
    }
}
