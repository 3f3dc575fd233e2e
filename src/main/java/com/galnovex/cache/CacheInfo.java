/*
 * Maps one row of the xUtils table "CacheInfo", with each field bound to the column of the same
 * name through its @Column annotation. The no-argument constructor and the setters let a row be
 * filled field by field, while the four-argument constructor builds a new row for saving.
 */
package com.galnovex.cache;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 缓存表的一行：类型码（CacheType.getType）与 dataId 确定一条数据，data 为 Gson JSON，time 为保存时间（毫秒）
 */
@Table(name = "CacheInfo")
public class CacheInfo {

    /**
     * Primary key that the database generates on insert (autoGen), so a row built with the
     * four-argument constructor keeps id 0 until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "type")
    private int type;

    @Column(name = "dataId")
    private String dataId;

    @Column(name = "data")
    private String data;

    @Column(name = "time")
    private long time;

    public CacheInfo() {
    }

    /**
     * Leaves id unset, so the database can assign it when the row is inserted.
     */
    public CacheInfo(int type, String dataId, String data, long time) {
        this.type = type;
        this.dataId = dataId;
        this.data = data;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
