/*
 * Empty MVP contract: Model declares nothing, and View adds nothing to BaseView.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;

public interface DriverAnalysisContract {
    interface Model {
    }

    interface View extends BaseView {
    }
}
