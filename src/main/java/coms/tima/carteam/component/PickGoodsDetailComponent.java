package coms.tima.carteam.component;

import coms.tima.carteam.di.PickGoodsDetailModule;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and PickGoodsDetailModule to inject PickGoodsDetailActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        PickGoodsDetailModule.class
})
public interface PickGoodsDetailComponent {
    void inject(PickGoodsDetailActivity pickGoodsDetailActivity);
}
