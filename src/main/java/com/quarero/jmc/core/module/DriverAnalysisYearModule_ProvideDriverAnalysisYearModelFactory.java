/*
 * Obtains a DriverAnalysisYearContract.Model by handing the current ServiceManager and
 * CacheManager from its providers to DriverAnalysisYearModule.provideDriverAnalysisYearModel on
 * each get(). No result is retained here, so repeated calls rebuild the model unless something
 * around this factory caches it. A null from the module turns into a NullPointerException.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverAnalysisYearModule_ProvideDriverAnalysisYearModelFactory implements Factory<DriverAnalysisYearContract.Model> {
  private final DriverAnalysisYearModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DriverAnalysisYearModule_ProvideDriverAnalysisYearModelFactory(
      DriverAnalysisYearModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts guard the fields only when the JVM runs with assertions enabled. Otherwise a
    // null slips through to get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DriverAnalysisYearContract.Model get() {
    // Provider reads are repeated per call, so the managers' own bindings decide whether the same
    // instances come back.
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisYearModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor alias, taking the same three arguments.
   */
  public static Factory<DriverAnalysisYearContract.Model> create(
      DriverAnalysisYearModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DriverAnalysisYearModule_ProvideDriverAnalysisYearModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
