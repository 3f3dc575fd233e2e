/*
 * Drives the test-drive flow from the home grid: dealer choice, hour and car model, then the
 * booking success screen and a rating in MyTestCarActivity. The helpers run in that order.
 * chooseDealer fills the booking's dealer, and bookAt1730 completes the booking and returns my
 * test drives. rateAfterTheDrive changes the drive in the test server's state, then rates it. The
 * two tests differ in whether the dealer's questionnaire was answered first: unanswered, the
 * rating goes on to it; answered, the rating ends on PjSucessActivity, whose share is checked.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.velranor.app.ui.my.CommentActivity;
import com.velranor.app.ui.my.MyTestCarActivity;
import com.velranor.app.ui.my.PjSucessActivity;
import com.velranor.app.ui.questionnaire.QuestionOKActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireContentActivity;
import com.velranor.app.ui.questionnaire.QuestionnairePrepare;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.testcar.TestCarAppointmentActivity;
import com.velranor.app.ui.testcar.TestCarAppointmentSuccessActivity;
import com.velranor.app.ui.testcar.TestCarTimeSelActivity;
import com.velranor.app.utils.Constants;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.SuperManage;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A test drive booked at a dealer (car, route, hour), found in my test drives and rated after the drive, which opens the dealer's questionnaire (or, answered already, shares the rating). */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bookedListedAndRatedAfterTheDrive() throws Exception {
        Jobs.allowed();
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "预约试驾");
        Activity booking = Jobs.open(TestCarAppointmentActivity.class);
        // Submitting with no dealer chosen yields the 销售店不能为空 toast.
        Jobs.tap(booking.findViewById(R.id.btn_testcar_ok));
        assertTrue(Screens.toastShown("销售店不能为空"));

        chooseDealer(booking, "Hillside Motors");
        // Choosing the dealer fills in its route, shown as 城市道路 6 公里.
        assertTrue(Screens.shows(Jobs.screen(booking), "城市道路 6 公里"));
        Activity mine = bookAt1730(booking);
        assertTrue(Screens.shows(Jobs.screen(mine), "已预约"));

        // drive is the object held in the test server's state, so fields changed there by the app,
        // such as RATED, are read from it after the rating.
        JsonObject drive = rateAfterTheDrive(mine, "Hillside Motors");
        assertTrue(drive.get("START_TIME").getAsString().contains("17:30"));
        assertTrue(Screens.toastShown("评价成功"));
        assertEquals(1, drive.get("RATED").getAsInt());
        // With the questionnaire not yet answered, the rating goes on to
        // QuestionnaireContentActivity.
        Activity questionnaire = Jobs.open(QuestionnaireContentActivity.class);
        assertTrue(Screens.shows(Jobs.screen(questionnaire), "您是否考虑购买试驾的车型"));

        Screens.click(Jobs.screen(questionnaire), "考虑"); // answered, its share links the drive
        Jobs.tap(questionnaire.findViewById(R.id.btn_ti_up));
        Jobs.tap(questionnaire.findViewById(R.id.btn_ti_up));
        Activity answered = Jobs.open(QuestionOKActivity.class);
        // The questionnaire's share link is keyed by the drive's appointment id from the server
        // state.
        String tdId = drive.get("TT_DRIVETEST_APPOINTMENT_ID").getAsString();
        CarLife.shareOnWeChat(answered.findViewById(R.id.btn_menu), "微信");
        assertEquals("试乘试驾调查 " + Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/shareNaire.do?td_id=" + tdId + "&type=2",
                QuestionnaireCouponTest.sharedPage());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shareADrivesRatingToWeChatMoments() throws Exception {
        Jobs.allowed();
        Activity home = CarLife.home();
        SuperManage.mainMethodInstance().gotoPage(home, "10141002"); // the dealer's questionnaire, answered before the drive
        // Opens the 试驾体验调查 questionnaire from the list, then starts it from QuestionnairePrepare.
        CarLife.tapRow((AdapterView<?>) Jobs.open(QuestionnaireActivity.class).findViewById(R.id.xlv_kecheng), "试驾体验调查");
        Jobs.tap(Jobs.open(QuestionnairePrepare.class).findViewById(R.id.lv_tima_scan_items));
        Activity questions = Jobs.open(QuestionnaireContentActivity.class);
        Screens.click(Jobs.screen(questions), "考虑");
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        Jobs.open(QuestionOKActivity.class);

        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "预约试驾");
        Activity booking = Jobs.open(TestCarAppointmentActivity.class);
        chooseDealer(booking, "Hillside Motors");
        // Books and rates in one chain; only the rated drive's appointment id is kept.
        String tdId = rateAfterTheDrive(bookAt1730(booking), "Hillside Motors").get("TT_DRIVETEST_APPOINTMENT_ID").getAsString();
        // With the questionnaire already answered, the rating ends on PjSucessActivity.
        Activity rated = Jobs.open(PjSucessActivity.class);
        CarLife.shareOnWeChat(rated.findViewById(R.id.lv_wx), null);
        assertEquals("试驾评价 " + Constants.HTTP_URL + "driveTest/DriveTestManager/shareComment.do?td_id=" + tdId + "&type=2",
                QuestionnaireCouponTest.sharedPage());
        // The test server records this share as the user id, a code and the appointment id.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(CarLife.user.id + " 13 " + tdId)) != null);
    }

    /** Picks the dealer on the booking screen: the dealer list's 预约 of its row. */
    private static void chooseDealer(Activity booking, String dealer) throws Exception {
        Jobs.tap(booking.findViewById(R.id.rl_huandel));
        Activity shops = Jobs.open(ShopSearchActivity.class);
        // The 预约 button sits inside a RecyclerView row, so tapChild hits it with a touch at its
        // place on the screen.
        tapChild(shops.findViewById(R.id.rv_shopswarch), dealer, R.id.school_item_yuyue);
        // The dealer reaches the booking only through this returned result.
        CarLife.returnResult(shops, booking);
    }

    /** Books the Traveller 1.5T at 17:30 and opens my test drives from the booked screen. */
    private static Activity bookAt1730(Activity booking) throws Exception {
        Jobs.tap(booking.findViewById(R.id.ly_testcar_time));
        Activity hours = Jobs.open(TestCarTimeSelActivity.class);
        Screens.shows(hours.findViewById(R.id.timeGridView), "10:00");
        // 17:30 is among the afternoon hours, so btn_afternoon switches the grid before that hour
        // is tapped.
        Jobs.tap(hours.findViewById(R.id.btn_afternoon));
        CarLife.tapRow((AdapterView<?>) hours.findViewById(R.id.timeGridView), "17:30");
        Jobs.tap(hours.findViewById(R.id.btn_timeOK));
        CarLife.returnResult(hours, booking);
        Jobs.tap(booking.findViewById(R.id.lv_testcar_carsel));
        // The car model list lives in a popup window, reached through CarLife.popup rather than
        // through the activity.
        CarLife.tapRow((AdapterView<?>) CarLife.popup().findViewById(R.id.lv_carmodel), "Traveller 1.5T");
        Jobs.tap(booking.findViewById(R.id.btn_testcar_ok));
        Activity booked = Jobs.open(TestCarAppointmentSuccessActivity.class);
        // From the success screen, btn_find_details opens my test drives, which the caller
        // receives.
        Jobs.tap(booked.findViewById(R.id.btn_find_details));
        return Jobs.open(MyTestCarActivity.class);
    }

    /** The dealer records the user's drive as taken; the user rates it five stars throughout in my test drives. The drive. */
    private static JsonObject rateAfterTheDrive(Activity mine, String dealer) throws Exception {
        // Takes the first stored drive whose USER_ID is CarLife.user's id; get() throws
        // NoSuchElementException if there is none.
        JsonObject drive = CarLife.servers.carLife.state.testDrives.values().stream()
                .filter(d -> d.get("USER_ID").getAsString().equals(CarLife.user.id)).findFirst().get();
        // STATUS is changed in the server state before the tab below is tapped, so the drive is
        // read with this code after that.
        drive.addProperty("STATUS", "10011003");
        Jobs.tap(mine.findViewById(R.id.tv_myyuyue_type_yiquxiao));
        // Waits for the dealer's name to show before 评价 is clicked.
        Screens.until(() -> Screens.withText(Jobs.screen(mine), dealer));
        Screens.click(Jobs.screen(mine), "评价");
        Activity rating = Jobs.open(CommentActivity.class);
        // Each of the four bars gets five stars by a tap on its child at index 4.
        for (int bar : new int[]{R.id.xing_fwty, R.id.xing_clzt, R.id.xing_zyd, R.id.xing_fwtd}) {
            Screens.tap(((ViewGroup) rating.findViewById(bar)).getChildAt(4));
        }
        Jobs.tap(rating.findViewById(R.id.btn_pingjia_ok));
        return drive;
    }

    /** Taps a button of the list row that shows the text, with a finger's down and up on it where it shows on the screen. */
    private static void tapChild(RecyclerView list, String text, int button) throws InterruptedException {
        // The wait yields the matching view, or null if none appears; null fails with every text
        // of the list in the message.
        View row = Screens.until(() -> Screens.withText(list, text));
        if (row == null) throw new AssertionError("no row \"" + text + "\": " + Screens.texts(list));
        while (row.getParent() != list) row = (View) row.getParent();
        View child = row.findViewById(button);
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when no part of the button is visible; otherwise it
        // fills shown with the visible bounds in root coordinates, the same ones the root
        // dispatches in.
        if (!child.getGlobalVisibleRect(shown)) throw new AssertionError("\"" + text + "\"'s button is not on the screen");
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = android.os.SystemClock.uptimeMillis();
        View screen = list.getRootView();
        // A down, then an up 50 ms later at the same point, sent to the root so hit-testing routes
        // them as it would a finger's.
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // View posts its click when the up arrives, so the main looper is idled to run it before
        // returning.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
