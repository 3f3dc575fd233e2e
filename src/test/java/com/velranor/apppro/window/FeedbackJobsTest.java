/*
 * Walks the feedback and help flows from the main screen's Mine tab, reusing AccountJobsTest's
 * navigation helpers for every screen it opens. The feedback test sends a form, finds it in the
 * list, has the server reply, and reads the reply both in the detail screen and through the
 * message centre. The questions test opens answers in the web screen and reads the page the
 * WebView was asked to load directly from its URL. press is also used by LoveCarJobsTest.
 */
package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowAISearchActivity;
import com.velranor.apppro.window.activity.WindowAllQuestionActivity;
import com.velranor.apppro.window.activity.WindowFeedback1Activity;
import com.velranor.apppro.window.activity.WindowFeedback2Activity;
import com.velranor.apppro.window.activity.WindowFeedback3Activity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowMessageCenter2Activity;
import com.velranor.apppro.window.activity.WindowMessageCenter3Activity;
import com.velranor.apppro.window.activity.WindowSettingActivity;
import com.velranor.apppro.window.activity.WindowWebViewActivity;

import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servers.Servers;

/**
 * Feedback (send, my list, the desk's reply in the detail and as a message) and the questions
 * pages, from the main screen's Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {
    private final Servers servers = Servers.get();

    @Test
    public void feedbackIsSentListedAndItsReplyShows() throws Exception {
        // Signing in first means the Mine tab, built next, opens for this user.
        Screens.logIn(servers, "13700000011", "secret01");
        WindowMainActivity main = AccountJobsTest.mine().get();
        press(main.getWindow().getDecorView(), R.id.tima_myinfo_settingbtn);
        WindowSettingActivity settings = AccountJobsTest.next(main, WindowSettingActivity.class);
        press(settings.getWindow().getDecorView(), R.id.tima_setting_feedback);
        WindowFeedback1Activity feedback = AccountJobsTest.next(settings, WindowFeedback1Activity.class);
        View form = feedback.getWindow().getDecorView();

        // Submitting before a type is chosen must be refused with a toast; the second submit below
        // has both a type and a text.
        press(form, R.id.tima_feedback_offer);
        assertTrue(Screens.toastShown("请选择问题类型"));
        press(form, R.id.tima_feedback1_select_pro);
        // The type list opens as its own window over the form, so the choice is looked up in the
        // newest window.
        press(topWindow(), R.id.tima_feedback1_after_service);
        AccountJobsTest.type(feedback, R.id.tima_feedback1_editext, "保养后仪表盘报警灯常亮");
        press(form, R.id.tima_feedback_offer);
        // The confirmation may follow a loading dialog; dialogShowing waits for the dialog that
        // shows "知道了".
        Screens.click(dialogShowing("知道了"), "知道了");

        WindowFeedback2Activity mine = AccountJobsTest.next(feedback, WindowFeedback2Activity.class);
        View list = mine.getWindow().getDecorView();
        assertTrue(Screens.shows(list, "保养后仪表盘报警灯常亮"));
        View row = (View) Screens.withText(list, "保养后仪表盘报警灯常亮").getParent();
        // Before any reply, the row's reply view is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.tima_feedback2_recyc_rebackview).getVisibility());
        // The reply is added on the server only now, after the list showed none for this row.
        servers.shell.messages.reply(servers.users.byMobile("13700000011"), "保养后仪表盘报警灯常亮", "请到就近服务站检查传感器");
        Screens.tap(list, "保养后仪表盘报警灯常亮");
        WindowFeedback3Activity detail = AccountJobsTest.next(mine, WindowFeedback3Activity.class);
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "请到就近服务站检查传感器"));

        // the reply also comes as a feedback message, whose detail button opens that feedback
        Activity types = MessageJobsTest.openCentre(main);
        assertTrue(Screens.shows(types.getWindow().getDecorView(), "意见反馈"));
        Screens.tap(types.getWindow().getDecorView(), "意见反馈");
        Activity replies = AccountJobsTest.next(types, WindowMessageCenter2Activity.class);
        assertTrue(Screens.shows(replies.getWindow().getDecorView(), "您的反馈有了回复"));
        Screens.tap(replies.getWindow().getDecorView(), "您的反馈有了回复");
        Activity message = AccountJobsTest.next(replies, WindowMessageCenter3Activity.class);
        press(message.getWindow().getDecorView(), R.id.tima_message_center3_detail);
        detail = AccountJobsTest.next(message, WindowFeedback3Activity.class);
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "请到就近服务站检查传感器"));
    }

    @Test
    public void questionsOpenTheirAnswerAndAKeywordFindsItsQuestion() throws Exception {
        WindowMainActivity main = AccountJobsTest.mine().get();
        press(main.getWindow().getDecorView(), R.id.layout_service);
        WindowAISearchActivity service = AccountJobsTest.next(main, WindowAISearchActivity.class);
        View common = service.getWindow().getDecorView();
        assertTrue(Screens.shows(common, "远程控车没有反应怎么办"));
        Screens.tap(common, "如何绑定车辆");
        assertTrue(answer(service).contains("输入车架号"));

        Screens.tap(common, "全部问题");
        WindowAllQuestionActivity all = AccountJobsTest.next(service, WindowAllQuestionActivity.class);
        View questions = all.getWindow().getDecorView();
        assertTrue(Screens.shows(questions, "忘记PIN码怎么办"));
        press(questions, R.id.tima_common_search_btn);
        assertTrue(Screens.shows(questions, "保养"));
        Screens.click(questions, "保养");
        // Searching by "保养" narrows the list; the wait ends once an unrelated question has gone.
        assertTrue(Screens.until(() -> Screens.withText(questions, "忘记PIN码怎么办") == null));
        assertTrue(Screens.shows(questions, "如何预约维修保养"));
        Screens.tap(questions, "如何预约维修保养");
        assertTrue(answer(all).contains("选择经销商和到店时间"));
    }

    /** The page of the answer that this screen opened, as the server serves it. */
    static String answer(Activity from) throws Exception {
        WindowWebViewActivity answer = AccountJobsTest.next(from, WindowWebViewActivity.class);
        // The URL the WebView last loaded is fetched again with java.net.URL. The \A delimiter
        // matches only at the start of input, so next() returns the whole page.
        String page = shadowOf((WebView) answer.findViewById(R.id.tima_webview_ui)).getLastLoadedUrl();
        try (Scanner served = new Scanner(new URL(page).openStream(), "UTF-8")) {
            return served.useDelimiter("\\A").next();
        }
    }

    /** The last dialog's window once it shows the text (a loading dialog may come first). */
    static View dialogShowing(String text) throws Exception {
        // Yields null, so the wait goes on, while there is no dialog or the latest one lacks the
        // text; otherwise it yields that dialog's decor view.
        return Screens.until(() -> ShadowDialog.getLatestDialog() == null
                || Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) == null
                ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The window shown last (a pop-up over the screen, say). */
    static View topWindow() throws Exception {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection; the last
        // of its window views is taken as the top one, and an empty list would make get(-1) throw.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        List<?> views = (List<?>) global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null));
        return (View) views.get(views.size() - 1);
    }

    /** Presses a button, scrolled to as a user scrolls (one click a frame, as ButterKnife lets through). */
    static void press(View screen, int id) {
        View button = screen.findViewById(id);
        // Asking for the button's own bounds makes its scrolling parents bring it into view; true
        // skips the scroll animation.
        button.requestRectangleOnScreen(new Rect(0, 0, button.getWidth(), button.getHeight()), true);
        Screens.tap(button);
        // Runs the click's posted work before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
