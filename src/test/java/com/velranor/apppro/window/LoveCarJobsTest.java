package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.CarCheckingActivity;
import com.velranor.apppro.window.activity.TempratureActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.VehicleUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import servers.Servers;
import servers.Users;

/** The car tab (用车) of a car-network owner: the vehicle's overview, temperature, hot point and self-check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LoveCarJobsTest {
    private final Servers servers = Servers.get();

    /** Signs a car-network owner in (phone bound) and opens the main screen. */
    private ActivityController<WindowMainActivity> signedInOwner(String mobile) throws Exception {
        Users.User owner = servers.shell.registered(mobile, SuperControllerUtils.addSecret("abc12345"));
        owner.profile.put("userType", "TSP");
        owner.profile.put("deviceBound", true);
        Screens.logIn(servers, mobile, "abc12345");
        return Robolectric.buildActivity(WindowMainActivity.class).setup();
    }

    /** Selects the car tab (用车). */
    private static View carTab(WindowMainActivity main) throws Exception {
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.my_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        return main.getWindow().getDecorView();
    }

    @Test
    public void overviewShowsTheCarItsTemperatureAndHotPoint() throws Exception {
        WindowMainActivity main = signedInOwner("13900000001").get();
        // the connected-car module's router screen loads the owner's vehicles for the main screen
        Robolectric.buildActivity(CommonActivity.class, Screens.nextStarted(main)).setup();
        View overview = carTab(main);
        assertTrue(Screens.shows(overview, "赣A10001"));
        assertTrue(Screens.shows(overview, "12580km"));
        FeedbackJobsTest.press(overview, R.id.layout_temprature);
        TempratureActivity temperature = AccountJobsTest.next(main, TempratureActivity.class);
        assertEquals("24", ((TextView) temperature.findViewById(R.id.txt_now_temp)).getText().toString());

        Screens.tap(overview, "车辆热点");
        assertTrue(Screens.shows(overview, "QR-S350-0001"));
    }

    @Test
    public void selfCheckRunsAndItsLastResultShows() throws Exception {
        ActivityController<WindowMainActivity> app = signedInOwner("13700000031");
        WindowMainActivity main = app.get();
        // the vehicle list as the connected-car module posts it: a series with self-checks (none in
        // its server's data, so the overview row that opens the check is passed by: VehicleUtil is
        // what that row calls)
        EventBus.getDefault().post(new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "{\"defaultVehicle\":true,\"vehicleVo\":{\"vin\":\"LV348000000000031\",\"modelInfo\":{\"seriesCode\":\"V348MCA2\"}}}",
                VehicleInfo.class))));
        VehicleUtil.onSelfChecking(main);
        CarCheckingActivity check = AccountJobsTest.next(main, CarCheckingActivity.class);
        View screen = check.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "自检状态：暂无数据"));
        FeedbackJobsTest.press(screen, R.id.checking_button);
        assertTrue(Screens.toastShown("成功"));
        assertTrue(Screens.shows(screen, "最新自检时间：20"));

        VehicleUtil.onSelfChecking(main);
        View again = AccountJobsTest.next(main, CarCheckingActivity.class).getWindow().getDecorView();
        assertTrue(Screens.shows(again, "自检状态：正常"));
        app.pause().stop().destroy();   // leaving the app drops its vehicles
    }
}
