/*
 * Lets Dagger obtain a My model. It reads a ServiceManager and a CacheManager from their
 * providers, passes them to the module's provideMyModel, and rejects a null result. The static
 * create method simply calls the constructor.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MyModule_ProvideMyModelFactory(
      MyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts apply only with assertions enabled. Otherwise a null argument surfaces later
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MyContract.Model get() {
    // Both providers are queried on every call. Because the module builds a new MyModel each time,
    // get() never returns the same instance twice.
    return Preconditions.checkNotNull(
        module.provideMyModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.Model> create(
      MyModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MyModule_ProvideMyModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
