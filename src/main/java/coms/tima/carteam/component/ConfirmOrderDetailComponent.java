package coms.tima.carteam.component;

import coms.tima.carteam.di.ConfirmOrderDetailModule;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and ConfirmOrderDetailModule to inject ConfirmOrderDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        ConfirmOrderDetailModule.class
})
public interface ConfirmOrderDetailComponent {
    void inject(ConfirmOrderDetailActivity confirmOrderDetailActivity);
}
