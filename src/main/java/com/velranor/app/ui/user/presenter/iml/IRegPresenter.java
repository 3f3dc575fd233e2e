/*
 * Registration screen actions: submit registration, look up a code, and send a code.
 */
package com.velranor.app.ui.user.presenter.iml;

import java.util.Map;

public interface IRegPresenter {
    void getRegResult(Map<String, String> map);

    void getCodeResult(Map<String, String> map);

    void sendCodeResult(Map<String, String> map);
}
