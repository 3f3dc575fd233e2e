/*
 * Exposes the CarDriverBindContract.View2 stored in a CarDriverBindModule as a Dagger Factory, so
 * get returns whatever view was given to that module's constructor.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.CarDriverBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDriverBindConfigFactory implements Factory<CarDriverBindContract.View2> {
    private final CarDriverBindModule module;

    public CarDriverBindConfigFactory(CarDriverBindModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CarDriverBindContract.View2> create(CarDriverBindModule module) {
        return new CarDriverBindConfigFactory(module);
    }

    public CarDriverBindContract.View2 provideConfig() {
        // Throws a NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public CarDriverBindContract.View2 get() {
        return provideConfig();
    }
}
