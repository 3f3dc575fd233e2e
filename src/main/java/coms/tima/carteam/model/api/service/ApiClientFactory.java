/*
 * Dagger-style factory that builds a new ApiClient from the RequestService provider on every get
 * and caches nothing. The static getInstance instead reads the client from the application
 * component's getApiService().
 */
package coms.tima.carteam.model.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
  private final Provider<RequestService> provider;

  public ApiClientFactory(Provider<RequestService> provider) {  
    // The assert runs only with Java assertions enabled; otherwise a null provider fails at the
    // first get.
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ApiClient> create(Provider<RequestService> provider) {  
    return new ApiClientFactory(provider);
  }

  public ApiClient newInstance() {  
    return new ApiClient(provider.get());
  }

  /**
   * The module's one ApiClient, the one that the application graph's ApiClientHolder holds.
   */
  public static ApiClient getInstance() {
    return coms.tima.carteam.app.WEApplication.getAppComponent().getApiService().getApiClient();
  }

  @Override
  public ApiClient get() {  
    return newInstance();
  }
}
