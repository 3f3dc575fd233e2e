/*
 * Dagger component interface; inject accepts MainActivity or a subclass but sets only the members
 * that MainActivity declares or inherits.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.LocationReportModule;
import coms.tima.carteam.view.activity.MainActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and LocationReportModule to inject MainActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        LocationReportModule.class
})
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
