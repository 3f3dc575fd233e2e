/*
 * Base for highlight shapes that first adjusts the target view's rectangle by the dx/dy offsets
 * and then draws onto a bitmap, with subclasses supplying both steps.
 */
package com.velranor.apppro.window.utils.highlight;

import android.graphics.Bitmap;
import android.graphics.RectF;

public abstract class SuperBaseLightShape implements SuperHighLight.LightShape {

    protected float dx;
    protected float dy;
    /**
     * Stays 15 unless the three-argument constructor sets it.
     */
    protected float blurRadius = 15;

    public SuperBaseLightShape() {
    }

    public SuperBaseLightShape(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public SuperBaseLightShape(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    @Override
    public void shape(Bitmap bitmap, SuperHighLight.ViewPosInfo viewPosInfo) {
        // Passes the view's own rectF, so any change made here is what drawShape sees.
        resetRectF4Shape(viewPosInfo.rectF, dx, dy);
        drawShape(bitmap, viewPosInfo);
    }

    protected abstract void resetRectF4Shape(RectF rectF, float dx, float dy);

    protected abstract void drawShape(Bitmap bitmap, SuperHighLight.ViewPosInfo viewPosInfo);
}
