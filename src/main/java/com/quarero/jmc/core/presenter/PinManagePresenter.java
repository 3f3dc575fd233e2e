/*
 * Ties a PinManageContract model and view together through BasePresenter and adds no behaviour of
 * its own; the injected RxErrorHandler is accepted but never stored.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

@ActivityScope
public class PinManagePresenter extends BasePresenter<PinManageContract.Model, PinManageContract.View> {

    @Inject
    public PinManagePresenter(PinManageContract.Model model, PinManageContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
    }
}
