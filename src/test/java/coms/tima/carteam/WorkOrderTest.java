/*
 * Drives the app's work-order screens under Robolectric against the test servers. Each test signs
 * the driver in, seeds one or more orders in a chosen status, and opens the matching screen from
 * the main screen's work-order tab. It then acts there and checks the server's copy of the order.
 * The statuses trace a route: 1 is unassigned in the pool, 2 is assigned and awaiting acceptance,
 * 3 is to pick up, 4 is to sign and 5 is done. Fleet.next checks each move to the next detail
 * screen.
 */
package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.velranor.apppro.Screens;

import coms.tima.carteam.view.activity.ConditionSearchActivity;
import coms.tima.carteam.view.activity.ConfirmOrderDetailActivity;
import coms.tima.carteam.view.activity.LootOrderDetailActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.PickGoodsDetailActivity;
import coms.tima.carteam.view.activity.ReceivOrderDetailActivity;
import coms.tima.carteam.view.activity.SignOrderDetailActivity;
import coms.tima.carteam.view.activity.ViewBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import servers.Servers;

/** A driver's work orders through their states, from the work-order tab of the fleet's main screen (drawn graphics: the photos are decoded as they are). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkOrderTest {
    /**
     * Signing in with this number makes the server know the driver as id 102. grabFromThePool
     * reads that id back from driverId, and open seeds assigned orders with it.
     */
    private static final String DRIVER = "13900000102";
    /**
     * Set by open and read by the checks that follow. JUnit makes a fresh instance for every test,
     * so one test's order never carries into another.
     */
    private Servers servers;
    private int id;

    @Test
    public void grabFromThePool() throws Exception {
        // This test does not go through open, so it keeps its own servers and id locals, which
        // hide the fields.
        Servers servers = Fleet.signIn(DRIVER);
        // Driver 0 with status 1 makes an order nobody holds, which sits on page 0 of the tab, the
        // pool.
        int id = servers.carteam.addOrder("湖北省-十堰市-张湾区", 0, 1);
        MainActivity main = orders(0);
        // The row lookup is handed to Screens.until as a lambda, so it is evaluated there and not
        // once, before the list may have loaded.
        View row = Screens.until(() -> Fleet.row(main.getWindow().getDecorView(), "湖北省-十堰市-张湾区"));
        assertNotNull("the weight in tonnes", Screens.withText(row, "1.2吨"));
        assertNotNull("the order's distance, start to end", Screens.withText(row, "49.6km"));
        Screens.show("fleet-orders", main.getWindow().getDecorView());
        LootOrderDetailActivity loot = Fleet.openRow(main, "湖北省-十堰市-张湾区", LootOrderDetailActivity.class);
        // Grabbing from the pool takes the order straight to status 3 for this driver, with no
        // accept step at status 2.
        Fleet.click(loot, R.id.bt_loot_order);
        Fleet.next(loot, PickGoodsDetailActivity.class);
        assertEquals(3, servers.carteam.order(id).get("status").getAsInt());
        assertEquals(102, servers.carteam.order(id).get("driverId").getAsInt());
    }

    @Test
    public void acceptAnAssignedOrder() throws Exception {
        // Status 2 opens on page 1 of the tab, because open uses the status less one.
        ReceivOrderDetailActivity receive = open("湖北省-宜昌市-西陵区", 2, ReceivOrderDetailActivity.class);
        Fleet.click(receive, R.id.bt_receive_order);
        // Receiving asks for confirmation first; pressing 确定 in the latest dialog confirms it.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Fleet.next(receive, PickGoodsDetailActivity.class);
        assertEquals(3, servers.carteam.order(id).get("status").getAsInt());
    }

    @Test
    public void refuseAnAssignedOrder() throws Exception {
        ReceivOrderDetailActivity receive = open("湖北省-荆州市-沙市区", 2, ReceivOrderDetailActivity.class);
        Fleet.click(receive, R.id.bt_refuse_order);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Refusing closes the screen and returns the order to the pool: status 1 with the driverId
        // removed.
        assertTrue(Screens.until(receive::isFinishing));
        assertEquals(1, servers.carteam.order(id).get("status").getAsInt());
        assertTrue(!servers.carteam.order(id).has("driverId"));
    }

    @Test
    public void pickUpWithTheSendersCodeAndPhotos() throws Exception {
        PickGoodsDetailActivity pick = open("湖北省-襄阳市-樊城区", 3, PickGoodsDetailActivity.class);
        Fleet.click(pick, R.id.bt_get_code);
        // The pick-up code is sent to the sender's number for this order's id. Reading it from the
        // users server is how the test gets the code the app expects.
        String code = Screens.until(() -> servers.users.lastCode("13700000001", "order" + id));
        Fleet.type(pick, R.id.et_verify_code, code);
        // Granted before the upload tap so that the tap goes on to start the picker, which the
        // next lines expect to find.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Fleet.click(pick, R.id.iv_upload_pic);   // the picker, left with back first: nothing comes back
        Intent asked = shadowOf(pick).getNextStartedActivityForResult().intent;
        shadowOf(pick).getNextStartedActivity();
        // A cancelled result with no data plays the user backing out of the picker. The screen
        // must stay usable afterwards, since photos are still picked just below.
        shadowOf(pick).receiveResult(asked, Activity.RESULT_CANCELED, null);
        Fleet.pickPhotos(pick);
        // Waits for the upload button to become clickable again before it reads the grid.
        Screens.until(() -> pick.findViewById(R.id.iv_upload_pic).isClickable());
        GridView photos = pick.findViewById(R.id.gv_pick_goods_pics);
        // Passes only once the grid holds two children and the second child's image view has a
        // drawable; until then the check gives null.
        assertNotNull("the thumbnail shows no photo", Screens.until(() -> photos.getChildCount() == 2
                ? ((ImageView) photos.getChildAt(1).findViewById(R.id.item_ic_goods_image)).getDrawable() : null));
        Screens.show("fleet-pick-up", pick.getWindow().getDecorView());
        // Tapping that thumbnail must open the large-image viewer, and the pick screen then goes
        // on to complete the pick-up.
        Fleet.tapItem(photos, 1);
        Fleet.next(pick, ViewBigImageActivity.class);
        Fleet.click(pick, R.id.bt_complete_pick);
        Fleet.next(pick, SignOrderDetailActivity.class);
        assertEquals(4, servers.carteam.order(id).get("status").getAsInt());
        // The photos stored on the order, decoded through Fleet.colours, must equal Fleet.PHOTOS,
        // so the uploaded images reached the server unchanged.
        assertEquals(Fleet.PHOTOS, Fleet.colours(servers.carteam.order(id).get("pickUpPhotoUrl").getAsString()));
    }

    @Test
    public void aWrongPickUpCodeShowsItsText() throws Exception {
        PickGoodsDetailActivity pick = open("湖北省-孝感市-应城市", 3, PickGoodsDetailActivity.class);
        Fleet.click(pick, R.id.bt_get_code);
        // Appending "0" makes the typed code one character longer than the sent one, so it can
        // never match.
        Fleet.type(pick, R.id.et_verify_code, Screens.until(() -> servers.users.lastCode("13700000001", "order" + id)) + "0");
        Fleet.pickPhotos(pick);
        Screens.until(() -> pick.findViewById(R.id.iv_upload_pic).isClickable());
        Fleet.click(pick, R.id.bt_complete_pick);
        assertTrue(Screens.toastShown("验证码错误"));
        // The wrong code leaves the order where it was, at status 3, and a toast shows the error
        // text.
        assertEquals(3, servers.carteam.order(id).get("status").getAsInt());
    }

    @Test
    public void signWithTheReceiversCodeAndPhotos() throws Exception {
        SignOrderDetailActivity sign = open("湖北省-黄冈市-黄州区", 4, SignOrderDetailActivity.class);
        // The get-code button is waited for until it is shown before it is tapped.
        Screens.until(() -> sign.findViewById(R.id.bt_get_sign_code).isShown());
        Fleet.click(sign, R.id.bt_get_sign_code);
        // The signing code goes to the receiver's number, not to the sender's number used for
        // pick-up.
        String code = Screens.until(() -> servers.users.lastCode("13700000002", "order" + id));
        Fleet.type(sign, R.id.et_sign_code, code);
        Fleet.pickPhotos(sign);
        Screens.until(() -> sign.findViewById(R.id.iv_upload_pic).isClickable());
        Fleet.click(sign, R.id.bt_confirm_receive);
        Fleet.next(sign, ConfirmOrderDetailActivity.class);
        assertEquals(5, servers.carteam.order(id).get("status").getAsInt());
        assertEquals(Fleet.PHOTOS, Fleet.colours(servers.carteam.order(id).get("receivePhotoUrl").getAsString()));
    }

    @Test
    public void cancelAnOrderToPickUp() throws Exception {
        PickGoodsDetailActivity pick = open("湖北省-随州市-曾都区", 3, PickGoodsDetailActivity.class);
        // Cancelling is possible while the order is still to be picked up. It puts the order back
        // in the pool at status 1 and closes the screen.
        assertTrue(Screens.until(() -> pick.findViewById(R.id.bt_cancel_order).isShown()));
        Fleet.click(pick, R.id.bt_cancel_order);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.until(pick::isFinishing));
        assertEquals(1, servers.carteam.order(id).get("status").getAsInt());
    }

    @Test
    public void doneOrderShowsItsDetail() throws Exception {
        ConfirmOrderDetailActivity done = open("湖北省-咸宁市-赤壁市", 5, ConfirmOrderDetailActivity.class);
        // A done order's detail shows the receiver's number.
        assertTrue(Screens.shows(done.getWindow().getDecorView(), "13700000002"));
    }

    @Test
    public void searchOrdersToPickUpByDeparture() throws Exception {
        Servers servers = Fleet.signIn(DRIVER);
        // Both orders are assigned to this driver at status 3, so both start on page 2.
        servers.carteam.addOrder("湖北省-武汉市-江汉区", 102, 3);
        servers.carteam.addOrder("湖北省-荆门市-东宝区", 102, 3);
        MainActivity main = orders(2);
        assertNotNull(Screens.until(() -> Fleet.row(main.getWindow().getDecorView(), "湖北省-荆门市-东宝区")));
        Fleet.click(main, R.id.ll_search);
        ConditionSearchActivity search = Fleet.next(main, ConditionSearchActivity.class);
        Fleet.click(search, R.id.ll_select_type);
        // Picks the 提货 row of the order-type popup, matched through its item_tv_order_type text.
        Fleet.tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "提货", R.id.item_tv_order_type);
        Fleet.click(search, R.id.search_depart_palce_et);
        // Confirms the departure dialog without choosing a place. The check below requires that
        // the search then keeps the 武汉 order and drops the 荆门 one.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Fleet.click(search, R.id.bt_search);
        assertNotNull(Screens.until(() -> Fleet.row(main.getWindow().getDecorView(), "湖北省-荆门市-东宝区") == null
                && Fleet.row(main.getWindow().getDecorView(), "湖北省-武汉市-江汉区") != null));
    }

    /** A dispatcher's order from that place, given to the driver in that state, opened from its page of the work-order tab. */
    private <T extends Activity> T open(String start, int status, Class<T> screen) throws Exception {
        servers = Fleet.signIn(DRIVER);
        id = servers.carteam.addOrder(start, 102, status);
        // The tab page is the status less one. For example, status 3 opens page 2, the same page
        // the search test uses, and status 1 would be page 0.
        return Fleet.openRow(orders(status - 1), start, screen);
    }

    /** The driver's main screen on a page of the work-order tab. */
    private static MainActivity orders(int page) throws Exception {
        MainActivity main = Fleet.main();
        Fleet.orderTab(main, page);
        return main;
    }
}
