/*
 * Holds one public string field, statues, and has no methods.
 */
package com.velranor.apppro.window.beans;

/**
 * 用户个人信息到我们网站
 */

public class SuperPerInfoResultBean {
    public String statues;

}
