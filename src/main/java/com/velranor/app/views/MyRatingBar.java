/*
 * Builds a horizontal row of five star TextViews in code and colors the first mRating stars with
 * the on color. A click on a star sets the rating to that star's 1-based position and reports it
 * to the listener, but only while mClickable is true. setStar changes the display without calling
 * the listener.
 */
package com.velranor.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 五星评分：点第 n 颗星评为 n 分（setmClickable(false) 时只显示），分数变化通知 OnRatingChangeListener
 */
public class MyRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private boolean mClickable = true;
    private int mRating;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Captures the 1-based position for the click handler: the third star sets a rating of
            // 3.
            final int count = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mClickable is read at click time, so turning it off later also disables
                    // stars that were already built.
                    if (mClickable) {
                        setStar(count);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(MyRatingBar.this, count);
                        }
                    }
                }
            });
            addView(star);
        }
        // Starts with no stars lit, using the off color.
        setStar(0);
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    /** 显示 count 颗亮星 */
    public void setStar(int count) {
        // Clamps the value to 0..5, so 7 gives 5 and -1 gives 0. Stars at an index below mRating
        // get the on color.
        mRating = Math.max(0, Math.min(count, STAR_COUNT));
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < mRating ? COLOR_ON : COLOR_OFF);
        }
    }

    public int getStar() {
        return mRating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, int RatingCount);
    }
}
