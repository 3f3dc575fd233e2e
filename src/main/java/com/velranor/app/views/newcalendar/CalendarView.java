/*
 * Draws one month as a fixed grid of 6 rows by 7 columns starting on Sunday, filling the cells
 * before the 1st and after the last day with dates from the neighbouring months. setShowDate
 * rebuilds the cell array. onDraw asks every IDrawFormat in turn for each cell's level and lets it
 * paint background, text and overlay. A tap on a cell is passed to every format's onClick, and
 * then the view redraws.
 */
package com.velranor.app.views.newcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * 一个月的日历：6 行 7 列（周日开头），每格由 IDrawFormat 决定类型（level）、背景、文字与角标，点击交给 IDrawFormat.onClick
 */
public class CalendarView extends View {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private CustomDate mShowDate = new CustomDate();
    private final Cell[] cells = new Cell[ROWS * COLUMNS];
    private IDrawFormat[] formats = new IDrawFormat[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    /**
     * Fixed row height in pixels: 44dp scaled by screen density, e.g. 132px at density 3.
     */
    private final int cellHeight;

    public CalendarView(Context context) {
        super(context);
        cellHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        fillCells();
    }

    public void setFormats(IDrawFormat... formats) {
        // Null becomes an empty array, so the loops in onDraw and onTouchEvent run without a null
        // check.
        this.formats = formats == null ? new IDrawFormat[0] : formats;
        invalidate();
    }

    /** 显示 date 所在的月 */
    public void setShowDate(CustomDate date) {
        // Normalised to the 1st, so getShowDate always reports the first day of the shown month.
        mShowDate = date.modifyDay(1);
        fillCells();
        invalidate();
    }

    public CustomDate getShowDate() {
        return mShowDate;
    }

    private void fillCells() {
        CustomDate first = mShowDate.modifyDay(1);
        // week is 1 for Sunday, so offset counts the leading cells that belong to the previous
        // month. A month starting on Wednesday (week 4) has offset 3.
        int offset = first.week - 1;
        for (int i = 0; i < cells.length; i++) {
            // Cell i gets day 1 + i - offset, which may be 0, negative or past the month's end;
            // the lenient Calendar inside CustomDate rolls these into the adjacent months. With
            // offset 3, cell 0 is day -2, three days before the 1st, and cell 3 is the 1st.
            cells[i] = new Cell(first.modifyDay(1 + i - offset), i / COLUMNS, i % COLUMNS);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always six rows whatever the parent's height spec says; width is the size the
        // spec carries.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), cellHeight * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, so up to six pixels at the right edge belong to no column.
        int cellWidth = getWidth() / COLUMNS;
        paint.setTextSize(cellHeight / 3f);
        for (Cell cell : cells) {
            rect.set(cell.column * cellWidth, cell.row * cellHeight, (cell.column + 1) * cellWidth, (cell.row + 1) * cellHeight);
            // Formats draw each cell in array order, so later ones paint over earlier ones. A
            // format whose isDraw rejects the cell's level is skipped for that cell.
            for (IDrawFormat format : formats) {
                int level = format.getDateType(this, cell);
                if (!format.isDraw(level)) {
                    continue;
                }
                // The paint is reset before every stage so settings left behind by one format do
                // not leak into the next stage or cell.
                paint.reset();
                paint.setAntiAlias(true);
                format.onDrawBackground(canvas, level, rect, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setTextSize(cellHeight / 3f);
                paint.setTextAlign(Paint.Align.CENTER);
                // Default text colour is dark for dates in the shown month and light grey for the
                // spill-over days. onDrawBefore can still change it before the text is drawn.
                paint.setColor(cell.getDate().isSameMonth(mShowDate) ? 0xFF333333 : 0xFFBBBBBB);
                format.onDrawBefore(canvas, level, rect, paint);
                canvas.drawText(format.getContent(cell, level), rect.centerX(), getTextCenterY(rect.centerY(), paint), paint);
                paint.reset();
                paint.setAntiAlias(true);
                format.onDrawOver(canvas, cell, level, rect, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming the down event is what makes the view receive the matching up event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Up events in the unused right strip compute column 7 and are dropped by the range
            // check below.
            int column = (int) (event.getX() / (getWidth() / COLUMNS));
            int row = (int) (event.getY() / cellHeight);
            if (column >= 0 && column < COLUMNS && row >= 0 && row < ROWS) {
                // Cells are stored row by row, so the index is row * 7 + column.
                Cell cell = cells[row * COLUMNS + column];
                for (IDrawFormat format : formats) {
                    format.onClick(this, cell);
                }
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** 让文字在 centerY 处竖直居中的基线位置 */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // FontMetrics.top is negative and bottom is positive, and subtracting their midpoint
        // centres the glyph box on centerY. For example, top -30 and bottom 8 give a baseline at
        // centerY + 11.
        return centerY - (fontMetrics.top + fontMetrics.bottom) / 2;
    }

    /**
     * 日历上的一格
     */
    public static class Cell {
        /**
         * row and column are the cell's grid position, used both for drawing and for hit testing.
         */
        private final CustomDate date;
        final int row;
        final int column;

        Cell(CustomDate date, int row, int column) {
            this.date = date;
            this.row = row;
            this.column = column;
        }

        public CustomDate getDate() {
            return date;
        }
    }

    /**
     * 每格的绘制方式
     */
    public interface IDrawFormat {
        /**
         * The returned level is passed to isDraw and to every drawing hook for this cell.
         */
        int getDateType(CalendarView view, Cell item);

        boolean isDraw(int level);

        void onDrawBackground(Canvas canvas, int level, Rect rect, Paint paint);

        void onDrawBefore(Canvas canvas, int level, Rect rect, Paint paint);

        void onDrawLunarBefore(Canvas canvas, int level, Rect rect, int type, Paint paint);

        void onDrawOver(Canvas canvas, Cell cell, int level, Rect rect, Paint paint);

        /**
         * Text drawn centred in the cell for the given level.
         */
        String getContent(Cell item, int type);

        void onClick(CalendarView view, Cell item);
    }

    /**
     * 翻到新的一个月时回调
     */
    public interface OnCalendarPageChanged {
        void onPageChanged(CustomDate date);
    }
}
