/*
 * Declares two loadUserData overloads taking a raw ICallBack; the second adds an isShowLoading
 * flag.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IUserCarDataModel {
    void loadUserData(Context context, ICallBack callBack);
    void loadUserData(Context context, ICallBack callBack, boolean isShowLoading);
}
