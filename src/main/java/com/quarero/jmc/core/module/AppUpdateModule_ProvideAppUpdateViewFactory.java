/*
 * Returns the view stored in AppUpdateModule each time get() is called, going through
 * provideAppUpdateView. If that view is null, checkNotNull throws NullPointerException with the
 * fixed message, so the error appears at injection.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AppUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateModule_ProvideAppUpdateViewFactory implements Factory<AppUpdateContract.View> {
  private final AppUpdateModule module;

  public AppUpdateModule_ProvideAppUpdateViewFactory(AppUpdateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAppUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateContract.View> create(AppUpdateModule module) {
    return new AppUpdateModule_ProvideAppUpdateViewFactory(module);
  }
}
