/*
 * Declares the model's two server calls, a paged and filtered activity query and a tag-list query,
 * each answering through an ICallBack of String.
 */
package com.velranor.app.ui.huodong.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface INewModel {
    /**获取活动
     * */
    void getNewsInformation(Context mContext, int newsType, int pageNo, String city, String tags, boolean showProgress, ICallBack<String> iCallBack);

    /**查询标签管理列表
     * */
    void gettagList(Context mcontext, ICallBack<String> iCallBack);
}
