/*
 * greenDAO entity with one row per environment, user and vehicle, whose data column keeps the
 * button list as a single string. Nothing here parses or checks that string, so its format is set
 * by whichever code writes and reads it.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 首页按钮顺序：某环境下某用户某车的按钮列表（JSON）
 */
@Entity
public class MyButtonOrder {

    /**
     * Null for a new row; the database assigns it on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String env;
    private String username;
    private String vin;
    /**
     * Stored and returned unchanged as text; an empty or null value is kept as given.
     */
    private String data;

    public MyButtonOrder(Long id, String env, String username, String vin, String data) {
        this.id = id;
        this.env = env;
        this.username = username;
        this.vin = vin;
        this.data = data;
    }

    public MyButtonOrder() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEnv() {
        return this.env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVin() {
        return this.vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
