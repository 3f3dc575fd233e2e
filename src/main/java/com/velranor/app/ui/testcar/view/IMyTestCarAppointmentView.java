package com.velranor.app.ui.testcar.view;

import com.velranor.app.entity.TestCarAppointmentInfo;

import java.util.List;

/**
 * 我的试乘试驾预约列表 view
 *
 */
public interface IMyTestCarAppointmentView {
    /**
     * 获取用户预约列表
     */
    void getUserAppointmentList(List<TestCarAppointmentInfo> infos);
}
