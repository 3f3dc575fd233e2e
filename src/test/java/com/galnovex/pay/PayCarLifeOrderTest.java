package com.galnovex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galnovex.pay.constant.ApiConstants;
import com.galnovex.pay.ui.CheckOutActivity;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.c.c;
import com.velranor.Interface.GalnoVex;
import com.velranor.app.CarLife;
import com.velranor.app.R;
import com.velranor.apppro.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying a car-life repair bill: from the bill that asks for payment to the checkout (amount and
 * methods), paying by bank card, and what the bill shows after; the pay stand-in answers unpaid
 * unless this test sets the bank's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCarLifeOrderTest {
    private Activity bills;

    @After
    public void bankAnswersUnpaidAgain() {
        ICBCAPI.answer = null;
    }

    @Test
    public void anUnpaidBillStaysToPay() throws Exception {
        Activity bill = billToPay();
        String served = ApiConstants.BIND_ORDER_NO;
        // No server at this address: the trade is not bound to its pay code, so the bank is not asked.
        ApiConstants.BIND_ORDER_NO = "http://127.0.0.1:9/app/pay/bindTradeId";
        try {
            Activity checkout = confirmByBankCard(bill);
            assertTrue(Screens.toastShown("127.0.0.1:9"));
            assertNull(shadowOf(checkout).getNextStartedActivity());
            assertFalse(checkout.isFinishing());
        } finally {
            ApiConstants.BIND_ORDER_NO = served;
        }
        Activity result = payByBankCard(bill);
        assertTrue(Screens.toastShown(": ICBC pay is not available"));
        assertTrue(result.isFinishing());
        assertEquals(View.VISIBLE, bill.findViewById(R.id.mba_btn_pay).getVisibility());
        Screens.tap(bill.findViewById(R.id.mba_btn_pay));
        assertEquals(CheckOutActivity.class.getName(), Screens.nextStarted(bill).getComponent().getClassName());
    }

    @Test
    public void aPaidBillIsMarkedPaid() throws Exception {
        Activity bill = billToPay();
        c paid = new c();
        paid.a = "1";
        paid.b = "支付成功";
        ICBCAPI.answer = paid;
        payByBankCard(bill);
        assertTrue(Screens.until(bill::isFinishing));
        assertTrue(Screens.shows(bills.getWindow().getDecorView(), "已支付"));
    }

    /** A signed-in user's repair bill that asks for payment, opened from the pick/send service's bill list. */
    private Activity billToPay() throws Exception {
        Activity home = CarLife.homeWithCar();
        GalnoVex.go(home, 10311001);
        Activity service = open(home);
        Screens.nextStarted(service);
        Screens.tap(service.findViewById(R.id.hthsa_iv_toBYZD));
        bills = open(service);
        Screens.until(() -> Screens.withText(bills.getWindow().getDecorView(), "待支付"));
        View row = Screens.withText(bills.getWindow().getDecorView(), "待支付");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Screens.tap(row);
        Activity bill = open(bills);
        assertTrue(Screens.shows(bill.getWindow().getDecorView(), "总金额"));
        assertTrue(Screens.shows(bill.getWindow().getDecorView(), "¥ 240.00"));
        return bill;
    }

    /** Pays the bill by bank card at the checkout; the result screen the bank returns to. */
    private Activity payByBankCard(Activity bill) throws Exception {
        return open(confirmByBankCard(bill));
    }

    /** Opens the checkout from the bill and confirms paying by bank card; the checkout. */
    private Activity confirmByBankCard(Activity bill) throws Exception {
        Screens.tap(bill.findViewById(R.id.mba_btn_pay));
        Activity checkout = open(bill);
        View screen = checkout.getWindow().getDecorView();
        Screens.show("checkout", screen);
        assertTrue(Screens.shows(screen, "¥ 420.0"));
        assertTrue(Screens.texts(screen).contains("微信支付 | 支付宝支付 | 银联支付"));
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Screens.tap((View) Screens.withText(screen, "银联支付").getParent());
        Screens.click(screen, "确认支付");
        return checkout;
    }

    private static Activity open(Activity from) throws Exception {
        Intent next = Screens.nextStarted(from);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
