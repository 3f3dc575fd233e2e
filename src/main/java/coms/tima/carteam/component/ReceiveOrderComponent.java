/*
 * Dagger component injecting ReciveOrderFragment from UploadModule bindings and AppComponent2,
 * which must be supplied at build time.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.view.fragment.ReciveOrderFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        UploadModule.class
})
public interface ReceiveOrderComponent {
    void inject(ReciveOrderFragment reciveOrderFragment);
}
