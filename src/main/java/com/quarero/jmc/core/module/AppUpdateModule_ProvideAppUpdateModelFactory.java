/*
 * Builds AppUpdateContract.Model for Dagger. The module and both providers are fixed at
 * construction, whether through the constructor or create. get() then reads the ServiceManager
 * provider before the CacheManager provider and hands both to provideAppUpdateModel, returning a
 * new model each time because nothing is cached here.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateModelFactory implements Factory<AppUpdateContract.Model> {
  private final AppUpdateModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AppUpdateModule_ProvideAppUpdateModelFactory(
      AppUpdateModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Checked only with assertions enabled, so a null module normally passes here and fails on the
    // first get() call instead.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AppUpdateContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAppUpdateModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateContract.Model> create(
      AppUpdateModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AppUpdateModule_ProvideAppUpdateModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
