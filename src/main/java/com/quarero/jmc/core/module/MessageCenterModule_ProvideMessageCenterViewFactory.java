/*
 * Exposes the view held by a MessageCenterModule through Dagger's Factory interface and fetches it
 * from the module on each get() call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message shown.
    return Preconditions.checkNotNull(
        module.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.View> create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }
}
