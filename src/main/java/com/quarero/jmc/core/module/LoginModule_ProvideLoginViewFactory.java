/*
 * Wraps a LoginModule as a Dagger Factory, reading its view on each get() call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // When the stored view is null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }
}
