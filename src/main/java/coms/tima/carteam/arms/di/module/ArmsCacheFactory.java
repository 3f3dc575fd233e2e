/*
 * Dagger factory that builds the OkHttp cache by getting the cache directory from its provider and
 * handing it to ArmsDataModule.provideCache. A null result throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import java.io.File;
import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsCacheFactory implements Factory<Cache> {
  private final ArmsDataModule module;
  private final Provider<File> cacheDirProvider;

  public ArmsCacheFactory(ArmsDataModule module, Provider<File> cacheDirProvider) {
    assert module != null;
    this.module = module;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // provideCache makes a new Cache each time, so keeping a single one is left to whatever holds
    // this factory.
    return Preconditions.checkNotNull(
        module.provideCache(cacheDirProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(ArmsDataModule module, Provider<File> cacheDirProvider) {
    return new ArmsCacheFactory(module, cacheDirProvider);
  }
}
