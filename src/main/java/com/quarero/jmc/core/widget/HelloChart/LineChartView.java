/*
 * Replaces the hellocharts line renderer with one that paints a gradient area under chosen lines.
 * On each draw it picks the filled lines of this package's Line type that have the gradient flag
 * and turns their fill off. It then paints their areas itself, lets hellocharts draw the rest on
 * top, and turns the fill back on. The data is changed only for the length of one draw call.
 */
package com.quarero.jmc.core.widget.HelloChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.provider.LineChartDataProvider;
import lecho.lib.hellocharts.renderer.LineChartRenderer;
import lecho.lib.hellocharts.view.Chart;

/**
 * A hellocharts line chart whose filled lines of this package (Line with
 * hasGradientToTransparent) get their area drawn as a vertical gradient from the line colour at
 * the top to transparent at the base value.
 */
public class LineChartView extends lecho.lib.hellocharts.view.LineChartView {

    public LineChartView(Context context) {
        this(context, null, 0);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view acts as both chart and data provider, so the renderer reads the data set on
        // this view.
        setChartRenderer(new GradientLineChartRenderer(context, this, this));
    }

    static class GradientLineChartRenderer extends LineChartRenderer {

        private final LineChartDataProvider dataProvider;
        private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path areaPath = new Path();

        GradientLineChartRenderer(Context context, Chart chart, LineChartDataProvider dataProvider) {
            super(context, chart, dataProvider);
            this.dataProvider = dataProvider;
            areaPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            lecho.lib.hellocharts.model.LineChartData data = dataProvider.getLineChartData();
            List<Line> gradientLines = new ArrayList<>();
            for (lecho.lib.hellocharts.model.Line line : data.getLines()) {
                // Plain hellocharts lines and lines without fill are left to the default renderer.
                if (line instanceof Line && ((Line) line).hasGradientToTransparent() && line.isFilled()) {
                    gradientLines.add((Line) line);
                }
            }
            // The gradient replaces the flat fill of these lines; the lines and points are drawn
            // by hellocharts on top.
            for (Line line : gradientLines) {
                line.setFilled(false);
                drawGradientArea(canvas, line, data.getBaseValue());
            }
            try {
                super.draw(canvas);
            } finally {
                for (Line line : gradientLines) {
                    line.setFilled(true);
                }
            }
        }

        private void drawGradientArea(Canvas canvas, Line line, float baseValue) {
            List<PointValue> values = line.getValues();
            // With fewer than two points there is no area, and the line draws with no fill at all
            // this time.
            if (values.size() < 2) {
                return;
            }
            ChartComputator computator = this.computator;
            float baseRawY = computator.computeRawY(baseValue);
            float top = baseRawY;
            areaPath.reset();
            for (int i = 0; i < values.size(); i++) {
                PointValue value = values.get(i);
                float rawX = computator.computeRawX(value.getX());
                float rawY = computator.computeRawY(value.getY());
                // Screen y grows downwards, so the smallest raw y is the highest point, and the
                // gradient starts there. Example: a base at raw y 400 with points at 300 and 150
                // gives a gradient from y 150 to 400.
                top = Math.min(top, rawY);
                if (i == 0) {
                    areaPath.moveTo(rawX, baseRawY);
                }
                areaPath.lineTo(rawX, rawY);
            }
            // The path runs from the first x on the base line, through every point, and back down
            // to the base at the last x before closing.
            areaPath.lineTo(computator.computeRawX(values.get(values.size() - 1).getX()), baseRawY);
            areaPath.close();
            int color = line.getColor();
            // The top of the gradient uses the line colour with the area transparency as its
            // alpha; the bottom fades to fully transparent.
            int topColor = Color.argb(line.getAreaTransparency(), Color.red(color), Color.green(color), Color.blue(color));
            areaPaint.setShader(new LinearGradient(0, top, 0, baseRawY, topColor, Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.save();
            // The clip keeps the area out of the axis margins, and save and restore remove it for
            // the rest of the draw.
            canvas.clipRect(computator.getContentRectMinusAllMargins());
            canvas.drawPath(areaPath, areaPaint);
            canvas.restore();
        }
    }
}
