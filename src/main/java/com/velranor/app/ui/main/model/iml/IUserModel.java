/*
 * Declares one login-validation request answered as a string through a callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IUserModel {
    void validateUserLoginInfo(Context context, ICallBack<String> callBack);
}
