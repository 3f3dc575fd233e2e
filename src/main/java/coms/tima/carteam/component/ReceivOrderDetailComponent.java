/*
 * Dagger component interface whose single inject method fills the injectable members of the
 * ReceivOrderDetailActivity passed to it, once per call.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.WorkOrderEditModule;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and WorkOrderEditModule to inject ReceivOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        WorkOrderEditModule.class
})
public interface ReceivOrderDetailComponent {
    void inject(ReceivOrderDetailActivity receivOrderDetailActivity);
}
