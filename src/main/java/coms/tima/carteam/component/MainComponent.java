package coms.tima.carteam.component;

import coms.tima.carteam.di.MainModule;
import coms.tima.carteam.view.activity.MainActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and MainModule to inject MainActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        MainModule.class
})
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
