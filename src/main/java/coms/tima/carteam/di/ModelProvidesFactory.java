package coms.tima.carteam.di;

import coms.tima.carteam.contract.driverlogin.DriverLoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProvidesFactory implements Factory<DriverLoginView> {
  private final IModule module;

  public ModelProvidesFactory(IModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DriverLoginView> create(IModule module) {
    return new ModelProvidesFactory(module);
  }

  /**
   * Calls provideConfig on every request; a null result throws NullPointerException with the
   * message below instead of being returned.
   */
  public DriverLoginView provideModel() {
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverLoginView get() {
    return provideModel();
  }
}
