/*
 * Exercises the car pick-up and send-back service end to end on Robolectric in native graphics
 * mode. Most tests first run serviceWithAnAddress, which saves a default address so the order form
 * is prefilled, then sendBack, which places a send-back order. They then edit that user's orders
 * in CarLife.servers.carLife.state to reach paid, delivered or refund-pending states before
 * opening the records screen. Payment goes through the static ICBCAPI.answer, which one test sets
 * and the @After method clears.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.c.c;
import com.velranor.apppro.Screens;
import com.velranor.kotlin.ui.EvaluationH5Activity;
import com.velranor.kotlin.ui.FetchSendCarDetailActivity;
import com.velranor.kotlin.ui.FetchSendCarRecord2Activity;
import com.velranor.kotlin.ui.FetchSendCarRecordActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import servers.carlife.CarLifeState;

/** Pick-up and send-back of a car: an address saved, the order with its booking paid at the checkout; a send-back cancelled, another delivered shows its track; a repair bill agreed to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickSendTest {

    /**
     * ICBCAPI.answer is static, so a value set by one test could otherwise carry into the next
     * test run in the same class loader.
     */
    @After
    public void bankAnswersUnpaidAgain() {
        ICBCAPI.answer = null;
    }

    /** The pick/send service of a user with a car, opened from the home's "服务" tab (past its use notice, shown on a first visit). */
    private static Activity service() throws Exception {
        // homeWithCar gives the user a car; nextStarted takes off the screen the service started
        // on entry, so later opens see the service's own next screen.
        Activity home = CarLife.homeWithCar();
        Activity service = CarLife.tab(home, 1, "取送车");
        Screens.nextStarted(service);
        return service;
    }

    @Test
    public void pickUpAndSendBackIsOrderedAndPaid() throws Exception {
        Activity service = serviceWithAnAddress();
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCXD));
        Activity form = CarLife.open(service);
        assertTrue(Screens.shows(Jobs.screen(form), "东湖区八一大道"));
        // Both a pick-up and a send-back time are set, each taking the first date and time its
        // picker offers.
        pickTime(form, R.id.fsciea_tv_q_time);
        pickTime(form, R.id.fsciea_tv_s_time);
        Screens.tap(form.findViewById(R.id.fsciea_cb_agreement));
        Screens.tap(form.findViewById(R.id.fsciea_btn_confirm));
        Activity booking = CarLife.open(form);
        // The slot booked here is checked at the end, where the stored booking start must end in "
        // 10:00".
        Activity order = CarLife.bookMaintenanceAt10(booking);
        assertTrue(Screens.shows(Jobs.screen(order), "¥100.00"));

        // The object is stored in ICBCAPI.answer before the apply button is tapped, so it is in
        // place by the time the checkout pays.
        c paid = new c();
        paid.a = "1";
        paid.b = "支付成功";
        ICBCAPI.answer = paid;
        Screens.tap(order.findViewById(R.id.fscoa_btn_confirmApply));
        Activity checkout = CarLife.open(order);
        View screen = Jobs.screen(checkout);
        // The checkout writes the amount as "¥ 100.0", unlike the order's "¥100.00".
        assertTrue(Screens.shows(screen, "¥ 100.0"));
        // The payment choice is made only once the latest dialog is no longer showing.
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The parent of the 银联支付 label is tapped rather than the label itself.
        Screens.tap((View) Screens.withText(screen, "银联支付").getParent());
        Screens.click(screen, "确认支付");
        CarLife.open(checkout);
        Activity records = Jobs.open(FetchSendCarRecord2Activity.class);
        assertTrue(Screens.shows(Jobs.screen(records), "已支付"));
        // The stored booking is found by this user's USER_ID; findFirst().get() throws and fails
        // the test if none was saved.
        JsonObject booked = CarLife.servers.carLife.state.bookings.values().stream()
                .filter(b -> b.get("USER_ID").getAsString().equals(CarLife.user.id)).findFirst().get();
        assertTrue(booked.get("RESE_APPL_START_TIME").getAsString().endsWith(" 10:00"));
    }

    @Test
    public void aSendBackOrderIsShownThenCancelled() throws Exception {
        Activity service = serviceWithAnAddress();
        Activity detail = sendBack(service);
        assertTrue(Screens.shows(Jobs.screen(detail), "未支付"));
        assertTrue(Screens.shows(Jobs.screen(detail), "¥50.00"));

        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCLL));
        Activity records = CarLife.open(service);
        // The row is found by its 未支付 text, then climbed through parents until the view holding
        // ll_cancel is reached.
        View row = Screens.until(() -> Screens.withText(Jobs.screen(records), "未支付"));
        while (row.findViewById(R.id.ll_cancel) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.ll_cancel));
        // The cancel asks for confirmation; 确定 is clicked inside that dialog's decor view.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.toastShown("取消成功"));
    }

    @Test
    public void aPaidOrderAwaitingItsRefundIsRefunded() throws Exception {
        Activity service = serviceWithAnAddress();
        sendBack(service);
        // ORDER_STATUS 4 with PAY_STATUS 1 on this user's orders are the values under which the
        // order shows as 待退款 on the tab at index 2.
        CarLife.servers.carLife.state.pickSends.values().stream().filter(o -> o.get("USER_ID").getAsString().equals(CarLife.user.id))
                .forEach(o -> { o.addProperty("ORDER_STATUS", 4); o.addProperty("PAY_STATUS", 1); });
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCLL));
        Activity records = CarLife.open(service);
        ((TabLayout) records.findViewById(R.id.tab)).getTabAt(2).select();
        View row = Screens.until(() -> Screens.withText(Jobs.screen(records), "待退款"));
        while (row.findViewById(R.id.ll_cancel) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.ll_cancel));
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.toastShown("退款成功"));
    }

    @Test
    public void theRecordsLoadTheirSecondPageOnce() throws Exception {
        Activity service = serviceWithAnAddress();
        sendBack(service);
        Map<String, JsonObject> orders = CarLife.servers.carLife.state.pickSends;
        JsonObject sent = orders.values().stream().filter(o -> o.get("USER_ID").getAsString().equals(CarLife.user.id)).findFirst().get();
        // Twenty copies with TS_PID 900001 to 900020 join the one real order, 21 in all, so a
        // first page of 20 fills and one order is left for the second page.
        for (int pid = 900001; pid <= 900020; pid++) {
            JsonObject copy = CarLifeState.copy(sent);
            copy.addProperty("TS_PID", pid);
            orders.put(String.valueOf(pid), copy);
        }
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCLL));
        Activity records = CarLife.open(service);
        View row = Screens.until(() -> Screens.withText(Jobs.screen(records), "未支付"));
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(20, rows.getData().size());
        // Scrolling to the last of the 20 rows brings in the next page; the count must end at
        // exactly 21, so the remaining order was added once and not twice.
        list.scrollToPosition(rows.getItemCount() - 1);
        Screens.until(() -> rows.getData().size() > 20);
        assertEquals(21, rows.getData().size());
    }

    /** The records' second tab once the user's car is sent back and delivered (车辆送达). */
    private static Activity deliveredOrders() throws Exception {
        Activity service = serviceWithAnAddress();
        sendBack(service);
        // ORDER_STATUS 5 on this user's orders makes them appear as 车辆送达 under the tab at index 1.
        CarLife.servers.carLife.state.pickSends.values().stream().filter(o -> o.get("USER_ID").getAsString().equals(CarLife.user.id))
                .forEach(o -> o.addProperty("ORDER_STATUS", 5));
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCLL));
        Activity records = CarLife.open(service);
        ((TabLayout) records.findViewById(R.id.tab)).getTabAt(1).select();
        return records;
    }

    @Test
    public void aDeliveredOrderShowsItsDrivingTrack() throws Exception {
        Activity records = deliveredOrders();
        View row = Screens.until(() -> Screens.withText(Jobs.screen(records), "车辆送达"));
        while (row.findViewById(R.id.ll_content) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.ll_content));
        Activity detail = CarLife.open(records);
        // The test waits for the driving-record button to turn visible before tapping it.
        Screens.until(() -> detail.findViewById(R.id.fscda_btn_driving_record).getVisibility() == View.VISIBLE);
        Screens.tap(detail.findViewById(R.id.fscda_btn_driving_record));
        Activity track = CarLife.open(detail);
        // A target still at latitude 0 returns null, so until keeps polling; the centre is then
        // expected at 28.69, 115.90 within 1e-6.
        LatLng centre = Screens.until(() -> {
            LatLng target = ((MapView) track.findViewById(R.id.appointment_map_view)).getMap().getMapStatus().target;
            return target.latitude != 0 ? target : null;
        });
        assertEquals(28.69, centre.latitude, 1e-6);
        assertEquals(115.90, centre.longitude, 1e-6);
    }

    @Test
    public void aDeliveredOrderIsRatedFromItsState() throws Exception {
        Activity records = deliveredOrders();
        // Tapping the 车辆送达 state text itself, not the row content, must open the rating page.
        Screens.tap(Screens.until(() -> Screens.withText(Jobs.screen(records), "车辆送达")));
        assertTrue(Jobs.open(EvaluationH5Activity.class) != null);
    }

    @Test
    public void anUnpaidOrdersStateOpensItsDetailNotARating() throws Exception {
        Activity service = serviceWithAnAddress();
        sendBack(service);
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCLL));
        Activity records = CarLife.open(service);
        // For an unpaid order the same tap on the state opens the detail, read from the next
        // started intent.
        CarLife.tap(Jobs.screen(records), "未支付");
        assertEquals(FetchSendCarDetailActivity.class.getName(), Screens.nextStarted(records).getComponent().getClassName());
    }

    @Test
    public void theRecordScreenShowsItsTitleAboveTheList() throws Exception {
        CarLife.home();
        // The records screen is built directly with Robolectric after CarLife.home(), not reached
        // through the service.
        Activity records = Robolectric.buildActivity(FetchSendCarRecordActivity.class).setup().get();
        int[] title = new int[2];
        int[] list = new int[2];
        // The title's window y must be above the list's, and the list must be taller than half the
        // content; with content 1000 px high the list needs more than 500 px.
        Screens.withText(Jobs.screen(records), "取送车履历").getLocationInWindow(title);
        records.findViewById(R.id.fscra_tv_listView).getLocationInWindow(list);
        assertTrue("title at " + title[1] + ", list at " + list[1], title[1] < list[1]);
        int height = records.findViewById(R.id.fscra_tv_listView).getHeight();
        int room = records.findViewById(android.R.id.content).getHeight();
        assertTrue("list " + height + " of " + room, height > room / 2);
    }

    @Test
    public void aRepairBillIsAgreedTo() throws Exception {
        Activity home = CarLife.home();
        // This test binds its own car with two codes instead of using homeWithCar.
        CarLife.bindCar(home, "E5432109", "EN1122334");
        Activity service = CarLife.tab(home, 1, "取送车");
        Screens.nextStarted(service);
        Screens.tap(service.findViewById(R.id.hthsa_iv_toBYZD));
        Activity bills = CarLife.open(service);
        CarLife.tap(Jobs.screen(bills), "待确认");
        Activity bill = CarLife.open(bills);
        assertTrue(Screens.shows(Jobs.screen(bill), "事故维修"));
        Jobs.tap(bill.findViewById(R.id.mba_btn_confirm));
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.toastShown("同意维修成功"));
    }

    @Test
    public void formsTellTheirMistakes() throws Exception {
        // service() alone saves no address, so the first confirm reports 请选择取车地址.
        Activity service = service();
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCXD));
        Activity form = CarLife.open(service);
        Screens.tap(form.findViewById(R.id.fsciea_btn_confirm));
        assertTrue(Screens.toastShown("请选择取车地址"));

        Screens.tap(form.findViewById(R.id.fsciea_tv_q_address));
        Activity addresses = CarLife.open(form);
        Screens.tap(addresses.findViewById(R.id.uaa_btn_add_address));
        Activity edit = CarLife.open(addresses);
        // Saving an empty new address reports 请填写联系人 first.
        Screens.tap(edit.findViewById(R.id.eaa_btn_save));
        assertTrue(Screens.toastShown("请填写联系人"));
    }

    /** The pick/send service after the user saved an address (located, the default) from its address list. */
    private static Activity serviceWithAnAddress() throws Exception {
        // The class has no @Before, so Jobs.allowed() is called here; service() on its own does
        // not call it.
        Jobs.allowed();
        Activity service = service();
        Screens.tap(service.findViewById(R.id.hthsa_iv_toCYDZ));
        Activity addresses = CarLife.open(service);
        Screens.tap(addresses.findViewById(R.id.uaa_btn_add_address));
        Activity edit = CarLife.open(addresses);
        ((TextView) edit.findViewById(R.id.eaa_et_contacts)).setText("Li Lei");
        ((TextView) edit.findViewById(R.id.eaa_et_phone)).setText("13900001111");
        // The address must already be on the edit form, since only the contact and phone are typed
        // in.
        assertTrue(Screens.shows(Jobs.screen(edit), "东湖区八一大道"));
        Screens.tap(edit.findViewById(R.id.eaa_cb_isDefault));
        Screens.tap(edit.findViewById(R.id.eaa_btn_save));
        // Saving raises a confirm dialog whose common_confirm button must be tapped before 保存成功
        // appears.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_confirm));
        assertTrue(Screens.toastShown("保存成功"));
        // Hands the edit screen's result back to the address list, which must then show the new
        // address.
        CarLife.returnResult(edit, addresses);
        assertTrue(Screens.shows(Jobs.screen(addresses), "东湖区八一大道"));
        return service;
    }

    /** Orders the send-back of the car to the saved address from the service's order form; its detail. */
    private static Activity sendBack(Activity service) throws Exception {
        Screens.tap(service.findViewById(R.id.hthsa_iv_toQCXD));
        Activity form = CarLife.open(service);
        assertTrue(Screens.shows(Jobs.screen(form), "东湖区八一大道"));
        ((TabLayout) form.findViewById(R.id.fsciea_tab_layout)).getTabAt(2).select();
        pickTime(form, R.id.fsciea_tv_s_time);
        Screens.tap(form.findViewById(R.id.fsciea_cb_agreement));
        Screens.tap(form.findViewById(R.id.fsciea_btn_confirm));
        return CarLife.open(form);
    }

    /** Opens a time field's picker and takes its first date and time. */
    private static void pickTime(Activity form, int field) throws Exception {
        Screens.tap(form.findViewById(field));
        // Polls until the latest dialog is showing and holds a 确定 button, so an older dialog is
        // not taken for the picker; null keeps until waiting.
        Dialog picker = Screens.until(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && Screens.withText(shown.getWindow().getDecorView(), "确定") != null ? shown : null;
        });
        Screens.click(picker.getWindow().getDecorView(), "确定");
    }
}
