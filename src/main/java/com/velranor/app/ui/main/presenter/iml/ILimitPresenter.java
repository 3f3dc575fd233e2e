package com.velranor.app.ui.main.presenter.iml;

/**
 * Fetches limit info for the given city name.
 */
public interface ILimitPresenter {
    void getLimitInfo(String cityName);
}
