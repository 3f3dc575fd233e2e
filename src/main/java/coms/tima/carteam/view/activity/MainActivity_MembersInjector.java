/*
 * Dagger member injector that supplies a MainActivity with a DriverLocationPresenter2 by passing
 * its provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.DriverLocationPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	private final Provider<DriverLocationPresenter2> presenterProvider;

	public MainActivity_MembersInjector(Provider<DriverLocationPresenter2> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Equivalent to calling the constructor directly; callers receive the injector typed as a
	 * plain MembersInjector.
	 */
	public static MembersInjector<MainActivity> create(Provider<DriverLocationPresenter2> presenterProvider) {
		return new MainActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		// Throws NullPointerException for a null activity before the helper is called.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
