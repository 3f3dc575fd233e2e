package com.velranor.app.ui.baoyang.presenter.iml;

import com.velranor.app.base.BasePresenter;

import java.util.Map;

/**
 * Each request method here shares its name with a callback on IBaoYangView, so keep both in step.
 * The getAdviserList type code is the string "1" or "2", not an int.
 */
public interface IBaoYangPresenter extends BasePresenter {

    /**
     * 获取单选Title和多选内容
     */
    void getResData();


    /**
     * 提交保养预约
     */
    void doAppoint(Map<String, String> mapParams);

    /**
     * 送车预约
     */
    void doQuSongCarAppoint(Map<String, String> mapParams);

    /**
     * 获取推荐陪同人员
     *
     * @param type 1：接待顾问 2：维修技师
     */
    void getAdviserList(String shopId, String type);

    /**
     * 获取可预约时间
     *
     * @param dealerId 预约门店
     * @param appointType   预约类型
     */
    void getOrderContrlDay(String dealerId, int appointType);


    /**
     * @param value 搜索类型
     */
    void searchProject(String value);
}
