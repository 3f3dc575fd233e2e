/*
 * Action the settings screen asks of its presenter.
 */
package com.velranor.app.ui.my.presenter.iml;

import java.util.Map;

public interface IMySetPresenter {
    void getdosettingResult(Map<String, String> map);
}
