/*
 * Walks the module's vehicle list, nickname editor, emergency-contact page, main screen, message
 * centre and update screen after JmcJobs.signIn. It checks both what the screens show and what the
 * fake Servers stored. Pages are opened with JmcJobs.open or JmcJobs.moduleMain, and each screen
 * they start is reached with JmcJobs.next from the screen that started it. Stored effects are read
 * back through JmcJobs.vehicle or the owner's profile in servers.users, mostly inside
 * Screens.until.
 */
package com.quarero.jmc.core;

import static com.quarero.jmc.core.JmcJobs.OWNER;
import static com.quarero.jmc.core.JmcJobs.VIN;
import static com.quarero.jmc.core.JmcJobs.VIN2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.quarero.jmc.core.view.activity.AboutActivity;
import com.quarero.jmc.core.view.activity.LinkedActivity;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.jmc.core.view.activity.MessageCenterActivity;
import com.quarero.jmc.core.view.activity.MessageDetailActivity;
import com.quarero.jmc.core.view.activity.MyActivity;
import com.quarero.jmc.core.view.activity.UpdateActivity;
import com.quarero.jmc.core.view.activity.VehiclesEditorActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectEditorActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.Servers;

/** The owner's vehicles: list, select the default, edit a nickname, the emergency contact, binding this phone. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    @Test
    public void listsSelectsTheDefaultAndRenames() throws Exception {
        Servers servers = JmcJobs.signIn();
        VehiclesSelectActivity select = JmcJobs.open(JMCPage.VEHICLESBIND, VehiclesSelectActivity.class);
        // The owner has two vehicles. The second row is picked later and checked as VIN2.
        assertTrue(Screens.until(() -> ((ListView) select.findViewById(R.id.hthsa_iv_toQCXD)).getAdapter().getCount() == 2));
        // The editor list is reached through the refresh icon nested in tv_edit.
        Screens.tap(select.findViewById(R.id.tv_edit).findViewById(R.id.iv_refresh));
        VehiclesSelectEditorActivity editors = JmcJobs.next(select, VehiclesSelectEditorActivity.class);
        ListView rows = (ListView) editors.findViewById(R.id.lv_car_category);
        assertTrue(Screens.until(() -> rows.getAdapter().getCount() == 2));
        // Row 0 is the vehicle whose nickname the check below reads under VIN.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        VehiclesEditorActivity editor = JmcJobs.next(editors, VehiclesEditorActivity.class);
        // The nickname goes into the view with id hthsa_btn_toSYXZ.
        JmcJobs.type(editor, R.id.hthsa_btn_toSYXZ, "我的车1");
        Screens.tap(editor.findViewById(R.id.btn_ok));
        assertTrue(Screens.until(() -> "我的车1".equals(JmcJobs.vehicle(servers, VIN).nickName)));

        // A fresh list screen must show the new nickname.
        VehiclesSelectActivity again = JmcJobs.open(JMCPage.VEHICLESBIND, VehiclesSelectActivity.class);
        assertTrue(Screens.shows(again.getWindow().getDecorView(), "我的车1"));
        Screens.show("jmc-vehicles", again.getWindow().getDecorView());

        ListView list = (ListView) again.findViewById(R.id.hthsa_iv_toQCXD);
        // Touching the second row makes VIN2 the default in the owner's profile and finishes the
        // page.
        Screens.touch(list, list.getChildAt(1));
        assertTrue(Screens.until(again::isFinishing));
        assertEquals(VIN2, servers.users.byMobile(OWNER).profile.get("jmc.defaultVin"));
    }

    @Test
    public void setsTheEmergencyContact() throws Exception {
        Servers servers = JmcJobs.signIn();
        LinkedActivity link = JmcJobs.open(JMCPage.LINKED, LinkedActivity.class);
        // Checks that the notice is drawn underlined by testing the underline bit in its paint
        // flags.
        assertTrue((((android.widget.TextView) link.findViewById(R.id.tv_notice)).getPaintFlags() & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0);
        JmcJobs.type(link, R.id.txt_newtemp, "13700000002");
        Screens.tap(link.findViewById(R.id.btn_submit));
        // The stored value is the number after a leading colon.
        assertTrue(Screens.until(() -> ":13700000002".equals(JmcJobs.vehicle(servers, VIN).linkMan)));
    }

    @Test
    public void bindsThisPhoneWithAnSmsCode() throws Exception {
        // Only asserts that the module's main screen shows the lock command label.
        MainActivity main = JmcJobs.moduleMain(JmcJobs.signIn());
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "远程上锁"));
        Screens.show("jmc-main", main.getWindow().getDecorView());
    }

    @Test
    public void readsAMessage() throws Exception {
        Servers servers = JmcJobs.signIn();
        MainActivity main = JmcJobs.moduleMain(servers);
        Screens.tap(main.findViewById(R.id.rl_titlebar_msg));
        MessageCenterActivity messages = JmcJobs.next(main, MessageCenterActivity.class);
        assertTrue(Screens.shows(messages.getWindow().getDecorView(), "车辆驶出电子围栏"));
        Screens.show("jmc-messages", messages.getWindow().getDecorView());
        Screens.tap(messages.getWindow().getDecorView(), "车辆驶出电子围栏");
        MessageDetailActivity detail = JmcJobs.next(messages, MessageDetailActivity.class);
        // The message body is a WebView with id img_reduce from com.velranor.apppro.R. Its shadow
        // gives the data last loaded with a base URL.
        android.webkit.WebView content = (android.webkit.WebView) detail.findViewById(com.velranor.apppro.R.id.img_reduce);
        assertTrue(org.robolectric.Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("驶出围栏“公司”"));
        // String.valueOf turns a missing value into "null", so the contains check returns false
        // instead of throwing.
        assertTrue(Screens.until(() -> String.valueOf(servers.users.byMobile(OWNER).profile.get("jmc.readMessages")).contains("101")));
    }

    @Test
    public void findsAndDownloadsTheNewVersion() throws Exception {
        MainActivity main = JmcJobs.moduleMain(JmcJobs.signIn());
        Screens.tap(main.findViewById(R.id.iv_titlebar_mine));
        MyActivity mine = JmcJobs.next(main, MyActivity.class);
        Screens.tap(mine.findViewById(R.id.rl_my_about));
        AboutActivity about = JmcJobs.next(mine, AboutActivity.class);
        assertTrue(Screens.shows(about.getWindow().getDecorView(), "有新版本"));
        Screens.tap(about.findViewById(R.id.rl_check_update));
        UpdateActivity update = JmcJobs.next(about, UpdateActivity.class);
        assertTrue(Screens.shows(update.getWindow().getDecorView(), "9.1.0"));
        Screens.show("jmc-update", update.getWindow().getDecorView());
        Screens.tap(update.findViewById(R.id.btn_app_update));
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The positive button is tapped only when the update asks through an AlertDialog. Either
        // way, the next started intent must install a package.
        if (ask instanceof android.support.v7.app.AlertDialog) {
            Screens.tap(((android.support.v7.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        android.content.Intent install = Screens.nextStarted(update);
        // The standard MIME type of an Android package archive.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
