/*
 * Dagger factory for ImageLoaderProxy. Each get takes an ImageLoader2 from its provider, wraps it
 * through ArmsNetModule.provideImageLoaderProxy, and rejects a null result with
 * NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import coms.tima.carteam.arms.widget.imageloader.ImageLoader2;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsImageLoaderProxyFactory implements Factory<ImageLoaderProxy> {
  private final ArmsNetModule module;
  private final Provider<ImageLoader2> loaderProvider;

  public ArmsImageLoaderProxyFactory(ArmsNetModule module, Provider<ImageLoader2> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    // Keeping a provider rather than a loader means the loader is fetched only when a proxy is
    // built, and fetched anew on each get.
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ImageLoaderProxy get() {
    return Preconditions.checkNotNull(
        module.provideImageLoaderProxy(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoaderProxy> create(ArmsNetModule module, Provider<ImageLoader2> loaderProvider) {
    return new ArmsImageLoaderProxyFactory(module, loaderProvider);
  }
}
