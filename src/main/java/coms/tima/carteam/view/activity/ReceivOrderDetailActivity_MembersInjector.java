/*
 * Dagger member injector that supplies a ReceivOrderDetailActivity with a WorkOrderPresenter by
 * passing its provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.WorkOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivOrderDetailActivity_MembersInjector implements MembersInjector<ReceivOrderDetailActivity> {
	private final Provider<WorkOrderPresenter> presenterProvider;

	public ReceivOrderDetailActivity_MembersInjector(Provider<WorkOrderPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Factory form of the constructor, returning the injector as its MembersInjector interface.
	 */
	public static MembersInjector<ReceivOrderDetailActivity> create(Provider<WorkOrderPresenter> presenterProvider) {
		return new ReceivOrderDetailActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ReceivOrderDetailActivity instance) {
		// A null activity triggers a NullPointerException here and the helper is never reached.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
