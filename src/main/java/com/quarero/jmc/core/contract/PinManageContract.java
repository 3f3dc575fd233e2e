/*
 * Declares empty View and Model interfaces; View adds nothing to BaseView.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;

public interface PinManageContract {
    public interface View extends BaseView {


    }

    public interface Model {


    }
}
