/*
 * Dagger factory that builds CertifyPersenter. Each get() takes one model, view and RxErrorHandler
 * from their providers, calls the presenter's constructor, then runs the members injector on the
 * new instance and returns it. Nothing is cached, so every call gives a new presenter.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.CertifyContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertifyPersenter_Factory implements Factory<CertifyPersenter> {
    private final MembersInjector<CertifyPersenter> certifyPersenterMembersInjector;
    private final Provider<CertifyContract.Model> modelProvider;
    private final Provider<CertifyContract.View> viewProvider;
    private final Provider<RxErrorHandler> handlerProvider;

    public CertifyPersenter_Factory(MembersInjector<CertifyPersenter> certifyPersenterMembersInjector, Provider<CertifyContract.Model> modelProvider, Provider<CertifyContract.View> viewProvider, Provider<RxErrorHandler> handlerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later in get().
        assert certifyPersenterMembersInjector != null;
        this.certifyPersenterMembersInjector = certifyPersenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CertifyPersenter get() {
        // Constructor injection comes first, then the members injector works on that same object
        // before it is returned.
        return MembersInjectors.injectMembers(certifyPersenterMembersInjector, new CertifyPersenter(modelProvider.get(), viewProvider.get(), handlerProvider.get()));
    }

    /**
     * Static entry point that just calls the constructor, so callers get the same checks.
     */
    public static Factory<CertifyPersenter> create(MembersInjector<CertifyPersenter> certifyPersenterMembersInjector, Provider<CertifyContract.Model> modelProvider, Provider<CertifyContract.View> viewProvider, Provider<RxErrorHandler> handlerProvider) {
        return new CertifyPersenter_Factory(certifyPersenterMembersInjector, modelProvider, viewProvider, handlerProvider);
    }
}
