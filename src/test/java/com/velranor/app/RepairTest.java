/*
 * Runs the car-life repair screens under Robolectric. Each test starts from a home activity with a
 * car, either CarLife.homeWithCar or CarLife.home followed by bindCar, and opens the 维修履历 tab with
 * CarLife.tab. Rows of the history are tapped, and the activity each tap starts is read with
 * CarLife.open. Rating forms are filled by fiveStars, which walks a view tree. The form is filled
 * in passes separated by a scroll and a main-looper idle, so rows further down the RecyclerView
 * get bound before the next pass.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velranor.app.utils.Constants;
import com.velranor.app.views.MyRatingBar;
import com.velranor.apppro.Screens;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Repair history of the user's car and a work order's detail, an open order's progress, a finished one rated and the rating shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairTest {

    @Test
    public void historyAndAnOrdersDetail() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity history = CarLife.tab(home, 1, "维修履历");
        View screen = history.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "一般维修"));
        // Tapping a 定期保养 row starts the order's detail, which is then read through
        // CarLife.open(history).
        CarLife.tap(screen, "定期保养");
        Activity detail = CarLife.open(history);
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "Oil filter"));
        Screens.show("carlife-repair", detail.getWindow().getDecorView());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void progressOfAnOpenOrderAndRatingOfAFinishedOneSharedToWeChat() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity history = CarLife.tab(home, 1, "维修履历");
        View screen = history.getWindow().getDecorView();
        CarLife.tap(screen, "一般维修");
        Activity order = CarLife.open(history);
        Screens.shows(order.getWindow().getDecorView(), "进行中");
        Screens.tap(order.findViewById(R.id.rlv_incomplete));
        Activity progress = CarLife.open(order);
        assertTrue(Screens.shows(progress.getWindow().getDecorView(), "维修中"));

        // The history view captured at the start is still used here, after the order and progress
        // screens were opened; its 评价 entry starts the rating of a finished order.
        CarLife.tap(screen, "评价");
        Activity rating = CarLife.open(history);
        // Submitting before any star is given brings up a dialog containing 请先评价完成后, which is then
        // closed with 确定.
        Jobs.tap(rating.findViewById(R.id.btn_pingjia_ok));
        assertTrue(Screens.until(() -> Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先评价完成后")) != null);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        RecyclerView form = rating.findViewById(R.id.rv_questionlist);
        Screens.until(() -> form.getAdapter().getItemCount() > 4);
        // Each pass rates the rows attached now, then scrolls 150 pixels. It idles the main looper
        // so the RecyclerView lays out and binds the rows that scrolled into view before the next
        // pass.
        for (int i = 0; i < 4; i++) {
            fiveStars(form);
            form.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Jobs.tap(rating.findViewById(R.id.btn_pingjia_ok));
        assertTrue(Screens.toastShown("评价成功"));
        Activity rated = CarLife.open(rating);
        CarLife.shareOnWeChat(rated.findViewById(R.id.lv_wx), "微信");
        // The shared text is the title followed by the comment page under Constants.HTTP_URL,
        // carrying the order's date and type=2.
        assertEquals("维修评价 " + Constants.HTTP_URL + "weixiu/RepairCommentApp/shareComment.do?mrDate=2026-09-10 00:00:00&type=2",
                QuestionnaireCouponTest.sharedPage());
        // The test server behind CarLife.servers records a share as one string of user id, a code
        // and the order's date; the wait ends once this one appears.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(CarLife.user.id + " 8 2026-09-10 00:00:00")) != null);

        // A fresh history opened from home marks the rated order 已评价.
        Activity again = CarLife.tab(home, 1, "维修履历");
        assertTrue(Screens.shows(again.getWindow().getDecorView(), "已评价"));
    }

    @Test
    public void ratingAnOrderWithAQuestionnaireOpensIt() throws Exception {
        Activity home = CarLife.home();
        CarLife.bindCar(home, "E5432109", "EN1122334");
        Activity history = CarLife.tab(home, 1, "维修履历");
        CarLife.tap(history.getWindow().getDecorView(), "评价");
        Activity rating = CarLife.open(history);
        RecyclerView form = rating.findViewById(R.id.rv_questionlist);
        // Checks the adapter for null first, so the wait does not fail while it is still unset.
        Screens.until(() -> form.getAdapter() != null && form.getAdapter().getItemCount() > 4);
        for (int i = 0; i < 4; i++) {
            fiveStars(form);
            form.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // For an order with a questionnaire, submitting the full rating opens that questionnaire.
        Jobs.tap(rating.findViewById(R.id.btn_pingjia_ok));
        Activity questionnaire = CarLife.open(rating);
        assertTrue(Screens.shows(questionnaire.getWindow().getDecorView(), "您对本次服务是否满意"));
        Screens.show("carlife-repair-questionnaire", questionnaire.getWindow().getDecorView());
    }

    /** Gives five stars on each rating bar that shows. */
    private static void fiveStars(View view) {
        // MyRatingBar is tested before ViewGroup because it is itself a ViewGroup: its children
        // are not walked, and its fifth child (index 4) is tapped.
        if (view instanceof MyRatingBar) {
            Screens.tap(((ViewGroup) view).getChildAt(4));
        } else if (view instanceof ViewGroup) {
            // Any other ViewGroup is searched depth first; views that are neither are ignored.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fiveStars(((ViewGroup) view).getChildAt(i));
        }
    }
}
