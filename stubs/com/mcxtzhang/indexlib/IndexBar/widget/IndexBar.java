// Stand-in for mcxtzhang's indexlib IndexBar: a vertical bar of index letters; setmSourceDatas tags and sorts the items by letter, and touching a letter shows it in the hint view and scrolls the list to its group.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: the bar shows only the letters that the items have. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /** Tags each item with the first letter of its target, then sorts the list by tag ("#" last) and target. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            String target = bean.getTarget();
            // The first character is used as it stands, so a target that begins with a Chinese
            // character is filed under "#", unlike indexlib, which first turns Chinese characters
            // into pinyin.
            String tag = target == null || target.isEmpty() ? "#" : target.substring(0, 1).toUpperCase(Locale.US);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        Collections.sort(mSourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                boolean aOther = "#".equals(a.getBaseIndexTag());
                boolean bOther = "#".equals(b.getBaseIndexTag());
                if (aOther != bOther) return aOther ? 1 : -1;
                String ta = a.getTarget() == null ? "" : a.getTarget().toUpperCase(Locale.US);
                String tb = b.getTarget() == null ? "" : b.getTarget().toUpperCase(Locale.US);
                return ta.compareTo(tb);
            }
        });
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (!mIndexDatas.contains(bean.getBaseIndexTag())) mIndexDatas.add(bean.getBaseIndexTag());
            }
        }
        requestLayout();
        return this;
    }

    private float itemHeight() {
        return mIndexDatas.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(i == mPressedIndex ? Color.BLACK : 0xFF888888);
            float centerY = getPaddingTop() + height * i + height / 2;
            canvas.drawText(mIndexDatas.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float height = itemHeight();
        if (height <= 0) return true;
        int index = Math.max(0, Math.min((int) ((event.getY() - getPaddingTop()) / height), mIndexDatas.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    String letter = mIndexDatas.get(index);
                    if (mPressedShowTextView != null) {
                        mPressedShowTextView.setVisibility(VISIBLE);
                        mPressedShowTextView.setText(letter);
                    }
                    scrollTo(letter);
                    invalidate();
                }
                return true;
            default:
                mPressedIndex = -1;
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
    }

    private void scrollTo(String letter) {
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
