package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 名称
 */
public class TestBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
