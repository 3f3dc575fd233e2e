/*
 * Dagger module that provides the Application passed to its constructor and a Gson, each
 * @Singleton within its component.
 */
package coms.tima.carteam.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ArmsAppModule {
    private Application application;

    public ArmsAppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        // serializeNulls writes null fields as JSON null instead of omitting them.
        return new GsonBuilder().serializeNulls().create();
    }
}
