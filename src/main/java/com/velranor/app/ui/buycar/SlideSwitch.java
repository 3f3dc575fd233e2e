/*
 * Draws a pill-shaped track with a round knob at one end and keeps the state in status. The view
 * is its own click listener, so every tap toggles status, requests a redraw and then calls the
 * listener. setStatus sets the state from outside without a callback. onMeasure asks for a size in
 * dp, and onDraw derives the track and the knob from the final width and height.
 */
package com.velranor.app.ui.buycar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a tap turns it over and tells the listener the new status (1 on, 0 off).
 */
public class SlideSwitch extends View implements View.OnClickListener {

    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;

    /**
     * Starts off; the value is only ever SWITCH_ON or SWITCH_OFF.
     */
    private int status = SWITCH_OFF;
    private OnSwitchChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the view registers itself, a later outside setOnClickListener call replaces this
        // one and the switch stops toggling.
        setOnClickListener(this);
    }

    public interface OnSwitchChangedListener {
        void onSwitchChanged(SlideSwitch slideSwitch, int status);
    }

    /**
     * Sets the switch on or off without telling the listener.
     */
    public void setStatus(boolean on) {
        status = on ? SWITCH_ON : SWITCH_OFF;
        invalidate();
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is called after the redraw is requested, with the new value. With no
        // listener set, the switch still toggles.
        status = status == SWITCH_ON ? SWITCH_OFF : SWITCH_ON;
        invalidate();
        if (listener != null) {
            listener.onSwitchChanged(this, status);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 28 dp, which at density 2 is 100 by 56 px. resolveSize keeps that size
        // unless the parent gives an exact size or a smaller limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        paint.setColor(status == SWITCH_ON ? Color.rgb(0x43, 0xA0, 0x47) : Color.rgb(0xBD, 0xBD, 0xBD));
        // A corner radius of half the height gives fully round ends. The fill colour depends on
        // status.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits 2 px inside the track. At w 100 and h 56 its radius is 26, and its centre
        // is at x 28 when off and x 72 when on.
        float r = h / 2 - 2;
        canvas.drawCircle(status == SWITCH_ON ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
