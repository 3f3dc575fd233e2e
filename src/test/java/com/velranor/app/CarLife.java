package com.velranor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.apppro.Screens;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;
import servers.Users;

/** Steps of the car-life tests: a signed-in user opens the car-life home the shell's way. */
public final class CarLife {
    private CarLife() {
    }

    public static Servers servers;
    public static Users.User user;

    /** Signs a new user in and opens the car-life home through GalnoVexManage.page(). */
    static GalnoVexMainActivity home() throws Exception {
        servers = Servers.get();
        String mobile = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        Screens.logIn(servers, mobile, "pass1234");
        user = servers.users.byMobile(mobile);
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        GalnoVexManage.page().toMain(shell);
        return (GalnoVexMainActivity) open(shell);
    }

    /** The car-life home of a new user who has bound the Ranger of vehicles.json. */
    public static Activity homeWithCar() throws Exception {
        Activity home = home();
        bindCar(home, "C5678901", "EN6543210");
        return home;
    }

    /** Binds a car from the home's "+ 添加车辆" page: the last 8 of its VIN and its engine number. */
    static void bindCar(Activity home, String vinEnd, String engineNo) throws Exception {
        Screens.tap(home.findViewById(R.id.lv_add_car));
        bind(open(home), vinEnd, engineNo);
        drain(home);
    }

    /** Binds a car on the add-car screen; the screen it opens then. */
    static Activity bind(Activity addCar, String vinEnd, String engineNo) throws Exception {
        ((TextView) addCar.findViewById(R.id.edt_tjcar_vin)).setText(vinEnd);
        ((TextView) addCar.findViewById(R.id.edt_tjcar_fdjh)).setText(engineNo);
        Screens.tap(addCar.findViewById(R.id.btn_tjcar_ok));
        if (!Screens.toastShown("绑定成功")) throw new AssertionError("not bound: " + ShadowToast.getTextOfLatestToast());
        return open(addCar);
    }

    /** Opens a page of the home's "服务" (1) or "我的" (3) tab by its name. */
    static Activity tab(Activity home, int tab, String page) throws Exception {
        drain(home);
        Screens.tap(home.findViewById(new int[]{R.id.message_layout, 0, R.id.setting_layout}[tab - 1]));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(home.getWindow().getDecorView(), page);
        return open(home);
    }

    /** The popup window shown last (the pickers and confirmations of many screens), once one shows. */
    static View popup() throws Exception {
        PopupWindow shown = Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        if (shown == null) throw new AssertionError("no popup; toast: " + ShadowToast.getTextOfLatestToast());
        return shown.getContentView();
    }

    /** Taps what shows the text where a user's tap lands: the text or the nearest clickable around it. */
    static void tap(View root, String text) throws Exception {
        View view = Screens.until(() -> Screens.withText(root, text));
        if (view == null) throw new AssertionError("no \"" + text + "\": " + Screens.texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Screens.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With WeChat on the phone, taps the share button and the channel of its panel (none: it shares at once) until the share is done. */
    static void shareOnWeChat(View button, String channel) throws Exception {
        UMShareAPI.weChatAccount = new HashMap<>();
        try {
            ShadowToast.reset();
            Jobs.tap(button);
            if (channel != null) tap(popup(), channel);
            if (!Screens.toastShown("恭喜您已分享成功")) throw new AssertionError("not shared: " + ShadowToast.getTextOfLatestToast());
        } finally {
            UMShareAPI.weChatAccount = null;
        }
    }

    /** Forgets the screens that earlier steps opened. */
    static void drain(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // the queue of started screens is the application's
        }
    }

    /** Taps the list row that shows the text as a user taps it: the list and the page scrolled to show it, a row on the screen. */
    static void tapRow(AdapterView<?> list, String text) throws Exception {
        if (list instanceof AbsListView) scrollTo((AbsListView) list, text);
        View row = Screens.until(() -> Screens.withText(list, text));
        if (row != null) row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (row == null || !row.getGlobalVisibleRect(new Rect())) throw new AssertionError("no row \"" + text + "\" on the screen: " + Screens.texts(list));
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list by its own scroll, as a finger does, until a row shows the text. */
    static void scrollTo(AbsListView list, String text) throws Exception {
        Screens.until(() -> {
            if (Screens.withText(list, text) != null) return true;
            list.scrollListBy(list.getHeight() / 2);
            return false;
        });
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    static void returnResult(Activity from, Activity to) {
        ShadowActivity.IntentForResult asked = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that this one opens next, started as Android starts it. */
    static Activity open(Activity from) throws Exception {
        Intent next = Screens.nextStarted(from);
        if (next == null) throw new AssertionError("nothing opened from " + from + "; toast: " + ShadowToast.getTextOfLatestToast());
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Books the maintenance item for 10:00 on the booking screen; the screen it opens then. */
    static Activity bookMaintenanceAt10(Activity booking) throws Exception {
        Screens.tap(booking.findViewById(R.id.ly_baoyangName));
        tapRow((AdapterView<?>) popup().findViewById(R.id.lv_price), "保养预约");
        Screens.tap(booking.findViewById(R.id.ly_baoyang_time));
        Activity times = open(booking);
        tap(times.findViewById(R.id.rv_appointTime), "10:00");
        Screens.tap(times.findViewById(R.id.btn_timeOK));
        returnResult(times, booking);
        Screens.tap(booking.findViewById(R.id.btn_baoyangyuyue));
        return open(booking);
    }
}
