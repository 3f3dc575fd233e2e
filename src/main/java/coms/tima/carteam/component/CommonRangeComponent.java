package coms.tima.carteam.component;

import coms.tima.carteam.di.SpareModule;
import coms.tima.carteam.view.activitybind.CommonFindRangeActivity;
import coms.tima.carteam.view.activitybind.CommonHistroyFindActivity;

import dagger.Component;

/**
 * SpareModule backs both the range and history search activities, so changes apply to both.
 */
@Component(dependencies = AppComponent2.class, modules = {
        SpareModule.class
})
public interface CommonRangeComponent {
    void inject(CommonFindRangeActivity rangeActivity);
    void inject(CommonHistroyFindActivity histroyFindActivity);
}
