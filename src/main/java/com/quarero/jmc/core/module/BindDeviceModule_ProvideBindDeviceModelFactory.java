/*
 * Provides BindDeviceContract.Model to Dagger: get() takes a ServiceManager and then a
 * CacheManager from the stored providers and passes them to provideBindDeviceModel, returning
 * whatever it builds. No instance is held, so each get() gives a new BindDeviceModel; per-activity
 * sharing depends on a scoping wrapper outside this class.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.BindDeviceContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindDeviceModule_ProvideBindDeviceModelFactory implements Factory<BindDeviceContract.Model> {
  private final BindDeviceModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public BindDeviceModule_ProvideBindDeviceModelFactory(
      BindDeviceModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Assertions are checked only when enabled at runtime. Otherwise a null module slips through
    // here and causes a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public BindDeviceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBindDeviceModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindDeviceContract.Model> create(
      BindDeviceModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new BindDeviceModule_ProvideBindDeviceModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
