/*
 * Builds a DataDosagePresenter from four providers, then runs a members injector over the new
 * instance. Each get() call reads every provider again and returns a new presenter, because this
 * factory keeps no instance between calls.
 */
package com.quarero.jmc.core.presenter;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataDosagePresenter_Factory implements Factory<DataDosagePresenter> {
  private final MembersInjector<DataDosagePresenter> dataDosagePresenterMembersInjector;

  private final Provider<DataDosageContract.Model> modelProvider;

  private final Provider<DataDosageContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public DataDosagePresenter_Factory(
      MembersInjector<DataDosagePresenter> dataDosagePresenterMembersInjector,
      Provider<DataDosageContract.Model> modelProvider,
      Provider<DataDosageContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without complaint and fails later, when get() calls it.
    assert dataDosagePresenterMembersInjector != null;
    this.dataDosagePresenterMembersInjector = dataDosagePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public DataDosagePresenter get() {
    // Constructor injection happens first and the members injector runs on the finished object, so
    // injected fields are set only after the constructor has returned.
    return MembersInjectors.injectMembers(
        dataDosagePresenterMembersInjector,
        new DataDosagePresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            rxPermissionsProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns the factory
   * behind the Factory interface.
   */
  public static Factory<DataDosagePresenter> create(
      MembersInjector<DataDosagePresenter> dataDosagePresenterMembersInjector,
      Provider<DataDosageContract.Model> modelProvider,
      Provider<DataDosageContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new DataDosagePresenter_Factory(
        dataDosagePresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        rxPermissionsProvider);
  }
}
