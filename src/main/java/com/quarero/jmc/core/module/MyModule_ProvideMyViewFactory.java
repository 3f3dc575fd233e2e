/*
 * Supplies a MyContract.View on demand by asking the stored MyModule for it on every get call, and
 * turns a null from that module into a NullPointerException.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module is stored
    // and fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    // Throws NullPointerException with this message when provideMyView returns null.
    return Preconditions.checkNotNull(
        module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.View> create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }
}
