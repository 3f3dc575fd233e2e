package coms.tima.carteam.component;

import coms.tima.carteam.di.DriverBehaviorModule;
import coms.tima.carteam.view.fragment.DriverAnalysisMonthFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisRecentlyFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisWeekFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisYearFragment;

import dagger.Component;

/**
 * AppComponent2 must be supplied. DriverBehaviorModule backs all four period fragments, so a
 * binding change there affects week, month, year and recent views alike.
 */
@Component(dependencies = AppComponent2.class, modules = {
        DriverBehaviorModule.class
})
public interface DriverAnalysisComponent {

    void inject(DriverAnalysisWeekFragment driverAnalysisWeekFragment);

    void inject(DriverAnalysisMonthFragment driverAnalysisMonthFragment);

    void inject(DriverAnalysisYearFragment driverAnalysisYearFragment);

    void inject(DriverAnalysisRecentlyFragment driverAnalysisRecentlyFragment);

}
