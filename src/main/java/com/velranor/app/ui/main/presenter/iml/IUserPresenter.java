/*
 * Single-method contract exposing validateUserLoginInfo, with no arguments or return value.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface IUserPresenter {
    void validateUserLoginInfo();
}
