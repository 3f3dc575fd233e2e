/*
 * Passes a ServiceManager and a CacheManager from its providers into
 * DriverAnalysisWeekModule.provideDriverAnalysisWeekModel whenever get() is called. The module's
 * result is returned after a null check, and because nothing is stored between calls, each get()
 * reaches the module method again and receives its new model.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverAnalysisWeekModule_ProvideDriverAnalysisWeekModelFactory implements Factory<DriverAnalysisWeekContract.Model> {
  private final DriverAnalysisWeekModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public DriverAnalysisWeekModule_ProvideDriverAnalysisWeekModelFactory(
      DriverAnalysisWeekModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These checks are active only with assertions enabled. Otherwise a null provider is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public DriverAnalysisWeekContract.Model get() {
    // The managers are fetched before the module method runs. A null model raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDriverAnalysisWeekModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor, with the same argument rules.
   */
  public static Factory<DriverAnalysisWeekContract.Model> create(
      DriverAnalysisWeekModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new DriverAnalysisWeekModule_ProvideDriverAnalysisWeekModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
