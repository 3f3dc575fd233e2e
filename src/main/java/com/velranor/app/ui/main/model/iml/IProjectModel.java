/*
 * Declares one asynchronous request, answered as a string through the supplied callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IProjectModel {
    void projectInfo(Context context, ICallBack<String> callBack);
}
