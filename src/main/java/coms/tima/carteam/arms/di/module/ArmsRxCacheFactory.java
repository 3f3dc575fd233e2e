/*
 * Dagger factory for the RxCache. Each get takes the cache directory from its provider and passes
 * it to ArmsDataModule.provideRxCache, which makes the RxCache subfolder and persists there. A
 * null result throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import io.rx_cache.internal.RxCache;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsRxCacheFactory implements Factory<RxCache> {
  private final ArmsDataModule module;
  private final Provider<File> cacheDirProvider;

  public ArmsRxCacheFactory(ArmsDataModule module, Provider<File> cacheDirProvider) {
    assert module != null;
    this.module = module;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public RxCache get() {
    // Nothing is kept between calls, so each get repeats the folder call and builds a new RxCache.
    return Preconditions.checkNotNull(
        module.provideRxCache(cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxCache> create(ArmsDataModule module, Provider<File> cacheDirProvider) {
    return new ArmsRxCacheFactory(module, cacheDirProvider);
  }
}
