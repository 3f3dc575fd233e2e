/*
 * Dagger factory for CommonPresenter. get() pulls a model, view and RxErrorHandler from the three
 * providers, passes them to the CommonPresenter constructor, runs the members injector over the
 * result and returns it. Nothing is cached, so each call builds a new presenter.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
    private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;
    private final Provider<CommonContract.Model> modelProvider;
    private final Provider<CommonContract.View> viewProvider;
    private final Provider<RxErrorHandler> handlerProvider;

    public CommonPresenter_Factory(MembersInjector<CommonPresenter> commonPresenterMembersInjector, Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> viewProvider, Provider<RxErrorHandler> handlerProvider) {
        // Checked only when Java assertions are enabled; with them off a null argument is kept and
        // surfaces in get().
        assert commonPresenterMembersInjector != null;
        this.commonPresenterMembersInjector = commonPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CommonPresenter get() {
        // Provider values are passed in constructor order: model, view, handler.
        return MembersInjectors.injectMembers(commonPresenterMembersInjector, new CommonPresenter(modelProvider.get(), viewProvider.get(), handlerProvider.get()));
    }

    /**
     * Thin static wrapper over the constructor, sharing its argument checks.
     */
    public static Factory<CommonPresenter> create(MembersInjector<CommonPresenter> commonPresenterMembersInjector, Provider<CommonContract.Model> modelProvider, Provider<CommonContract.View> viewProvider, Provider<RxErrorHandler> handlerProvider) {
        return new CommonPresenter_Factory(commonPresenterMembersInjector, modelProvider, viewProvider, handlerProvider);
    }
}
