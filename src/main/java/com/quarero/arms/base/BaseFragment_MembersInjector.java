/*
 * Sets mPresenter on a BaseFragment from a Provider, either through an injector instance or
 * through a static call.
 */
package com.quarero.arms.base;

import com.quarero.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a BaseFragment.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider otherwise fails later,
    // at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      // A null fragment fails here with a clear message instead of a bare NullPointerException on
      // the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    // The static form skips the null check, so a null instance throws on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
