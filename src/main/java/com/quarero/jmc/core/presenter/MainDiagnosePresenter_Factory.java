/*
 * Supplies MainDiagnosePresenter objects through Dagger's Factory interface. Its constructor
 * stores a members injector and four providers: model, view, RxErrorHandler and RxPermissions. On
 * each get() it draws one value from every provider, passes them to the presenter's constructor in
 * that order, then hands the new object to the members injector. No presenter is kept between
 * calls.
 */
package com.quarero.jmc.core.presenter;

import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainDiagnosePresenter_Factory implements Factory<MainDiagnosePresenter> {
  private final MembersInjector<MainDiagnosePresenter> mainDiagnosePresenterMembersInjector;

  private final Provider<MainDiagnoseContract.Model> modelProvider;

  private final Provider<MainDiagnoseContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MainDiagnosePresenter_Factory(
      MembersInjector<MainDiagnosePresenter> mainDiagnosePresenterMembersInjector,
      Provider<MainDiagnoseContract.Model> modelProvider,
      Provider<MainDiagnoseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Each null check is an assert, so it only fires with assertions enabled; otherwise a null
    // provider surfaces as a NullPointerException on the first get().
    assert mainDiagnosePresenterMembersInjector != null;
    this.mainDiagnosePresenterMembersInjector = mainDiagnosePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public MainDiagnosePresenter get() {
    // Constructor arguments are evaluated left to right, so the model provider is asked first and
    // RxPermissions last; member injection then fills fields on the finished object.
    return MembersInjectors.injectMembers(
        mainDiagnosePresenterMembersInjector,
        new MainDiagnosePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), rxPermissionsProvider.get()));
  }

  /**
   * Static entry point that only forwards its five arguments to the constructor, so the result
   * behaves exactly like a directly constructed factory.
   */
  public static Factory<MainDiagnosePresenter> create(
      MembersInjector<MainDiagnosePresenter> mainDiagnosePresenterMembersInjector,
      Provider<MainDiagnoseContract.Model> modelProvider,
      Provider<MainDiagnoseContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MainDiagnosePresenter_Factory(mainDiagnosePresenterMembersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, rxPermissionsProvider);
  }
}
