/*
 * Draws a horizontal strip of equal-size battery cells as bitmaps, sized by styled attributes. It
 * either shows a fixed level (NORMAL) or fills cells from the left under an animation (CHARGING).
 * onDraw first paints every cell empty, then overlays filled cells chosen by chargeType and by the
 * start or progress count. Callers set chargeType and start, then startAnimation drives progress
 * upward from start on every frame until closeAnimation cancels it.
 */
package com.quarero.jmc.core.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quarero.jmc.core.R;

public class ChargingStrip extends View {

    /**
     * 总共的item个数
     */
    private int item_count;

    /**
     * item的宽度
     */
    private float item_width;

    /**
     * item的高度
     */
    private float item_height;

    /**
     * item的分割间距
     */
    private float item_divider;

    /**
     * item的充电中的背景
     */
    private int item_charging_bg;

    /**
     * item的未充电的背景
     */
    private int item_uncharging_bg;

    /**
     * item充电待机-满状态背景
     */
    private int item_normal_bg;

    /**
     * item充电待机-低电量背景
     */
    private int item_low_bg;

    /**
     * 测量后的View高度
     */
    private int mHeight;

    /**
     * 测量后的View宽度
     */
    private int mWidth;

    /**
     * 画笔
     */
    private Paint mPaint;

    private Context mContext;

    /**
     * The level in cells used by NORMAL mode, and also the value the charging animation starts
     * from. onDraw treats 1 as low, 2 to 10 as that many full cells, and 0 as empty.
     */
    private int start = 0;

    /**
     * The number of cells drawn as charging in CHARGING mode. It is rewritten by the animator's
     * update listener on every frame.
     */
    private int progress = 0;

    private ChargeType chargeType = ChargeType.NORMAL;

    /**
     * Holds only the animator from the most recent startAnimation call, so closeAnimation can
     * cancel it.
     */
    private ObjectAnimator animCharge;

    public enum ChargeType {
        //充电状态
        CHARGING,
        //待机
        NORMAL
    }

    public ChargingStrip(Context context) {
        this(context, null);
    }

    public ChargingStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChargingStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mPaint = new Paint();
        getSettingValue(attrs);
    }

    /**
     * Reads the styled attributes, falling back to 10 cells of 20dp by 10dp and to the default
     * mipmaps. The TypedArray is recycled once all values are read.
     */
    private void getSettingValue(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.tima_attrs_charging_progress);
        item_count = ta.getInt(R.styleable.tima_attrs_charging_progress_item_count, 10);
        item_width = ta.getDimension(R.styleable.tima_attrs_charging_progress_item_width, dp2px(20));
        item_height = ta.getDimension(R.styleable.tima_attrs_charging_progress_item_height, dp2px(10));
        item_charging_bg = ta.getResourceId(R.styleable.tima_attrs_charging_progress_item_charging_bg, R.mipmap.home_icon_charge);
        item_uncharging_bg = ta.getResourceId(R.styleable.tima_attrs_charging_progress_item_uncharging_bg, R.mipmap.home_icon_oil_empty);
        item_normal_bg = ta.getResourceId(R.styleable.tima_attrs_charging_progress_item_normal_bg, R.mipmap.home_icon_oil_full);
        item_low_bg = ta.getResourceId(R.styleable.tima_attrs_charging_progress_item_low_bg, R.mipmap.home_icon_oil_low);
        ta.recycle();

        // The gap is a third of a cell, e.g. a 60px cell gives a 20px gap.
        item_divider = item_width / 3.0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size ignores the measure specs. There is one gap before each cell plus one
        // after the last, e.g. 10 cells of 60px with 20px gaps give 10×60 + 11×20 = 820px.
        mWidth = (int) (item_count * item_width + (item_count + 1) * item_divider);
        mHeight = (int) item_height;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //首先绘制空格位
        for (int i = 1; i <= item_count; i++) {
            // Cell i (counted from 1) starts at x = i×gap + (i−1)×width, e.g. cell 3 starts at
            // 3×20 + 2×60 = 180px. Each bitmap is decoded on every draw and drawn at its own pixel
            // size from the top, not scaled to item_width.
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), item_uncharging_bg), i * item_divider + item_width * (i - 1), 0, mPaint);
        }
        if (chargeType.equals(ChargeType.CHARGING)) {
            for (int i = 1; i <= progress; i++) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), item_charging_bg), i * item_divider + item_width * (i - 1), 0, mPaint);
            }
        } else if (chargeType.equals(ChargeType.NORMAL)) {
            // Level 1 marks only the first cell with the low bitmap. Values above 10 or below 0
            // add no overlay, so every cell stays empty.
            if (start > 0 && start <= 1) {//低电量
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), item_low_bg), item_divider, 0, mPaint);
            } else if (start > 1 && start <= 10) {//N格电
                for (int i = 1; i <= start; i++) {
                    canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), item_normal_bg), i * item_divider + item_width * (i - 1), 0, mPaint);
                }
            } else if (start == 0) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), item_uncharging_bg), item_divider, 0, mPaint);
            }
        }
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public ChargeType getChargeType() {
        return chargeType;
    }

    public void setChargeType(ChargeType chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        // Counts from start to 11 over max(1, 10 − start) × 500 ms, e.g. start 4 runs for 3000 ms.
        // A repeat count of -1 makes it loop until it is cancelled.
        animCharge = ObjectAnimator.ofInt(this, "progress", start, 11);
        animCharge.setDuration(Math.max(1, 10 - start) * 500);
        animCharge.setInterpolator(new LinearInterpolator());
        animCharge.setRepeatCount(-1);
        animCharge.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Copies each animated value into progress and invalidates, so onDraw repaints the
                // charging cells for that frame.
                progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animCharge.start();
    }

    /**
     * Cancelling stops the loop but leaves progress at its last value. The strip therefore keeps
     * that fill while chargeType stays CHARGING.
     */
    public void closeAnimation() {
        invalidate();
        if (animCharge != null) {
            animCharge.cancel();
        }
    }

    /**
     * Converts with the display density and truncates the result to an int.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
