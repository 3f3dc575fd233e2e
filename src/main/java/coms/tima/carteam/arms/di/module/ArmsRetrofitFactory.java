/*
 * Dagger factory for Retrofit. Each get takes the OkHttpClient and the parsed base URL from their
 * providers and passes them to ArmsDataModule.provideRetrofit, which adds the RxJava call adapter
 * and the Gson converter. A null result throws NullPointerException.
 */
package coms.tima.carteam.arms.di.module;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsRetrofitFactory implements Factory<Retrofit> {
  private final ArmsDataModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<HttpUrl> httpUrlProvider;

  public ArmsRetrofitFactory(ArmsDataModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is taken before the URL, so a failure in building the client surfaces first; a
    // base URL that did not parse fails in its own factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), httpUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ArmsDataModule module, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider) {
    return new ArmsRetrofitFactory(module, clientProvider, httpUrlProvider);
  }
}
