/*
 * Returns the view held by AutoDiagnoseModule through provideAutoCheckView every time get() is
 * called. A null view makes checkNotNull throw NullPointerException with the message, so the
 * failure shows at injection rather than on first use.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.contract.AutoDiagnoseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoDiagnoseModule_ProvideAutoCheckViewFactory implements Factory<AutoDiagnoseContract.View> {
  private final AutoDiagnoseModule module;

  public AutoDiagnoseModule_ProvideAutoCheckViewFactory(AutoDiagnoseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AutoDiagnoseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAutoCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AutoDiagnoseContract.View> create(AutoDiagnoseModule module) {
    return new AutoDiagnoseModule_ProvideAutoCheckViewFactory(module);
  }
}
