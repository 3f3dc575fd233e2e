/*
 * Groups a roadRescueId with a list of EvluateSubmitContentBean answers.
 */
package com.velranor.app.entity;

import java.util.List;

public class EvluateSubmitBean {

    private String roadRescueId;
    private List<EvluateSubmitContentBean> data;
}
