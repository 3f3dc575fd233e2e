/*
 * Joins a ReservedContract model and View2 to BasePresenter2 and declares no requests of its own,
 * so all of its behaviour comes from that base class.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.ReservedContract;

import javax.inject.Inject;

public class HistoryPresenter extends BasePresenter2<ReservedContract.Model, ReservedContract.View2> {

    @Inject
    public HistoryPresenter(ReservedContract.Model model, ReservedContract.View2 rootView, ErrorHelper errorHelper) {
        super(model, rootView);
    }

}
