/*
 * Supplies AboutContract.Model to Dagger: each get() pulls a ServiceManager and then a
 * CacheManager from the stored providers and passes them to AboutModule.provideAboutModel. It
 * keeps no instance, so every call builds a new model; holding one per activity is left to
 * whatever wraps this factory.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AboutModule_ProvideAboutModelFactory(
      AboutModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null module or provider is
    // stored and shows up later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AboutContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAboutModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(
      AboutModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
