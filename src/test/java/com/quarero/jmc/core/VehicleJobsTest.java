package com.quarero.jmc.core;

import static com.quarero.jmc.core.JmcJobs.OWNER;
import static com.quarero.jmc.core.JmcJobs.VIN;
import static com.quarero.jmc.core.JmcJobs.VIN2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;
import com.quarero.jmc.core.view.activity.LinkedActivity;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.jmc.core.view.activity.VehiclesEditorActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectEditorActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.Servers;

/** The owner's vehicles: list, select the default, edit a nickname, the emergency contact, binding this phone. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    @Test
    public void listsSelectsTheDefaultAndRenames() throws Exception {
        Servers servers = JmcJobs.signIn();
        VehiclesSelectActivity select = JmcJobs.open(JMCPage.VEHICLESBIND, VehiclesSelectActivity.class);
        assertTrue(Screens.until(() -> ((ListView) select.findViewById(R.id.hthsa_iv_toQCXD)).getAdapter().getCount() == 2));
        select.findViewById(R.id.tv_edit).findViewById(R.id.iv_refresh).performClick();
        VehiclesSelectEditorActivity editors = JmcJobs.next(select, VehiclesSelectEditorActivity.class);
        ListView rows = (ListView) editors.findViewById(R.id.lv_car_category);
        assertTrue(Screens.until(() -> rows.getAdapter().getCount() == 2));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        VehiclesEditorActivity editor = JmcJobs.next(editors, VehiclesEditorActivity.class);
        JmcJobs.type(editor, R.id.hthsa_btn_toSYXZ, "我的车1");
        editor.findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.until(() -> "我的车1".equals(JmcJobs.vehicle(servers, VIN).nickName)));

        VehiclesSelectActivity again = JmcJobs.open(JMCPage.VEHICLESBIND, VehiclesSelectActivity.class);
        assertTrue(Screens.shows(again.getWindow().getDecorView(), "我的车1"));
        Screens.show("jmc-vehicles", again.getWindow().getDecorView());

        ListView list = (ListView) again.findViewById(R.id.hthsa_iv_toQCXD);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(Screens.until(again::isFinishing));
        assertEquals(VIN2, servers.users.byMobile(OWNER).profile.get("jmc.defaultVin"));
    }

    @Test
    public void setsTheEmergencyContact() throws Exception {
        Servers servers = JmcJobs.signIn();
        LinkedActivity link = JmcJobs.open(JMCPage.LINKED, LinkedActivity.class);
        JmcJobs.type(link, R.id.txt_newtemp, "13700000002");
        link.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.until(() -> ":13700000002".equals(JmcJobs.vehicle(servers, VIN).linkMan)));
    }

    @Test
    public void bindsThisPhoneWithAnSmsCode() throws Exception {
        Servers servers = JmcJobs.signIn();
        Activity shell = JmcJobs.shell();
        SuperInvoke.getInstance().goLogin(shell);
        LoginActivity login = JmcJobs.next(shell, LoginActivity.class);
        JmcJobs.type(login, R.id.txt_newtemp, OWNER);
        JmcJobs.type(login, R.id.tv_info_value_unit, "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        BindDeviceActivity bind = JmcJobs.next(login, BindDeviceActivity.class);
        bind.findViewById(R.id.tv_get_verify_code).performClick();
        assertTrue(Screens.toastShown("获取验证码成功"));
        JmcJobs.type(bind, R.id.lv_wxll_type_bg, servers.users.lastCode(OWNER, "carOwner_app_bindDevice"));
        ((android.widget.CheckBox) bind.findViewById(R.id.tv_subsitution_vin)).setChecked(true);
        bind.findViewById(R.id.btn_register).performClick();
        assertTrue(Screens.until(() -> {
            android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName());
        }));
    }
}
