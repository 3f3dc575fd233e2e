/*
 * A picker made from a ScrollView holding a vertical LinearLayout of fixed-height TextViews, one
 * for each entry of items. setItems pads the list with offset blank rows at each end and rebuilds
 * the rows. selectedIndex indexes that padded list and marks the row drawn in selectedColor.
 * Scrolling moves the highlight row by row, and lifting the finger snaps to the nearest row after
 * 100 ms and reports the choice.
 */
package com.quarero.jmc.core.widget;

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
 * A vertical picker: the items scroll past a middle row and snap to it. "offset" blank rows sit
 * above and below, so 2 * offset + 1 rows show. The index given to the listener counts those
 * leading blank rows (with offset 1 the first item is index 1); setSeletion takes the item's
 * position in the list.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int DEFAULT_OFFSET = 1;
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = DEFAULT_OFFSET;
    private int selectedIndex = DEFAULT_OFFSET;
    private int itemHeight;
    private int selectedColor = Color.parseColor("#0288ce");
    private int normalColor = Color.parseColor("#bbbbbb");
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Each row is 40 dp in pixels, and every scroll position is turned into a row with this
        // height.
        itemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        items.clear();
        // The blank rows let the first and last items reach the middle row. Example: offset 1 with
        // [a, b, c] gives ["", a, b, c, ""], five rows in a wheel three rows high.
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        setLayoutHeight();
        refreshItemView();
    }

    public void setOffset(int offset) {
        // The selection shifts so that the same item stays selected: index 1 under offset 1
        // becomes 2 under offset 2. Only setItems builds the blank rows, so it must run after this
        // call.
        this.selectedIndex = this.selectedIndex - this.offset + offset;
        this.offset = offset;
    }

    public void setSelectedColor(String color) {
        this.selectedColor = Color.parseColor(color);
        refreshItemView();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    /**
     * Selects the item at this position of the list.
     */
    public void setSeletion(final int position) {
        selectedIndex = position + offset;
        refreshItemView();
        // Posted so that the scroll runs after the pending layout. Scrolling down by position rows
        // puts padded row position + offset in the middle.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // Blank padding rows also return "", just as an out-of-range index does.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void setLayoutHeight() {
        LayoutParams lp = (LayoutParams) views.getLayoutParams();
        if (getLayoutParams() != null) {
            // Sets the wheel's height to 2 * offset + 1 rows; this is skipped while the wheel has
            // no layout params.
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
        }
        if (lp != null) {
            lp.width = LayoutParams.MATCH_PARENT;
        }
    }

    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: itemHeight 120 and scrollY 170 give round(1.42) + 1 = 2 with offset 1. Only
        // rows that hold list items move the highlight.
        int position = Math.round(t / (float) itemHeight) + offset;
        if (position != selectedIndex && position >= offset && position < items.size() - offset) {
            selectedIndex = position;
            refreshItemView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // The snap waits 100 ms after the finger lifts, then uses the scroll position at that
            // moment.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    snap();
                }
            }, 100);
        }
        return handled;
    }

    private void snap() {
        // Example: scrollY 290 with itemHeight 120 rounds to row 2, so the wheel scrolls to 240
        // and, with offset 1, selectedIndex becomes 3.
        int position = Math.round(getScrollY() / (float) itemHeight);
        smoothScrollTo(0, position * itemHeight);
        selectedIndex = position + offset;
        refreshItemView();
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            // The listener gets the padded index, not the list position that getSeletedIndex
            // returns.
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
