/*
 * Stores one record with tag, title, publish date, activity start and end times, image, NAI_ID and
 * dealer name. xUtils maps it to the table named CheapBean through its @Table, @Id and @Column
 * annotations. An isCheck flag starts false and changes only through setCheck. Values are copied
 * in and out without checks.
 */
package com.velranor.app.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "CheapBean")
public class CheapBean implements Serializable{
    @Id
    private int id;  //新闻id
    @Column
    private  String TAGS_NAME;  //标签名称
    @Column
    private String PUBLISH_DATE;  //发布时间
    @Column
    private String TITILE;  //新闻标题
    private String TAGS_ID;
    @Column
    private String START_TIME;  //活动开始时间
    @Column
    private String END_TIME;  //活动结束时间
    @Column
    private String NAI_ID;
    @Column
    private String TITLE_IMAGE;
    @Column
    private String DEALER_NAME;  //所属经销商名称

    /**
     * isCheck is neither annotated nor transient, so it is included when the object goes through
     * Java serialization.
     */
    private boolean isCheck=false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTAGS_NAME() {
        return TAGS_NAME;
    }

    public void setTAGS_NAME(String TAGS_NAME) {
        this.TAGS_NAME = TAGS_NAME;
    }

    public String getTAGS_ID() {
        return TAGS_ID;
    }

    public void setTAGS_ID(String TAGS_ID) {
        this.TAGS_ID = TAGS_ID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A second accessor pair over the same TAGS_NAME field as getTAGS_NAME and setTAGS_NAME. A
     * write through either pair is seen by both getters.
     */
    public String getTags_name() {
        return TAGS_NAME;
    }

    public void setTags_name(String tags_name) {
        TAGS_NAME = tags_name;
    }

    public String getPUBLISH_DATE() {
        return PUBLISH_DATE;
    }

    public void setPUBLISH_DATE(String PUBLISH_DATE) {
        this.PUBLISH_DATE = PUBLISH_DATE;
    }

    public void setTITILE(String TITILE) {
        this.TITILE = TITILE;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public void setNAI_ID(String NAI_ID) {
        this.NAI_ID = NAI_ID;
    }

    public void setTITLE_IMAGE(String TITLE_IMAGE) {
        this.TITLE_IMAGE = TITLE_IMAGE;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getTITILE() {
        return TITILE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public String getNAI_ID() {
        return NAI_ID;
    }

    /**
     * TITLE_IMAGE is returned exactly as stored; nothing here checks its form.
     */
    public String getTITLE_IMAGE() {
        return TITLE_IMAGE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

}
