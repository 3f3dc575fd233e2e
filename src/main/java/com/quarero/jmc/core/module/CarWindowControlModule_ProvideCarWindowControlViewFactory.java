/*
 * Gives Dagger the CarWindowControl view by calling provideCarWindowControlView on the stored
 * module for each get(). checkNotNull replaces a null view with a NullPointerException carrying
 * the message, so the missing view is reported at injection time.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CarWindowControlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarWindowControlModule_ProvideCarWindowControlViewFactory implements Factory<CarWindowControlContract.View> {
  private final CarWindowControlModule module;

  public CarWindowControlModule_ProvideCarWindowControlViewFactory(CarWindowControlModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarWindowControlContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCarWindowControlView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarWindowControlContract.View> create(CarWindowControlModule module) {
    return new CarWindowControlModule_ProvideCarWindowControlViewFactory(module);
  }
}
