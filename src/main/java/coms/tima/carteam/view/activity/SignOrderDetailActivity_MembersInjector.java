/*
 * Dagger member injector that equips a SignOrderDetailActivity with a WorkOrderUploadPresenter by
 * handing its held provider to ActivityInjector.injectPresenter.
 */
package coms.tima.carteam.view.activity;

import coms.tima.carteam.arms.base.ActivityInjector;
import coms.tima.carteam.presenter.WorkOrderUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOrderDetailActivity_MembersInjector implements MembersInjector<SignOrderDetailActivity> {
	private final Provider<WorkOrderUploadPresenter> presenterProvider;

	public SignOrderDetailActivity_MembersInjector(Provider<WorkOrderUploadPresenter> presenterProvider) {
		// The assert only fires with assertions enabled, so in normal runs a null provider is
		// stored silently.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<SignOrderDetailActivity> create(Provider<WorkOrderUploadPresenter> presenterProvider) {
		return new SignOrderDetailActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(SignOrderDetailActivity instance) {
		// Rejects a null activity with a NullPointerException before any injection.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		ActivityInjector.injectPresenter(instance, presenterProvider);
	}
}
