/*
 * View-side callbacks for the maintenance booking screen: they hand it option lists, car, shop and
 * staff details, bookable times, search results, and the outcome of a maintenance or car drop-off
 * booking. Several share names with IBaoYangPresenter requests, such as doAppoint and
 * getAdviserList, and take result data instead of request parameters.
 */
package com.velranor.app.ui.baoyang.view;

import com.velranor.app.base.BaseView;
import com.velranor.app.entity.AdviserInfo;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.entity.MultiCheckInfo;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.ui.baoyang.entity.AppointSelTiemRequestParam;

import java.util.List;

/**
 * getAdviserList carries both staff lists through one method, so an implementation must branch on
 * type, which uses the presenter's codes: "1" for reception advisers, "2" for repair technicians.
 */
public interface IBaoYangView extends BaseView {
    /**
     * 单选和多选数据
     */
    void getResData(List<MultiCheckInfo> contentItems, List<MultiCheckInfo> faultItems);

    /**
     * 填充预约首页信息
     */
    void setCarView(CarsInfo carInfo);

    /**
     * 设置接待顾问
     */
    void setServiceConsultant(AdviserInfo adviserInfo);

    /**
     * 设置维修技师
     */
    void setTechnician(AdviserInfo adviserInfo);

    /**
     * 设置门店信息
     */
    void setShopView(ShopBean bean);

    /**
     * 送车预约
     */
    void doQuSongCarAppoint(String orderData);

    /***
     * 保养预约
     */
    void doAppoint(String appointCode, String tel, String couponCount);

    /**
     * 获取接待顾问和维修技师
     *
     * @param type   1：接待顾问 2：维修技师
     */
    void getAdviserList(List<AdviserInfo> mLlist, String type);

    /**
     * 获取预约时间
     */
    void getOrderContrlDay(AppointSelTiemRequestParam appointmentReq);

    /**
     * 设置服务类型
     */
    void setAppointType(MaintainBean maintainBean);

    /**
     * 搜索出来的添加内容
     */
    void searchProject(List<MaintainBean> mList);
}
