/*
 * Dagger factory whose get returns ArmsAppModule.provideGson, a new Gson with serializeNulls on
 * each call, and rejects a null result with NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArmsGsonFactory implements Factory<Gson> {
  private final ArmsAppModule module;

  public ArmsGsonFactory(ArmsAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ArmsAppModule module) {
    return new ArmsGsonFactory(module);
  }
}
