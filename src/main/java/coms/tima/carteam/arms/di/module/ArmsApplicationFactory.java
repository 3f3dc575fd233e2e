/*
 * Dagger factory that returns ArmsAppModule's Application on every get, and fails with
 * NullPointerException if the module holds null.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmsApplicationFactory implements Factory<Application> {
  private final ArmsAppModule module;

  public ArmsApplicationFactory(ArmsAppModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ArmsAppModule module) {
    return new ArmsApplicationFactory(module);
  }
}
