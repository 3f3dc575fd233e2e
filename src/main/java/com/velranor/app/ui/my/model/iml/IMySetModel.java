/*
 * Contract for posting one user setting and reporting the result.
 */
package com.velranor.app.ui.my.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

import java.util.Map;

public interface IMySetModel {
    void getdosettingResult(Context mContext, Map<String, String> map, ICallBack<String> iCallBack);
}
