/*
 * Dagger factory that builds a new WorkOrderPresenter3 on every get call, pulling a model, a view
 * and an ErrorHelper from their providers and then running the members injector on the result.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.error.core.ErrorHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkOrderPresenterFactory3 implements Factory<WorkOrderPresenter3> {
    private final MembersInjector<WorkOrderPresenter3> membersInjector;

    private final Provider<WorkOrderContract.Model> modelProvider;

    private final Provider<WorkOrderContract.View2> viewProvider;

    private final Provider<ErrorHelper> helperProvider;

    public WorkOrderPresenterFactory3(
            MembersInjector<WorkOrderPresenter3> membersInjector,
            Provider<WorkOrderContract.Model> modelProvider,
            Provider<WorkOrderContract.View2> viewProvider,
            Provider<ErrorHelper> helperProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside newWorkOrderPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public WorkOrderPresenter3 get() {
        return newWorkOrderPresenter();
    }

    /**
     * Equivalent to calling the constructor, but returns the result typed as the Factory
     * interface.
     */
    public static Factory<WorkOrderPresenter3> create(
            MembersInjector<WorkOrderPresenter3> membersInjector,
            Provider<WorkOrderContract.Model> modelProvider,
            Provider<WorkOrderContract.View2> viewProvider,
            Provider<ErrorHelper> helperProvider) {
        return new WorkOrderPresenterFactory3(membersInjector, modelProvider, viewProvider, helperProvider);
    }

    /**
     * Each call asks every provider again, so whether the parts are shared between presenters
     * depends on how those providers are scoped.
     */
    public WorkOrderPresenter3 newWorkOrderPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new WorkOrderPresenter3(modelProvider.get(), viewProvider.get(), helperProvider.get()));
    }
}
