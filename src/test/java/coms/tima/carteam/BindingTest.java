/*
 * Runs the vehicle-binding flows of the fleet module end to end. Each test signs a mobile in
 * through the shell with the Fleet helpers and enters the module through EntranceActivity.
 * Depending on the mobile, the entrance leads on to the captain's screen, the bind-by-unit screen
 * or the bind-by-VIN screen. Assertions check both the dialogs the screens show and the driver
 * record held by the Servers object, so a flow that shows success without storing the binding
 * still fails. Two tests cover failures at the entrance: a request signed with the wrong secret
 * and a session that the user server has ended.
 */
package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import coms.tima.carteam.model.api.ApiConfig;
import coms.tima.carteam.view.activity.EntranceActivity;

import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activitybind.BindInputUnitActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;
import coms.tima.carteam.view.activitybind.BindReturnActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import servers.Servers;

/** Entrance, driver login and the binding of vehicles, from the shell's ways into the fleet. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void captainLogsInToTheFleetRows() throws Exception {
        Fleet.signIn("13900000101");
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        // The default of -1 makes a missing status extra fail; for this mobile the entrance must
        // pass 2.
        assertEquals(2, captain.getIntent().getIntExtra("status", -1));
        assertEquals(View.VISIBLE, captain.findViewById(R.id.driver).getVisibility());
    }

    @Test
    public void newUserBindsByUnit() throws Exception {
        Servers servers = Fleet.signIn("13900000201");
        // For this mobile the entrance goes on to the bind-by-unit screen, where the unit, driver
        // name, VIN and engine number are all typed before confirming.
        BindInputUnitActivity unit = Fleet.enter(BindInputUnitActivity.class);
        Fleet.type(unit, R.id.actv_unit_name, "青山物流车队");
        Fleet.type(unit, R.id.et_driver_name, "钱师傅");
        Fleet.type(unit, R.id.et_vin, "LJ12EKR16H4700005");
        Fleet.type(unit, R.id.et_engine, "E7000005");
        Fleet.click(unit, R.id.bt_confirm);
        assertTrue(dialogShows("车辆绑定成功"));
        // The server record is checked as well as the dialog, so the VIN must really be stored for
        // this mobile.
        assertEquals("LJ12EKR16H4700005", servers.carteam.driverByMobile("13900000201").get("vin").getAsString());
    }

    @Test
    public void driverBindsByVinReturnsItAndSeesItInTheHistory() throws Exception {
        Servers servers = Fleet.signIn("13900000103");
        BindInputVinActivity vin = Fleet.enter(BindInputVinActivity.class);
        Fleet.type(vin, R.id.et_vin, "LJ12EKR16H4700003");
        Fleet.type(vin, R.id.et_engine, "E7000003");
        Fleet.click(vin, R.id.bt_confirm);
        // Before binding, the dialog shows the plate of the vehicle that the VIN and engine number
        // found, and tv_ok confirms it.
        assertTrue("the found vehicle is shown", dialogShows("鄂A10003"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(dialogShows("车辆绑定成功"));
        assertEquals("LJ12EKR16H4700003", servers.carteam.driverByMobile("13900000103").get("vin").getAsString());
        // The success dialog is closed before signing in again.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        Fleet.signIn("13900000103");
        // Once the VIN is bound, Fleet.main expects the entrance to go on to the captain screen
        // and from there to the main screen; tab 4 is settings, which holds the bind-vehicle row.
        MainActivity main = Fleet.main();
        Fleet.tab(main, 4);
        Fleet.click(main, R.id.lly_bind_vehicle);
        BindReturnActivity back = Fleet.next(main, BindReturnActivity.class);
        assertTrue("the bound vehicle is shown", Screens.shows(back.getWindow().getDecorView(), "鄂A10003"));
        Fleet.click(back, R.id.bt_confirm);
        // The first 确定 confirms the return, and only after it does the return-success dialog
        // appear.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(dialogShows("车辆退还成功"));
        // After a return the record still has a vin field, emptied to "", and get("vin") would be
        // null if the field were removed.
        assertEquals("", servers.carteam.driverByMobile("13900000103").get("vin").getAsString());
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        Fleet.signIn("13900000103");
        BindInputVinActivity again = Fleet.enter(BindInputVinActivity.class);
        // Refresh reloads the history pager, which must now list the VIN that was bound and
        // returned earlier in this test.
        Fleet.click(again, R.id.iv_refresh);
        assertTrue(Screens.shows(again.findViewById(R.id.vp_vin_history), "LJ12EKR16H4700003"));
    }

    @Test
    public void aWrongSignIsRefused() throws Exception {
        Fleet.signIn("13900000101");
        // appSecret is a static field shared by every test, so the finally block always puts a
        // fixed value back; otherwise later tests would keep signing with the wrong secret.
        ApiConfig.appSecret = "ANOTHER_SECRET";
        try {
            Robolectric.buildActivity(EntranceActivity.class).setup();
            assertTrue(Screens.toastShown("签名错误"));
        } finally {
            ApiConfig.appSecret = "YOUR_APP_SECRET";
        }
    }

    @Test
    public void anEndedSessionLeadsBackToTheShellLogin() throws Exception {
        Servers servers = Fleet.signIn("13900000101");
        // The token is ended on the user server while the app still holds it, so the entrance's
        // first request meets an expired session.
        servers.users.signOut(SuperCommonImplUtils.getSuperCommon().getSuperAppToken(RuntimeEnvironment.getApplication()));
        Activity entrance = Robolectric.buildActivity(EntranceActivity.class).setup().get();
        assertTrue(Screens.toastShown("登录信息已过期"));
        // Matching only the name's ending ties the check to the login screen's class name and not
        // to its package.
        assertTrue(Screens.nextStarted(entrance).getComponent().getClassName().endsWith("LoginActivity"));
    }

    /** Waits for a dialog that shows the text. */
    static boolean dialogShows(String text) throws InterruptedException {
        return Screens.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The whole decor view is searched, so the text may be in the dialog's title, its
            // message or a button.
            return dialog != null && dialog.isShowing() && Screens.withText(dialog.getWindow().getDecorView(), text) != null;
        }) != null;
    }
}
