/*
 * Hands Dagger the view kept in AboutModule by calling provideAboutView on each get(). A null view
 * throws NullPointerException with the message below, so a module built without a view fails when
 * the view is injected, not later.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View> create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }
}
