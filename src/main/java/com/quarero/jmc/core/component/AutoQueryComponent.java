/*
 * Dagger component that injects the vehicle query fragments, using AutoQueryModule bindings and
 * those exposed by AppComponent. It has one inject overload per fragment class. The overload is
 * chosen at compile time by the argument's declared type. A fragment class without its own
 * overload will not compile here unless a supertype overload matches, and then only that
 * supertype's fields would be filled. Bindings scoped with ActivityScope live once per built
 * instance of this component, so fragments injected through the same instance share them.
 */
package com.quarero.jmc.core.component;

import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBev520Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevJX493Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevL500EVICAFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN526_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN600Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN620YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN806_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel330PHEVFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel356KSFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH501NFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH802Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH803NGFragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment12;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment6;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH625Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN310MACFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN331Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkClassicFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VIPK2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VISUV2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_VALUE_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelS350Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeN801EVHPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeV348MCA2Fragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AutoQueryModule.class)
public interface AutoQueryComponent {

    /**
     * The eleven Bev-prefixed fragment classes start here, each needing its own overload because
     * matching is by exact parameter type.
     */
    void inject(AutoQueryTypeBev520Fragment fragment);

    void inject(AutoQueryTypeBevJX493Fragment fragment);

    void inject(AutoQueryTypeBevL500EVICAFragment fragment);

    void inject(AutoQueryTypeBevN526_2Fragment fragment);

    void inject(AutoQueryTypeBevN600Fragment fragment);

    void inject(AutoQueryTypeBevN620YNFragment fragment);

    void inject(AutoQueryTypeBevN800Fragment fragment);

    void inject(AutoQueryTypeBevN800HP3_2Fragment fragment);

    void inject(AutoQueryTypeBevN800HP3_2YNFragment fragment);

    void inject(AutoQueryTypeBevN800HPFragment fragment);

    void inject(AutoQueryTypeBevN806_2Fragment fragment);

    /**
     * The nineteen Fuel-prefixed fragment classes follow, running through FuelS350.
     */
    void inject(AutoQueryTypeFuel330PHEVFragment fragment);

    void inject(AutoQueryTypeFuel356KSFragment fragment);

    void inject(AutoQueryTypeFuelH501NFragment fragment);

    void inject(AutoQueryTypeFuelH802Fragment fragment);

    void inject(AutoQueryTypeFuelH803NGFragment10 fragment);

    /**
     * JH476Fragment10, JH476Fragment12 and JH476Fragment6 are separate classes, so each needs its
     * own overload even though they share a stem.
     */
    void inject(AutoQueryTypeFuelJH476Fragment10 fragment);

    void inject(AutoQueryTypeFuelJH476Fragment12 fragment);

    void inject(AutoQueryTypeFuelJH476Fragment6 fragment);

    void inject(AutoQueryTypeFuelJH625Fragment10 fragment);

    void inject(AutoQueryTypeFuelN310MACFragment fragment);

    void inject(AutoQueryTypeFuelN331Fragment fragment);

    void inject(AutoQueryTypeFuelN352pkClassicFragment fragment);

    void inject(AutoQueryTypeFuelN352pkFragment fragment);

    void inject(AutoQueryTypeFuelN356VIPK2Fragment fragment);

    void inject(AutoQueryTypeFuelN356VISUV2Fragment fragment);

    void inject(AutoQueryTypeFuelN356_2Fragment fragment);

    void inject(AutoQueryTypeFuelN356_VALUE_2Fragment fragment);

    void inject(AutoQueryTypeFuelN800HPFragment fragment);

    void inject(AutoQueryTypeFuelS350Fragment fragment);

    /**
     * The last two classes carry neither the Bev nor the Fuel prefix and sit after both groups.
     */
    void inject(AutoQueryTypeN801EVHPFragment fragment);

    void inject(AutoQueryTypeV348MCA2Fragment fragment);
}
