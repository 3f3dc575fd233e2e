/*
 * Builds CarDriverBindContract.Model instances for Dagger by pulling an ApiClientHolder and a
 * SessionHolder from their providers and passing both to CarDriverBindModule.provideRepository.
 * Because the module constructs a new DriverVehicleUpdateModel on every call, each get yields a
 * distinct model. A null result from the module becomes a NullPointerException.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarDriverBindRepositoryFactory implements Factory<CarDriverBindContract.Model> {
    private final CarDriverBindModule module;
    private final Provider<ApiClientHolder> remoteProvider;
    private final Provider<SessionHolder> localProvider;

    /**
     * These asserts run only with assertions enabled; without them, null arguments are stored and
     * fail on the first get.
     */
    public CarDriverBindRepositoryFactory(CarDriverBindModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        assert module != null;
        this.module = module;
        assert remoteProvider != null;
        this.remoteProvider = remoteProvider;
        assert localProvider != null;
        this.localProvider = localProvider;
    }

    public static Factory<CarDriverBindContract.Model> create(CarDriverBindModule module, Provider<ApiClientHolder> remoteProvider, Provider<SessionHolder> localProvider) {
        return new CarDriverBindRepositoryFactory(module, remoteProvider, localProvider);
    }

    public CarDriverBindContract.Model provideRepository() {
        // Java evaluates arguments left to right, so the remote provider is queried before the
        // local one.
        return Preconditions.checkNotNull(module.provideRepository(remoteProvider.get(), localProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
   public CarDriverBindContract.Model get() {
        return provideRepository();
    }
}
