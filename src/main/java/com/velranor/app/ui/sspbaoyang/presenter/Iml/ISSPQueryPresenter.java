/*
 * Presenter contract for a VIN lookup that also receives an Android Context.
 */
package com.velranor.app.ui.sspbaoyang.presenter.Iml;

import android.content.Context;

public interface ISSPQueryPresenter {
    void vinQuery(Context context, String vin);
}
