package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ILuckDrawModel {

    void getLuckDrawBanner(Context context, ICallBack<String> callBack);

    /**
     * Unlike the banner call, this one takes pk and sign, and the reply stays a string.
     */
    void getLuckDrawInfo(Context context, String pk,String sign, ICallBack<String> callBack);
}
