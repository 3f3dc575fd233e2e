/*
 * Gives Dagger a Login model. It pulls a ServiceManager and a CacheManager from their providers
 * and calls the module's provideLoginModel with them. A null result becomes an exception rather
 * than an injected value. The static create method just calls the constructor.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts only run when assertions are enabled. If they are off, a null argument
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LoginContract.Model get() {
    // Each call fetches both dependencies again, service manager first. No model is retained here,
    // so each get() yields the module's newly built instance.
    return Preconditions.checkNotNull(
        module.provideLoginModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(
      LoginModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
