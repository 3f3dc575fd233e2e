/*
 * Overrides two hooks of SuperBaseLightShape: one grows the view's rect by dx and dy, and the
 * other clears the rect from the mask bitmap.
 */
package com.velranor.apppro.window.utils.highlight;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * A rectangular hole in the mask, dx and dy wider than the view on each side, with edges blurred
 * by blurRadius.
 */
public class SuperRectLightShape extends SuperBaseLightShape {

    public SuperRectLightShape() {
        super();
    }

    public SuperRectLightShape(float dx, float dy) {
        super(dx, dy);
    }

    public SuperRectLightShape(float dx, float dy, float blurRadius) {
        super(dx, dy, blurRadius);
    }

    @Override
    protected void resetRectF4Shape(RectF rectF, float dx, float dy) {
        // Negative insets grow the rect: a 100x40 rect with dx 10 and dy 5 becomes 120x50.
        rectF.inset(-dx, -dy);
    }

    @Override
    protected void drawShape(Bitmap bitmap, SuperHighLight.ViewPosInfo viewPosInfo) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR sets the covered pixels to transparent, cutting the hole through the mask colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (blurRadius > 0) {
            // SOLID keeps the rect fully cleared and blurs only beyond its edge.
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        canvas.drawRect(viewPosInfo.rectF, paint);
    }
}
