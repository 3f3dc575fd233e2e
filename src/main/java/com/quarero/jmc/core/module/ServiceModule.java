/*
 * Builds the CommonService API client from the Retrofit instance supplied by the container.
 */
package com.quarero.jmc.core.module;

import com.quarero.jmc.core.model.api.service.CommonService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit services of the module.
 */
@Module
public class ServiceModule {

    /**
     * Singleton scope makes Retrofit.create run once per component, and the same implementation
     * object is reused for every injection of CommonService.
     */
    @Singleton
    @Provides
    public CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }
}
