/*
 * Describes one row of the RegCityInfo table, keyed by its CAR_NUMBER_PREFIX string rather than by
 * a generated number. The length and need values are stored as strings, so any caller that wants a
 * number or a flag must parse them itself and handle null or empty text.
 */
package com.velranor.app.db.table;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "RegCityInfo")
public class RegCityInfo implements Serializable {

    @Column
    private String NAME;

    @Column
    private String CITY_NAME;// 城市

    /**
     * This is the key and no generator fills it, so it must be set before saving, and each prefix
     * can appear in at most one row.
     */
    @Id
    @NoAutoIncrement
    private String CAR_NUMBER_PREFIX;// 车牌前缀

    @Column
    private String CAR_ENGINE_LEN;// 引擎长度

    @Column
    private String CAR_CODE_LEN;

    @Column
    private String CAR_ENGINE_NEED;

    @Column
    private String CAR_CODE_NEED;

    /**
     * Returns only the prefix. Anything that shows this object as text, such as a list built from
     * these rows, displays just the prefix, and a row with no prefix set yields null here.
     */
    @Override
    public String toString() {
        return CAR_NUMBER_PREFIX;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getCAR_NUMBER_PREFIX() {
        return CAR_NUMBER_PREFIX;
    }

    public void setCAR_NUMBER_PREFIX(String CAR_NUMBER_PREFIX) {
        this.CAR_NUMBER_PREFIX = CAR_NUMBER_PREFIX;
    }

    public String getCAR_ENGINE_LEN() {
        return CAR_ENGINE_LEN;
    }

    public void setCAR_ENGINE_LEN(String CAR_ENGINE_LEN) {
        this.CAR_ENGINE_LEN = CAR_ENGINE_LEN;
    }

    public String getCAR_CODE_LEN() {
        return CAR_CODE_LEN;
    }

    public void setCAR_CODE_LEN(String CAR_CODE_LEN) {
        this.CAR_CODE_LEN = CAR_CODE_LEN;
    }

    public String getCAR_ENGINE_NEED() {
        return CAR_ENGINE_NEED;
    }

    public void setCAR_ENGINE_NEED(String CAR_ENGINE_NEED) {
        this.CAR_ENGINE_NEED = CAR_ENGINE_NEED;
    }

    public String getCAR_CODE_NEED() {
        return CAR_CODE_NEED;
    }

    public void setCAR_CODE_NEED(String CAR_CODE_NEED) {
        this.CAR_CODE_NEED = CAR_CODE_NEED;
    }
}
