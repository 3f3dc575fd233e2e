/*
 * Drives the shell's main screen under Robolectric to its car tab, then runs remote commands, the
 * window, air-conditioning and hotspot settings and a wrong PIN, and checks the fake server's
 * vehicle record afterwards. carTab builds the main screen, builds the CommonActivity it starts
 * from the captured intent and taps the third tab. command pages the service pager until the label
 * is on screen, taps it and types the PIN. Each test keeps its controller in main so the @After
 * method can take it down, and reads the Vehicle from the Servers that JmcJobs.signIn returns.
 */
package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.quarero.jmc.core.view.activity.CarWindowControlActivity;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.TempratureActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;
import servers.jmc.Vehicle;

/** Remote control from the shell's car tab: a command asks the PIN, goes to the vehicle, the vehicle's state follows. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlJobsTest {
    /**
     * Set by each test through carTab. It stays null if a test fails before then, which is why
     * close checks it.
     */
    private ActivityController<WindowMainActivity> main;

    /** The main screen goes as it goes when the app closes (its car tab stops listening for vehicles). */
    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
    }

    /** The shell's main screen on its car tab, the owner's vehicle loaded through the module. */
    static ActivityController<WindowMainActivity> carTab() throws Exception {
        JmcJobs.shell();
        ActivityController<WindowMainActivity> controller = Robolectric.buildActivity(WindowMainActivity.class).setup();
        Activity main = controller.get();
        // Robolectric records an activity start instead of running it, so the CommonActivity that
        // the main screen starts is built here from that intent.
        Robolectric.buildActivity(CommonActivity.class, Screens.nextStarted(main)).setup();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(com.velranor.apppro.window.R.id.my_tablayout);
        // The tab layout's first child holds the tab views, and index 2 is the third tab, the car
        // tab.
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // Passing the screen's texts as the message makes a failure print what is shown, instead
        // of only reporting that the lock command's label is missing.
        assertTrue(Screens.texts(main.getWindow().getDecorView()), Screens.shows(main.getWindow().getDecorView(), "远程上锁"));
        return controller;
    }

    /** Taps a command (paging the service bar to it) and types the PIN. */
    static void command(ActivityController<WindowMainActivity> main, String label, String pin) throws Exception {
        View root = main.get().getWindow().getDecorView();
        ViewPager pages = (ViewPager) root.findViewById(com.velranor.apppro.window.R.id.service_view_pagger);
        // Checks the current page first, then pages up from 0, stopping once the label is found or
        // every page has been tried. Example with the label on page 1: it is not on the current
        // page, page 0 is set and it is not found, page 1 is set, and the next check finds it. If
        // the label is never found, the tap below still runs.
        for (int page = 0; Screens.withText(root, label) == null && page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            // Called with an always-true condition after each page change, before the label is
            // looked up again.
            Screens.until(() -> true);
        }
        // Clears earlier toasts so the callers' toastShown checks only see toasts raised by this
        // command.
        ShadowToast.reset();
        JmcJobs.tap(root, label);
        // Callers pass null for a command that opens another screen instead of asking for the PIN,
        // as the air-conditioning test does.
        if (pin != null) JmcJobs.enterPin(main, pin);
    }

    @Test
    public void commandsSetTheVehiclesState() throws Exception {
        Servers servers = JmcJobs.signIn();
        main = carTab();
        Screens.show("jmc-control", main.get().getWindow().getDecorView());
        // Fetched once. The loop reads this same object's status map after every command.
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        // Each row is a button label, the status key that command sets and the value expected
        // under that key.
        String[][] commands = {{"远程解锁", "V014", "0"}, {"远程寻车", "V014", "0"}, {"发动机启动", "P001", "1"},
                {"后备箱开", "V002", "1"}, {"近光灯开", "V011", "1"}, {"天窗开启", "V149", "1"}};
        for (String[] command : commands) {
            command(main, command[0], "123456");
            assertTrue(command[0], Screens.toastShown("远程"));
            assertEquals(command[0], command[2], vehicle.status.get(command[1]));
        }
    }

    @Test
    public void opensTheWindowsTo80Percent() throws Exception {
        Servers servers = JmcJobs.signIn();
        main = carTab();
        JmcJobs.tap(main.get().getWindow().getDecorView(), "车窗控制");
        // The screen started by the tap is built from the captured intent, as in carTab.
        ActivityController<CarWindowControlActivity> windows = Robolectric.buildActivity(CarWindowControlActivity.class,
                Screens.nextStarted(main.get())).setup();
        View screen = windows.get().getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "全关"));
        Screens.tap(screen.findViewById(R.id.iv_window_drop_80));
        // The PIN is entered through the window screen's controller, not through main.
        JmcJobs.enterPin(windows, "123456");
        assertTrue(Screens.shows(screen, "开80%"));
        Screens.show("jmc-windows", screen);
        assertEquals("80", JmcJobs.vehicle(servers, JmcJobs.VIN).status.get("V147"));
    }

    @Test
    public void heatsAndSetsTheTemperature() throws Exception {
        Servers servers = JmcJobs.signIn();
        main = carTab();
        command(main, "远程空调", null);
        ActivityController<TempratureActivity> air = Robolectric.buildActivity(TempratureActivity.class,
                Screens.nextStarted(main.get())).setup();
        View screen = air.get().getWindow().getDecorView();
        Screens.tap(screen.findViewById(com.velranor.apppro.window.R.id.card_hot));
        JmcJobs.enterPin(air, "123456");
        assertTrue(Screens.toastShown("成功"));
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        assertEquals("1", vehicle.status.get("V053"));

        Screens.tap(screen.findViewById(com.velranor.apppro.window.R.id.card_temp));
        // The temperature card opens a dialog. The latest shown dialog is taken, and its plus and
        // confirm buttons are tapped.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(dialog.findViewById(com.velranor.apppro.window.R.id.img_plus));
        Screens.tap(dialog.findViewById(com.velranor.apppro.window.R.id.txt_sure));
        JmcJobs.enterPin(air, "123456");
        // 25 is expected after a single tap on plus. Unlike V053 above, this value is checked
        // through Screens.until.
        assertTrue(Screens.until(() -> "25".equals(vehicle.status.get("V054"))));
    }

    @Test
    public void aHotspotSwitchLeftAtThePinKeepsItsStateWhenTheNameChanges() throws Exception {
        Servers servers = JmcJobs.signIn();
        main = carTab();
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        // Captured before any tap, to compare against after the rename.
        Object status = vehicle.config.get("wifiStatus");
        View root = main.get().getWindow().getDecorView();
        Screens.tap(root, "车辆热点");
        Screens.tap(root.findViewById(com.velranor.apppro.window.R.id.cb_hot_switch));
        Intent pin = Screens.nextStarted(main.get());
        // Answers the PIN screen that the switch started with RESULT_CANCELED and no data, so the
        // switch change is left at the PIN.
        shadowOf(main.get()).receiveResult(pin, Activity.RESULT_CANCELED, null);
        Screens.tap(root.findViewById(com.velranor.apppro.window.R.id.tv_arrow));
        JmcJobs.type(main.get(), com.velranor.apppro.window.R.id.et_ssid_name, "QRS350NEW");
        JmcJobs.type(main.get(), com.velranor.apppro.window.R.id.et_ssid_pwd, "newpass88");
        Screens.tap(root.findViewById(com.velranor.apppro.window.R.id.btn_submit));
        JmcJobs.enterPin(main, "123456");
        assertTrue(Screens.until(() -> "QRS350NEW".equals(vehicle.config.get("ssid"))));
        assertEquals(status, vehicle.config.get("wifiStatus"));
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        Servers servers = JmcJobs.signIn();
        main = carTab();
        // 654321 differs from the 123456 accepted in the other tests.
        command(main, "远程上锁", "654321");
        assertTrue(Screens.toastShown("PIN码校验错误"));
    }
}
