/*
 * Supplies the BindDevice view by calling provideBindDeviceView on the stored module for each
 * get(). checkNotNull throws NullPointerException with the message if that view is null, so a
 * missing view fails at injection.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.BindDeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindDeviceModule_ProvideBindDeviceViewFactory implements Factory<BindDeviceContract.View> {
  private final BindDeviceModule module;

  public BindDeviceModule_ProvideBindDeviceViewFactory(BindDeviceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindDeviceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBindDeviceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindDeviceContract.View> create(BindDeviceModule module) {
    return new BindDeviceModule_ProvideBindDeviceViewFactory(module);
  }
}
