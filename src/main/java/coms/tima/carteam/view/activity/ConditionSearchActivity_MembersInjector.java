/*
 * Dagger member injector that gives a ConditionSearchActivity its HistoryPresenter through
 * ActivityInjector.injectPresenter, using a provider fixed at construction.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionSearchActivity_MembersInjector implements MembersInjector<ConditionSearchActivity> {
	/**
	 * Kept as a provider, not a presenter, and passed on as such to the helper at each injection.
	 */
	private final Provider<HistoryPresenter> presenterProvider;

	public ConditionSearchActivity_MembersInjector(Provider<HistoryPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ConditionSearchActivity> create(Provider<HistoryPresenter> presenterProvider) {
		return new ConditionSearchActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ConditionSearchActivity instance) {
		// Null activities fail fast with a descriptive NullPointerException.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
