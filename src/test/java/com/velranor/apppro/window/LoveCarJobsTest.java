/*
 * Tests the main screen's car tab for an owner signed in as a "TSP" user with a bound device. It
 * covers the overview's texts, the temperature screen, the hot point, faults, switching to a
 * second car, the self-check and the driving report page. signedInOwner seeds the owner on the
 * shared Servers, logs in, builds the main screen and then the CommonActivity that screen starts;
 * carTab then switches tabs. The main screen is kept in app and torn down after each test.
 */
package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.CarCheckingActivity;
import com.velranor.apppro.window.activity.DriverReportWebActivity;
import com.velranor.apppro.window.activity.TempratureActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;
import servers.Users;
import servers.jmc.Vehicle;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/** The car tab (用车) of a car-network owner: the vehicle's overview, temperature, hot point, self-check and driving report. */
@RunWith(RobolectricTestRunner.class)
public class LoveCarJobsTest {
    /** The main screen of the test, left after it: leaving the app drops its vehicles. */
    private ActivityController<WindowMainActivity> app;

    @After
    public void leave() {
        // app stays null in a test that never builds a main screen, such as the one for a report
        // without a car.
        if (app != null) app.pause().stop().destroy();
    }

    /**
     * Signs a car-network owner in (phone bound) and opens the main screen; the connected-car
     * module's router screen that it starts loads the owner's vehicles for it.
     */
    static ActivityController<WindowMainActivity> signedInOwner(String mobile) throws Exception {
        Servers servers = Servers.get();
        Users.User owner = servers.shell.registered(mobile, SuperControllerUtils.addSecret("abc12345"));
        owner.profile.put("userType", "TSP");
        owner.profile.put("deviceBound", true);
        // Tests reuse the same mobile numbers, and one of them chooses the second car, so a
        // default car kept on the owner's profile is removed before each sign-in.
        owner.profile.remove("jmc.defaultVin");
        Screens.logIn(servers, mobile, "abc12345");
        ActivityController<WindowMainActivity> main = Robolectric.buildActivity(WindowMainActivity.class).setup();
        // The first intent the main screen started is built as CommonActivity; its setup is what
        // loads the owner's vehicles.
        Robolectric.buildActivity(CommonActivity.class, Screens.nextStarted(main.get())).setup();
        return main;
    }

    /** Selects the car tab (用车). */
    private static View carTab(WindowMainActivity main) throws Exception {
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.my_tablayout);
        // Index 2 is the third tab of the CommonTabLayout's first child, the car tab.
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        return main.getWindow().getDecorView();
    }

    @Test
    public void overviewShowsTheCarItsAddressTemperatureAndHotPoint() throws Exception {
        app = signedInOwner("13900000001");
        WindowMainActivity main = app.get();
        View overview = carTab(main);
        assertTrue(Screens.shows(overview, "赣A10001"));
        assertTrue(Screens.shows(overview, "12580km"));
        assertTrue(Screens.shows(overview, "江西省南昌市东湖区八一大道"));
        FeedbackJobsTest.press(overview, R.id.layout_temprature);
        TempratureActivity temperature = AccountJobsTest.next(main, TempratureActivity.class);
        // The current temperature must read exactly "24", as the server reports it for this car.
        assertEquals("24", ((TextView) temperature.findViewById(R.id.txt_now_temp)).getText().toString());

        Screens.tap(overview, "车辆热点");
        assertTrue(Screens.shows(overview, "QR-S350-0001"));
    }

    @Test
    public void selfCheckFromTheOverviewShowsTheCarsFaults() throws Exception {
        app = signedInOwner("13900000001");
        View overview = carTab(app.get());
        assertTrue(Screens.shows(overview, "远程上锁"));
        Screens.tap(overview, "车辆故障");
        assertTrue(Screens.shows(overview, "有2项故障"));

        // the owner's other car has no diagnosis service: its faults are not shown, a toast says so
        chooseTheOwnersSecondCar(overview);
        Screens.tap(overview, "车辆故障");
        assertTrue(Screens.toastShown("该车型不支持车况自助诊断服务"));
    }

    /** Picks the owner's second car (赣A20002) in 车辆管理; the overview then shows it. */
    private void chooseTheOwnersSecondCar(View overview) throws Exception {
        Screens.tap(overview, "车辆管理");
        VehiclesSelectActivity select = AccountJobsTest.next(app.get(), VehiclesSelectActivity.class);
        ListView cars = (ListView) select.findViewById(R.id.hthsa_iv_toQCXD);
        // Both rows must be laid out and the second visible before it is clicked, since
        // performItemClick is handed that row's view.
        assertTrue(Screens.until(() -> cars.getChildCount() == 2 && cars.getChildAt(1).isShown()));
        // Position 1 and id 1 select the second row.
        cars.performItemClick(cars.getChildAt(1), 1, 1);
        assertTrue(Screens.until(select::isFinishing));
        // Pausing and resuming the main screen takes it through the return from the select screen
        // before the overview is read.
        app.pause().resume();
        assertTrue(Screens.shows(overview, "赣A20002"));
    }

    @Test
    public void anElectricCarWhoseChargeStateIsUnreadShowsItsCharge() throws Exception {
        Vehicle electric = Servers.get().jmc.vehicles.get("LQRN800E000000002");
        // The vehicle lives on the shared Servers, so the unread mark is removed in finally and
        // later tests see the car unchanged.
        electric.unread.add("E001");
        try {
            app = signedInOwner("13900000001");
            View overview = carTab(app.get());
            chooseTheOwnersSecondCar(overview);
            assertTrue(Screens.shows(overview, "78%"));
        } finally {
            electric.unread.remove("E001");
        }
    }

    @Test
    public void selfCheckRunsAndItsLastResultShows() throws Exception {
        app = signedInOwner("13700000031");
        WindowMainActivity main = app.get();
        View overview = carTab(main);
        // Before any self-check, the overview has no time to show.
        assertTrue(Screens.shows(overview, "自检时间：暂无数据"));
        FeedbackJobsTest.press(overview, R.id.layout_selfchecking);
        CarCheckingActivity check = AccountJobsTest.next(main, CarCheckingActivity.class);
        View screen = check.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "自检状态：暂无数据"));
        FeedbackJobsTest.press(screen, R.id.checking_button);
        assertTrue(Screens.toastShown("成功"));
        // The check matches only the "20" that begins the new time's year, so it holds whatever
        // the exact time is.
        assertTrue(Screens.shows(screen, "最新自检时间：20"));

        // The second self-check screen, opened from the overview again, must show the result of
        // the run before it.
        FeedbackJobsTest.press(overview, R.id.layout_selfchecking);
        CarCheckingActivity second = AccountJobsTest.next(main, CarCheckingActivity.class);
        View again = second.getWindow().getDecorView();
        assertTrue(Screens.shows(again, "自检状态：发现异常"));
        Screens.tap(again, "免责声明");
        View disclaimer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(disclaimer, "预检结果仅供参考"));
        Screens.tap(disclaimer, "确定");
        // Tapping "确定" must close the disclaimer dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(second.findViewById(R.id.checking_back));
        assertTrue(second.isFinishing());
    }

    @Test
    public void drivingReportOpensTheMonthReport() throws Exception {
        app = signedInOwner("13700000031");
        View overview = carTab(app.get());
        FeedbackJobsTest.press(overview, R.id.layout_deiver_analysis);
        DriverReportWebActivity report = AccountJobsTest.next(app.get(), DriverReportWebActivity.class);
        Screens.tap(report.getWindow().getDecorView(), "月报");
        // The previous month in yyyyMM form: in month 05 of a year Y the value is Y followed by
        // 04, and in month 01 it is Y−1 followed by 12.
        String month = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyyMM"));
        // The loaded URL must end with the car's VIN, that month and the "#/month" fragment.
        assertTrue(shadowOf((WebView) report.findViewById(R.id.driver_report_webview)).getLastLoadedUrl()
                .endsWith("vin=LV348000000000031&date=" + month + "#/month"));
    }

    @Test
    public void drivingReportWithoutACarSaysSoWhenATabIsTapped() throws Exception {
        Screens.logIn(Servers.get(), "13700000032", "abc12345");
        // No main screen is built, so no vehicle is loaded and app stays null.
        DriverReportWebActivity report = Robolectric.buildActivity(DriverReportWebActivity.class).setup().get();
        // Clears the toasts shown so far, so that only a toast from the tap below can pass the
        // check.
        ShadowToast.reset();
        Screens.tap(report.getWindow().getDecorView(), "月报");
        assertTrue(Screens.toastShown("车辆信息无效"));
    }
}
