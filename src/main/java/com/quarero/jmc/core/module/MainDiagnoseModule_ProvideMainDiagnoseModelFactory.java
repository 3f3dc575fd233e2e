/*
 * Lets Dagger obtain a MainDiagnose model. It reads a ServiceManager and a CacheManager from their
 * providers, passes them to the module's provideMainDiagnoseModel, and rejects a null result with
 * a NullPointerException. The constructor and the static create method produce identical
 * factories.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDiagnoseModule_ProvideMainDiagnoseModelFactory implements Factory<MainDiagnoseContract.Model> {
  private final MainDiagnoseModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MainDiagnoseModule_ProvideMainDiagnoseModelFactory(
      MainDiagnoseModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts are active only under -ea. Without them, a null module or provider is stored
    // and breaks later when get() uses it.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public MainDiagnoseContract.Model get() {
    // The arguments are evaluated in order: service manager, then cache manager. The module makes
    // a new MainDiagnoseModel each call, and this class caches none, so repeated get() calls give
    // separate objects.
    return Preconditions.checkNotNull(
        module.provideMainDiagnoseModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainDiagnoseContract.Model> create(
      MainDiagnoseModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MainDiagnoseModule_ProvideMainDiagnoseModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
