/*
 * Exposes a Dagger binding that turns the injected Retrofit into a proxy implementing
 * RequestService, cached per scoped component.
 */
package coms.tima.carteam.di;

import coms.tima.carteam.model.api.service.RequestService;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {
    @Singleton
    @Provides
    RequestService provideApiService(Retrofit retrofit) {
        return retrofit.create(RequestService.class);
    }
}
