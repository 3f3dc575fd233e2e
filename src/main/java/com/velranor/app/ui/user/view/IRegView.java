/*
 * Callbacks for registration results, code lookup, check-status resets and sent-code replies.
 */
package com.velranor.app.ui.user.view;

public interface IRegView {
    void getRegResult(String code);

    void getCodeResult(String code);

    void setCheckStatus(String code);

    void sendCodeResult(String code);
}
