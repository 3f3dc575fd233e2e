/*
 * Dagger component interface; once built, its inject call can be repeated for any number of
 * ConfirmOrderDetailActivity objects, each receiving its injectable members.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.WorkOrderDetailModule;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and WorkOrderDetailModule to inject ConfirmOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        WorkOrderDetailModule.class
})
public interface ConfirmOrderDetailComponent {
    void inject(ConfirmOrderDetailActivity confirmOrderDetailActivity);
}
