/*
 * Image-load callback with separate hooks for error, cancel and finish, and one for success that
 * carries the loaded Drawable.
 */
package com.velranor.apppro.window.interfaces;

import android.graphics.drawable.Drawable;

public interface SuperImageLoadListener
{
    void onError();

    void onCancle();

    void onFinished();

    void success(Drawable drawable);
}
