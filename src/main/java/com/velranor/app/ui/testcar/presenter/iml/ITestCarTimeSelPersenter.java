package com.velranor.app.ui.testcar.presenter.iml;

/**
 * 试乘试驾时间选择 Presenter
 *
 */
public interface ITestCarTimeSelPersenter {
    /**
     * 获取时间
     */
    void getAvailableTime(String date);
}
