package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.quarero.jmc.core.view.activity.CarLocationActivity;
import com.quarero.jmc.core.view.activity.EFenceActivity;
import com.quarero.jmc.core.view.activity.EFenceEditActivity;
import com.quarero.jmc.core.view.activity.EngineSettingActivity;
import com.quarero.jmc.core.widget.WheelView;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import servers.Servers;
import servers.jmc.Vehicle;

/** Where the car is and its e-fences; its engine run time, hotspot, data use and certification. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @Test
    public void locatesTheCarAndKeepsAnEFence() throws Exception {
        Servers servers = JmcJobs.signIn();
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        CarLocationActivity location = JmcJobs.open(JMCPage.AUTOLOCATION, CarLocationActivity.class);
        assertTrue(Screens.shows(location.getWindow().getDecorView(), "江西省南昌市东湖区八一大道"));
        Screens.show("jmc-location", location.getWindow().getDecorView());

        location.findViewById(R.id.iv_location_efence).performClick();
        EFenceActivity fences = JmcJobs.next(location, EFenceActivity.class);
        fences.findViewById(R.id.tv_edit).findViewById(R.id.iv_refresh).performClick();
        EFenceEditActivity edit = JmcJobs.next(fences, EFenceEditActivity.class);
        JmcJobs.type(edit, R.id.et_fance_name, "公司");
        edit.findViewById(R.id.my_tima_title_view).findViewById(R.id.tv_title_right).performClick();
        assertTrue(Screens.until(() -> vehicle.fences.size() == 1));
        assertEquals("公司", vehicle.fences.get(0).get("title").getAsString());

        EFenceActivity list = Robolectric.buildActivity(EFenceActivity.class, fences.getIntent()).setup().get();
        assertTrue(Screens.shows(list.getWindow().getDecorView(), "公司"));
        ListView rows = (ListView) list.findViewById(R.id.bt_confirm2);
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.until(() -> vehicle.fences.isEmpty()));
    }

    @Test
    public void setsTheEngineRunTime() throws Exception {
        Servers servers = JmcJobs.signIn();
        ActivityController<EngineSettingActivity> engine = Robolectric.buildActivity(EngineSettingActivity.class,
                Screens.nextStarted(JmcJobs.go(JMCPage.ENGINESETTING))).setup();
        WheelView minutes = (WheelView) engine.get().findViewById(R.id.tv_weatherdetails_you_95);
        // the user turns the wheel ten places on, to 15 minutes
        minutes.scrollTo(0, 10 * (int) (40 * minutes.getResources().getDisplayMetrics().density));
        minutes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Screens.until(() -> true);
        engine.get().findViewById(R.id.tv_ok).performClick();
        JmcJobs.enterPin(engine, "123456");
        Vehicle vehicle = JmcJobs.vehicle(servers, JmcJobs.VIN);
        assertTrue(Screens.until(() -> "15".equals(vehicle.config.get("engineTime"))));
    }
}
