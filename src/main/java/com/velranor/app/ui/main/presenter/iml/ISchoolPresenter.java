/*
 * Single-method contract exposing searchInit, which takes no arguments and returns nothing.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface ISchoolPresenter {
    void searchInit();

}
