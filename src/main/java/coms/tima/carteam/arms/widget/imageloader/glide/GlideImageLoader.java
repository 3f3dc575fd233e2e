/*
 * Implements ImageLoader2 with Glide. It builds a request for the config's url that caches all
 * data on disk, cross-fades and center-crops. It adds the placeholder and error drawables only
 * when their ids are nonzero, then starts the load into the config's ImageView.
 */
package coms.tima.carteam.arms.widget.imageloader.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import coms.tima.carteam.arms.widget.imageloader.ImageLoader2;

public class GlideImageLoader implements ImageLoader2<GlideImageConfig> {


    @Override
    public void load2(Context context, GlideImageConfig config) {
        DrawableRequestBuilder<String> mRequest;
        // An Activity context goes through the Activity overload of Glide.with, which ties the
        // request to that Activity's lifecycle. Both branches build the same request.
        if (context instanceof Activity) {
            mRequest = Glide.with((Activity) context)
                    .load(config.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .centerCrop();
        } else {
            mRequest = Glide.with(context)
                    .load(config.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .centerCrop();
        }

        // An id of 0 means none, so the placeholder and error calls are skipped.
        if (config.getPlaceholder() != 0) {
            mRequest.placeholder(config.getPlaceholder());
        }
        if (config.getError() != 0) {
            mRequest.error(config.getError());
        }
        // getImageView is non-null when the config came from GlideImageConfig.build, which rejects
        // a null view.
        mRequest.into(config.getImageView());
    }


}
