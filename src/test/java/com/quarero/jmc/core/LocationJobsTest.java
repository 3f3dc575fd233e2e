/*
 * Drives the module's location, e-fence, engine, hotspot, data-use and certification screens from
 * end to end under Robolectric against the stub servers. It checks the stub vehicle's stored
 * state, not just what the screen shows. Each test signs in with JmcJobs.signIn, opens a page
 * through the shell and the router screen, acts on views by id, and waits with Screens.until for
 * the servers to answer. Screens that send a command are kept as ActivityControllers, so that
 * JmcJobs.enterPin can stop them while the PIN pad is up and then hand its result back.
 */
package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.view.activity.CarLocationActivity;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.DataDosageActivity;
import com.quarero.jmc.core.view.activity.EFenceActivity;
import com.quarero.jmc.core.view.activity.EFenceEditActivity;
import com.quarero.jmc.core.view.activity.EngineSettingActivity;
import com.quarero.jmc.core.view.activity.HotSpotActivity;
import com.quarero.jmc.core.widget.WheelView;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.views.boxing.BoxingActivity;

import java.io.File;
import java.io.FileOutputStream;

import servers.Servers;
import servers.jmc.Vehicle;

/** Where the car is and its e-fences; its engine run time, hotspot, data use and certification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationJobsTest {

    @Test
    public void locatesTheCarAndKeepsAnEFence() throws Exception {
        Servers servers = JmcJobs.signIn();
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        // JmcJobs.open runs the shell's page call, takes the router screen it starts, and then
        // builds the target screen the router starts, asserting each class on the way.
        CarLocationActivity location = JmcJobs.open(JMCPage.AUTOLOCATION, CarLocationActivity.class);
        assertTrue(Screens.shows(location.getWindow().getDecorView(), "江西省南昌市东湖区八一大道"));
        Screens.show("jmc-location", location.getWindow().getDecorView());

        Screens.tap(location.findViewById(R.id.iv_location_efence));
        EFenceActivity fences = JmcJobs.next(location, EFenceActivity.class);
        Screens.tap(fences.findViewById(R.id.tv_edit).findViewById(R.id.iv_refresh));
        EFenceEditActivity edit = JmcJobs.next(fences, EFenceEditActivity.class);
        // the new fence's map comes to the car (its marker in the middle) before the user goes on
        com.baidu.mapapi.map.BaiduMap map = ((com.baidu.mapapi.map.MapView) edit.findViewById(R.id.mapView)).getMap();
        // 0.01 degrees is a loose bound; it only shows that the map has moved to the car rather
        // than staying at its default target.
        assertTrue(Screens.until(() -> Math.abs(map.getMapStatus().target.latitude - vehicle.latitude) < 0.01));
        JmcJobs.type(edit, R.id.et_fance_name, "公司");
        // the user sets the radius to 1067 m (a drag moves it by whole pixels, the screen reader to the metre): it reads 1.067 km
        Bundle metres = new Bundle();
        // The value is in metres: 1067 shows as 1067 / 1000 = 1.067 on the km label checked below.
        metres.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 1067);
        edit.findViewById(R.id.mRadiusBar).performAccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.getId(), metres);
        assertEquals("1.067", ((TextView) edit.findViewById(R.id.tv_radius_value)).getText().toString());
        Screens.tap(edit.findViewById(R.id.my_tima_title_view).findViewById(R.id.tv_title_right));
        // The save is asynchronous, so the test polls the stub vehicle until exactly one fence has
        // been stored.
        assertTrue(Screens.until(() -> vehicle.fences.size() == 1));
        assertEquals("公司", vehicle.fences.get(0).get("title").getAsString());
        assertAtTheCar(vehicle);

        // A new list screen is built from the first one's intent so that its list is loaded again,
        // this time with the saved fence.
        EFenceActivity list = Robolectric.buildActivity(EFenceActivity.class, fences.getIntent()).setup().get();
        assertTrue(Screens.shows(list.getWindow().getDecorView(), "公司"));
        // The fence rows sit in the ListView with this id, whatever its name suggests.
        ListView rows = (ListView) list.findViewById(R.id.bt_confirm2);
        // a tap on the fence's row opens it to update: renamed 仓库, its radius set to 2.5 km
        Screens.touch(rows, Screens.withText(rows, "公司"));
        EFenceEditActivity update = JmcJobs.next(list, EFenceEditActivity.class);
        JmcJobs.type(update, R.id.et_fance_name, "仓库");
        metres.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 2500);
        update.findViewById(R.id.mRadiusBar).performAccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.getId(), metres);
        Screens.tap(update.findViewById(R.id.my_tima_title_view).findViewById(R.id.tv_title_right));
        assertTrue(Screens.shows(list.getWindow().getDecorView(), "仓库"));
        // The stored radius is in km: the 2500 m set above is kept as 2.5.
        assertEquals(2.5f, vehicle.fences.get(0).get("radius").getAsFloat(), 0.001f);
        assertAtTheCar(vehicle);
        // The long click is invoked through the listener for row 0, the only fence, and the
        // dialog's positive button confirms the delete; the stub's fence list must then empty.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.until(() -> vehicle.fences.isEmpty()));
    }

    /** The fence's stored centre lies at the car, within about 3 m. */
    private static void assertAtTheCar(Vehicle vehicle) {
        com.google.gson.JsonObject centre = vehicle.fences.get(0).getAsJsonArray("geos").get(0).getAsJsonObject();
        // A tolerance of 0.00003 degrees of latitude is roughly 3.3 m; on longitude it is a little
        // less at this latitude.
        assertEquals(vehicle.latitude, centre.get("latitude").getAsDouble(), 0.00003);
        assertEquals(vehicle.longitude, centre.get("longitude").getAsDouble(), 0.00003);
    }

    @Test
    public void setsTheEngineRunTime() throws Exception {
        Servers servers = JmcJobs.signIn();
        // The engine screen is built from whatever the router started, and kept as a controller
        // because enterPin must pause, stop, restart and resume it.
        ActivityController<EngineSettingActivity> engine = Robolectric.buildActivity(EngineSettingActivity.class,
                Screens.nextStarted(JmcJobs.go(JMCPage.ENGINESETTING))).setup();
        WheelView minutes = (WheelView) engine.get().findViewById(R.id.tv_weatherdetails_you_95);
        // the user turns the wheel ten places on, to 15 minutes
        minutes.scrollTo(0, 10 * (int) (40 * minutes.getResources().getDisplayMetrics().density));
        // Lifting the finger ends the gesture, so the scrolled position is the one picked.
        minutes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.until(() -> true);
        Screens.show("jmc-engine", engine.get().getWindow().getDecorView());
        Screens.tap(engine.get().findViewById(R.id.tv_ok));
        // The PIN typed here must equal the stub vehicle's PIN, which PinJobsTest puts back to
        // 123456 after each test.
        JmcJobs.enterPin(engine, "123456");
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        // Config values are strings, so the minutes are compared as "15".
        assertTrue(Screens.until(() -> "15".equals(vehicle.config.get("engineTime"))));
    }

    @Test
    public void anEngineRunTimeTheCarNeverTakesTimesOut() throws Exception {
        Vehicle vehicle = JmcJobs.vehicle(JmcJobs.signIn(), JmcJobs.VIN);
        // An asleep vehicle leaves the command pending. The flag is cleared in finally so that it
        // does not outlast this test, even when an assertion fails.
        vehicle.asleep = true;
        try {
            ActivityController<EngineSettingActivity> engine = Robolectric.buildActivity(EngineSettingActivity.class,
                    Screens.nextStarted(JmcJobs.go(JMCPage.ENGINESETTING))).setup();
            Screens.tap(engine.get().findViewById(R.id.tv_ok));
            JmcJobs.enterPin(engine, "123456");
            // the command stays pending: two minutes on, the screen says it timed out
            boolean timedOut = false;
            // At most eight checks for the timeout toast, stopping at the first that sees it.
            for (int wait = 0; wait < 8 && !timedOut; wait++) timedOut = Screens.toastShown("远程指令下发超时");
            assertTrue(timedOut);
            // sent again and the screen left while it polls: the polling ends with it
            Screens.tap(engine.get().findViewById(R.id.tv_ok));
            JmcJobs.enterPin(engine, "123456");
            // The screen is destroyed mid-poll. The main looper is then advanced 10 × 500 ms = 5
            // s, so any polling still queued runs against the destroyed screen; the test passes if
            // nothing throws.
            engine.pause().stop().destroy();
            for (int wait = 0; wait < 10; wait++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                Thread.sleep(50);
            }
        } finally {
            vehicle.asleep = false;
        }
    }

    /** The hotspot screen, opened from the shell, with the vehicle's hotspot settings loaded. */
    private static ActivityController<HotSpotActivity> hotspot(Vehicle vehicle) throws Exception {
        ActivityController<HotSpotActivity> hotspot = Robolectric.buildActivity(HotSpotActivity.class,
                Screens.nextStarted(JmcJobs.go(JMCPage.SETHOT))).setup();
        // Loaded means the name field equals the stub vehicle's stored ssid.
        java.util.function.Supplier<Boolean> loaded = () -> vehicle.config.get("ssid").equals(((android.widget.TextView) hotspot.get().findViewById(R.id.et_ssid_name)).getText().toString());
        assertTrue(Screens.until(loaded));
        // expanding reloads the settings over the fields: the name cleared shows when that reload has come
        JmcJobs.type(hotspot.get(), R.id.et_ssid_name, "");
        Screens.tap(hotspot.get().findViewById(R.id.tv_arrow));
        assertTrue(Screens.until(loaded));
        Screens.show("jmc-hotspot", hotspot.get().getWindow().getDecorView());
        return hotspot;
    }

    @Test
    public void renamesAndSwitchesOnTheHotspot() throws Exception {
        Servers servers = JmcJobs.signIn();
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        ActivityController<HotSpotActivity> hotspot = hotspot(vehicle);
        JmcJobs.type(hotspot.get(), R.id.et_ssid_name, "MyTruck01");
        JmcJobs.type(hotspot.get(), R.id.et_ssid_pwd, "road2026!");
        Screens.tap(hotspot.get().findViewById(R.id.btn_submit));
        JmcJobs.enterPin(hotspot, "123456");
        assertTrue(Screens.until(() -> "MyTruck01".equals(vehicle.config.get("ssid"))));
        assertEquals("road2026!", vehicle.config.get("wifiPwd"));

        // The switch is marked pressed before the tap, as a user's touch would leave it.
        View on = hotspot.get().findViewById(R.id.cb_hot_switch);
        on.setPressed(true);
        Screens.tap(on);
        JmcJobs.enterPin(hotspot, "123456");
        // Switching on needs a PIN of its own; only after it does the stub record wifiStatus OPEN.
        assertTrue(Screens.toastShown("成功"));
        assertTrue(Screens.until(() -> "OPEN".equals(vehicle.config.get("wifiStatus"))));
    }

    @Test
    public void aSwitchLeftAtThePinKeepsTheHotspotOff() throws Exception {
        Servers servers = JmcJobs.signIn();
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        // The vehicle starts with its hotspot off, so the test can see whether the abandoned
        // switch turned it on.
        vehicle.config.put("wifiStatus", "CLOSE");
        ActivityController<HotSpotActivity> hotspot = hotspot(vehicle);
        View on = hotspot.get().findViewById(R.id.cb_hot_switch);
        on.setPressed(true);
        Screens.tap(on);
        on.setPressed(false);
        // the owner backs out of the PIN pad: the switch goes back off
        assertTrue(Screens.nextStarted(hotspot.get()) != null);
        hotspot.pause().stop().restart().resume();
        JmcJobs.type(hotspot.get(), R.id.et_ssid_name, "MyTruck02");
        Screens.tap(hotspot.get().findViewById(R.id.btn_submit));
        // This submit and PIN go through, proving the screen still works. The stored wifiStatus
        // must still be CLOSE, so the abandoned switch sent nothing.
        JmcJobs.enterPin(hotspot, "123456");
        assertTrue(Screens.until(() -> "MyTruck02".equals(vehicle.config.get("ssid"))));
        assertEquals("CLOSE", vehicle.config.get("wifiStatus"));
    }

    @Test
    public void showsTheDataUse() throws Exception {
        ActivityController<HotSpotActivity> hotspot = hotspot(JmcJobs.vehicle(JmcJobs.signIn(), JmcJobs.VIN));
        Screens.tap(hotspot.get().findViewById(R.id.rl_data_dosage));
        DataDosageActivity dosage = JmcJobs.next(hotspot.get(), DataDosageActivity.class);
        // Each used/total pair comes from the stub's data for this vehicle.
        assertTrue(Screens.shows(dosage.getWindow().getDecorView(), "0.5GB/3.0GB"));
        assertTrue(Screens.shows(dosage.getWindow().getDecorView(), "1.0GB/5.0GB"));
        Screens.show("jmc-data-use", dosage.getWindow().getDecorView());
    }

    @Test
    public void certifiesTheOwnersName() throws Exception {
        // A different owner and vehicle from vehicles.json are used; the vehicle's realName must
        // be 1 after the certification below.
        Servers servers = JmcJobs.signIn("13900000003", "LQRS350A000000003");
        Activity shell = JmcJobs.shell();
        SuperInvoke.getInstance().ceritfyVin(shell);
        // ceritfyVin, like a page call, goes through the router screen before the certify screen
        // opens.
        CertifyServiceActivity certify = JmcJobs.next(JmcJobs.next(shell, CommonActivity.class), CertifyServiceActivity.class);
        JmcJobs.type(certify, R.id.tima_certify_name, "王小明");
        // Row 0 of the first list and row 1 of the second are picked.
        choose(certify, R.id.tima_certify_sex, 0);
        choose(certify, R.id.tima_certify_type, 1);
        JmcJobs.type(certify, R.id.tima_certify_numid, "360102199001011234");
        JmcJobs.type(certify, R.id.tima_certify_phone, "13900000003");
        // All three photo fields are filled before submitting.
        for (int photo : new int[] {R.id.tima_certify_pic_event1, R.id.tima_certify_pic_event2, R.id.tima_certify_pic_event3}) {
            pickPhoto(certify, photo);
        }
        Screens.show("jmc-certify", certify.getWindow().getDecorView());
        Screens.tap(certify.findViewById(R.id.tima_certify_put));
        assertTrue(Screens.toastShown("认证成功"));
        assertEquals(1, JmcJobs.vehicle(servers, "LQRS350A000000003").realName);
    }

    /** Taps a choice field and the row of its pop-up list. */
    private static void choose(Activity screen, int field, int row) {
        Screens.tap(screen.findViewById(field));
        View list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.tv_pick_rv);
        // A popup's RecyclerView gets no layout pass here. Measuring and laying it out at 480 × up
        // to 800 px creates the view holders, so findViewHolderForAdapterPosition can find the
        // row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        Screens.tap(rows.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a photo field; the picker hands back a photo from the phone's gallery. */
    private static void pickPhoto(Activity screen, int field) throws Exception {
        Screens.tap(screen.findViewById(field));
        Intent asked = Screens.nextStarted(screen);
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, asked).setup().get();
        // Each field gets its own file, named by its id, so the three photos do not overwrite one
        // another.
        File photo = new File(screen.getCacheDir(), "id-" + field + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker opens its own chooser for a result; answering it with RESULT_OK and the
        // file's URI stands for picking from the gallery.
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        // The picker's finishing result is handed on to the certify screen, which had started it
        // for a result.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
