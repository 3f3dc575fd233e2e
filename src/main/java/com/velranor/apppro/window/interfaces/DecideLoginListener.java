/*
 * Callback that receives a single boolean telling whether the user is logged in.
 */
package com.velranor.apppro.window.interfaces;

public interface DecideLoginListener
{
    void isLogin(boolean  isLogin);
}
