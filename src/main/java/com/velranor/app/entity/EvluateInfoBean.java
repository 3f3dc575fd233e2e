/*
 * One evaluation question holding QUESTION_CAUSE, QUESTION_EXPLAIN, the chosen ANSWER_VAL and
 * QUESTION_ANSWER_GROUP, its list of EvluateGradleBean options. ANSWER_VAL is a String while each
 * option's ANSWER_VALUE is an int, so matching them needs a conversion by the caller.
 */
package com.velranor.app.entity;

import java.util.List;

public class EvluateInfoBean {


    /**
     * QUESTION_EXPLAIN : 1
     * ANSWER_VAL : string
     * QUESTION_ANSWER_GROUP : [{"ANSWER_NAME":"string","ANSWER_VALUE":0}]
     * QUESTION_CAUSE : string
     */
    private String QUESTION_CAUSE;

    public String getQUESTION_CAUSE() {
        return QUESTION_CAUSE;
    }

    public void setQUESTION_CAUSE(String QUESTION_CAUSE) {
        this.QUESTION_CAUSE = QUESTION_CAUSE;
    }

    private String QUESTION_EXPLAIN;


    private String ANSWER_VAL;

    public String getQUESTION_EXPLAIN() {
        return QUESTION_EXPLAIN;
    }

    public void setQUESTION_EXPLAIN(String QUESTION_EXPLAIN) {
        this.QUESTION_EXPLAIN = QUESTION_EXPLAIN;
    }

    public String getANSWER_VAL() {
        return ANSWER_VAL;
    }

    public void setANSWER_VAL(String ANSWER_VAL) {
        this.ANSWER_VAL = ANSWER_VAL;
    }

    public List<EvluateGradleBean> getQUESTION_ANSWER_GROUP() {
        return QUESTION_ANSWER_GROUP;
    }

    public void setQUESTION_ANSWER_GROUP(List<EvluateGradleBean> QUESTION_ANSWER_GROUP) {
        this.QUESTION_ANSWER_GROUP = QUESTION_ANSWER_GROUP;
    }

    /**
     * Has no initializer, so getQUESTION_ANSWER_GROUP returns null until the setter runs. The
     * setter keeps the caller's list rather than a copy.
     */
    private List<EvluateGradleBean> QUESTION_ANSWER_GROUP;
}
