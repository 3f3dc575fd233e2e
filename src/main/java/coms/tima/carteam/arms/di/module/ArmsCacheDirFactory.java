/*
 * Dagger factory for the cache directory. Each get asks the application provider for the
 * Application, passes it to ArmsDataModule.provideCacheDir, and rejects a null result with
 * NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsCacheDirFactory implements Factory<File> {
  private final ArmsDataModule module;
  private final Provider<Application> applicationProvider;

  public ArmsCacheDirFactory(ArmsDataModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The provider is read on each call, not in the constructor, so the Application is fetched
    // only when a cache directory is wanted.
    return Preconditions.checkNotNull(
        module.provideCacheDir(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(ArmsDataModule module, Provider<Application> applicationProvider) {
    return new ArmsCacheDirFactory(module, applicationProvider);
  }
}
