package com.quarero.jmc.core.widget.HelloChart;

import java.util.List;

import lecho.lib.hellocharts.model.PointValue;

/**
 * A hellocharts line that can fill its area with a gradient from the line colour down to
 * transparent instead of one flat colour; LineChartView draws it.
 */
public class Line extends lecho.lib.hellocharts.model.Line {

    private boolean hasGradientToTransparent = false;

    public Line() {
        super();
    }

    public Line(List<PointValue> values) {
        super(values);
    }

    public boolean hasGradientToTransparent() {
        return hasGradientToTransparent;
    }

    public Line setHasGradientToTransparent(boolean hasGradientToTransparent) {
        this.hasGradientToTransparent = hasGradientToTransparent;
        return this;
    }
}
