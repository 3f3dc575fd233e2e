package com.quarero.arms.di.module;

import dagger.Module;

/**
 * The image-loading bindings of the application graph; the module's screens load their images
 * themselves, so it binds nothing.
 */
@Module
public class ImageModule {
}
