package coms.tima.carteam.component;

import coms.tima.carteam.di.BindVehicleModule;
import coms.tima.carteam.view.activitybind.BindInputUnitActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;
import coms.tima.carteam.view.activitybind.BindReturnActivity;

import dagger.Component;

/**
 * BindVehicleModule backs all three bind screens, so a binding change there affects unit, VIN and
 * return input alike.
 */
@Component(dependencies = AppComponent2.class, modules = {
        BindVehicleModule.class
})
public interface BindActivityComponent {
    void inject(BindInputUnitActivity inputUnitActivity);
    void inject(BindReturnActivity bindReturnActivity);
    void inject(BindInputVinActivity bindInputVinActivity);

}
