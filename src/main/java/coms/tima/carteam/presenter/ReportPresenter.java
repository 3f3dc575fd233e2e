/*
 * Joins a SpareContract model and View2 to BasePresenter2 and declares no requests of its own, so
 * all of its behaviour comes from that base class.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.SpareContract;

import javax.inject.Inject;

public class ReportPresenter extends BasePresenter2<SpareContract.Model, SpareContract.View2> {


    @Inject
    public ReportPresenter(SpareContract.Model model, SpareContract.View2 rootView, ErrorHelper errorHelper) {
        super(model, rootView);
    }

}
