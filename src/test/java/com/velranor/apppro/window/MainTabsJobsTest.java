/*
 * Drives the main screen's tab bar and the web screens it leads to under Robolectric, checking
 * results through shadow web views and the test servers' records. The first test taps tabs inside
 * the CommonTabLayout's first child and reads the loaded address of the first visible WebView
 * through shownPage. It then follows 我的 into a web screen to check back-press handling and which
 * pages the AndroidInterface bridge hands a token to. The second test builds a
 * WindowWebViewActivity straight from an intent carrying share extras and checks the share that
 * UMShareAPI records. Both tests use the one Servers instance held in a field.
 */
package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.activity.WindowWebViewActivity;
import com.velranor.apppro.window.utils.AndroidInterface;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.Servers;

import java.util.HashMap;

/** The main screen's tabs: the portal's pages on 发现 and 问答, the pages that 我的 opens, and a news page shared. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {
    /**
     * Held per test instance; logIn, user lookups and the shell address all come from it, so
     * expected URLs are built from servers.shell.url rather than written out.
     */
    private final Servers servers = Servers.get();

    @Test
    public void tabsShowThePortalAndMineOpensItsPages() throws Exception {
        Screens.logIn(servers, "13700000021", "secret01");
        WindowMainActivity main = AccountJobsTest.mine().get();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.my_tablayout);
        // The tab layout's first child holds the tab views in order, so child 0 is the first tab,
        // child 1 the second and child 3 the fourth; the indexes shift if tabs are added or
        // reordered.
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        // A condition that holds at once, so the URL check below runs only after this call to
        // Screens.until returns.
        Screens.until(() -> true);
        // layout_content is searched rather than one fixed view, because shownPage passes over
        // hidden tabs and gives the first visible web view's URL.
        assertEquals(servers.shell.url + "dist/index.html#/", shownPage(main.findViewById(R.id.layout_content)));
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        Screens.until(() -> true);
        assertEquals(servers.shell.url + "dist/index.html#/questionsList", shownPage(main.findViewById(R.id.layout_content)));

        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        Screens.shows(main.getWindow().getDecorView(), "我的圈子");
        Screens.tap(main.getWindow().getDecorView(), "我的圈子");
        // next returns the WindowWebActivity that main started; the URL check then searches that
        // screen's whole decor view.
        WindowWebActivity circle = AccountJobsTest.next(main, WindowWebActivity.class);
        assertEquals(servers.shell.url + "dist/index.html#/myCircle", shownPage(circle.getWindow().getDecorView()));

        // after following a link in the page, back goes back in the page and keeps the screen
        WebView page = (WebView) ((ViewGroup) circle.findViewById(R.id.layout)).getChildAt(0);
        // Two history entries give the shadow web view a page to go back to, so onBackPressed must
        // take the in-page branch and leave the screen open.
        shadowOf(page).pushEntryToHistory(servers.shell.url + "dist/index.html#/myCircle");
        shadowOf(page).pushEntryToHistory(servers.shell.url + "dist/index.html#/circleDetail");
        circle.onBackPressed();
        assertFalse(circle.isFinishing());

        // the portal's page gets the user's token; a page that it opens elsewhere gets none
        AndroidInterface bridge = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");
        // The token read through the bridge must map back on the server to the signed-in phone,
        // which proves it is that user's live token and not just any non-empty string.
        assertEquals("13700000021", servers.users.byToken(bridge.getToken()).mobile);
        // Calls the bridge as the page's script would; the screen it starts has its own bridge,
        // which must hand out an empty token for the outside address.
        bridge.gotoWeb("https://elsewhere.example/news.html", "资讯");
        WindowWebActivity elsewhere = AccountJobsTest.next(circle, WindowWebActivity.class);
        WebView other = (WebView) ((ViewGroup) elsewhere.findViewById(R.id.layout)).getChildAt(0);
        assertEquals("", ((AndroidInterface) shadowOf(other).getJavascriptInterface("android")).getToken());
    }

    @Test
    public void aNewsPageSharedToWeChatCarriesItsPicture() throws Exception {
        // The extras give the screen its title, page, share picture and share title; imageUrl
        // names a picture on the shell server, from which the shared item's thumbnail comes.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), WindowWebViewActivity.class)
                .putExtra("title", "新闻资讯").putExtra("url", servers.shell.url + "dist/index.html#/")
                .putExtra("imageUrl", servers.shell.url + "advert/start.png").putExtra("shareTitle", "新车上市");
        WindowWebViewActivity page = Robolectric.buildActivity(WindowWebViewActivity.class, news).setup().get();
        // A non-null account map in this static field is set before sharing; the finally block
        // puts null back so later tests in the same JVM don't inherit it.
        UMShareAPI.weChatAccount = new HashMap<>();
        try {
            // Cleared first so that index 0 below is the share made by this tap and not one left
            // by an earlier test.
            UMShareAPI.weChatShares.clear();
            Screens.tap(page.findViewById(R.id.tima_common_share_btn));
            // The share button opens a popup window; the latest one the application shadow
            // recorded is taken and its weixin_new target tapped.
            Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin_new));
            assertTrue(Screens.toastShown("分享成功"));
            assertNotNull(((UMWeb) UMShareAPI.weChatShares.get(0)).getThumbImage());
        } finally {
            UMShareAPI.weChatAccount = null;
        }
    }

    /** The address that the first visible web view under root has loaded. */
    private static String shownPage(View root) {
        // A hidden view hides its whole subtree, so returning null here skips every web view
        // beneath it, such as those of tabs not showing.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The last URL loaded into this web view, as the Robolectric shadow records it.
        if (root instanceof WebView) return shadowOf((WebView) root).getLastLoadedUrl();
        if (root instanceof ViewGroup) {
            // Depth-first in child order: the first non-null answer wins, so with two visible web
            // views the earlier child's URL is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String url = shownPage(((ViewGroup) root).getChildAt(i));
                if (url != null) return url;
            }
        }
        // Null when no visible web view lies under root, which then fails an assertEquals against
        // an expected address.
        return null;
    }
}
