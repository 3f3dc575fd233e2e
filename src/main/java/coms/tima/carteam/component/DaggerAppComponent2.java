/*
 * Builds the application-wide object graph and hands out four shared services: an API client
 * holder, a session holder, an error helper and an image loader proxy. The Builder collects module
 * instances, and build() checks them. The constructor then runs initialize(), which links each
 * provider to the providers it depends on, in dependency order. All providers except the ApiClient
 * one are wrapped in DoubleCheck, so nothing is created during initialize(). Each object is built
 * on the first get(), and later calls return that same instance, so shared nodes such as the
 * application and the cache directory exist once per component.
 */
package coms.tima.carteam.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import coms.tima.carteam.arms.di.module.ArmsAppModule;
import coms.tima.carteam.arms.di.module.ArmsApplicationFactory;
import coms.tima.carteam.arms.di.module.ArmsCacheDirFactory;
import coms.tima.carteam.arms.di.module.ArmsCacheFactory;
import coms.tima.carteam.arms.di.module.ArmsDataModule;
import coms.tima.carteam.arms.di.module.ArmsGsonFactory;
import coms.tima.carteam.arms.di.module.ArmsHttpUrlFactory;
import coms.tima.carteam.arms.di.module.ArmsImageLoaderFactory;
import coms.tima.carteam.arms.di.module.ArmsImageLoaderProxyFactory;
import coms.tima.carteam.arms.di.module.ArmsInterceptorFactory;
import coms.tima.carteam.arms.di.module.ArmsLocalStoreFactory;
import coms.tima.carteam.arms.di.module.ArmsNetModule;
import coms.tima.carteam.arms.di.module.ArmsOkHttpFactory;
import coms.tima.carteam.arms.di.module.ArmsRetrofitFactory;
import coms.tima.carteam.arms.di.module.ArmsRxCacheFactory;
import coms.tima.carteam.arms.di.module.ArmsRxPermissionsFactory;
import coms.tima.carteam.arms.widget.imageloader.ImageLoader2;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;
import coms.tima.carteam.di.ApiModule;
import coms.tima.carteam.di.ApiServiceFactory;
import coms.tima.carteam.di.CacheFactory;
import coms.tima.carteam.di.SessionCacheModule;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientFactory;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.service.ApiClientHolderFactory;
import coms.tima.carteam.model.api.service.RequestService;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;
import coms.tima.carteam.model.api.session.SessionHolderFactory;
import coms.tima.carteam.error.core.ErrorHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Instances can only be made through Builder.build(), because the constructor is private.
 */
public final class DaggerAppComponent2 implements AppComponent2 {
  private Provider<Application> applicationProvider;

  private Provider<File> cacheDirProvider;

  private Provider<Cache> cacheProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HttpUrl> httpUrlProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RequestService> carApiServiceProvider;

  private Provider<ApiClient> carApiRepositoryProvider;

  private Provider<ApiClientHolder> carApiFacadeProvider;

  private Provider<RxCache> rxCacheProvider;

  private Provider<Session> accountApiServiceProvider;

  private Provider<SessionHolder> accountApiProvider;

  private Provider<ErrorHelper> localStoreProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ImageLoader2> imageLoaderProvider;

  private Provider<ImageLoaderProxy> imageLoaderFacadeProvider;

  private Provider<Gson> gsonProvider;

  /**
   * All fields are assigned inside initialize(), so the component is fully wired before build()
   * hands it out.
   */
  private DaggerAppComponent2(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the current value of a field, so every provider is assigned before the
   * line that passes it on; reordering these steps would hand a factory a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        DoubleCheck.provider(ArmsApplicationFactory.create(builder.appModule));

    // This one cache directory feeds both the OkHttp cache and RxCache, and DoubleCheck makes both
    // of them see the same File instance.
    this.cacheDirProvider =
        DoubleCheck.provider(ArmsCacheDirFactory.create(builder.armsModule, applicationProvider));

    this.cacheProvider =
        DoubleCheck.provider(ArmsCacheFactory.create(builder.armsModule, cacheDirProvider));

    this.interceptorProvider =
        DoubleCheck.provider(ArmsInterceptorFactory.create(builder.armsModule));

    // The client combines the HTTP cache and the interceptor; Retrofit then combines that client
    // with the base URL from httpUrlProvider.
    this.okHttpClientProvider = DoubleCheck.provider(
        ArmsOkHttpFactory.create(builder.armsModule, cacheProvider, interceptorProvider));

    this.httpUrlProvider = DoubleCheck.provider(ArmsHttpUrlFactory.create(builder.armsModule));

    this.retrofitProvider = DoubleCheck.provider(
        ArmsRetrofitFactory.create(builder.armsModule, okHttpClientProvider, httpUrlProvider));

    this.carApiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(builder.apiModule, retrofitProvider));

    // Unlike the providers around it, this one is not wrapped in DoubleCheck, so every get() on it
    // goes back to ApiClientFactory; the only provider in this class that reads it is the memoized
    // facade below.
    this.carApiRepositoryProvider = ApiClientFactory.create(carApiServiceProvider);

    // MembersInjectors.noOp() means no member injection runs on the holder after it is built; all
    // of its input comes through the factory arguments.
    this.carApiFacadeProvider = DoubleCheck.provider(
        ApiClientHolderFactory.create(
            MembersInjectors.<ApiClientHolder>noOp(), carApiRepositoryProvider));

    this.rxCacheProvider =
        DoubleCheck.provider(ArmsRxCacheFactory.create(builder.armsModule, cacheDirProvider));

    // The Session is built from RxCache rather than from Retrofit, so this branch needs the cache
    // directory but none of the HTTP stack.
    this.accountApiServiceProvider =
        DoubleCheck.provider(CacheFactory.create(builder.cacheModule, rxCacheProvider));

    this.accountApiProvider = DoubleCheck.provider(
        SessionHolderFactory.create(
            MembersInjectors.<SessionHolder>noOp(), accountApiServiceProvider));

    // The ErrorHelper needs only the application, so requesting it does not start building the
    // network or cache objects.
    this.localStoreProvider =
        DoubleCheck.provider(ArmsLocalStoreFactory.create(builder.armsModule, applicationProvider));

    this.rxPermissionsProvider = DoubleCheck.provider(
        ArmsRxPermissionsFactory.create(builder.armsModule, applicationProvider));

    this.imageLoaderProvider =
        DoubleCheck.provider(ArmsImageLoaderFactory.create(builder.widgetModule));

    this.imageLoaderFacadeProvider = DoubleCheck.provider(
        ArmsImageLoaderProxyFactory.create(builder.widgetModule, imageLoaderProvider));

    this.gsonProvider = DoubleCheck.provider(ArmsGsonFactory.create(builder.appModule));
  }

  @Override
  public ApiClientHolder getApiService() {
    return carApiFacadeProvider.get();
  }

  @Override
  public SessionHolder getApiClient() {
    return accountApiProvider.get();
  }

  @Override
  public ErrorHelper getApiConfig() {
    return localStoreProvider.get();
  }

  @Override
  public ImageLoaderProxy getImageLoader() {
    return imageLoaderFacadeProvider.get();
  }

  /**
   * Holds module instances until build(); nothing is wired until build() is called.
   */
  public static final class Builder {
    private ArmsNetModule widgetModule;

    private ApiModule apiModule;

    private SessionCacheModule cacheModule;

    private ArmsAppModule appModule;

    private ArmsDataModule armsModule;

    private Builder() {}

    /**
     * appModule and armsModule have no default and are checked in that order, so when both are
     * missing the message names ArmsAppModule. The other three modules fall back to new instances
     * made with their no-argument constructors.
     */
    public AppComponent2 build() {
      if (appModule == null) {
        throw new IllegalStateException(ArmsAppModule.class.getCanonicalName() + " must be set");
      }
      if (armsModule == null) {
        throw new IllegalStateException(ArmsDataModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new SessionCacheModule();
      }
      if (widgetModule == null) {
        this.widgetModule = new ArmsNetModule();
      }
      return new DaggerAppComponent2(this);
    }

    /**
     * Every setter rejects null at once through Preconditions.checkNotNull, so a bad argument
     * fails here rather than in build(); calling a setter twice keeps the last value.
     */
    public Builder setAppModule(ArmsAppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setArmsModule(ArmsDataModule armsModule) {
      this.armsModule = Preconditions.checkNotNull(armsModule);
      return this;
    }

    public Builder setWidgetModule(ArmsNetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    public Builder setApiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder setCacheModule(SessionCacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}
