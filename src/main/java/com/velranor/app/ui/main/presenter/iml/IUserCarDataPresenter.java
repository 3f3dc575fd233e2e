/*
 * Single-method contract whose loadUserData call takes no arguments and returns nothing.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface IUserCarDataPresenter {
    void loadUserData();
}
