/*
 * Dagger component injecting LootOrderFragment from UploadModule bindings and AppComponent2, which
 * has to be supplied when building it.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.view.fragment.LootOrderFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        UploadModule.class
})
public interface LootOrderComponent {
    void inject(LootOrderFragment lootOrderFragment);
}
