/*
 * Dagger factory that builds EngineSettingPresenter on demand. Each get() takes a model, a view
 * and an RxErrorHandler from their providers, constructs the presenter, and then runs the members
 * injector on it. create() wraps the same four inputs in a new factory instance, which keeps them
 * for repeated get() calls.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EngineSettingPresenter_Factory implements Factory<EngineSettingPresenter> {
    private final MembersInjector<EngineSettingPresenter> engineSettingPresenterMembersInjector;

    private final Provider<EngineSettingContract.Model> modelProvider;

    private final Provider<EngineSettingContract.View> viewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    public EngineSettingPresenter_Factory(
            MembersInjector<EngineSettingPresenter> engineSettingPresenterMembersInjector,
            Provider<EngineSettingContract.Model> modelProvider,
            Provider<EngineSettingContract.View> viewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        // These checks run only when assertions are enabled; otherwise a null input is stored as
        // is and fails later, when get() uses it.
        assert engineSettingPresenterMembersInjector != null;
        this.engineSettingPresenterMembersInjector = engineSettingPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public EngineSettingPresenter get() {
        // Constructor injection happens first, and injectMembers then fills any member injection
        // points on the new instance. Nothing is cached, so each call returns a new presenter.
        return MembersInjectors.injectMembers(
                engineSettingPresenterMembersInjector,
                new EngineSettingPresenter(modelProvider.get(), viewProvider.get(),
                        handlerProvider.get()));
    }

    public static Factory<EngineSettingPresenter> create(
            MembersInjector<EngineSettingPresenter> engineSettingPresenterMembersInjector,
            Provider<EngineSettingContract.Model> modelProvider,
            Provider<EngineSettingContract.View> viewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        return new EngineSettingPresenter_Factory(engineSettingPresenterMembersInjector,
                modelProvider, viewProvider, handlerProvider);
    }
}
