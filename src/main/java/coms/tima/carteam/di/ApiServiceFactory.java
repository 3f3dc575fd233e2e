/*
 * Dagger factory that supplies RequestService by taking a Retrofit from its provider and passing
 * it to ApiModule.provideApiService; the constructor and create only store the two collaborators,
 * and all the work happens on each get call.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.model.api.service.RequestService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<RequestService> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // The assert checks run only when JVM assertions are enabled; otherwise a null module
        // fails later, in provideApiService.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RequestService get() {
        return provideApiService();
    }

    public static Factory<RequestService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public RequestService provideApiService() {
        return Preconditions.checkNotNull(
                module.provideApiService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
