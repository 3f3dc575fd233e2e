// Stand-in for xUtils 2's com.lidroid.xutils.BitmapUtils: shows an image (URL or file path) in a view through Glide 3, with a loading and a failure image.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class BitmapUtils {

    private final Context context;
    private int loadingImage;
    private int loadFailedImage;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** diskCachePath: Glide keeps its own disk cache, so the path is not used. */
    public BitmapUtils(Context context, String diskCachePath) {
        this(context);
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    /** An ImageView gets the image as its content, any other view as its background. */
    public <T extends View> void display(final T container, String uri) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(uri);
        if (loadingImage != 0) request = request.placeholder(loadingImage);
        if (loadFailedImage != 0) request = request.error(loadFailedImage);
        if (container instanceof ImageView) {
            request.into((ImageView) container);
            return;
        }
        request.into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (placeholder != null) container.setBackground(placeholder);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (errorDrawable != null) container.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                container.setBackground(resource);
            }
        });
    }
}
