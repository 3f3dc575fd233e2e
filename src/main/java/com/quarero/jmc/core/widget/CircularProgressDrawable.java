/*
 * Draws a progress ring inside the largest square centred in its bounds: a filled centre disc, a
 * full outline circle, and then the progress arc over the outline. The Builder collects the width
 * and colours and passes them to the private constructor. Any field left unset stays 0, and colour
 * 0 has alpha 0, so that layer draws invisibly.
 */
package com.quarero.jmc.core.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring drawn round a filled centre: the outline is the full circle, the ring covers the
 * progress (0 to 1) clockwise from the top. "progress" can be animated.
 */
public class CircularProgressDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int ringWidth;
    private final int outlineColor;
    private final int centerColor;
    private int ringColor;
    private float progress;
    private int alpha = 255;

    private CircularProgressDrawable(int ringWidth, int outlineColor, int ringColor, int centerColor) {
        this.ringWidth = ringWidth;
        this.outlineColor = outlineColor;
        this.ringColor = ringColor;
        this.centerColor = centerColor;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped, so 1.5 draws a full circle and -1 draws no arc.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: bounds 100 by 80 with ringWidth 10 give size 80 and an arc rectangle from
        // centre minus 35 to centre plus 35. The stroke is centred on that path, so it covers
        // radius 30 to 40 and stays inside the square.
        float size = Math.min(bounds.width(), bounds.height());
        float half = ringWidth / 2f;
        arcBounds.set(bounds.centerX() - size / 2f + half, bounds.centerY() - size / 2f + half,
                bounds.centerX() + size / 2f - half, bounds.centerY() + size / 2f - half);
        paint.setStyle(Paint.Style.FILL);
        applyColor(centerColor);
        // The disc radius, size / 2 - ringWidth (30 in the example above), meets the inner edge of
        // the ring.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 2f - ringWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        applyColor(outlineColor);
        canvas.drawOval(arcBounds, paint);
        applyColor(ringColor);
        // A start angle of -90 degrees is the top of the circle and the positive sweep runs
        // clockwise, so progress 0.25 draws 90 degrees.
        canvas.drawArc(arcBounds, -90f, 360f * progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    private void applyColor(int color) {
        paint.setColor(color);
        // setColor also resets the paint's alpha, so the colour's own alpha is scaled by the
        // drawable's alpha afterwards. Example: colour alpha 128 with drawable alpha 128 gives 128
        // * 128 / 255 = 64.
        paint.setAlpha((color >>> 24) * alpha / 255);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int ringWidth;
        private int outlineColor;
        private int ringColor;
        private int centerColor;

        public Builder setRingWidth(int ringWidth) {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder setOutlineColor(int outlineColor) {
            this.outlineColor = outlineColor;
            return this;
        }

        public Builder setRingColor(int ringColor) {
            this.ringColor = ringColor;
            return this;
        }

        public Builder setCenterColor(int centerColor) {
            this.centerColor = centerColor;
            return this;
        }

        public CircularProgressDrawable create() {
            return new CircularProgressDrawable(ringWidth, outlineColor, ringColor, centerColor);
        }
    }
}
