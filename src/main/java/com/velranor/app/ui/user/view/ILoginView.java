/*
 * Receives the login result code after the user id is stored.
 */
package com.velranor.app.ui.user.view;

public interface ILoginView {
    void getLoginResult(String code);
}
