/*
 * Dagger member injector that fills a ConfirmOrderDetailActivity with a WorkOrderDetailPresenter
 * via ActivityInjector.injectPresenter and the provider given at creation.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.WorkOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderDetailActivity_MembersInjector implements MembersInjector<ConfirmOrderDetailActivity> {
	private final Provider<WorkOrderDetailPresenter> presenterProvider;

	public ConfirmOrderDetailActivity_MembersInjector(Provider<WorkOrderDetailPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Static factory that only calls the constructor and returns the result as the MembersInjector
	 * interface type.
	 */
	public static MembersInjector<ConfirmOrderDetailActivity> create(Provider<WorkOrderDetailPresenter> presenterProvider) {
		return new ConfirmOrderDetailActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ConfirmOrderDetailActivity instance) {
		// Rejects a null activity with a NullPointerException before any injection work is done.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
