/*
 * Robolectric tests of service packages and of the rescue, substitute-car, pick-up and maintenance
 * pages reached from them, run against CarLife.servers.carLife.state. packages opens the package
 * list from a home with a car, and substituteCars goes one page further. rescue opens a package's
 * rescue form and waits until its dealer and type texts are filled. Tests move an order along by
 * editing its server row between screens, then reopen the list to see the new state.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.velranor.Interface.GalnoVex;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.ui.baoyang.BaoYangActivity;
import com.velranor.app.ui.jiuyuan.Evaluatectivity;
import com.velranor.app.ui.pickcar.PickFetchSendCarInfoEditActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import servers.Reply;

/** Service packages (their quotas), a rescue asked from one, its progress and rating. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackageRescueTest {

    /** The service packages, opened by their page number as the shell's pages open them. */
    private static Activity packages() throws Exception {
        Activity home = CarLife.homeWithCar();
        // The page started by this page number passed to GalnoVex.go is picked up by CarLife.open.
        GalnoVex.go(home, 10201002);
        return CarLife.open(home);
    }

    /** The package's substitute-car (代步车) orders. */
    private static Activity substituteCars() throws Exception {
        Activity packages = packages();
        // The package list's Substitute car entry starts the order list that is returned.
        CarLife.tap(packages.getWindow().getDecorView(), "Substitute car");
        return CarLife.open(packages);
    }

    /** The rescue asked from the package's towing, once the nearest dealer and the type are shown. */
    private static Activity rescue(Activity packages) throws Exception {
        CarLife.tap(packages.findViewById(R.id.tv_item_use), "");
        Activity rescue = CarLife.open(packages);
        // The until result is not checked, so rescue is returned whether or not both texts filled.
        Screens.until(() -> ((TextView) rescue.findViewById(R.id.tv_service_name)).length() > 0
                && ((TextView) rescue.findViewById(R.id.tv_jiuyuan_type)).length() > 0 ? rescue : null);
        return rescue;
    }

    @Test
    public void rescueFromAPackageUsesItsQuota() throws Exception {
        Activity packages = packages();
        View screen = packages.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "Roadside towing"));
        // The towing item is read from the server row of the car's contract, so its
        // AVAILABLE_TIMES can be compared after the submit.
        JsonObject towing = CarLife.servers.carLife.state.packageRows("contracts", "VIN", "LVRAB1234C5678901")
                .get(0).getAsJsonArray("Items").get(0).getAsJsonObject();
        int left = towing.get("AVAILABLE_TIMES").getAsInt();
        Screens.tap(rescue(packages).findViewById(R.id.btn_submit_chuxian));
        assertTrue(Screens.toastShown("提交成功"));
        // A submit must take exactly one use: a quota of 3 must become 2.
        assertEquals(left - 1, towing.get("AVAILABLE_TIMES").getAsInt());

        // The service-package area opens the user's rescue orders, where the new one waits for
        // acceptance (待受理).
        Screens.tap(packages.findViewById(R.id.ll_iten_service_package));
        Activity mine = CarLife.open(packages);
        assertTrue(Screens.shows(mine.getWindow().getDecorView(), "待受理"));
        CarLife.tap(mine.getWindow().getDecorView(), "待受理");
        Activity detail = CarLife.open(mine);
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "八一大道"));
        Screens.show("carlife-rescue", detail.getWindow().getDecorView());
    }

    @Test
    public void rescueProgressAndItsRating() throws Exception {
        Activity packages = packages();
        // Screens.shows serves here only as a wait for the package rows, and its result is not
        // asserted.
        Screens.shows(packages.getWindow().getDecorView(), "Roadside towing");
        Screens.tap(rescue(packages).findViewById(R.id.btn_submit_chuxian));
        assertTrue(Screens.toastShown("提交成功"));
        // The new rescue is found among all stored rescues by its LINK_PHONE matching the user's
        // mobile.
        JsonObject asked = CarLife.servers.carLife.state.rescues.values().stream()
                .filter(r -> r.get("LINK_PHONE").getAsString().equals(CarLife.user.mobile)).findFirst().get();
        // Editing the stored rescue moves it on, so the list reopened next shows it under 已出发 with
        // the contact name just set.
        asked.addProperty("RESCUE_NAME", "已出发");
        asked.addProperty("TAK_LINK_NAME", "Wu Gang");

        Screens.tap(packages.findViewById(R.id.ll_iten_service_package));
        Activity mine = CarLife.open(packages);
        CarLife.tap(mine.getWindow().getDecorView(), "已出发");
        Activity progress = CarLife.open(mine);
        assertTrue(Screens.shows(progress.getWindow().getDecorView(), "Wu Gang"));
        MapView map = progress.findViewById(R.id.baiduMap);
        // The map's target latitude is 0 until a position is applied, so the wait returns the
        // target only once it has moved. It must then sit at 28.68.
        assertEquals(28.68, Screens.until(() -> map.getMap().getMapStatus().target.latitude == 0 ? null : map.getMap().getMapStatus().target).latitude, 1e-6);

        asked.addProperty("RESCUE_NAME", "已完成");
        // With IS_SHOW_PY at 1, the reopened list offers a rating (未评价), and submitting the rating
        // must raise it to 2.
        asked.addProperty("IS_SHOW_PY", 1);
        Screens.tap(packages.findViewById(R.id.ll_iten_service_package));
        CarLife.tap(CarLife.open(packages).getWindow().getDecorView(), "未评价");
        Activity rating = Jobs.open(Evaluatectivity.class);
        // A submit with no stars must be refused with a toast asking for all ratings.
        Screens.tap(rating.findViewById(R.id.btn_submit_evaluate));
        assertTrue(Screens.toastShown("请完成全部评价"));
        RecyclerView questions = rating.findViewById(R.id.rv_evaluate);
        // Three question rows must be laid out before each one gets five stars.
        Screens.until(() -> questions.getChildCount() == 3);
        for (int i = 0; i < questions.getChildCount(); i++) {
            ((RatingBar) questions.getChildAt(i).findViewById(R.id.rtb_gradle)).setRating(5);
        }
        Screens.tap(rating.findViewById(R.id.btn_submit_evaluate));
        assertTrue(Screens.toastShown("提交成功"));
        assertEquals(2, asked.get("IS_SHOW_PY").getAsInt());
    }

    @Test
    public void nearbyRescueDealersAndCommonParts() throws Exception {
        Activity home = CarLife.homeWithCar();
        // A different page number opens the rescue page straight from home, with its dealers and
        // common parts.
        GalnoVex.go(home, 10071001);
        Activity rescue = CarLife.open(home);
        // The parts entry is polled for and then tapped, and the parts page it starts must list
        // 机油滤清器.
        Screens.tap(Screens.until(() -> rescue.<View>findViewById(R.id.ly_lingjian)));
        assertTrue(Screens.shows(CarLife.open(rescue).getWindow().getDecorView(), "机油滤清器"));
        Screens.tap(rescue.findViewById(R.id.btn_menu));
        View screen = rescue.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "Riverside Service Centre"));
        // The dealer panel's texts must begin in this order: distance, address, name, no rating
        // (暂无评分), then the nearest or purchase-dealer tag.
        assertTrue(Screens.texts(rescue.findViewById(R.id.fragment_content)).startsWith("3.14 km | 12 River Road, Nanchang | Riverside Service Centre | 暂无评分 | 最近店／购车店"));
        Screens.show("carlife-rescue-dealers", screen);
    }

    @Test
    public void oneKeyRescueIsSentInItsHours() throws Exception {
        // The zone is saved here and restored in finally. The zone set next is GMT plus (10 - UTC
        // hour + 36) % 24 - 12, which falls between -12 and +11. At 03 UTC that gives 43 % 24 - 12
        // = 7, so GMT+7 and local 10; at 20 UTC it gives 26 % 24 - 12 = -10, so GMT-10 and local
        // 10.
        TimeZone zone = TimeZone.getDefault();
        // the phone's clock shows 10 o'clock, in the hours the one-key rescue is offered
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (10 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour() + 36) % 24 - 12)));
        try {
            // the car-life home opened again, now with the user's car (its first car is the one rescued)
            Activity first = CarLife.homeWithCar();
            // toMain starts a second home, picked up by CarLife.open. The test then waits until
            // that home has stored a firstCar value before it starts the rescue.
            GalnoVexManage.page().toMain(first);
            Activity home = CarLife.open(first);
            Screens.until(() -> !SharedPreferencesUtils.getValue(home, "firstCar").isEmpty());
            GalnoVex.go(home, 10071001);
            Activity rescue = CarLife.open(home);
            Screens.tap(Screens.until(() -> rescue.<View>findViewById(R.id.send)));
            // Confirming the dialog sends the one-key rescue, and the dialog must then close.
            Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            assertTrue(Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
            // the position's address has no country name before it: it is sent whole
            JsonObject asked = CarLife.servers.carLife.state.rescues.values().stream()
                    .filter(r -> r.get("LOGN_PHONE").getAsString().equals(CarLife.user.mobile)).findFirst().get();
            // This rescue row is matched by LOGN_PHONE, not by LINK_PHONE as in the package
            // rescue.
            assertEquals("江西省南昌市东湖区八一大道", asked.get("ADDRESS").getAsString());
            Screens.tap(rescue.findViewById(R.id.ly_jiuyuandan));
            assertTrue(Screens.shows(CarLife.open(rescue).getWindow().getDecorView(), "一键救援"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void rescueWithoutAPhoneSaysSo() throws Exception {
        Activity packages = packages();
        Screens.shows(packages.getWindow().getDecorView(), "Roadside towing");
        // The form is opened without the rescue helper's wait. With the phone field cleared, the
        // submit must stop at the missing-contact toast.
        CarLife.tap(packages.findViewById(R.id.tv_item_use), "");
        Activity rescue = CarLife.open(packages);
        ((TextView) rescue.findViewById(R.id.et_userPhone)).setText("");
        Screens.tap(rescue.findViewById(R.id.btn_submit_chuxian));
        assertTrue(Screens.toastShown("请输入联系方式"));
    }

    @Test
    public void aRescueThatFailsToSendSaysSo() throws Exception {
        Activity packages = packages();
        Screens.shows(packages.getWindow().getDecorView(), "Roadside towing");
        Activity rescue = rescue(packages);
        // the rescue is sent to a DMS address whose server answers with an error
        CarLife.servers.carLife.on("POST", "dms-down/appijmc/ijmc/roadrescuemngaction/saveroadrescue", request -> Reply.status(500));
        // The failing route is registered before the DMS address is pointed at it, so the submit's
        // POST gets status 500. The form must then say 提交失败 and stay open.
        Constants.HTTP_URL_DMS = CarLife.servers.carLife.url + "dms-down/";
        Screens.tap(rescue.findViewById(R.id.btn_submit_chuxian));
        assertTrue(Screens.toastShown("提交失败"));
        assertFalse(rescue.isFinishing());
    }

    @Test
    public void substituteCarBorrowingIsConfirmed() throws Exception {
        Activity cars = substituteCars();
        View screen = cars.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "待确认借车"));
        // Confirming must relabel the first order and store ORDER_STATUS 12881002 in its server
        // row.
        CarLife.tap(screen, "确认借车");
        assertTrue(Screens.shows(screen, "已确认借车"));
        assertEquals("12881002", CarLife.servers.carLife.state.packageRows("substitutes", "ORDER_NO", "SC2026001")
                .get(0).get("ORDER_STATUS").getAsString());
    }

    @Test
    public void pickSendOrdersOfAPackage() throws Exception {
        Activity packages = packages();
        View screen = packages.getWindow().getDecorView();
        CarLife.tap(screen, "Pick-up and delivery");
        Activity orders = CarLife.open(packages);
        CarLife.tap(orders.getWindow().getDecorView(), "已送达");
        assertTrue(Screens.shows(CarLife.open(orders).getWindow().getDecorView(), "8 Lake Street, Nanchang"));
        // withText finds the label, and climbing its parents until one holds a tv_item_use view
        // reaches that entry's own use button.
        View row = Screens.withText(screen, "Pick-up and delivery");
        while (row.findViewById(R.id.tv_item_use) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.tv_item_use));
        // Only the started intent's class is checked, and the edit page itself is not built.
        assertEquals(PickFetchSendCarInfoEditActivity.class.getName(), Screens.nextStarted(packages).getComponent().getClassName());
    }

    @Test
    public void aSubstituteCarsDetailIsLabelled() throws Exception {
        Activity cars = substituteCars();
        CarLife.tap(cars.getWindow().getDecorView(), "SC2026001");
        Activity detail = CarLife.open(cars);
        View screen = detail.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "RO2026101"));
        assertTrue(Screens.shows(screen, "借车时间") && Screens.shows(screen, "超时天数"));
        // The screen text is the failure message, and no field may show the word null.
        assertTrue(Screens.texts(screen), !Screens.texts(screen).contains("null"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sub_evaluate).getVisibility());
    }

    @Test
    public void aReturnedSubstituteCarIsRated() throws Exception {
        Activity cars = substituteCars();
        View screen = cars.getWindow().getDecorView();
        // Confirming a return must relabel the order, and SC2026002's detail then offers a rating
        // with two questions.
        CarLife.tap(screen, "确认还车");
        assertTrue(Screens.shows(screen, "已确认还车"));
        CarLife.tap(screen, "SC2026002");
        Activity detail = CarLife.open(cars);
        Screens.tap(detail.findViewById(R.id.btn_sub_evaluate));
        Activity rating = CarLife.open(detail);
        RecyclerView questions = rating.findViewById(R.id.rv_sub_evaluate);
        Screens.until(() -> questions.getChildCount() == 2);
        for (int i = 0; i < questions.getChildCount(); i++) {
            ((RatingBar) questions.getChildAt(i).findViewById(R.id.rtb_gradle)).setRating(5);
        }
        Screens.tap(rating.findViewById(R.id.btn_sub_evaluate));
        // Five stars on both questions must close the rating page and store 5 for SQ1 in the
        // order's RATING.
        assertTrue(Screens.until(rating::isFinishing));
        assertEquals("5", CarLife.servers.carLife.state.packageRows("substitutes", "ORDER_NO", "SC2026002")
                .get(0).getAsJsonObject("RATING").get("SQ1").getAsString());
    }

    @Test
    public void maintenancePackageGoesOnToItsBooking() throws Exception {
        Activity home = CarLife.homeWithCar();
        GalnoVex.go(home, 10091001);
        Activity ssp = CarLife.open(home);
        assertTrue(Screens.shows(ssp.getWindow().getDecorView(), "Care plan 3 years"));
        // The next button must start the maintenance booking page (保养预约).
        Jobs.tap(ssp.findViewById(R.id.btn_next));
        assertTrue(Screens.shows(Jobs.screen(Jobs.open(BaoYangActivity.class)), "保养预约"));
    }

    @Test
    public void extendedWarrantyOfMyCar() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity warranty = CarLife.tab(home, 1, "延长保修");
        assertTrue(Screens.shows(warranty.getWindow().getDecorView(), "Extended warranty 2 years"));
    }
}
