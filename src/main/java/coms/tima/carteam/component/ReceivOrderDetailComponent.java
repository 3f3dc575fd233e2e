package coms.tima.carteam.component;

import coms.tima.carteam.di.ReceivOrderDetailModule;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and ReceivOrderDetailModule to inject ReceivOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        ReceivOrderDetailModule.class
})
public interface ReceivOrderDetailComponent {
    void inject(ReceivOrderDetailActivity receivOrderDetailActivity);
}
