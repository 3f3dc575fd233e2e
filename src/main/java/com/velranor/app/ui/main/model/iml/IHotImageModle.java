/*
 * Declares a single context-scoped request whose string reply arrives through a callback.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IHotImageModle {
    void getHotImageData(Context context,ICallBack<String> callBack);
}
