package com.velranor.app.ui.testcar.presenter.iml;

/**
 * 我的试乘试驾预约列表 Presenter
 *
 */
public interface IMyTestCarAppointmentPresenter {
    /**
     * 获取用户预约列表
     */
    void getUserAppointmentList();

    /**
     * 取消试乘试驾
     *@param appointmentId 预约ID
     */
    void cancelDrivingTestAppointment(String appointmentId);

}
