/*
 * Returns the CarTemperatureControl view stored in the module by calling
 * provideCarTemperatureControlView on every get(). When that view is null, checkNotNull throws
 * NullPointerException with the message, so a module created without a view fails at the moment
 * the view is injected.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CarTemperatureControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarTemperatureControlModule_ProvideCarTemperatureControlViewFactory implements Factory<CarTemperatureControlContract.View> {
  private final CarTemperatureControlModule module;

  public CarTemperatureControlModule_ProvideCarTemperatureControlViewFactory(CarTemperatureControlModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarTemperatureControlContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCarTemperatureControlView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarTemperatureControlContract.View> create(CarTemperatureControlModule module) {
    return new CarTemperatureControlModule_ProvideCarTemperatureControlViewFactory(module);
  }
}
