/*
 * Dagger member injector that supplies an AddMaintenanceReportActivity with its
 * MaintenancePresenter by passing a held provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.MaintenancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMaintenanceReportActivity_MembersInjector implements MembersInjector<AddMaintenanceReportActivity> {
	private final Provider<MaintenancePresenter> presenterProvider;

	public AddMaintenanceReportActivity_MembersInjector(Provider<MaintenancePresenter> presenterProvider) {
		// The assert runs only when Java assertions are enabled; without them a null provider is
		// stored unchecked.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AddMaintenanceReportActivity> create(Provider<MaintenancePresenter> presenterProvider) {
		return new AddMaintenanceReportActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(AddMaintenanceReportActivity instance) {
		// A null activity is rejected here with a NullPointerException before the shared helper
		// sees it.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
