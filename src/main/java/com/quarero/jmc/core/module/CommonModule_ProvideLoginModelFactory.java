/*
 * Produces a CommonContract.Model by calling CommonModule.provideLoginModel with fresh values from
 * the ServiceManager and CacheManager providers on every get(). This factory keeps no instance of
 * its own, so repeated calls yield whatever the module builds each time, which is a new
 * CommonModel per call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLoginModelFactory implements Factory<CommonContract.Model> {
  private final CommonModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CommonModule_ProvideLoginModelFactory(
      CommonModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // With assertions disabled these lines only store the arguments. A null provider then surfaces
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Both providers are queried before the module method runs, and a null result is turned into a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLoginModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonContract.Model> create(
      CommonModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CommonModule_ProvideLoginModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
