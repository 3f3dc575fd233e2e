/*
 * Turns a list of strings into a vertical wheel whose whole position is one pixel offset. Touches
 * go to a GestureDetector: drags change the offset directly, and flings hand it to a Scroller that
 * computeScroll reads back frame by frame. When a touch ends without a fling, or a fling runs out,
 * settle rounds the offset to a whole row and reports its index. onDraw places every row from that
 * same offset, and clampOffset bounds it at the first and last item once looping is off.
 */
package com.velranor.apppro.window.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one sits in the middle between two lines, drag or fling to
 * turn it. It loops round unless setNotLoop was called, and tells the LoopListener which item is
 * selected when the wheel stops.
 */
public class LoopView extends View {

    public interface LoopListener {
        void onItemSelect(int item);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private LoopListener listener;
    /**
     * Pixel height of one row, 2.2 times the selected text size; the offset and the measured
     * height are both multiples of it.
     */
    private float itemHeight;
    /** Scroll offset in pixels; item i is centred when offset == i * itemHeight. */
    private float offset;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#AFAFAF"));
        otherPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running fling lets a new touch take hold of the wheel; returning true
                // is what lets the detector and this view receive the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollByPixels(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because the offset grows as the finger moves up; the
                // vertical bounds are left wide so the Scroller never stops a looping wheel, and
                // clampOffset in computeScroll does the limiting when looping is off.
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        selectedPaint.setTextSize(px);
        otherPaint.setTextSize(px * 0.9f);
        // At 2 pixels per sp, 16sp gives 32px text, 70.4px rows and a view about 352px tall. The
        // offset stays in pixels, so changing the size after an item is selected changes which
        // item it lands on; set the size first.
        itemHeight = px * 2.2f;
        requestLayout();
        invalidate();
    }

    public void setArrayList(List<String> list) {
        // The list is copied, so later changes to the caller's list do not reach the wheel;
        // resetting the offset selects item 0.
        items = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        offset = 0;
        invalidate();
    }

    public void setCurrentItem(int position) {
        if (position >= 0 && position < items.size()) {
            offset = position * itemHeight;
            invalidate();
        }
    }

    /** The wheel stops at the first and last item instead of going round. */
    public void setNotLoop() {
        loop = false;
        offset = clampOffset(offset);
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        int index = Math.round(offset / itemHeight);
        // Wraps negative and large indexes into range: with 12 items, one row above item 0 rounds
        // to -1 and becomes 11.
        return ((index % items.size()) + items.size()) % items.size();
    }

    private void scrollByPixels(float dy) {
        offset = clampOffset(offset + dy);
        invalidate();
    }

    private float clampOffset(float value) {
        if (loop || items.isEmpty()) {
            return value;
        }
        // For five items this keeps the offset between 0 and 4 rows.
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // If onFling has just started the Scroller on this same UP event, settling waits until
            // computeScroll sees the fling end.
            if (scroller.isFinished()) {
                settle();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; invalidate asks for another frame, so the fling keeps advancing
        // until computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            }
            invalidate();
        }
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        // Rounds before clamping: an offset of 2.6 rows becomes 3 rows.
        offset = clampOffset(Math.round(offset / itemHeight) * itemHeight);
        invalidate();
        if (listener != null) {
            listener.onItemSelect(getSelectedItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (items.isEmpty()) {
            return;
        }
        // Starts three rows above the row at or above the centre and draws eight, so partly
        // visible rows at both edges are filled: an offset of 2.5 rows draws rows -1 through 6.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        // Math.round rounds 2.5 up to 3, the same row getSelectedItem and settle choose.
        int selected = Math.round(offset / itemHeight);
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (loop) {
                index = ((i % items.size()) + items.size()) % items.size();
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i * itemHeight - offset);
            Paint paint = i == selected ? selectedPaint : otherPaint;
            // Ascent is negative, so this lowers the baseline by half the text height and centres
            // the glyphs on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
    }
}
