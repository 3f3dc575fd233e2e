/*
 * Describes one course: code, name, class sequence number, start and end times, remaining count,
 * address, dealer and service hotline. It also holds an ordered list of CourseInfo pages. Being
 * Serializable, it carries that list along, which works because CourseInfo is Serializable as
 * well.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseBean implements Serializable {
    private String CLASS_END_TIME;   //课程结束时间
    /**
     * COURSE_CODE and CLASS_SEQ are ints, so both read 0 until set.
     */
    private int COURSE_CODE;  //课程编号
    /**
     * SURPLUS_COUNT is not range-checked; a negative value passed to setSURPLUS_COUNT is stored as
     * given.
     */
    private int SURPLUS_COUNT;  //剩余次数
    private String CALSS_START_TIME;  //课程开始时间
    private String COURSE_NAME;   //课程名称
    private int CLASS_SEQ;
    private String DETAIL_ADDRESS; //课程上课地址
    private String DEALER_NAME;//经销商名称
    private String SERVICE_HOTLINE;//课程监制服务电话
    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * bean.
     */
    public List<CourseInfo> getCourseInfos() {
        return courseInfos;
    }

    /**
     * Keeps the caller's reference. Passing null makes getCourseInfos return null, which overrides
     * the empty-list default below.
     */
    public void setCourseInfos(List<CourseInfo> courseInfos) {
        this.courseInfos = courseInfos;
    }

    /**
     * Starts as an empty ArrayList so getCourseInfos returns a usable list before any setter call.
     */
    private List<CourseInfo> courseInfos=new ArrayList<CourseInfo>();

    public void setCLASS_END_TIME(String CLASS_END_TIME) {
        this.CLASS_END_TIME = CLASS_END_TIME;
    }

    public void setCOURSE_CODE(int COURSE_CODE) {
        this.COURSE_CODE = COURSE_CODE;
    }

    public void setSURPLUS_COUNT(int SURPLUS_COUNT) {
        this.SURPLUS_COUNT = SURPLUS_COUNT;
    }

    public void setCALSS_START_TIME(String CALSS_START_TIME) {
        this.CALSS_START_TIME = CALSS_START_TIME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setCLASS_SEQ(int CLASS_SEQ) {
        this.CLASS_SEQ = CLASS_SEQ;
    }

    public String getCLASS_END_TIME() {
        return CLASS_END_TIME;
    }

    public int getCOURSE_CODE() {
        return COURSE_CODE;
    }

    public int getSURPLUS_COUNT() {
        return SURPLUS_COUNT;
    }

    public String getCALSS_START_TIME() {
        return CALSS_START_TIME;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public int getCLASS_SEQ() {
        return CLASS_SEQ;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getSERVICE_HOTLINE() {
        return SERVICE_HOTLINE;
    }

    public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
        this.SERVICE_HOTLINE = SERVICE_HOTLINE;
    }
}
