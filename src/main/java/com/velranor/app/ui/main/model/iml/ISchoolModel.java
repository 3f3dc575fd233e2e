/*
 * Declares one initialising request whose string reply is passed to the callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ISchoolModel {
    void searchInit(Context context, ICallBack<String> callBack);
}
