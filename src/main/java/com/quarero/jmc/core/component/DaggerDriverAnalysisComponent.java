/*
 * Checks that a DriverAnalysisModule and an AppComponent were both supplied, then creates the
 * component. A caller chains builder(), then both setters in either order, then build().
 */
package com.quarero.jmc.core.component;

import com.quarero.jmc.core.module.DriverAnalysisModule;

import dagger.internal.Preconditions;

/**
 * The component declares no injection targets, so it holds no providers.
 */
public final class DaggerDriverAnalysisComponent implements DriverAnalysisComponent {
  /**
   * The assert runs only when the JVM has assertions enabled; build() always passes itself here,
   * so the builder is never null.
   */
  private DaggerDriverAnalysisComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DriverAnalysisModule driverAnalysisModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing dependency fails with IllegalStateException naming its canonical class name,
     * for example "com.quarero.jmc.core.module.DriverAnalysisModule must be set". The module is
     * checked first.
     */
    public DriverAnalysisComponent build() {
      if (driverAnalysisModule == null) {
        throw new IllegalStateException(DriverAnalysisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverAnalysisComponent(this);
    }

    public Builder driverAnalysisModule(DriverAnalysisModule driverAnalysisModule) {
      this.driverAnalysisModule = Preconditions.checkNotNull(driverAnalysisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
