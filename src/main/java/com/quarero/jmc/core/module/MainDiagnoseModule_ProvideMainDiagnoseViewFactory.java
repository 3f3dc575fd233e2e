/*
 * Presents the view held by a MainDiagnoseModule as a Dagger Factory and reads it from the module
 * on every get() call.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.MainDiagnoseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDiagnoseModule_ProvideMainDiagnoseViewFactory implements Factory<MainDiagnoseContract.View> {
  private final MainDiagnoseModule module;

  public MainDiagnoseModule_ProvideMainDiagnoseViewFactory(MainDiagnoseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainDiagnoseContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideMainDiagnoseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainDiagnoseContract.View> create(MainDiagnoseModule module) {
    return new MainDiagnoseModule_ProvideMainDiagnoseViewFactory(module);
  }
}
