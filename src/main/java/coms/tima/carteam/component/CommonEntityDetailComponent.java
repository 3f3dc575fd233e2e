package coms.tima.carteam.component;

import coms.tima.carteam.di.CommonEntityDetailModule;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivity;

import dagger.Component;

/**
 * Requires AppComponent2 and CommonEntityDetailModule to inject CommonEntityDetilActivity.
 */
@Component(dependencies = AppComponent2.class, modules = {
        CommonEntityDetailModule.class
})
public interface CommonEntityDetailComponent {
    void inject(CommonEntityDetilActivity commonEntityDetailActivity);
}
