/*
 * Checks the nearby gas-station and car-park lists opened from the home's rows: their first order,
 * a re-sort from the sort popup, and a filter from the screen popup. Order is judged by where two
 * names fall in the list's joined text, using before.
 */
package com.velranor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.velranor.app.ui.carlife.GasListActivity;
import com.velranor.app.ui.parking.ParkingActivity;
import com.velranor.apppro.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gas stations and car parks near the position, filtered and sorted on their screens. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    @Before
    public void allowed() {
        Jobs.allowed();
    }

    /**
     * True only when first is present and starts before second; if second is missing its indexOf
     * is -1, so the result is false. With text "A…B", A at 0 and B at 5, the result is true.
     */
    private static boolean before(View list, String first, String second) {
        String texts = Screens.texts(list);
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    @Test
    public void gasStationsCheapestFirstAndOfOneBrand() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "附近加油站");
        Activity gas = Jobs.open(GasListActivity.class);
        View list = gas.findViewById(R.id.xlv_gas);
        // The first order is polled with until instead of read once.
        assertTrue(Screens.until(() -> before(list, "赣江加油站", "八一广场加油站")) != null);

        Jobs.tap(gas.findViewById(R.id.lv_gas_sort));
        CarLife.tapRow((AdapterView<?>) CarLife.popup().findViewById(R.id.lv_type), "价格最低");
        assertTrue(before(list, "青山湖加油站", "赣江加油站"));

        // The lv_gas_screen_hua option with OK must drop 青山湖加油站 and keep 浦东加油站.
        Jobs.tap(gas.findViewById(R.id.lv_gas_screen));
        View filter = CarLife.popup();
        Jobs.tap(filter.findViewById(R.id.lv_gas_screen_hua));
        Jobs.tap(filter.findViewById(R.id.btn_gas_screen_ok));
        assertFalse(Screens.texts(list).contains("青山湖加油站"));
        assertTrue(Screens.shows(list, "浦东加油站"));
    }

    @Test
    public void carParksOfAKindMostSpacesFirst() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "附近停车场");
        Activity parking = Jobs.open(ParkingActivity.class);
        View list = parking.findViewById(R.id.rv_parking);
        assertTrue(Screens.until(() -> before(list, "秋水广场停车场", "万达地下停车场")) != null);

        // The kind and sort popups both use the lv_type list, looked up anew each time a popup
        // opens.
        Jobs.tap(parking.findViewById(R.id.lv_gas_screen));
        CarLife.tapRow((AdapterView<?>) CarLife.popup().findViewById(R.id.lv_type), "非露天");
        assertFalse(Screens.texts(list).contains("秋水广场停车场"));
        Jobs.tap(parking.findViewById(R.id.lv_gas_sort));
        CarLife.tapRow((AdapterView<?>) CarLife.popup().findViewById(R.id.lv_type), "剩余车位");
        assertTrue(before(list, "陆家嘴停车场", "万达地下停车场"));
    }
}
