/*
 * Dagger member injector that equips an EntranceActivity with a DriverLoginPresenter by handing
 * its stored provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.DriverLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntranceActivity_MembersInjector implements MembersInjector<EntranceActivity> {
	private final Provider<DriverLoginPresenter> presenterProvider;

	public EntranceActivity_MembersInjector(Provider<DriverLoginPresenter> presenterProvider) {
		// Checked only with assertions enabled, so normally a null provider is accepted and
		// stored.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<EntranceActivity> create(Provider<DriverLoginPresenter> presenterProvider) {
		return new EntranceActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(EntranceActivity instance) {
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		// The provider itself, not a built presenter, is what the helper receives.
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
