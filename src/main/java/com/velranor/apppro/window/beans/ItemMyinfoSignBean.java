/*
 * Four private sign-in fields with no getters or setters; the empty constructor leaves them at
 * their default values.
 */
package com.velranor.apppro.window.beans;

public class ItemMyinfoSignBean {
    private String signTv;//签到的信息
    private int isSigned;//0未领取礼品，1已领取礼品，2不可领取礼品 但签到成功，3礼品领取失败,不可再领，4无礼品可领
    private String signDate;//签到的日期
    private boolean isGift;//是否获得礼品
    public ItemMyinfoSignBean(){

    }
}
