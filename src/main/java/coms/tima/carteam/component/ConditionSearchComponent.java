/*
 * Declares a Dagger component whose five inject overloads each fill one screen's injectable
 * members; a single built instance can inject any of these screens.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.view.activity.ConditionSearchActivity;
import coms.tima.carteam.view.activitybind.CustomList_itemActivity;
import coms.tima.carteam.view.activitybind.QueryRangeActivity;
import coms.tima.carteam.view.activitybind.SetFeildActivity;
import coms.tima.carteam.view.activitybind.SortActivity;

import dagger.Component;

/**
 * ReservedModule serves the search screen and four related activities, so all five share
 * its bindings.
 */
@Component(dependencies = AppComponent2.class, modules = {
        ReservedModule.class
})
public interface ConditionSearchComponent {
    // The overload is chosen by the argument's static type, so the search screen must be passed
    // through a ConditionSearchActivity reference.
    void inject(ConditionSearchActivity conditionSearchActivity);
    void inject(SetFeildActivity setFeildActivity);
    void inject(SortActivity sortActivity);
    void inject(CustomList_itemActivity customList_ItemActivit);
    void inject(QueryRangeActivity queryRangeActivity);
}
