/*
 * A view that draws a grey full-circle track with a blue arc over it, running clockwise from the
 * top for percent out of 100; setPercent clamps the value and redraws.
 */
package com.quarero.jmc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percent (0 to 100).
 */
public class ColorfulRingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent = 0f;
    private float strokeWidth;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 8 dp, converted to pixels with the screen density.
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // The oval is inset by the padding and half the stroke, so the stroke and its round caps
        // stay inside the view.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setColor(Color.parseColor("#209EFF"));
        // Example: percent 25 sweeps 360 * 25 / 100 = 90 degrees, from the top to the right side.
        canvas.drawArc(oval, -90f, 360f * percent / 100f, false, paint);
    }
}
