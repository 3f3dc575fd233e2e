/*
 * Opens the message centre the way a tapped push notice does, then checks what its screens show
 * against the per-user records that servers.shell.messages keeps. openCentre sends the notice
 * broadcast over a main screen and builds the centre from the intent its receiver starts.
 * openSystemMessages signs in, goes through openCentre into the system type's list, and stores the
 * phone in mobile so that read can look messages up for that user. Each later screen is built by
 * Robolectric from the intent the previous one started, since started activities are not launched
 * on their own here. Several tests tear the main screen down at the end.
 */
package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowMessageCenter1Activity;
import com.velranor.apppro.window.activity.WindowMessageCenter2Activity;
import com.velranor.apppro.window.activity.WindowMessageCenter3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servers.Servers;

/**
 * The message centre, opened as a tapped push notice opens it over the main screen: the types, a
 * type's list, a message opened (and so read), deleted, and all marked read; the pop-up notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * One instance per test; the users and message store it exposes are the records every
     * assertion here reads.
     */
    private final Servers servers = Servers.get();
    /**
     * Set by openSystemMessages, or directly by a test, before read is used; read looks the user
     * up by it, so it must name the signed-in account.
     */
    private String mobile;

    /** Signs in, taps a notice on the main screen and opens the system messages: their list. */
    private Activity openSystemMessages(String mobile) throws Exception {
        this.mobile = mobile;
        Screens.logIn(servers, mobile, "secret01");
        // A fresh main screen is the screen the notice is tapped over; openCentre returns the type
        // list.
        Activity types = openCentre(Robolectric.buildActivity(WindowMainActivity.class).setup().get());
        View screen = types.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "活动消息"));
        Screens.tap(screen, "系统消息");
        // nextStarted gives the intent the type list started, and building from it passes on
        // whatever the list put in that intent.
        Activity messages = Robolectric.buildActivity(WindowMessageCenter2Activity.class, Screens.nextStarted(types)).setup().get();
        assertTrue(Screens.shows(messages.getWindow().getDecorView(), "系统升级通知"));
        return messages;
    }

    @Test
    public void openingAMessageShowsItAndMarksItRead() throws Exception {
        Activity messages = openSystemMessages("13700000001");
        View list = messages.getWindow().getDecorView();
        // The tapped text sits two levels below its row, so the grandparent is the row whose read
        // marker is checked.
        View unread = (View) Screens.withText(list, "账号安全提醒").getParent().getParent();
        // The marker showing records the other message as unread before anything is opened, so the
        // later read check starts from a known state.
        assertEquals(View.VISIBLE, unread.findViewById(R.id.tima_message_center_item_isread).getVisibility());
        Screens.tap(list, "系统升级通知");
        Activity message = Robolectric.buildActivity(WindowMessageCenter3Activity.class, Screens.nextStarted(messages)).setup().get();
        assertTrue(Screens.shows(message.getWindow().getDecorView(), "服务系统将于本周日凌晨升级，期间部分功能暂停使用。"));
        // Read is judged by the server's hasRead flag, and the untouched message must stay unread:
        // opening marks only the one opened.
        assertTrue(Screens.until(() -> read("系统升级通知")));
        assertFalse(read("账号安全提醒"));
    }

    @Test
    public void editModeDeletesOneAndMarksAllRead() throws Exception {
        View list = openSystemMessages("13700000002").getWindow().getDecorView();
        // In edit mode a tapped row is selected for the bottom right button, which deletes it.
        Screens.click(list, "编辑");
        Screens.tap(list, "账号安全提醒");
        FeedbackJobsTest.press(list, R.id.tima_message_center2_bottom_rightbtn);
        // Both the row leaving the list and the record leaving the server are checked, so a delete
        // that only hides the row fails.
        assertTrue(Screens.until(() -> Screens.withText(list, "账号安全提醒") == null));
        assertNull(servers.shell.messages.message(servers.users.byMobile(mobile), "账号安全提醒"));

        Screens.click(list, "编辑");
        // Edit mode again: the select-all button and then the bottom left button mark every
        // remaining message read, checked on two of them.
        FeedbackJobsTest.press(list, R.id.tima_message_center2_bottom_all);
        FeedbackJobsTest.press(list, R.id.tima_message_center2_bottom_leftbtn);
        assertTrue(Screens.until(() -> read("系统升级通知") && read("车联网服务认证")));
    }

    /** Taps a push notice over the main screen: the message centre opens. */
    static Activity openCentre(Activity main) throws Exception {
        // setPackage confines the broadcast to the app's own package; a title and an empty JSON
        // object are all the receiver is given.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(main.getPackageName())
                        .putExtra("cn.jpush.android.TITLE", "系统消息").putExtra("cn.jpush.android.EXTRA", "{}"));
        // getNextStartedActivity takes each started intent off the queue, so repeated calls pass
        // over other intents until the centre's one appears; any other intent yields null.
        Intent opened = Screens.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();   // the receiver also starts the launcher
            return next != null && next.getComponent().getClassName().equals(WindowMessageCenter1Activity.class.getName()) ? next : null;
        });
        // Building from the received intent keeps whatever extras the receiver put in it.
        return Robolectric.buildActivity(WindowMessageCenter1Activity.class, opened).setup().get();
    }

    @Test
    public void aTokenSignedOutElsewhereSendsTheCentreToLogin() throws Exception {
        // The token that logIn returns is signed out on the server only after the main screen is
        // set up, so the app still holds it when the centre opens.
        String token = Screens.logIn(servers, "13700000004", "secret01");
        ActivityController<WindowMainActivity> main = Robolectric.buildActivity(WindowMainActivity.class).setup();
        servers.users.signOut(token);   // the account signed in on another phone
        Activity types = openCentre(main.get());
        // The centre's use of the dead token must give this toast and make the type list start the
        // login screen.
        assertTrue(Screens.toastShown("您的登录信息已过期或账号在其他手机上登录"));
        assertEquals(WindowLoginActivity.class.getName(), Screens.nextStarted(types).getComponent().getClassName());
        main.pause().stop().destroy();   // leaving the app drops the sign-out it was told of
    }

    @Test
    public void aNoticeArrivingOverTheMainScreenLeadsToTheCentre() throws Exception {
        Screens.logIn(servers, "13700000005", "secret01");
        ActivityController<WindowMainActivity> main = Robolectric.buildActivity(WindowMainActivity.class).setup();
        // The extra carries the notice's JSON body with a busiType, title and message, from which
        // the receiver posts a notification.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(main.get().getPackageName())
                        .putExtra("cn.jpush.android.EXTRA", "{\"busiType\":\"FUEL_LEVEL_LOW\",\"title\":\"车队报警\",\"message\":\"燃油低\"}"));
        NotificationManager notices = (NotificationManager) main.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1000 is where this notice is expected; getNotification gives null until one is posted
        // there.
        Notification notice = Screens.until(() -> shadowOf(notices).getNotification(1000));
        assertEquals(WindowMessageCenter1Activity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        main.pause().stop().destroy();
    }

    @Test
    public void popUpNoticeShowsOverTheMainScreenUntilAcknowledged() throws Exception {
        mobile = "13700000031";   // the owner of a car of a series with notices
        ActivityController<WindowMainActivity> main = LoveCarJobsTest.signedInOwner(mobile);
        // The dialog is found by its text; the cancel button is what acknowledges it here.
        View notice = FeedbackJobsTest.dialogShowing("您的车辆支持车联网服务，请完成车主认证。");
        assertNotNull(notice);
        FeedbackJobsTest.press(notice, R.id.iv_authentication_cancel);
        // Acknowledging is checked on the server: the message record gains a popped field.
        assertTrue(Screens.until(() -> servers.shell.messages.message(servers.users.byMobile(mobile), "车联网服务认证").has("popped")));
        main.pause().stop().destroy();   // leaving the app drops its vehicles
    }

    private boolean read(String title) {
        // Looks the message up for the user named by mobile and reads its hasRead flag as a
        // boolean from the Gson object.
        return servers.shell.messages.message(servers.users.byMobile(mobile), title).get("hasRead").getAsBoolean();
    }
}
