/*
 * Sets mPresenter on a BaseActivity from a Provider, either through an injector instance or
 * through a static call.
 */
package com.quarero.arms.base;

import com.quarero.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a BaseActivity.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider otherwise fails later,
    // at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      // A null activity fails with this message instead of a bare NullPointerException on the
      // field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection; whether the result is a new presenter or a shared one
    // depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends BasePresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    // The static form skips the null check, so a null instance throws on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
