/*
 * Declares a Dagger component interface whose overloaded inject methods each take one screen and
 * set that screen's injectable members from the module's bindings and the objects AppComponent2
 * exposes.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.view.activitybind.CommonCarHisCountInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarHistroyInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarLocationActivity;
import coms.tima.carteam.view.activitybind.CommonDriverInfoActivity;
import coms.tima.carteam.view.activitybind.CommonEnterLocationActivity;
import coms.tima.carteam.view.activitybind.FailureAlarmActivity;
import coms.tima.carteam.view.activitybind.VehicleConditionActivity;

import dagger.Component;

/**
 * VehicleInfoModule backs all eight activities below. Any binding change there reaches every
 * one of them, and AppComponent2 must be supplied.
 */
@Component(dependencies = AppComponent2.class, modules = {
        VehicleInfoModule.class
})
public interface CommonActivityComponent {
    // Dagger picks among these overloads by the argument's declared type at compile time, so
    // callers must pass a reference typed as the exact activity. Members declared only in a
    // subclass are not set.
    void inject(CommonEnterLocationActivity commonEnterActivity);
    void inject(CommonCarHistroyInfoActivity commonCarHistroyInfoActivity);
    void inject(CommonDriverInfoActivity commonDriverInfoActivity);
    void inject(CommonCarHisCountInfoActivity commonSafeDriverActivity);
    void inject(CommonCarLocationActivity commonCarLocationActivit);
    void inject(CommonCarInfoActivity commonCarInfoActivity);
    void inject(FailureAlarmActivity activityFailureAlarmActivity);
    void inject(VehicleConditionActivity vehicleConditionActivit);
}
