/*
 * Declares one callback-based lookup of knowledge entries keyed by a catalog id.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ICarknowledgeModel {
    void getKnowLedgesTopN(Context context, String catalogId, ICallBack<String> callBack);
}
