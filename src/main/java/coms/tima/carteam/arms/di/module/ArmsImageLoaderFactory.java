/*
 * Dagger factory whose get returns ArmsNetModule.provideImageLoader, a new GlideImageLoader per
 * call, and turns a null result into NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import coms.tima.carteam.arms.widget.imageloader.ImageLoader2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmsImageLoaderFactory implements Factory<ImageLoader2> {
  private final ArmsNetModule module;

  public ArmsImageLoaderFactory(ArmsNetModule module) {
    assert module != null;
    // Only the module is needed here, since provideImageLoader takes no arguments.
    this.module = module;
  }

  @Override
  public ImageLoader2 get() {
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader2> create(ArmsNetModule module) {
    return new ArmsImageLoaderFactory(module);
  }
}
