/*
 * Supplies a DriverLoginContract.View2 to Dagger by calling DriverLoginModule.provideConfig() on
 * every get(). provideModel rejects a null result with a NullPointerException carrying the message
 * shown, so callers never receive null and no value is cached between calls.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.DriverLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProvidesFactory implements Factory<DriverLoginContract.View2> {
  private final DriverLoginModule module;

  public ModelProvidesFactory(DriverLoginModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DriverLoginContract.View2> create(DriverLoginModule module) {
    return new ModelProvidesFactory(module);
  }

  public DriverLoginContract.View2 provideModel() {
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverLoginContract.View2 get() {
    return provideModel();
  }
}
