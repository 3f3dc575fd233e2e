/*
 * Drives maintenance booking and the maintenance cost calculator under Robolectric. Each test
 * starts from CarLife.homeWithCar(), a new user with the bound car. The booking screens are
 * reached through CarLife.tab: tab 1 for the service pages, tab 3 for the user's own. Booking
 * results are read from the server's bookings map. The calculator tests pick each value through
 * choice dialogs with choose(), which polls the latest dialog for the row.
 */
package com.velranor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.velranor.Interface.GalnoVex;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.views.NumberPickerView;
import com.velranor.apppro.Screens;

import java.util.Calendar;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Maintenance booking: dealer, item, time; book, list, cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingTest {

    @Test
    public void bookListAndCancel() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity booking = CarLife.tab(home, 1, "维修预约");
        assertTrue(Screens.shows(booking.getWindow().getDecorView(), "Riverside Service Centre"));
        Activity done = CarLife.bookMaintenanceAt10(booking);
        Screens.show("carlife-booked", done.getWindow().getDecorView());
        // Picks the booking this user made by USER_ID among all the server's bookings, since other
        // tests' users may have bookings there too.
        JsonObject made = CarLife.servers.carLife.state.bookings.values().stream()
                .filter(b -> b.get("USER_ID").getAsString().equals(CarLife.user.id)).findFirst().get();
        // The start time must end in " 10:00", the slot bookMaintenanceAt10 picks.
        assertTrue(made.get("RESE_APPL_START_TIME").getAsString().endsWith(" 10:00"));

        Activity mine = CarLife.tab(home, 3, "我的预约");
        View list = mine.findViewById(R.id.lv_myYuyue);
        assertTrue(Screens.shows(list, "Riverside Service Centre"));
        // The cancel button's text has two spaces, and the match needs them.
        CarLife.tap(list, "取  消");
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消");
        // made is the object taken from the server's bookings map. Polling it therefore sees the
        // status the cancel sets, and the test waits for 5.
        assertTrue(Screens.until(() -> made.get("APPLY_STATUS").getAsInt() == 5));
    }

    @Test
    public void aBookingIsListedOnceAfterTheTabIsShownAgain() throws Exception {
        Activity home = CarLife.homeWithCar();
        CarLife.bookMaintenanceAt10(CarLife.tab(home, 1, "维修预约"));
        Activity mine = CarLife.tab(home, 3, "我的预约");
        assertTrue(Screens.shows(mine.findViewById(R.id.lv_myYuyue), "Riverside Service Centre"));
        // Switching to the other status tab and back makes the list load a second time, where a
        // duplicate row could appear.
        Screens.tap(Jobs.screen(mine), "已进站");
        Screens.tap(Jobs.screen(mine), "待进站");
        int[] rounds = {0};
        // The counter bounds the wait to 51 polls. The wait also ends early once the name shows
        // twice, and the assertion after it then fails with the screen's texts as its message.
        Screens.until(() -> ++rounds[0] > 50 || twice(Screens.texts(Jobs.screen(mine)), "Riverside Service Centre"));
        assertFalse(Screens.texts(Jobs.screen(mine)), twice(Screens.texts(Jobs.screen(mine)), "Riverside Service Centre"));
    }

    @Test
    public void viewBookedShowsTheTabItAsksForOnTheHome() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity booking = CarLife.tab(home, 1, "维修预约");
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        // The home is paused and stopped as it would be under the booking screen, then restarted
        // and resumed once that screen finishes. This runs whatever the home does on its return.
        phone.callActivityOnPause(home); // covered by the booking screen
        phone.callActivityOnStop(home);
        Screens.tap(booking.findViewById(R.id.lv_byyy_cheap)); // 查看已经预约: the booking screen closes, asking for tab 3
        assertTrue(booking.isFinishing());
        phone.callActivityOnRestart(home);
        phone.callActivityOnStart(home);
        phone.callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();
        // The 优惠 tab's fragment is found by its tag HOMEPAGE_CHEAP and must be visible.
        Fragment cheap = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(GalnoVexMainActivity.HOMEPAGE_CHEAP);
        assertTrue("tab 3 (优惠) not shown", cheap != null && cheap.isVisible());
    }

    private static boolean twice(String texts, String text) {
        // True only for two or more occurrences. In "A | B | A" indexOf gives 0 and lastIndexOf
        // gives 8. One occurrence gives the same index twice, and an absent text gives -1 twice.
        return texts.indexOf(text) != texts.lastIndexOf(text);
    }

    @Test
    public void costCalculatorAdvisesTheItemsDueAtTheChosenMileage() throws Exception {
        Activity calculator = rangerCalculator();
        Screens.tap(calculator.findViewById(R.id.fl_car_mileage));
        choose("10000公里");
        View advice = calculator.findViewById(R.id.rv_calendar);
        assertTrue(Screens.shows(advice, "更换空气滤清器"));
        assertTrue(Screens.shows(advice, "更换机油及机油滤清器"));
        // At 10000 km, the air-filter and oil items are advised but not the brake check.
        assertNull(Screens.withText(advice, "检查制动系统"));   // due at 20000 km
    }

    @Test
    public void aSeriesChangeForgetsTheSaleMonth() throws Exception {
        Activity calculator = rangerCalculator();
        Screens.tap(calculator.findViewById(R.id.fl_car_mileage));
        choose("40000公里");
        Screens.tap(calculator.findViewById(R.id.fl_cal_time));
        View months = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPickerView) months.findViewById(R.id.yearPicker)).setValue(Calendar.getInstance().get(Calendar.YEAR) - 1);
        Screens.tap(months.findViewById(R.id.tv_dialog_ok));
        Screens.tap(calculator.findViewById(R.id.fl_cal_car));
        choose("Traveller 1.5T");
        Screens.tap(calculator.findViewById(R.id.fl_car_mileage));
        // The dialog's texts are joined with " | ", so the ending lists exactly Traveller's
        // mileages.
        assertNotNull(Screens.until(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .endsWith("选择里程 | 7500公里 | 15000公里 | 30000公里 |")));   // Traveller's, not Ranger's
        choose("7500公里");
        View advice = calculator.findViewById(R.id.rv_calendar);
        assertTrue(Screens.shows(advice, "更换机油及机油滤清器"));
        // The brake check must not appear, showing that the sale month set before the series
        // change was dropped.
        assertNull(Screens.withText(advice, "检查制动系统"));   // due 12 months after the month no longer chosen
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSameSeriesPickedAgainOffersItsOwnMileages() throws Exception {
        Activity calculator = rangerCalculator();
        Screens.tap(calculator.findViewById(R.id.fl_cal_car));
        choose("Traveller 1.5T");
        Screens.tap(calculator.findViewById(R.id.fl_car_mileage));
        choose("15000公里");
        // The second pass picks Ranger while Ranger is already chosen. It must still reload
        // Ranger's mileages.
        for (int i = 0; i < 2; i++) {
            Screens.tap(calculator.findViewById(R.id.fl_cal_car));
            choose("Ranger 2.0T");
        }
        Screens.tap(calculator.findViewById(R.id.fl_car_mileage));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.until(() -> Screens.texts(list)
                .endsWith("选择里程 | 5000公里 | 10000公里 | 20000公里 | 40000公里 |")));   // Ranger's, not Traveller's
        choose("20000公里");
        assertTrue(Screens.shows(calculator.findViewById(R.id.rv_calendar), "检查制动系统"));
    }

    /** The cost calculator (保养计算器) opened from car life's home, Velranor's Ranger 2.0T chosen. */
    private static Activity rangerCalculator() throws Exception {
        Activity home = CarLife.homeWithCar();
        // The calculator is started from the home through GalnoVex.go and followed with
        // CarLife.open.
        GalnoVex.go(home, 10101001);
        Activity calculator = CarLife.open(home);
        Screens.tap(calculator.findViewById(R.id.fl_cal_brand));
        choose("Velranor");
        Screens.tap(calculator.findViewById(R.id.fl_cal_car));
        choose("Ranger 2.0T");
        return calculator;
    }

    /** Taps the row of the open choice dialog that shows the text. */
    private static void choose(String text) throws Exception {
        // While no dialog is open the poll yields null. Afterwards it yields the view showing the
        // text, or null until it renders.
        View row = Screens.until(() -> ShadowDialog.getLatestDialog() == null ? null
                : Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        // The text's direct parent must be the dialog's list, because tapRow clicks through that
        // AdapterView.
        CarLife.tapRow((AdapterView<?>) row.getParent(), text);
    }

    @Test
    public void bookingWithoutATimeSaysSo() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity booking = CarLife.tab(home, 1, "维修预约");
        Screens.tap(booking.findViewById(R.id.btn_baoyangyuyue));
        // Booking with no arrival time picked only raises the toast asking for one.
        assertTrue(Screens.toastShown("请选择到店时间"));
    }
}
