/*
 * greenDAO entity storing one status value per environment, vehicle and status code, with the time
 * of its last update and a normal flag. Value and flag are strings, so their meaning depends on
 * the codes the server sends.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 车况快照：某环境下某车某状态码的最新值
 */
@Entity
public class Snapshot {

    /**
     * Null for a row not yet inserted; autoincrement fills it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String env;
    private String vin;
    private String code;
    private String value;
    /**
     * A boxed Long, so a row can have no update time at all; callers must check for null before
     * unboxing.
     */
    private Long updateTime;
    /**
     * Kept as text, not a boolean, so comparisons must use the exact string the writer stored.
     */
    private String isNormal;

    public Snapshot(Long id, String env, String vin, String code, String value, Long updateTime, String isNormal) {
        this.id = id;
        this.env = env;
        this.vin = vin;
        this.code = code;
        this.value = value;
        this.updateTime = updateTime;
        this.isNormal = isNormal;
    }

    public Snapshot() {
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

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsNormal() {
        return this.isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }
}
