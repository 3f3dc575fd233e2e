/*
 * Dagger members injector for ConfirmOrderFragment: create wraps a WorkOrderPresenter2 provider,
 * and injectMembers hands that provider to BaseFragmentInjector.injectPresenter, which fills the
 * fragment's presenter.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.WorkOrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderFragmentInjector implements MembersInjector<ConfirmOrderFragment> {
  private final Provider<WorkOrderPresenter2> presenter;

  public ConfirmOrderFragmentInjector(Provider<WorkOrderPresenter2> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<ConfirmOrderFragment> create(Provider<WorkOrderPresenter2> presenter) {  
      return new ConfirmOrderFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenter);
  }
}
