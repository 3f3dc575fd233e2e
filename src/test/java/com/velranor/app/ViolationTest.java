package com.velranor.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Violations of the user's car: the totals, the records and a record's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViolationTest {

    @Test
    public void violationsOfMyCarAndTheirDetail() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity violations = CarLife.tab(home, 1, "违章查询");
        View screen = violations.getWindow().getDecorView();
        AdapterView<?> list = (AdapterView<?>) violations.findViewById(R.id.xlv_illegal);
        assertTrue(Screens.shows(list, "2026-11-02 周一  08:15"));
        assertTrue(Screens.shows(list, "未处理"));
        CarLife.tapRow(list, "2026-11-02 周一  08:15");
        assertTrue(Screens.shows(list, "Speeding 20% over the limit"));
        Screens.show("carlife-violations", screen);
    }
}
