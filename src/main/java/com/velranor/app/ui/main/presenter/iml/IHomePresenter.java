/*
 * Home presenter contract: an onCreate hook plus a goSchool action.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface IHomePresenter {
    void onCreate();


    void goSchool();
}
