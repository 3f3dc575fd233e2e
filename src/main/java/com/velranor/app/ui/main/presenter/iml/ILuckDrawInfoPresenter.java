package com.velranor.app.ui.main.presenter.iml;

/**
 * Fetches luck draw info for the given activityName and userTel.
 */
public interface ILuckDrawInfoPresenter {
    void getLuckDrawInfo(String activityName, String userTel);
}
