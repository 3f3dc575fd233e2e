/*
 * Signs in, opens the module's status, diagnosis and driving-analysis pages through JmcJobs.open,
 * and asserts on the texts and views each page renders from the fake server's data. Two tests
 * switch the default vehicle through SuperInvoke on the shell. They wait for the CommonActivity
 * that this starts to finish, then open the page again for the other vehicle. The private diagnose
 * helper taps the self-check button and returns the screen for the caller's assertions. Native
 * graphics mode holds for every test in the class.
 */
package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.quarero.jmc.core.view.activity.AutoQueryActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;

import android.app.Activity;

import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.DriverAnalysisActivity;
import com.quarero.jmc.core.view.activity.DTCInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/** The vehicle's status by car type, its diagnosis and fault codes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusJobsTest {

    @Test
    public void queriesTheStatusOfEachCarType() throws Exception {
        JmcJobs.signIn();
        AutoQueryActivity fuel = JmcJobs.open(JMCPage.AUTOQUERY, AutoQueryActivity.class);
        View screen = fuel.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "12580"));
        assertTrue(Screens.shows(screen, "已上锁"));
        Screens.show("jmc-status-fuel", screen);

        // the shell makes the electric one the default
        Activity shell = JmcJobs.shell();
        // Setting the default starts a CommonActivity, and the test waits for it to finish before
        // opening the status page again.
        SuperInvoke.getInstance().setDefaultVehicleByVin(shell, JmcJobs.VIN2);
        CommonActivity router = JmcJobs.next(shell, CommonActivity.class);
        assertTrue(Screens.until(router::isFinishing));
        // The second opening goes step by step through JmcJobs.go, skipCertification and the
        // router, instead of through JmcJobs.open.
        JmcJobs.go(JMCPage.AUTOQUERY);
        JmcJobs.skipCertification();
        AutoQueryActivity electric = JmcJobs.next(JmcJobs.router, AutoQueryActivity.class);
        View ev = electric.getWindow().getDecorView();
        // A different figure from the 12580 above shows that the page now reads the electric
        // vehicle.
        assertTrue(Screens.shows(ev, "3020"));
        Screens.show("jmc-status-electric", ev);
    }

    @Test
    public void drawsTheOpenLeftRearDoorOfAnN526() throws Exception {
        // Signs in with a specific phone number and VIN instead of the default owner.
        JmcJobs.signIn("13700000526", "LQRN526E000005261");
        AutoQueryActivity query = JmcJobs.open(JMCPage.AUTOQUERY, AutoQueryActivity.class);
        assertTrue(Screens.shows(query.getWindow().getDecorView(), "2630"));
        assertEquals("the left rear door reported open", View.VISIBLE, query.findViewById(R.id.iv_left_back_door).getVisibility());
        assertEquals(View.GONE, query.findViewById(R.id.iv_right_back_door).getVisibility());
    }

    @Test
    public void diagnosesAndShowsTheFaultCodes() throws Exception {
        JmcJobs.signIn();
        AutoQueryActivity query = JmcJobs.open(JMCPage.DIAGNOSE, AutoQueryActivity.class);
        View screen = query.getWindow().getDecorView();
        Screens.tap(screen.findViewById(R.id.btn_diagnose_start));
        assertTrue(Screens.shows(screen, "发动机控制单元  1个故障"));
        assertTrue(Screens.shows(screen, "70"));
        ListView ecus = (ListView) screen.findViewById(R.id.lv_diagnose_ecu);
        assertEquals("the ECUs of the car's model (Default)", 4, ecus.getCount());
        // Clicks the first row by position with no view, which opens the fault-code screen for
        // that ECU.
        ecus.performItemClick(null, 0, 0);
        DTCInfoActivity faults = JmcJobs.next(query, DTCInfoActivity.class);
        assertTrue(Screens.shows(faults.getWindow().getDecorView(), "冷却液温度传感器电路高"));
        Screens.show("jmc-faults", faults.getWindow().getDecorView());
    }

    /**
     * The qualifier fixes a 360 by 640 dp screen for this test only.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void diagnosesTheEcusOfEachJh476Model() throws Exception {
        JmcJobs.signIn("13900000476", "LJH47600000004761");
        View tractor = diagnose(JmcJobs.open(JMCPage.DIAGNOSE, AutoQueryActivity.class));
        assertTrue(Screens.shows(tractor, "安全气囊  1个故障"));
        assertEquals("the ECUs of a 4X2", 4, ((ListView) tractor.findViewById(R.id.lv_diagnose_ecu)).getCount());
        assertEquals("90", ((android.widget.TextView) tractor.findViewById(R.id.tv_diagnose_score)).getText().toString());

        Activity shell = JmcJobs.shell();
        SuperInvoke.getInstance().setDefaultVehicleByVin(shell, "LJH47600000004762");
        // The method reference evaluates JmcJobs.next once, so Screens.until keeps checking the
        // same started CommonActivity.
        assertTrue(Screens.until(JmcJobs.next(shell, CommonActivity.class)::isFinishing));
        View dumper = diagnose(JmcJobs.open(JMCPage.DIAGNOSE, AutoQueryActivity.class));
        assertTrue(Screens.shows(dumper, "制动防抱死系统  1个故障"));
        // The second vehicle lists five ECUs against four for the first, with the same score of
        // 90.
        assertEquals("the ECUs of a 6X4", 5, ((ListView) dumper.findViewById(R.id.lv_diagnose_ecu)).getCount());
        assertEquals("90", ((android.widget.TextView) dumper.findViewById(R.id.tv_diagnose_score)).getText().toString());
        Screens.show("jmc-ecus-6x4", dumper);
    }

    /** The self-check started on the screen, which is returned. */
    private static View diagnose(AutoQueryActivity query) {
        View screen = query.getWindow().getDecorView();
        // Only taps the start button. Callers assert on the returned screen right after.
        Screens.tap(screen.findViewById(R.id.btn_diagnose_start));
        return screen;
    }

    @Test
    public void analysesTheDriving() throws Exception {
        JmcJobs.signIn();
        DriverAnalysisActivity analysis = JmcJobs.open(JMCPage.DRIVERANALYSIS, DriverAnalysisActivity.class);
        View screen = analysis.getWindow().getDecorView();
        // The headline text and tv_speed_max are checked separately and hold different figures,
        // 110 and 96.
        assertTrue(Screens.shows(screen, "历史最高车速110km/h"));
        assertEquals("96", ((android.widget.TextView) screen.findViewById(R.id.tv_speed_max)).getText().toString());
        assertEquals("2", ((android.widget.TextView) screen.findViewById(R.id.tv_rapid_turn)).getText().toString());
        Screens.show("jmc-driving", screen);
    }
}
