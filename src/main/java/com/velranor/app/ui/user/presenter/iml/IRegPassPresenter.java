/*
 * Registration entry point taking request parameters, including the optional type flag.
 */
package com.velranor.app.ui.user.presenter.iml;

import java.util.Map;

public interface IRegPassPresenter {
    void getRegResult(Map<String, String> map);
}
