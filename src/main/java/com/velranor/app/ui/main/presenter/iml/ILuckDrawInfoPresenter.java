package com.velranor.app.ui.main.presenter.iml;

/**
 * Fetches a page of luck draw info, given the page size and page number.
 */
public interface ILuckDrawInfoPresenter {
    void getLuckDrawInfo(String pageSize, String pageNo);
}
