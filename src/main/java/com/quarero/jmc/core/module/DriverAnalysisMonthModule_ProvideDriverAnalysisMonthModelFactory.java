/*
 * Feeds the ServiceManager and CacheManager from its providers into
 * DriverAnalysisMonthModule.provideDriverAnalysisMonthModel on every get(). The result goes
 * straight back to the caller after a null check, and no instance is remembered, so every call
 * asks the module again.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverAnalysisMonthModule_ProvideDriverAnalysisMonthModelFactory implements Factory<DriverAnalysisMonthContract.Model> {
  private final DriverAnalysisMonthModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DriverAnalysisMonthModule_ProvideDriverAnalysisMonthModelFactory(
      DriverAnalysisMonthModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These guards execute only with assertions enabled. Without them a null provider is stored
    // and throws later, when get() calls it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DriverAnalysisMonthContract.Model get() {
    // Arguments are evaluated left to right, service manager first. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisMonthModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly, with the same non-null expectations.
   */
  public static Factory<DriverAnalysisMonthContract.Model> create(
      DriverAnalysisMonthModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DriverAnalysisMonthModule_ProvideDriverAnalysisMonthModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
