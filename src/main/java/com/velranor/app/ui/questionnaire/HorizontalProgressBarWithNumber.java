/*
 * Draws a horizontal progress bar as three parts in one row: a line for the reached part, the text
 * "N%" right after it, and a line for the rest. The width of the text is taken out of the bar's
 * length, so the text never runs past the right padding. The height is measured from the text
 * alone.
 */
package com.velranor.app.ui.questionnaire;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that writes its progress ("40%") after the reached part of the bar.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

    /**
     * One anti-aliased paint draws both lines and the text; onDraw changes its color and stroke
     * before each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style makes the base ProgressBar
        // behave as a horizontal bar even when the layout names no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // 12 is multiplied by scaledDensity, so the text is 12sp and follows the user's font size
        // setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the text's line height (descent minus ascent) plus the top and bottom
        // padding; resolveSize then honors an exact or at-most height from the parent. The width
        // is always the parent's offered size, whatever its mode.
        int height = (int) (Math.abs(paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";
        float textWidth = paint.measureText(text);
        // Example: content width 300 px and text width 30 px leave 270 px of line. With progress
        // 40 of max 100, reached is 108, so the text starts at 108 and the remaining line runs
        // from 138 to 300.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        // A max of 0 gives reached 0 instead of dividing by zero.
        float reached = getMax() == 0 ? 0 : width * getProgress() / getMax();
        float y = getHeight() / 2f;
        canvas.save();
        canvas.translate(getPaddingLeft(), 0);
        paint.setStrokeWidth(4);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(0, y, reached, y, paint);
        // Since ascent is negative, subtracting half of descent plus ascent moves the baseline
        // down so the text is centered on the line at y.
        canvas.drawText(text, reached, y - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawLine(reached + textWidth, y, width + textWidth, y, paint);
        canvas.restore();
    }
}
