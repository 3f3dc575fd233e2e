/*
 * One page of a course's content: a PAGE number with IMAGE_URL and IMAGE_CONTEXT strings.
 * Instances sit in CourseBean's courseInfos list, and PAGE is not checked against the entry's
 * position there.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class CourseInfo implements Serializable {
    private int PAGE;
    private String IMAGE_CONTEXT;
    private String IMAGE_URL;

    public void setPAGE(int PAGE) {
        this.PAGE = PAGE;
    }

    public void setIMAGE_CONTEXT(String IMAGE_CONTEXT) {
        this.IMAGE_CONTEXT = IMAGE_CONTEXT;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public int getPAGE() {
        return PAGE;
    }

    public String getIMAGE_CONTEXT() {
        return IMAGE_CONTEXT;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }
}
