/*
 * Implements the Boxing image loader with Glide and loads each image from its absolute file path.
 * Boxing calls displayThumbnail for grid cells and displayRaw for the full preview, and only
 * displayRaw reports back through a callback.
 */
package com.velranor.apppro.window.views.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velranor.apppro.window.R;

import java.io.File;

/**
 * Shows the picker's images through Glide: thumbnails cropped to the cell, full images as they
 * are, telling the callback whether the image could be shown.
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        // A placeholder shows until the file loads; the image then fades in, cropped to fill the
        // cell and decoded at its width and height.
        Glide.with(img.getContext())
                .load(new File(absPath))
                .placeholder(R.mipmap.ic_boxing_default_image)
                .crossFade()
                .centerCrop()
                .override(width, height)
                .into(img);
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        Glide.with(img.getContext())
                .load(new File(absPath))
                .override(width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL)
                .listener(new RequestListener<File, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFail(e);
                        }
                        // Returning false, here and below, leaves Glide to do its usual handling
                        // of the view after the callback has run.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return false;
                    }
                })
                .into(img);
    }
}
