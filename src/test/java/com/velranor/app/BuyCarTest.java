/*
 * Follows a car purchase from the "我" tab's order list through its progress screen. A loan paper
 * is saved, and then a delivery is booked for 14:00 on a calendar day. openDay walks the view tree
 * for the first shown day cell that is far enough ahead and not a Sunday. tapIn sends the touch
 * through the cell's grid. The delivery screen's result is handed back so the progress screen
 * hides its booking button.
 */
package com.velranor.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** Buying a car: the purchase's progress, its loan papers handed in, the delivery booked. */
@RunWith(RobolectricTestRunner.class)
public class BuyCarTest {

    @Test
    public void progressLoanPapersAndDelivery() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity orders = CarLife.tab(home, 3, "我的购车订单");
        CarLife.tapRow((AdapterView<?>) orders.findViewById(R.id.xlv_mycar), "Ranger 2.0T");
        Activity progress = CarLife.open(orders);
        assertTrue(Screens.shows(Jobs.screen(progress), "Hillside Motors"));
        CarLife.tapRow((AdapterView<?>) progress.findViewById(R.id.rlv_buycar), "按揭材料");
        Activity papers = CarLife.open(progress);
        Screens.tap(Screens.until(() -> Screens.withText(Jobs.screen(papers), "收入证明")));
        assertTrue(Screens.toastShown("保存成功"));

        Jobs.tap(progress.findViewById(R.id.bucar_yuyuejiaoche));
        Activity delivery = CarLife.open(progress);
        View day = null;
        // Searches this month, then at most one month further on through right_img, when no day of
        // this month qualifies.
        for (int month = 0; day == null && month < 2; month++) {
            if (month > 0) Jobs.tap(delivery.findViewById(R.id.right_img));
            day = openDay(Jobs.screen(delivery));
        }
        tapIn(day);
        CarLife.tapRow((AdapterView<?>) delivery.findViewById(R.id.timeGridView), "14:00");
        Jobs.tap(delivery.findViewById(R.id.btn_commit));
        assertTrue(Screens.toastShown("预约成功"));
        // a booked delivery cannot be booked again
        CarLife.returnResult(delivery, progress);
        // Once the delivery's result is handed back, the progress screen must hide its booking
        // button.
        assertTrue(Screens.until(() -> !progress.findViewById(R.id.bucar_yuyuejiaoche).isShown()) != null);
    }

    /** A day of the calendar on show from which delivery can be booked: two days on, not a Sunday. */
    private static View openDay(View view) {
        // Only cells that are shown and tagged with a Date count. A cell qualifies when its date
        // is not before this moment plus three days and is not a Sunday. For example, from a
        // Friday, the Monday after can qualify, but the Sunday never does.
        if (view.getTag() instanceof Date && view.isShown()) {
            Calendar day = Calendar.getInstance();
            day.setTime((Date) view.getTag());
            Calendar first = Calendar.getInstance();
            first.add(Calendar.DAY_OF_MONTH, 3);
            if (!day.before(first) && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) return view;
        }
        // The search is depth-first in child order, so the first qualifying cell on screen is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = openDay(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a calendar cell with a finger's down and up on its grid. */
    private static void tapIn(View cell) {
        View grid = cell;
        while (!(grid instanceof GridView)) grid = (View) grid.getParent();
        Screens.touch(grid, cell);
    }
}
