/*
 * Connects SignOrderFragment to a WorkOrderPresenter2 Provider: create returns a new injector, and
 * injectMembers validates the fragment and forwards it with the Provider to
 * BaseFragmentInjector.injectPresenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.WorkOrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOrderFragmentInjector implements MembersInjector<SignOrderFragment> {
  private final Provider<WorkOrderPresenter2> presenterProvider;

  public SignOrderFragmentInjector(Provider<WorkOrderPresenter2> presenterProvider) {
    // This is only an assertion, so null is accepted when assertions are off.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignOrderFragment> create(
      Provider<WorkOrderPresenter2> presenterProvider) {
    return new SignOrderFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignOrderFragment instance) {
    // Fails before delegation when no fragment is given.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
