/*
 * Dagger member injector that gives a PickGoodsDetailActivity its WorkOrderPresenter3 through
 * ActivityInjector.injectPresenter, using the provider supplied at construction.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.WorkOrderPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickGoodsDetailActivity_MembersInjector implements MembersInjector<PickGoodsDetailActivity> {
	/**
	 * Stored once and reused for every injectMembers call made on this injector.
	 */
	private final Provider<WorkOrderPresenter3> presenterProvider;

	public PickGoodsDetailActivity_MembersInjector(Provider<WorkOrderPresenter3> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PickGoodsDetailActivity> create(Provider<WorkOrderPresenter3> presenterProvider) {
		return new PickGoodsDetailActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(PickGoodsDetailActivity instance) {
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		// Passes the provider rather than an instance, leaving when and how it is used to the
		// helper.
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
