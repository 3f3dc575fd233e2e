/*
 * Produces a Main model for Dagger. It draws a ServiceManager and a CacheManager from their
 * providers and hands them to the module's provideMainModel. A null return is rejected. The static
 * create method only wraps the constructor.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument fails later as
    // a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MainContract.Model get() {
    // Both providers are asked again on each call. Since the module creates a new MainModel every
    // time, each get() returns a distinct instance.
    return Preconditions.checkNotNull(
        module.provideMainModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Model> create(
      MainModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MainModule_ProvideMainModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
