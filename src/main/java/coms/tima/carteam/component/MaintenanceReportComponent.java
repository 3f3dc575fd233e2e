/*
 * Dagger component injecting both AddMaintenanceReportActivity and MaintenanceReportFragment from
 * MaintenanceReportModule and AppComponent2, so a binding change in that module reaches both.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.MaintenanceReportModule;
import coms.tima.carteam.view.activity.AddMaintenanceReportActivity;
import coms.tima.carteam.view.fragment.MaintenanceReportFragment;

import dagger.Component;

@Component(dependencies = AppComponent2.class, modules = {
        MaintenanceReportModule.class
})
public interface MaintenanceReportComponent {
    void inject(AddMaintenanceReportActivity addMaintenanceReportActivity);
    void inject(MaintenanceReportFragment maintenanceReportFragment);

}
