/*
 * Dagger component for SignOrderFragment; SignOrderComponentImpl implements it, and that builder
 * rejects a missing UploadModule or AppComponent2.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.UploadModule;
import coms.tima.carteam.view.fragment.SignOrderFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        UploadModule.class
})
public interface SignOrderComponent {
    void inject(SignOrderFragment signOrderFragment);
}
