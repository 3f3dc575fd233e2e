/*
 * Dagger component that injects ConfirmOrderFragment from UploadModule bindings and objects
 * AppComponent2 exposes; AppComponent2 must be supplied.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.view.fragment.ConfirmOrderFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        UploadModule.class
})
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderFragment confirmOrderFragment);
}
