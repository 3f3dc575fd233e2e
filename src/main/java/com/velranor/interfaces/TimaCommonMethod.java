/*
 * Sets the contract for showing a loading indicator, cancellable or not, for a context, and for
 * dismissing it.
 */
package com.velranor.interfaces;

import android.content.Context;

public interface TimaCommonMethod {

    /**
     * loading显示
     */
    public void showLoading(Context context);

    /**
     * loading显示
     */
    public void showCanCancleLoading(Context context);

    /**
     * loading取消
     */
    public void cancleLoading();
}
