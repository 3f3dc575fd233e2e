/*
 * Holds a grade name and a grade code, both strings.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class GradeBean implements Serializable {
    private String GRADE_NAME, GRADE_CODE;

    public void setGRADE_NAME(String GRADE_NAME) {
        this.GRADE_NAME = GRADE_NAME;
    }

    /**
     * The parameter is named MODEL_CODE, but its value is stored in GRADE_CODE.
     */
    public void setGRADE_CODE(String MODEL_CODE) {
        this.GRADE_CODE = MODEL_CODE;
    }

    public String getGRADE_NAME() {
        return GRADE_NAME;
    }

    public String getGRADE_CODE() {
        return GRADE_CODE;
    }

    /**
     * Any code that prints or displays this object through toString gets the grade name, or null
     * if it was never set.
     */
    @Override
    public String toString() {
        return GRADE_NAME;
    }
}
