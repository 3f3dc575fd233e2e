/*
 * Tests the checkout with Robolectric. GalnoVexPay.init, called from a bare activity, must start
 * CheckOutActivity, which is then built from that intent. The test checks the amount text, the
 * three mode rows and the check icon moving to the tapped row. The order-number endpoint points at
 * an address that refuses, so pressing pay shows the failure toast, and the finally block restores
 * the real address for later tests.
 */
package com.galnovex.pay.ui;

import com.velranor.apppro.Screens;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.pay.R;
import com.galnovex.pay.bean.PayParam;
import com.galnovex.pay.constant.ApiConstants;
import com.galnovex.pay.utils.GalnoVexPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checkout that GalnoVexPay opens: it shows the amount and the three pay modes, marks the tapped mode, and
 * refuses to pay while it has no order number.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckOutActivityTest {

    /**
     * Reads which drawable resource the row's check icon was created from, through its Robolectric
     * shadow, so the test can compare resource ids.
     */
    private static int checkOf(LinearLayout modes, int row) {
        ImageView check = (ImageView) modes.getChildAt(row).findViewById(R.id.iv_check);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void marksTheTappedModeAndNeedsAnOrderNumberToPay() {
        // No server at this address: the order-number request is refused at once.
        Servers.get();
        // Saved so the static endpoint can be put back in the finally block.
        String served = ApiConstants.GET_ORDER_NO;
        ApiConstants.GET_ORDER_NO = "http://127.0.0.1:9/app/pay/paycode";
        try {
            PayParam payParam = new PayParam();
            payParam.setAmount("12.50");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            GalnoVexPay.getInstance().init(caller, payParam);
            // init does not open the screen itself; it asks the caller to start the checkout, so
            // the test takes the intent from the caller's shadow and builds the activity by hand.
            Intent intent = shadowOf(caller).getNextStartedActivity();
            assertEquals(CheckOutActivity.class.getName(), intent.getComponent().getClassName());
            CheckOutActivity activity = Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();

            assertEquals("¥ 12.50", ((TextView) activity.findViewById(R.id.tv_unpaid_amount)).getText().toString());
            LinearLayout modes = (LinearLayout) activity.findViewById(R.id.ll_mode_pay);
            assertEquals(3, modes.getChildCount());
            assertEquals("支付宝支付", ((TextView) modes.getChildAt(1).findViewById(R.id.tv_mode)).getText().toString());
            // Before any tap, the first mode row is the checked one.
            assertEquals(R.drawable.ic_checked, checkOf(modes, 0));

            Screens.tap(modes.getChildAt(1));
            assertEquals(R.drawable.ic_uncheck, checkOf(modes, 0));
            assertEquals(R.drawable.ic_checked, checkOf(modes, 1));

            Screens.tap(activity.findViewById(R.id.btn_pay));
            // Runs the main-looper tasks queued by pressing pay, so the toast exists before it is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals("订单号获取失败,请返回重新支付", ShadowToast.getTextOfLatestToast());
        } finally {
            ApiConstants.GET_ORDER_NO = served;
        }
    }
}
