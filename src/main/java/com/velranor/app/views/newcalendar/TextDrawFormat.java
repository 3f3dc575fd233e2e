/*
 * Gives IDrawFormat implementations a base that shows the day number and leaves every drawing hook
 * empty. It also holds a lunar flag and an interval, which this class only stores.
 */
package com.velranor.app.views.newcalendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 默认的绘制方式：格中显示日期数字；drawLunar 与 interval（文字与农历的间距，px）留给子类
 */
public abstract class TextDrawFormat implements CalendarView.IDrawFormat {

    private boolean drawLunar = true;
    private int interval;

    public void setDrawLunar(boolean drawLunar) {
        this.drawLunar = drawLunar;
    }

    public boolean isDrawLunar() {
        return drawLunar;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    @Override
    public String getContent(CalendarView.Cell item, int type) {
        // Ignores the level and shows only the day of month, so spill-over days show their own day
        // numbers.
        return String.valueOf(item.getDate().day);
    }

    /**
     * Empty hooks let subclasses override only the stages they need; getDateType, isDraw and
     * onClick are still theirs to implement.
     */
    @Override
    public void onDrawBackground(Canvas canvas, int level, Rect rect, Paint paint) {
    }

    @Override
    public void onDrawBefore(Canvas canvas, int level, Rect rect, Paint paint) {
    }

    @Override
    public void onDrawLunarBefore(Canvas canvas, int level, Rect rect, int type, Paint paint) {
    }

    @Override
    public void onDrawOver(Canvas canvas, CalendarView.Cell cell, int level, Rect rect, Paint paint) {
    }
}
