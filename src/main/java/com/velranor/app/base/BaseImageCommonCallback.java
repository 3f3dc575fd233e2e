/*
 * xUtils load callback. On success it sets the ImageView to full screen width, sets the height
 * from the drawable's aspect ratio, and then shows the drawable. The error, cancel and finish
 * callbacks do nothing.
 */
package com.velranor.app.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import org.xutils.common.Callback;

public class BaseImageCommonCallback implements Callback.CommonCallback<Drawable> {
    public ImageView imageView;
    public Context mContext ;

    public BaseImageCommonCallback(Context context , ImageView imageView){
        this.mContext = context ;
        this.imageView = imageView ;
    }

    @Override
    public void onSuccess(Drawable result) {
        double mWidth = ScreenUtils.getScreenWidth(mContext);
        // Example: a screen 1080 wide and a 540x300 image give a scale of 2.0 and a height of 600.
        double mScaleWidth = mWidth / result.getIntrinsicWidth();
        double mHeight = mScaleWidth * result.getIntrinsicHeight();
        // The ImageView must already have layout params, because their fields are written
        // directly.
        ViewGroup.LayoutParams params = imageView.getLayoutParams() ;
        params.width = ScreenUtils.getScreenWidth(mContext);
        // The cast truncates, so 600.9 becomes 600.
        params.height = (int) mHeight ;
        imageView.setLayoutParams(params);
        imageView.setImageDrawable(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
