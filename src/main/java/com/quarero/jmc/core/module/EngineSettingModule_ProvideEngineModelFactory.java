/*
 * Connects EngineSettingModule.provideEngineModel to Dagger as a Factory. Each get() reads a
 * ServiceManager and a CacheManager from the stored providers and passes both to the module. The
 * model it returns is handed back only if it is non-null, and no instance is cached by this class.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineSettingModule_ProvideEngineModelFactory implements Factory<EngineSettingContract.Model> {
  private final EngineSettingModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public EngineSettingModule_ProvideEngineModelFactory(
      EngineSettingModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts apply only with assertions enabled. Otherwise a null provider is stored and
    // fails inside get().
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public EngineSettingContract.Model get() {
    // A null model triggers a NullPointerException with this message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideEngineModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, with identical behaviour.
   */
  public static Factory<EngineSettingContract.Model> create(
      EngineSettingModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new EngineSettingModule_ProvideEngineModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
