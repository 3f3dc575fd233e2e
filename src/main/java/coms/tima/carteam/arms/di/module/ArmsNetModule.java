/*
 * Dagger module for image loading: a GlideImageLoader serves as the ImageLoader2, which Dagger
 * passes into the ImageLoaderProxy it provides. Both are @Singleton, so within a component the
 * proxy wraps the one shared loader.
 */
package coms.tima.carteam.arms.di.module;

import javax.inject.Singleton;

import coms.tima.carteam.arms.widget.imageloader.ImageLoader2;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;
import coms.tima.carteam.arms.widget.imageloader.glide.GlideImageLoader;
import dagger.Module;
import dagger.Provides;

/**
 * Image loading: Glide behind the ImageLoaderProxy that screens ask for.
 */
@Module
public class ArmsNetModule {

    @Singleton
    @Provides
    public ImageLoader2 provideImageLoader() {
        return new GlideImageLoader();
    }

    @Singleton
    @Provides
    public ImageLoaderProxy provideImageLoaderProxy(ImageLoader2 loader) {
        return new ImageLoaderProxy(loader);
    }
}
