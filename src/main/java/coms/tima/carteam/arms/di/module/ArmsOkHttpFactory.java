/*
 * Dagger factory for the OkHttpClient. Each get takes the cache and then the interceptor from
 * their providers and hands both to ArmsDataModule.provideClient, which sets 35-second timeouts. A
 * null client throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsOkHttpFactory implements Factory<OkHttpClient> {
  private final ArmsDataModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> interceptorProvider;

  public ArmsOkHttpFactory(ArmsDataModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert interceptorProvider != null;
    // Each assert runs only with assertions enabled, so a null provider otherwise shows up as a
    // NullPointerException on the first get.
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideClient(cacheProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ArmsDataModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new ArmsOkHttpFactory(module, cacheProvider, interceptorProvider);
  }
}
