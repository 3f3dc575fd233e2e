/*
 * Dagger factory whose get returns ArmsDataModule's logging interceptor, set to BASIC and new on
 * each call, and throws NullPointerException on a null result.
 */
package coms.tima.carteam.arms.di.module;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmsInterceptorFactory implements Factory<Interceptor> {
  private final ArmsDataModule module;

  public ArmsInterceptorFactory(ArmsDataModule module) {
    assert module != null;
    // The module is the only dependency, since provideInterceptor takes no arguments.
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ArmsDataModule module) {
    return new ArmsInterceptorFactory(module);
  }
}
