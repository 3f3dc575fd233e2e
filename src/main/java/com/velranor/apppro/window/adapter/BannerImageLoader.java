/*
 * Image loader for the home banner: it creates full-size image views and loads each image through
 * xUtils with rounded corners. One banner placeholder is shown both while loading and on failure.
 */
package com.velranor.apppro.window.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velranor.apppro.window.R;
import com.youth.banner.loader.ImageLoader;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 用于首页轮播banner的loader
 */

public class BannerImageLoader extends ImageLoader {

    private static final String TAG = "BannerImageLoader";


    @Override
    public void displayImage(Context context, Object path, ImageView imageView){

        // Unlike the car banner loader, this sets no decode size, and setRadius(4) rounds the
        // corners; FIT_XY stretches the image to the view's bounds.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFailureDrawableId(R.drawable.timanet_super_home_banner_loading) /** 加载失败图片*/
                .setLoadingDrawableId(R.drawable.timanet_super_home_banner_loading) /** 占位图片*/
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setRadius(4)
                .build();
        // path must be a String, since it is cast before loading.
        x.image().bind(imageView, (String) path, imageOptions);

    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
