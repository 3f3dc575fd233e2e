/*
 * Creates AutoControlContract.Model whenever Dagger calls get(). It fetches a ServiceManager and
 * then a CacheManager from the providers stored at construction and passes them to
 * provideAutoControlModel. No instance is kept here, so two calls give two models unless a scoping
 * wrapper sits around this factory.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoControlModule_ProvideAutoControlModelFactory implements Factory<AutoControlContract.Model> {
  private final AutoControlModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AutoControlModule_ProvideAutoControlModelFactory(
      AutoControlModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AutoControlContract.Model get() {
    // If provideAutoControlModel returns null, this throws NullPointerException with the message
    // instead of injecting null into whatever asked for the model.
    return Preconditions.checkNotNull(
        module.provideAutoControlModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoControlContract.Model> create(
      AutoControlModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AutoControlModule_ProvideAutoControlModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
