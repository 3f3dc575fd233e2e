/*
 * No-argument callback for a logged-in result, passed to SuperMainMethod.httpIsLogin.
 */
package com.velranor.apppro.window.interfaces;

public interface SuperIsLoginListener
{
    void isLogin();
}
