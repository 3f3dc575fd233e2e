package com.velranor.app.ui.testcar.presenter.iml;

/**
 * 试乘试驾预约 Presenter
 *
 */
public interface ITestCarAppointmentPresenter {
    /**
     * 获取车型和路线列表
     */
    void getAvailableCarsAndRouteList(String loc);

    /**
     * 提交预约信息
     */
    void sendDrivingTestAppointment(String caid, String raid, String date, String time, String cost, String lpa, String phone);
}
