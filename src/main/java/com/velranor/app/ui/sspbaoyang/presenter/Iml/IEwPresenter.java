/*
 * Presenter contract with two lookups, each keyed by a bar code string.
 */
package com.velranor.app.ui.sspbaoyang.presenter.Iml;

public interface IEwPresenter {
    void  getSSPInfo(String barCode);
    void queryRepairHistory(String barCode);
}
