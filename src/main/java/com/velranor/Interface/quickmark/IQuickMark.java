package com.velranor.Interface.quickmark;

import android.content.Context;

/*
所有二维码的接口

 */
public interface IQuickMark {
    /**
     * 二维码页面
     *
     * @param mContext
     */
    void goQuickMark(Context mContext);

}
