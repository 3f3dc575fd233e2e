/*
 * Builds an ApiClientHolder by passing a client from the provider to its constructor, then runs
 * the members injector on the new holder before returning it. Each get creates another holder;
 * nothing is cached here.
 */
package coms.tima.carteam.model.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApiClientHolderFactory implements Factory<ApiClientHolder> {
  private final MembersInjector<ApiClientHolder> membersInjector;
  private final Provider<ApiClient> provider;

  public ApiClientHolderFactory(
      MembersInjector<ApiClientHolder> membersInjector,
      Provider<ApiClient> provider) {  
    // These asserts run only with Java assertions enabled; with them off, a null argument surfaces
    // as a NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ApiClientHolder> create(
      MembersInjector<ApiClientHolder> membersInjector,
      Provider<ApiClient> provider) {  
    return new ApiClientHolderFactory(membersInjector, provider);
  }

  public ApiClientHolder newInstance() {  
    // injectMembers returns the same holder it was given, after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new ApiClientHolder(provider.get()));
  }

  @Override
  public ApiClientHolder get() {  
    return newInstance();
  }
}
