/*
 * Dagger member injector that fills an OrderStatementActivity with a DriverOrderReportPresenter by
 * handing its stored provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.DriverOrderReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatementActivity_MembersInjector implements MembersInjector<OrderStatementActivity> {
	private final Provider<DriverOrderReportPresenter> presenterProvider;

	public OrderStatementActivity_MembersInjector(Provider<DriverOrderReportPresenter> presenterProvider) {
		// Only enforced when Java assertions are on; otherwise null passes through and is kept as
		// the provider.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OrderStatementActivity> create(Provider<DriverOrderReportPresenter> presenterProvider) {
		return new OrderStatementActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OrderStatementActivity instance) {
		// Guards against a null activity with a NullPointerException carrying a fixed message.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
