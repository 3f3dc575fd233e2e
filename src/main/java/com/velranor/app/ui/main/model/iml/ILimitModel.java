package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ILimitModel {
    /**
     * Looked up per cityName, and the reply reaches the caller unparsed.
     */
    void getLimitInfo(Context context,String cityName, ICallBack<String> callBack);
}
