/*
 * Application-wide singleton Dagger component assembled from five modules. Its four getters expose
 * the API client holder, session holder, error helper and image loader. The screen components in
 * this package take the first three from it through their Factory providers each time a value is
 * requested.
 */
package coms.tima.carteam.component;

import coms.tima.carteam.arms.di.module.ArmsAppModule;
import coms.tima.carteam.arms.di.module.ArmsDataModule;
import coms.tima.carteam.arms.di.module.ArmsNetModule;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;
import coms.tima.carteam.di.ApiModule;
import coms.tima.carteam.di.SessionCacheModule;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.error.core.ErrorHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ArmsAppModule.class,
        ArmsDataModule.class,
        ApiModule.class,
        ArmsNetModule.class,
        SessionCacheModule.class
})
public interface AppComponent2 {

    ApiClientHolder getApiService();

    SessionHolder getApiClient();

    ErrorHelper getApiConfig();

    ImageLoaderProxy getImageLoader();
}
