/*
 * Dagger factory for the parsed base URL. get calls ArmsDataModule.provideBaseUrl and throws
 * NullPointerException when the URL could not be parsed, since HttpUrl.parse then returns null.
 */
package coms.tima.carteam.arms.di.module;

import okhttp3.HttpUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmsHttpUrlFactory implements Factory<HttpUrl> {
  private final ArmsDataModule module;

  public ArmsHttpUrlFactory(ArmsDataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(ArmsDataModule module) {
    return new ArmsHttpUrlFactory(module);
  }
}
