package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.utils.AndroidInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.Servers;

/** The main screen's tabs: the portal's pages on 发现 and 问答, and the pages that 我的 opens. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {
    private final Servers servers = Servers.get();

    @Test
    public void tabsShowThePortalAndMineOpensItsPages() throws Exception {
        Screens.logIn(servers, "13700000021", "secret01");
        WindowMainActivity main = AccountJobsTest.mine().get();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.my_tablayout);
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        Screens.until(() -> true);
        assertEquals(servers.shell.url + "dist/index.html#/", shownPage(main.findViewById(R.id.layout_content)));
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        Screens.until(() -> true);
        assertEquals(servers.shell.url + "dist/index.html#/questionsList", shownPage(main.findViewById(R.id.layout_content)));

        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        Screens.shows(main.getWindow().getDecorView(), "我的圈子");
        Screens.tap(main.getWindow().getDecorView(), "我的圈子");
        WindowWebActivity circle = AccountJobsTest.next(main, WindowWebActivity.class);
        assertEquals(servers.shell.url + "dist/index.html#/myCircle", shownPage(circle.getWindow().getDecorView()));

        // after following a link in the page, back goes back in the page and keeps the screen
        WebView page = (WebView) ((ViewGroup) circle.findViewById(R.id.layout)).getChildAt(0);
        shadowOf(page).pushEntryToHistory(servers.shell.url + "dist/index.html#/myCircle");
        shadowOf(page).pushEntryToHistory(servers.shell.url + "dist/index.html#/circleDetail");
        circle.onBackPressed();
        assertFalse(circle.isFinishing());

        // the portal's page gets the user's token; a page that it opens elsewhere gets none
        AndroidInterface bridge = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");
        assertEquals("13700000021", servers.users.byToken(bridge.getToken()).mobile);
        bridge.gotoWeb("https://elsewhere.example/news.html", "资讯");
        WindowWebActivity elsewhere = AccountJobsTest.next(circle, WindowWebActivity.class);
        WebView other = (WebView) ((ViewGroup) elsewhere.findViewById(R.id.layout)).getChildAt(0);
        assertEquals("", ((AndroidInterface) shadowOf(other).getJavascriptInterface("android")).getToken());
    }

    /** The address that the first visible web view under root has loaded. */
    private static String shownPage(View root) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof WebView) return shadowOf((WebView) root).getLastLoadedUrl();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String url = shownPage(((ViewGroup) root).getChildAt(i));
                if (url != null) return url;
            }
        }
        return null;
    }
}
