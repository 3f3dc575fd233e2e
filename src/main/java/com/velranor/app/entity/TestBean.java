package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 名称
 */
public class TestBean implements Serializable {

    private String name;

    public TestBean() {
    }

    /**
     * Only the name (the middle value) is kept; the list of months in CarFragment passes "" for
     * the other two.
     */
    public TestBean(String id, String name, String remark) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
