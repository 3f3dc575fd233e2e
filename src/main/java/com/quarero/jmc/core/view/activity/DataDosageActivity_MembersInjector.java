package com.quarero.jmc.core.view.activity;

import com.quarero.arms.base.BaseActivity_MembersInjector;
import com.quarero.jmc.core.presenter.DataDosagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a DataDosageActivity with its presenter. It takes values from a Provider of
 * DataDosagePresenter and hands the field write to BaseActivity_MembersInjector.
 */
public final class DataDosageActivity_MembersInjector implements MembersInjector<DataDosageActivity> {
  private final Provider<DataDosagePresenter> mPresenterProvider;

  public DataDosageActivity_MembersInjector(Provider<DataDosagePresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider passes.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataDosageActivity> create(Provider<DataDosagePresenter> mPresenterProvider) {
    return new DataDosageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataDosageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider, not a value, so the base injector controls when get is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
