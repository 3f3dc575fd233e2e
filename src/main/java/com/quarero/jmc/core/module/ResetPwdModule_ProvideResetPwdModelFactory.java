/*
 * Supplies a ResetPwdContract.Model by fetching a ServiceManager and a CacheManager from their
 * providers and giving them to ResetPwdModule.provideResetPwdModel. Each get call reads both
 * providers and invokes the module afresh; this class caches nothing, so one shared model depends
 * on the scope applied around it.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.ResetPwdContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPwdModule_ProvideResetPwdModelFactory implements Factory<ResetPwdContract.Model> {
  private final ResetPwdModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public ResetPwdModule_ProvideResetPwdModelFactory(
      ResetPwdModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Active only when assertions are enabled; without them a null argument is stored and fails at
    // get.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ResetPwdContract.Model get() {
    // The service manager is read first, then the cache manager; a null model from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResetPwdModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ResetPwdContract.Model> create(
      ResetPwdModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ResetPwdModule_ProvideResetPwdModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
