/*
 * greenDAO entity, one table row per saved fingerprint setting, keyed by a generated id; the
 * environment, user name and vin columns tell the rows of different environments, accounts and
 * vehicles apart. The class only holds values: reading and writing the rows is left to the DAO
 * greenDAO generates for it.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 指纹解锁设置：某环境下某用户某车的PIN（加密）与是否开启
 */
@Entity
public class FingerPrint {

    /**
     * Leave null on a new row so the database assigns the next id on insert; a set id refers to an
     * existing row.
     */
    @Id(autoincrement = true)
    private Long id;
    private String env;
    private String username;
    private String vin;
    private String pin;
    /**
     * A primitive, so a row built with the empty constructor starts as not open until setOpen is
     * called.
     */
    private boolean open;

    /**
     * Arguments follow the field order, id first; pass a null id for a row that is still to be
     * inserted.
     */
    public FingerPrint(Long id, String env, String username, String vin, String pin, boolean open) {
        this.id = id;
        this.env = env;
        this.username = username;
        this.vin = vin;
        this.pin = pin;
        this.open = open;
    }

    public FingerPrint() {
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

    public String getPin() {
        return this.pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Named get rather than is, so callers read the flag through getOpen.
     */
    public boolean getOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
