package com.velranor.apppro.window.beans;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * json数据存储
 */
@Table(name = "super_json_info", onCreated = "")
public class SuperJsonInfo {

    /*数据库主键*/
    @Column(name = "id", property = "NOT NULL", isId = true, autoGen = true)
    private int id;
    //存储激活是的url
    @Column(name = "super_login_json")
    private String superLoginJson;
    //用户信息如地区，房车出租、公告
    @Column(name = "super_user_json")
    private String superUserInfo;
    /**
     * superJson1 to superJson3 map to columns super_json1 to super_json3 with no constraints, so
     * any string or null is stored.
     */
    @Column(name = "super_json1")
    private String superJson1;
    @Column(name = "super_json2")
    private String superJson2;
    @Column(name = "super_json3")
    private String superJson3;
    //用户携带信息如每月房产数什么得
    @Column(name = "super_json4")
    private String superJson4;
    //access_token 和 username刷新token用的
    @Column(name = "super_json5")
    private String superJson5;
    /**
     * A long with default 0, so a row that is never given a save time reads 0.
     */
    @Column(name = "super_save_date")
    private long superSaveDate;

    public int getId() {
        return id;
    }

    /**
     * autoGen is on for the id column, so a new row's id is generated on insert and reads 0 until
     * then.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSuperLoginJson() {
        return superLoginJson;
    }

    public void setSuperLoginJson(String superLoginJson) {
        this.superLoginJson = superLoginJson;
    }

    public String getSuperUserInfo() {
        return superUserInfo;
    }

    public void setSuperUserInfo(String superUserInfo) {
        this.superUserInfo = superUserInfo;
    }

    public String getSuperJson1() {
        return superJson1;
    }

    public void setSuperJson1(String superJson1) {
        this.superJson1 = superJson1;
    }

    public String getSuperJson2() {
        return superJson2;
    }

    public void setSuperJson2(String superJson2) {
        this.superJson2 = superJson2;
    }

    public String getSuperJson3() {
        return superJson3;
    }

    public void setSuperJson3(String superJson3) {
        this.superJson3 = superJson3;
    }

    public String getSuperJson4() {
        return superJson4;
    }

    public void setSuperJson4(String superJson4) {
        this.superJson4 = superJson4;
    }

    public String getSuperJson5() {
        return superJson5;
    }

    public void setSuperJson5(String superJson5) {
        this.superJson5 = superJson5;
    }

    public long getSuperSaveDate() {
        return superSaveDate;
    }

    public void setSuperSaveDate(long superSaveDate) {
        this.superSaveDate = superSaveDate;
    }

    @Override
    public String toString() {
        // Builds one string from every field; superSaveDate is quoted like the text fields even
        // though it is a number, for example superSaveDate='0'.
        return "SuperJsonInfo{" +
                "id=" + id +
                ", superLoginJson='" + superLoginJson + '\'' +
                ", superUserInfo='" + superUserInfo + '\'' +
                ", superJson1='" + superJson1 + '\'' +
                ", superJson2='" + superJson2 + '\'' +
                ", superJson3='" + superJson3 + '\'' +
                ", superJson4='" + superJson4 + '\'' +
                ", superJson5='" + superJson5 + '\'' +
                ", superSaveDate='" + superSaveDate + '\'' +
                '}';
    }
}
