/*
 * Injects a WorkOrderPresenter2 into PickGoodsFragment, the same presenter type the other order
 * fragments here use; create builds the injector, and injectMembers delegates to
 * BaseFragmentInjector.injectPresenter once the fragment is known to be non-null.
 */
package coms.tima.carteam.view.fragment;

import coms.tima.carteam.arms.base.BaseFragmentInjector;
import coms.tima.carteam.presenter.WorkOrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickGoodsFragmentInjector implements MembersInjector<PickGoodsFragment> {
  private final Provider<WorkOrderPresenter2> presenterProvider;

  public PickGoodsFragmentInjector(Provider<WorkOrderPresenter2> presenterProvider) {
    // This check is assertion-based and is skipped when assertions are disabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickGoodsFragment> create(
      Provider<WorkOrderPresenter2> presenterProvider) {
    return new PickGoodsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the Provider, not a presenter instance.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
