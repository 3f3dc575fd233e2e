/*
 * Robolectric tests of the captain's report screens: driving behaviour, trip statistics, order
 * statement, maintenance reports, vehicle condition and alarm types. Each test signs in, walks
 * from MainActivity or CaptainCarActivity to a report, and checks the figures shown against data
 * the Servers object holds, such as a 120 km trip with 2 rapid starts. Two tests first add records
 * on the server, orders or vehicles. The paging test changes ApiConfig.appSecret so that one page
 * request fails, and restores it in a finally block.
 */
package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velranor.apppro.Screens;

import coms.tima.carteam.model.api.ApiConfig;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.activity.AddMaintenanceReportActivity;
import coms.tima.carteam.view.activity.DrivingBehaviorActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.OrderStatementActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;
import coms.tima.carteam.view.activitybind.CarCountEntityDetilActivity;
import coms.tima.carteam.view.activitybind.CommonCarHisCountInfoActivity;
import coms.tima.carteam.view.activitybind.CommonCarHistroyInfoActivity;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivity;
import coms.tima.carteam.view.activitybind.FailureAlarmActivity;
import coms.tima.carteam.view.activitybind.VehicleConditionActivity;

import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import servers.Servers;

/** The captain's statistics, order statement, maintenance reports, vehicle condition and alarm types. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Most tests sign in as this captain. The paging test uses a separate captain of team 2, so
     * its 21 added vehicles stay apart from this fleet.
     */
    private static final String CAPTAIN = "13900000101";

    @Test
    public void drivingBehaviourOfYesterday() throws Exception {
        Fleet.signIn(CAPTAIN);
        MainActivity main = Fleet.main();
        // Tab 2 holds the statistics entries: driving analysis and the order statement.
        Fleet.tab(main, 2);
        Fleet.click(main, R.id.linlay_driver_analyis);
        DrivingBehaviorActivity behaviour = Fleet.next(main, DrivingBehaviorActivity.class);
        assertTrue(Screens.shows(behaviour.getWindow().getDecorView(), "120.0km"));
        Screens.tap(behaviour.getWindow().getDecorView(), "驾驶建议");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each figure's row is found by its label, and its parent must also hold the rating. A
        // 12.0 L/100km average fuel use and 4 hard brakes are rated 异常, while 2 rapid starts are
        // rated 正常.
        assertNotNull("12.0L/100km", Screens.withText((View) Screens.withText(popup, "平均油耗").getParent(), "异常"));
        assertNotNull("4 hard brakes", Screens.withText((View) Screens.withText(popup, "急刹车").getParent(), "异常"));
        assertNotNull("2 rapid starts", Screens.withText((View) Screens.withText(popup, "急加速").getParent(), "正常"));
    }

    @Test
    public void tripStatisticsOfTheFleetYesterday() throws Exception {
        Fleet.signIn(CAPTAIN);
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.ll_car_his);
        CommonCarHisCountInfoActivity trips = Fleet.next(captain, CommonCarHisCountInfoActivity.class);
        assertTrue(Screens.shows(trips.getWindow().getDecorView(), "全部(2)"));   // the two vehicles driven
    }

    @Test
    public void tripStatisticsOfAPageThatFailedToLoadComeWithTheNextScroll() throws Exception {
        Servers servers = Servers.get();
        servers.carteam.addDriver("13900000201", "钱队长", "user", 2);
        // For i = 1 the plate is "鄂B200" + 11 = 鄂B20011, and for i = 21 it is 鄂B20031. That makes
        // 21 vehicles, of which only the last falls beyond a 20-row page.
        for (int i = 1; i <= 21; i++) servers.carteam.addVehicle("鄂B200" + (10 + i), 2);
        Fleet.signIn("13900000201");
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.ll_car_his);
        View list = Fleet.next(captain, CommonCarHisCountInfoActivity.class).getWindow().getDecorView();
        assertTrue(Screens.until(() -> Fleet.row(list, "鄂B20030")) != null);   // the last of the first 20
        ApiConfig.appSecret = "ANOTHER_SECRET";   // the second page's call is refused
        try {
            // While the secret differs, the second page must stay missing and the 签名错误 toast must
            // show.
            assertTrue(Screens.until(() -> Fleet.row(list, "鄂B20031") == null && ShadowToast.showedToast("签名错误")) != null);
        } finally {
            // The secret is restored in finally, so a failed assertion cannot leak the wrong
            // secret into later tests.
            ApiConfig.appSecret = "YOUR_APP_SECRET";
        }
        // After the restore, the page that failed must load, which brings in 鄂B20031.
        assertTrue(Screens.until(() -> Fleet.row(list, "鄂B20031")) != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTripsDetailShowsEachValueBesideItsName() throws Exception {
        Fleet.signIn(CAPTAIN);
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.ll_car_his);
        CommonCarHisCountInfoActivity trips = Fleet.next(captain, CommonCarHisCountInfoActivity.class);
        Fleet.tapRow(trips.getWindow().getDecorView(), "鄂A10001", 0);
        CarCountEntityDetilActivity detail = Fleet.next(trips, CarCountEntityDetilActivity.class);
        View root = detail.getWindow().getDecorView();
        // Each value is searched for only within its own label's row, so it must sit beside that
        // label together with its unit.
        assertNotNull(Screens.withText(Fleet.row(root, "行驶里程:"), "120.0 (km)"));   // yesterday's one trip
        assertNotNull(Screens.withText(Fleet.row(root, "急加速次数:"), "2 (次)"));
    }

    @Test
    public void orderStatementCountsTheDriversOrders() throws Exception {
        Servers servers = Fleet.signIn(CAPTAIN);
        // Three orders are added, with a last argument of 3, 5 and 5. These become the labels [1,
        // 0, 0, 2]: one order in the first slice and two in the done slice.
        servers.carteam.addOrder("湖北省-恩施州-恩施市", 101, 3);
        servers.carteam.addOrder("湖北省-恩施州-利川市", 101, 5);
        servers.carteam.addOrder("湖北省-恩施州-建始县", 101, 5);
        MainActivity main = Fleet.main();
        Fleet.tab(main, 2);
        Fleet.click(main, R.id.linlay_order_statement);
        OrderStatementActivity statement = Fleet.next(main, OrderStatementActivity.class);
        PieChartView chart = statement.findViewById(R.id.chart_order);
        List<String> labels = Screens.until(() -> {
            List<String> shown = new ArrayList<>();
            // Slice labels are read as char arrays and turned into Strings, so the list prints as
            // "[1, 0, 0, 2]".
            for (SliceValue slice : chart.getPieChartData().getValues()) shown.add(new String(slice.getLabelAsChars()));
            return shown.isEmpty() || chart.getVisibility() != View.VISIBLE ? null : shown;   // not the hidden first values
        });
        assertEquals("[1, 0, 0, 2]", String.valueOf(labels));   // to pick up, to sign, to accept, done
    }

    @Test
    public void maintenanceReportAddedShowsInTheList() throws Exception {
        Fleet.signIn(CAPTAIN);
        MainActivity main = Fleet.main();
        Fleet.tab(main, 3);
        // On tab 3 the refresh icon next to the maintenance list opens the add screen. It is found
        // through the list's parent because other tabs hold the same id.
        Screens.tap(((View) main.findViewById(R.id.recylv_maintenance).getParent()).findViewById(R.id.iv_refresh));
        AddMaintenanceReportActivity add = Fleet.next(main, AddMaintenanceReportActivity.class);
        Fleet.type(add, R.id.et_mainten_title, "左前轮胎磨损");
        Fleet.type(add, R.id.et_mainten_mileage, "38215.5");
        Fleet.type(add, R.id.et_mainten_content, "更换左前轮胎");
        // The type icon, the maintenance choice and its confirm are pressed in this order before
        // the report is submitted.
        Fleet.click(add, R.id.iv_mainten_type);
        Fleet.click(add, R.id.tv_maintenance);
        Fleet.click(add, R.id.tv_maintenance_ok2);
        Fleet.click(add, R.id.tv_maintenance_ok);
        // A mileage with a decimal part is refused first, and the same report is then sent with
        // 38215.
        assertTrue("a mileage that is no whole number is refused with its text", Screens.toastShown("里程格式不正确！"));
        Fleet.type(add, R.id.et_mainten_mileage, "38215");
        Fleet.click(add, R.id.tv_maintenance_ok);
        assertTrue(Screens.until(add::isFinishing));
        // The add screen's result is handed back to MainActivity by hand with RESULT_OK, which
        // must make the list reload and show the new title.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        assertNotNull(Screens.until(() -> Fleet.row(main.getWindow().getDecorView(), "左前轮胎磨损")));
    }

    @Test
    public void vehicleConditionOfAFleetVehicle() throws Exception {
        Fleet.signIn(CAPTAIN);
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.ll_VehicleCondition);
        VehicleConditionActivity vehicles = Fleet.next(captain, VehicleConditionActivity.class);
        // The tap goes to the R.id.bt button inside the 鄂A10001 row, not to the row itself.
        Fleet.tapRow(vehicles.getWindow().getDecorView(), "鄂A10001", R.id.bt);
        CommonEntityDetilActivity condition = Fleet.next(vehicles, CommonEntityDetilActivity.class);
        assertTrue(Screens.shows(condition.getWindow().getDecorView(), "38215"));
        // From the condition record, bt_his must open that vehicle's history list.
        Fleet.click(condition, R.id.bt_his);
        Fleet.next(condition, CommonCarHistroyInfoActivity.class);
    }

    @Test
    public void alarmTypesChosenAreKept() throws Exception {
        Fleet.signIn(CAPTAIN);
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.ll_FailureAlarm);
        FailureAlarmActivity alarms = Fleet.next(captain, FailureAlarmActivity.class);
        // This ticks the checkbox in the 胎压异常 row.
        Fleet.tapRow(alarms.getWindow().getDecorView(), "胎压异常", R.id.cb);
        Fleet.click(alarms, R.id.sure_click);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The choice is kept locally as a JSON array of codes. Ticking only 胎压异常 stores ["A02"].
        assertEquals("[\"A02\"]", PrefsStore.getInstance(alarms).getString("tima_team_failure_alarm"));
    }
}
