/*
 * Vertical scroll picker that shows 2 * offset + 1 rows of fixed height, the middle row being the
 * selection. setItems pads the list with offset empty strings at each end so the first and last
 * real items can reach the middle. Each scroll change recolors the row nearest the middle; 200 ms
 * after a touch ends, settle() snaps to a whole row, stores selectedIndex and calls the listener.
 * items and selectedIndex count the padding, and getSeletedIndex removes it.
 */
package com.velranor.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：中间一行为选中项，上下各留 offset 行（默认 1）。停下时对齐到一行，
 * 回调 onSelected(selectedIndex, item)，selectedIndex 为选中项在列表中的位置加 offset
 */
public class WheelView extends ScrollView {

    public static final int OFF_SET_DEFAULT = 1;

    private static final int COLOR_SELECTED = Color.parseColor("#0288CE");
    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * Set it before setItems, since the padding and the measured height both use it.
     */
    private int offset = OFF_SET_DEFAULT;
    private int selectedIndex = OFF_SET_DEFAULT;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Each row is 40dp tall; scroll offsets become row numbers by dividing by this.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setText(item);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            views.addView(tv);
        }
        // The new TextViews have default colors, so the highlight is applied again.
        refreshItemView(selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to the visible rows whatever the parent offers, e.g. offset 1 and 40dp
        // rows give 120dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    /** 选中列表中的第 position 项 */
    public void setSeletion(final int position) {
        selectedIndex = position + offset;
        refreshItemView(selectedIndex);
        // Posted to the message queue so the scroll runs after the pending layout.
        post(new Runnable() {
            @Override
            public void run() {
                // Scroll y of position * itemHeight puts that item in the middle row, because the
                // offset padding rows sit above it.
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    private void refreshItemView(int index) {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Row under the middle: scrollY 100 with 40 px rows rounds 2.5 to 3, then offset is added
        // to index the padded children.
        int position = Math.round(t / (float) itemHeight);
        refreshItemView(position + offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Settling runs 200 ms after the finger lifts, so a fling may still be moving and is
            // snapped from wherever it is then.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    settle();
                }
            }, 200);
        }
        return result;
    }

    private void settle() {
        // Count of real items; with none there is nothing to select.
        int count = items.size() - offset * 2;
        if (count <= 0) {
            return;
        }
        // Nearest whole row clamped to the real items, e.g. scrollY 130 with 40 px rows rounds
        // 3.25 to 3.
        int position = Math.max(0, Math.min(Math.round(getScrollY() / (float) itemHeight), count - 1));
        smoothScrollTo(0, position * itemHeight);
        selectedIndex = position + offset;
        refreshItemView(selectedIndex);
        if (onWheelViewListener != null) {
            // Passes the padded index, so the first real item arrives as offset, not 0.
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
