package coms.tima.carteam.app;

import android.app.Application;

import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.arms.di.module.ArmsAppModule;
import coms.tima.carteam.arms.di.module.ArmsDataModule;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerAppComponent2;
import coms.tima.carteam.error.handler.listener.ResponseErrorListener;
import coms.tima.carteam.model.api.ApiConfig;

/**
 * The fleet module's application object: not registered with Android, it is built on first use
 * on the application context that the module's first screen stored in AppConstants, and holds the
 * module's application-wide Dagger graph.
 */
public class WEApplication {

    private static WEApplication instance = null;
    private AppComponent2 mAppComponent;

    private WEApplication(Application application) {
        mAppComponent = DaggerAppComponent2.builder()
                .setAppModule(new ArmsAppModule(application))
                .setArmsModule(new ArmsDataModule(ApiConfig.baseUrl, new ResponseErrorListener() {
                }))
                .build();
    }

    public synchronized static WEApplication getInstance() {
        if (instance == null) {
            instance = new WEApplication((Application) AppConstants.appContext);
        }
        return instance;
    }

    public static AppComponent2 getAppComponent() {
        return getInstance().mAppComponent;
    }
}
