/*
 * Exposes the view held by a LinkModule through Dagger's Factory interface and reads it anew on
 * each get().
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkModule_ProvideLinkViewFactory implements Factory<LinkContract.View> {
  private final LinkModule module;

  public LinkModule_ProvideLinkViewFactory(LinkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LinkContract.View get() {
    // Throws a NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(
        module.provideLinkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinkContract.View> create(LinkModule module) {
    return new LinkModule_ProvideLinkViewFactory(module);
  }
}
