/*
 * Lazily builds the application's shared objects: the Application and permissions helper from
 * AppModule, and the HTTP client, Retrofit and error handler from ClientModule. The service
 * interface comes from ServiceModule and the common cache from CacheModule. Service requests
 * resolve down the chain client, Retrofit, service, delegate, ServiceManager, and cache requests
 * go through CommonCache to CacheManager. The four accessors are the only way to obtain objects,
 * and nothing is created until one of them is first called. The Builder must receive AppModule and
 * ClientModule, while the other modules fall back to defaults.
 */
package com.quarero.jmc.core.component;

import android.app.Application;

import com.quarero.arms.di.module.AppModule;
import com.quarero.arms.di.module.ClientModule;
import com.quarero.arms.di.module.ImageModule;
import com.quarero.jmc.core.model.api.cache.CacheManager;
import com.quarero.jmc.core.model.api.cache.CommonCache;
import com.quarero.jmc.core.model.api.service.CommonService;
import com.quarero.jmc.core.model.api.service.CommonServiceDalegate;
import com.quarero.jmc.core.model.api.service.ServiceManager;
import com.quarero.jmc.core.module.CacheModule;
import com.quarero.jmc.core.module.ServiceModule;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application graph. Every binding is a singleton: each DoubleCheck provider creates its
 * object on the first get() and returns the same one afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Application read by both the error-handler and the permissions bindings, so both
   * receive the same object.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached client that only the Retrofit binding reads.
   */
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached service interface, made by ServiceModule from the Retrofit instance.
   */
  private Provider<CommonService> provideCommonServiceProvider;

  /**
   * The one binding here without its own caching; its assignment below explains why a single
   * delegate still results.
   */
  private Provider<CommonServiceDalegate> commonServiceDalegateProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CommonCache> provideCommonCacheProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAppComponent(Builder builder) {
    // Only build() calls this private constructor, after checking the required modules; the assert
    // is active only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before a later factory captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // provideApplication() runs at most once, on the first get(); a null result throws
    // NullPointerException then, not when build() runs.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            new Factory<Application>() {
              @Override
              public Application get() {
                return Preconditions.checkNotNull(
                    builder.appModule.provideApplication(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.provideClientProvider =
        DoubleCheck.provider(
            new Factory<OkHttpClient>() {
              @Override
              public OkHttpClient get() {
                return Preconditions.checkNotNull(
                    builder.clientModule.provideClient(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // The first get() here also creates the client through provideClientProvider, and this
    // Retrofit is then kept for later calls.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            new Factory<Retrofit>() {
              @Override
              public Retrofit get() {
                return Preconditions.checkNotNull(
                    builder.clientModule.provideRetrofit(provideClientProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Reads serviceModule, which build() always fills, either with the caller's module or a
    // default one.
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            new Factory<CommonService>() {
              @Override
              public CommonService get() {
                return Preconditions.checkNotNull(
                    builder.serviceModule.provideCommonService(provideRetrofitProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Makes a new delegate on every get(), wrapped around the cached service. Only the cached
    // ServiceManager provider below calls this, so in practice one delegate is built per
    // component.
    this.commonServiceDalegateProvider =
        new Factory<CommonServiceDalegate>() {
          @Override
          public CommonServiceDalegate get() {
            return new CommonServiceDalegate(provideCommonServiceProvider.get());
          }
        };

    // The first call walks the whole chain of client, Retrofit, service and delegate; after that,
    // every serviceManager() call on this instance returns the same manager.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            new Factory<ServiceManager>() {
              @Override
              public ServiceManager get() {
                return new ServiceManager(commonServiceDalegateProvider.get());
              }
            });

    // cacheModule is either the caller's or the default that build() created.
    this.provideCommonCacheProvider =
        DoubleCheck.provider(
            new Factory<CommonCache>() {
              @Override
              public CommonCache get() {
                return Preconditions.checkNotNull(
                    builder.cacheModule.provideCommonCache(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // Wraps the cached common cache, so every cacheManager() call on this instance returns one
    // manager around one cache.
    this.cacheManagerProvider =
        DoubleCheck.provider(
            new Factory<CacheManager>() {
              @Override
              public CacheManager get() {
                return new CacheManager(provideCommonCacheProvider.get());
              }
            });

    // ClientModule also makes the error handler, from the cached Application.
    this.proRxErrorHandlerProvider =
        DoubleCheck.provider(
            new Factory<RxErrorHandler>() {
              @Override
              public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                    builder.clientModule.proRxErrorHandler(provideApplicationProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    // The permissions helper is built from the Application, the same object the error handler
    // receives, not from any activity.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            new Factory<RxPermissions>() {
              @Override
              public RxPermissions get() {
                return Preconditions.checkNotNull(
                    builder.appModule.provideRxPermissions(provideApplicationProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
  }

  @Override
  public ServiceManager serviceManager() {
    // Nothing is built when build() runs; the network objects are first created on this call.
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return provideRxPermissionsProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private Builder() {}

    /**
     * appModule and clientModule have no default and must be set; the others are created with
     * their no-argument constructors when left unset.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        // Defaults are stored on the builder itself, so a second build() from the same builder
        // reuses these same module objects.
        this.serviceModule = new ServiceModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null immediately with NullPointerException, and calling one twice keeps
     * the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }
  }
}
