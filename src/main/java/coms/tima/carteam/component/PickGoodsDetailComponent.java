/*
 * Dagger component interface; a built instance sets the injectable members of each
 * PickGoodsDetailActivity given to inject, and may be reused for later calls.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.WorkOrderModule;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and WorkOrderModule to inject PickGoodsDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        WorkOrderModule.class
})
public interface PickGoodsDetailComponent {
    void inject(PickGoodsDetailActivity pickGoodsDetailActivity);
}
