/*
 * Dagger component injecting PickGoodsFragment from UploadModule bindings and AppComponent2, which
 * must be supplied when building it.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.view.fragment.PickGoodsFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        UploadModule.class
})
public interface PickGoodsComponent {
    void inject(PickGoodsFragment pickGoodsFragment);
}
