/*
 * Supplies Dagger with a MainQuery model. It obtains a ServiceManager and a CacheManager from the
 * two providers, calls the module's provideMainQueryModel with them, and turns a null result into
 * a NullPointerException. The create method is a static shortcut to the constructor.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MainQueryContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainQueryModule_ProvideMainQueryModelFactory implements Factory<MainQueryContract.Model> {
  private final MainQueryModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MainQueryModule_ProvideMainQueryModelFactory(
      MainQueryModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts run only with assertions switched on. Otherwise a null value stays in the
    // field until get() dereferences it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MainQueryContract.Model get() {
    // The service manager is requested before the cache manager. No model is kept here, so each
    // call returns the new instance the module constructs.
    return Preconditions.checkNotNull(
        module.provideMainQueryModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainQueryContract.Model> create(
      MainQueryModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MainQueryModule_ProvideMainQueryModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
