/*
 * Dagger member injector that gives a LootOrderDetailActivity its OrderOperationPresenter through
 * ActivityInjector.injectPresenter and a provider held from construction.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.OrderOperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LootOrderDetailActivity_MembersInjector implements MembersInjector<LootOrderDetailActivity> {
	/**
	 * Final and set once in the constructor, so one injector always uses the same provider.
	 */
	private final Provider<OrderOperationPresenter> presenterProvider;

	public LootOrderDetailActivity_MembersInjector(Provider<OrderOperationPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<LootOrderDetailActivity> create(Provider<OrderOperationPresenter> presenterProvider) {
		return new LootOrderDetailActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(LootOrderDetailActivity instance) {
		// A null activity stops here with a NullPointerException and nothing is injected.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
