package coms.tima.carteam.component;

import coms.tima.carteam.di.CommonRangeModule;
import coms.tima.carteam.view.activitybind.CommonFindRangeActivity;
import coms.tima.carteam.view.activitybind.CommonHistroyFindActivity;

import dagger.Component;

/**
 * CommonRangeModule backs both the range and history search activities, so changes apply to both.
 */
@Component(dependencies = AppComponent2.class, modules = {
        CommonRangeModule.class
})
public interface CommonRangeComponent {
    void inject(CommonFindRangeActivity rangeActivity);
    void inject(CommonHistroyFindActivity histroyFindActivity);
}
