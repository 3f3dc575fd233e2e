/*
 * Builds a PinFingerContract.Model by pulling a ServiceManager and a CacheManager from their
 * providers and passing them to PinFingerModule.providePinFingerModel. Each get call fetches both
 * dependencies again and calls the module again; the factory itself caches nothing, so reuse of
 * one model depends on the scope applied around it.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.service.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinFingerModule_ProvidePinFingerModelFactory implements Factory<PinFingerContract.Model> {
  private final PinFingerModule module;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public PinFingerModule_ProvidePinFingerModelFactory(
      PinFingerModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails with a NullPointerException at get.
    assert module != null;
    this.module = module;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public PinFingerContract.Model get() {
    // The providers are read in argument order, service manager first, and a null model from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePinFingerModel(serviceManagerProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<PinFingerContract.Model> create(
      PinFingerModule module,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new PinFingerModule_ProvidePinFingerModelFactory(module, serviceManagerProvider, cacheManagerProvider);
  }
}
