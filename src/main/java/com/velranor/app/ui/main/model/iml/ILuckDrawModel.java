package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ILuckDrawModel {

    void getLuckDrawBanner(Context context, ICallBack<String> callBack);

    /**
     * Unlike the banner call, this one takes pageSize and pageNo, and the reply stays a string.
     */
    void getLuckDrawInfo(Context context, String pageSize,String pageNo, ICallBack<String> callBack);
}
