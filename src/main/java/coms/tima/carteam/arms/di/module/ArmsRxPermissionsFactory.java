/*
 * Dagger factory for RxPermissions. Each get fetches the Application from its provider and passes
 * it to ArmsDataModule.provideRxPermissions, which returns RxPermissions.getInstance for that
 * context. A null result throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsRxPermissionsFactory implements Factory<RxPermissions> {
  private final ArmsDataModule module;
  private final Provider<Application> applicationProvider;

  public ArmsRxPermissionsFactory(ArmsDataModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider is read on each call, so the Application is fetched only when permissions are
    // first asked for.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ArmsDataModule module, Provider<Application> applicationProvider) {
    return new ArmsRxPermissionsFactory(module, applicationProvider);
  }
}
