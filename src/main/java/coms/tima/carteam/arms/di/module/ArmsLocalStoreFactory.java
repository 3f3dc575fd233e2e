/*
 * Dagger factory for the ErrorHelper. Each get fetches the Application from its provider and
 * passes it to ArmsDataModule.provideErrorHelper, which builds the helper with that context and
 * the module's error listener. A null result throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;
import coms.tima.carteam.error.core.ErrorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsLocalStoreFactory implements Factory<ErrorHelper> {
  private final ArmsDataModule module;
  private final Provider<Application> applicationProvider;

  public ArmsLocalStoreFactory(ArmsDataModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorHelper get() {
    // Each get builds a new ErrorHelper, so any reuse is left to whatever holds this factory.
    return Preconditions.checkNotNull(
        module.provideErrorHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHelper> create(ArmsDataModule module, Provider<Application> applicationProvider) {
    return new ArmsLocalStoreFactory(module, applicationProvider);
  }
}
