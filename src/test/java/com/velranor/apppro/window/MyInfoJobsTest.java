/*
 * Goes from the 我的 tab's head image into the profile screen and its sub-screens, changes a field
 * in each, and checks both what the profile shows and the user's profile map on the test servers.
 * Sub-screens are reached with AccountJobsTest.next, and because Robolectric does not deliver a
 * finished screen's result by itself, returnTo hands each result back to the profile before the
 * profile is checked. The member test starts from the main screen instead and drives the member
 * page's JavaScript bridge by reflection. closeAll runs after every test through an
 * AccountJobsTest instance.
 */
package com.velranor.apppro.window;

import static com.velranor.apppro.window.AccountJobsTest.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.AvatarCropActivity;
import com.velranor.apppro.window.activity.MyTagActivity;
import com.velranor.apppro.window.activity.WindowPersonaInfoActivity;
import com.velranor.apppro.window.activity.WindowMyInfoActivity;
import com.velranor.apppro.window.activity.WindowRePersonalInfoActivity;
import com.velranor.apppro.window.activity.WindowWebViewMemberActivity;
import com.velranor.apppro.window.utils.SuperDateUtil;
import com.velranor.apppro.window.views.boxing.BoxingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import servers.Users;

/** My info: the profile screen that the "我的" tab's head image opens, and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest {

    /**
     * Delegates teardown to a new AccountJobsTest, so both test classes end each test alike.
     */
    @After
    public void closeAll() {
        new AccountJobsTest().closeAll();
    }

    /**
     * Signs in with the given phone and opens the profile from the head icon; each test uses its
     * own phone so one test's server records don't mix with another's.
     */
    private static WindowPersonaInfoActivity profile(String mobile) throws Exception {
        Screens.logIn(servers, mobile, "abc12345");
        Activity main = AccountJobsTest.mine().get();
        AccountJobsTest.tap(main, R.id.tima_myinfo_headicon);
        return AccountJobsTest.next(main, WindowPersonaInfoActivity.class);
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // A result handed back before the screen has called finish would be one not yet set, so
        // this is checked first.
        assertTrue(finished.isFinishing());
        // The finished screen's own intent is passed as the request, which the caller's shadow
        // matches to the request code it recorded when it started that screen for a result.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void editsTheName() throws Exception {
        WindowPersonaInfoActivity profile = profile("13800000021");
        AccountJobsTest.tap(profile, R.id.tima_personal_info_name_click);
        WindowRePersonalInfoActivity edit = AccountJobsTest.next(profile, WindowRePersonalInfoActivity.class);
        AccountJobsTest.type(edit, R.id.tima_personal_name_edit_ex, "张小明");
        AccountJobsTest.tap(edit, R.id.tima_personal_save);
        // Waits for the save to finish the edit screen, since returnTo asserts that it is
        // finishing.
        assertTrue(Screens.until(edit::isFinishing));
        returnTo(profile, edit);
        assertTrue(Screens.shows(AccountJobsTest.root(profile), "张小明"));
        // The name is checked on the server as well as on screen, so a save that only updates the
        // view fails.
        assertEquals("张小明", servers.users.byMobile("13800000021").profile.get("name"));
    }

    @Test
    public void theBirthdayPickedIsKeptAsEpochMillisAndShownAsADate() throws Exception {
        WindowPersonaInfoActivity profile = profile("13800000025");
        AccountJobsTest.tap(profile, R.id.tima_personal_info_birth_click);
        // The picker dialog is confirmed with its preset date; the test picks no date, it only
        // checks how the chosen one is stored and shown.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Users.User user = servers.users.byMobile("13800000025");
        String millis = Screens.until(() -> (String) user.profile.get("birthday"));
        // The server keeps the birthday as a string of decimal digits, epoch milliseconds.
        assertTrue(millis.matches("\\d+"));
        TextView shown = (TextView) profile.findViewById(R.id.tima_personal_info_birth);
        // The shown text is compared with the app's own SuperDateUtil formatting of the stored
        // millis, so the test holds for whatever date format that method uses; contentEquals
        // because getText returns a CharSequence.
        assertTrue(Screens.until(() -> SuperDateUtil.getSelectDate(Long.parseLong(millis)).contentEquals(shown.getText())));
    }

    @Test
    public void picksCropsAndUploadsTheHeadImage() throws Exception {
        WindowPersonaInfoActivity profile = profile("13800000022");
        AccountJobsTest.tap(profile, R.id.tima_personal_head_btn);
        BoxingActivity picker = AccountJobsTest.next(profile, BoxingActivity.class);
        // the system's picker hands back a photo of the phone
        File photo = new File(profile.getCacheDir(), "photo.png");
        // A 640 by 480 solid blue PNG written to the cache dir gives the picker a real image file
        // to hand back.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent chooser;
        // The picker may start other activities for a result first;
        // getNextStartedActivityForResult takes each off the queue until the chooser intent comes
        // up.
        do {
            chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        // Answers the chooser with RESULT_OK and the photo's file URI as data, as a gallery would.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker finishes with the picked image, and the profile, given that result, starts
        // the crop screen.
        returnTo(profile, picker);
        AvatarCropActivity crop = AccountJobsTest.next(profile, AvatarCropActivity.class);
        Screens.click(AccountJobsTest.root(crop), "确定");
        returnTo(profile, crop);
        Users.User user = servers.users.byMobile("13800000022");
        // imageURL appears in the server's profile only once the cropped image has been uploaded.
        assertTrue(Screens.until(() -> user.profile.get("imageURL") != null));
    }

    @Test
    public void signsInAsAMemberAndSetsTheSignReminder() throws Exception {
        Screens.logIn(servers, "13800000024", "abc12345");
        Activity main = AccountJobsTest.mine().get();
        // Tapping the points count on the main screen opens the member web screen.
        AccountJobsTest.tap(main, R.id.tima_myinfo_cnumtv);
        WindowWebViewMemberActivity points = AccountJobsTest.next(main, WindowWebViewMemberActivity.class);
        // the member page's https loads no insecure scripts: mixed content as a browser takes it
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                ((WebView) points.findViewById(R.id.tima_webview_ui)).getSettings().getMixedContentMode());
        // the member page opens the member centre through the app's bridge, as its link does
        Object bridge = shadowOf((WebView) points.findViewById(R.id.tima_webview_ui)).getJavascriptInterface("TimanetWorkAndroid");
        // getMethod finds only public methods; setAccessible lets invoke call it even when the
        // bridge's class is not public.
        Method gotoPage = bridge.getClass().getMethod("gotoPage", int.class);
        gotoPage.setAccessible(true);
        // Passes 102 to the bridge's gotoPage, after which a WindowMyInfoActivity must have been
        // started.
        gotoPage.invoke(bridge, 102);
        WindowMyInfoActivity member = AccountJobsTest.next(points, WindowMyInfoActivity.class);
        assertTrue(Screens.shows(AccountJobsTest.root(member), "普通会员"));
        AccountJobsTest.tap(member, R.id.tima_myinfo_signp1);
        // After the sign tap the points shown on the member screen must read 5.
        assertTrue(Screens.until(() -> "5".contentEquals(((TextView) member.findViewById(R.id.tima_myinfo_cnumtv)).getText())));
        AccountJobsTest.tap(member, R.id.tima_myinfo_switchbar);
        // The reminder switch is stored on the server as the string 1.
        assertTrue(Screens.until(() -> "1".equals(servers.users.byMobile("13800000024").profile.get("signWarn"))));
        // assertEquals with an int boxes 5 to an Integer, so this holds only if the server stores
        // points as an Integer, not a Long or a string.
        assertEquals(5, servers.users.byMobile("13800000024").profile.get("points"));
    }

    @Test
    public void setsMyTags() throws Exception {
        WindowPersonaInfoActivity profile = profile("13800000023");
        AccountJobsTest.tap(profile, R.id.layout_flag);
        MyTagActivity tags = AccountJobsTest.next(profile, MyTagActivity.class);
        // The tag list must contain 露营 before it is tapped to select it.
        assertTrue(Screens.shows(AccountJobsTest.root(tags), "露营"));
        Screens.tap(AccountJobsTest.root(tags), "露营");
        AccountJobsTest.tap(tags, R.id.btn_sure);
        assertTrue(Screens.until(tags::isFinishing));
        returnTo(profile, tags);
        assertTrue(Screens.shows(AccountJobsTest.root(profile), "露营"));
        // tagNews is a Gson JsonArray of objects; the first one's tagName must be the tag picked,
        // so the saved list must start with it.
        JsonArray chosen = (JsonArray) servers.users.byMobile("13800000023").profile.get("tagNews");
        assertEquals("露营", chosen.get(0).getAsJsonObject().get("tagName").getAsString());
    }
}
