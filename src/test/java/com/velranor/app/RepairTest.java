package com.velranor.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Repair history of the user's car and a work order's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairTest {

    @Test
    public void historyAndAnOrdersDetail() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity history = CarLife.tab(home, 1, "维修履历");
        View screen = history.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "一般维修"));
        CarLife.tap(screen, "定期保养");
        Activity detail = CarLife.open(history);
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "Oil filter"));
        Screens.show("carlife-repair", detail.getWindow().getDecorView());
    }
}
