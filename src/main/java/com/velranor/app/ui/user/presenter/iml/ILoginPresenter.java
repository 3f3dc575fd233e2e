/*
 * Login entry point for the view, taking the login form parameters.
 */
package com.velranor.app.ui.user.presenter.iml;

import java.util.Map;

public interface ILoginPresenter {
    void getLoginResult(Map<String, String> map);
}
