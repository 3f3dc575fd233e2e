/*
 * greenDAO entity holding one hotspot row per environment and vehicle, with a generated id as key;
 * it carries no settings beyond those two columns.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 车载热点：某环境下某车的热点设置
 */
@Entity
public class HotSpot {

    /**
     * Null until inserted, then filled by the database's autoincrement.
     */
    @Id(autoincrement = true)
    private Long id;
    private String env;
    private String vin;

    public HotSpot(Long id, String env, String vin) {
        this.id = id;
        this.env = env;
        this.vin = vin;
    }

    public HotSpot() {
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

    public String getVin() {
        return this.vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
