package com.velranor.app.ui.testcar.presenter.iml;

/**
 * 试乘试驾presenter
 *
 */

public interface ITestCarPresenter {
    /**
     * 试驾信息查询
     */
    void SearchMyDriveInfo(String RNid);
}
