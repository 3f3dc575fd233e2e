/*
 * Serializable pair of a question ID and a value, both Strings, set in the constructor and
 * replaceable later through the setters.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 代步车评价提交的一项：问题 ID 与评分
 */
public class SubstitutionFeedBackBean implements Serializable {

    private String QUESTION_ID;
    private String VALUE;

    /**
     * This is the only constructor, so every instance needs both values and there is no
     * no-argument constructor.
     */
    public SubstitutionFeedBackBean(String QUESTION_ID, String VALUE) {
        this.QUESTION_ID = QUESTION_ID;
        this.VALUE = VALUE;
    }

    public String getQUESTION_ID() {
        return QUESTION_ID;
    }

    public void setQUESTION_ID(String QUESTION_ID) {
        this.QUESTION_ID = QUESTION_ID;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }
}
