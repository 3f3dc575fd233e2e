/*
 * View for a paged drive-info list: it receives the results and exposes the page number and a
 * loading flag.
 */
package com.velranor.app.ui.testcar.view;

import com.velranor.app.entity.TestCarBean;

import java.util.List;

public interface ITestCarView {
    void SearchMyDriveInfo(List<TestCarBean> list);

    int getPageNo();

    boolean isLoading();

    void setIsLoading(boolean loading);
}
