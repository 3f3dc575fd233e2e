package com.velranor.app.ui.main.presenter.iml;

/**
 * Fetches limit info for the given plate string.
 */
public interface ILimitPresenter {
    void getLimitInfo(String plate);
}
