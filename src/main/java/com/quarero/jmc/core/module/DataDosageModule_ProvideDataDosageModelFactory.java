/*
 * Turns DataDosageModule.provideDataDosageModel into a Factory. Each get() pulls a ServiceManager
 * and a CacheManager from the stored providers and passes them to the module. The module's result
 * is returned unchanged unless it is null, in which case a NullPointerException is thrown. No
 * caching happens in this class.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataDosageModule_ProvideDataDosageModelFactory implements Factory<DataDosageContract.Model> {
  private final DataDosageModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DataDosageModule_ProvideDataDosageModelFactory(
      DataDosageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise nulls pass through to
    // the fields.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DataDosageContract.Model get() {
    // The provider reads happen on each call, so any provider that builds new objects supplies new
    // ones every time.
    return Preconditions.checkNotNull(
        module.provideDataDosageModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same arguments.
   */
  public static Factory<DataDosageContract.Model> create(
      DataDosageModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DataDosageModule_ProvideDataDosageModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
