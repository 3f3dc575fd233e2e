/*
 * Draws the 27 entries of letters in equal horizontal bands down its height and maps a touch's y
 * to a band index. While a finger is down the view gets a tinted background, and each move into a
 * new band highlights that letter, calls the listener and shows the letter in the optional
 * TextView. Lifting or cancelling clears the highlight, the tint and the TextView. The choose
 * field links touch handling to drawing, and each change is followed by invalidate() to redraw.
 */
package com.velranor.app.views.Sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 列表右侧的字母索引条：按住或滑过字母时回调 onTouchingLetterChanged，并在 TextView 中放大显示该字母
 */
public class SideBar extends View {

    /**
     * Public and static, so every SideBar shares this array; its order is the band order from top
     * to bottom.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted band, or -1 when nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: a height of 550 gives 20 px per band, and the 10 px left over stay
        // blank at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // Text is 70% of the band height, but at least 1 so a zero-height view still gets a
            // usable size.
            paint.setTextSize(Math.max(singleHeight * 0.7f, 1f));
            float xPos = width / 2f - paint.measureText(letters[i]) / 2;
            // The baseline sits on the bottom edge of band i.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Maps y to a band: with height 540, y 100 gives 100 / 540 * 27 = 5, the letter F; values
        // outside 0..26 are skipped below.
        final int c = (int) (y / getHeight() * letters.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundColor(Color.parseColor("#22000000"));
            // Fires only when the band changes, so holding a finger on one letter calls the
            // listener once.
            if (oldChoose != c && c >= 0 && c < letters.length) {
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                }
                if (mTextDialog != null) {
                    mTextDialog.setText(letters[c]);
                    mTextDialog.setVisibility(View.VISIBLE);
                }
                choose = c;
                invalidate();
            }
        }
        // Consumes every event so this view receives the whole gesture, including the ACTION_UP
        // that resets it.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
