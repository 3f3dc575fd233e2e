package com.quarero.jmc.core.widget.HelloChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart data made of this package's lines.
 */
public class LineChartData extends lecho.lib.hellocharts.model.LineChartData {

    public LineChartData() {
        super();
    }

    public LineChartData(List<Line> lines) {
        super(new ArrayList<lecho.lib.hellocharts.model.Line>(lines));
    }
}
