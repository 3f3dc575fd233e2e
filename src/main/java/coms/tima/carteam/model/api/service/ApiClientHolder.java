/*
 * Singleton-scoped service manager that keeps the injected ApiClient and hands out that same
 * instance from getApiClient.
 */
package coms.tima.carteam.model.api.service;

import coms.tima.carteam.arms.manager.BaseServiceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiClientHolder extends BaseServiceManager {

    private ApiClient client;
    @Inject
    public ApiClientHolder(ApiClient client){
        super();
        this.client = client;
    }

    public ApiClient getApiClient() {
        return client;
    }
}
