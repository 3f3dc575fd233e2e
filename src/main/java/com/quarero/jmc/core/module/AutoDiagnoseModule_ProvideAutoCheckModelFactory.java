/*
 * Produces AutoDiagnoseContract.Model through the module's provideAutoCheckModel: each get() takes
 * a ServiceManager and then a CacheManager from the providers fixed at construction and passes
 * them in. Nothing is cached, so every get() yields a new AutoDiagnoseModel; sharing one per
 * activity depends on scoping applied outside this class.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoDiagnoseModule_ProvideAutoCheckModelFactory implements Factory<AutoDiagnoseContract.Model> {
  private final AutoDiagnoseModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AutoDiagnoseModule_ProvideAutoCheckModelFactory(
      AutoDiagnoseModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Without assertions enabled these lines check nothing, and a null argument first shows up as
    // a NullPointerException when get() runs.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AutoDiagnoseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAutoCheckModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoDiagnoseContract.Model> create(
      AutoDiagnoseModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AutoDiagnoseModule_ProvideAutoCheckModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
