/*
 * Drives the car-life app's event, promotion, news and luck-draw screens under Robolectric as a
 * newly signed-in user, each test starting from CarLife.home(), which signs in a fresh random
 * mobile number. Screens are followed with Jobs.open or CarLife.open as each tap starts them.
 * Results are checked on the servers' recorded state as well as on screen. A recorded share is
 * matched by the string "user id, module, item", as in "id 5 502" for the event and "id 6 G01" for
 * the promotion's codes. Jobs.allowed() runs before every test.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velranor.app.ui.huodong.GetSaleOkActivity;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.MarketingRegSuccessActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.huodong.RegistrationActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity2;
import com.velranor.app.ui.luckdraw.LuckdrawActivity;
import com.velranor.app.ui.my.MyMarketingActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.NativeJavaScriptInterface;
import com.velranor.apppro.Screens;

import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Activities and news: the home banner's event, its sign-up and their shares (also from 我的活动), its promotion's codes, brand news by tag and shared, the luck draws. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Before
    public void allowed() {
        Jobs.allowed();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void signUpForTheEventOfTheHomeBannerAndShareItToMoments() throws Exception {
        Activity home = CarLife.home();
        ViewPager banner = home.findViewById(R.id.vp_home_hotimg);
        // The banner is driven only once its adapter reports three pages. Page 1 carries the event
        // and page 2 the promotion. Passing false switches pages without a smooth scroll, so the
        // tap lands on the chosen page at once.
        Screens.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        banner.setCurrentItem(1, false);
        Jobs.tap(Jobs.page(banner));
        Activity event = Jobs.open(MarketingActivity.class);
        assertTrue(Screens.shows(Jobs.screen(event), "车主节"));
        // Module 5 and item 502 are the event's numbers. The same string is counted again after
        // the second share further down.
        String share = CarLife.user.id + " 5 502"; // module 5, the event 车主节
        CarLife.shareOnWeChat(event.findViewById(R.id.btn_menu2), "朋友圈");
        // The wait is compared with null, so a share that never reaches the server fails the
        // assertion.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(share)) != null);
        // The shared page is the banner's name, a space, then the event's detail URL built from
        // Constants.HTTP_URL with NAI_ID=502.
        String page = "车主节 " + Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=502"; // the banner's name
        assertEquals(page, QuestionnaireCouponTest.sharedPage());

        Jobs.tap(event.findViewById(R.id.btn_marketing));
        Activity form = Jobs.open(RegistrationActivity.class);
        View fields = Jobs.screen(form);
        // The form's fields are only used once a field labelled with the name text is on screen.
        Screens.until(() -> Screens.withText(fields, "姓名"));
        // the new user's profile has no name: the box starts empty and the form asks for it
        Jobs.tap(form.findViewById(R.id.btn_ok));
        // Tapping OK with the name box empty must only raise the toast asking for a name.
        assertTrue(Screens.toastShown("请填写姓名"));
        ((EditText) ((View) Screens.withText(fields, "姓名").getParent()).findViewById(R.id.edt_value_0)).setText("王车主");
        Jobs.tap(form.findViewById(R.id.btn_ok));
        Activity done = Jobs.open(MarketingRegSuccessActivity.class);
        Screens.show("carlife-event-signed-up", Jobs.screen(done));
        // The success screen is started with a number extra of 1 and a url extra that ends with
        // the event's detail page.
        assertEquals(1, done.getIntent().getIntExtra("number", 0));
        assertTrue(done.getIntent().getStringExtra("url").endsWith("activity/Detail/go.do?NAI_ID=502")); // the event's page
        // The dialog the success screen shows is closed first, and only then is the share button
        // on the screen tapped.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_close));
        CarLife.shareOnWeChat(done.findViewById(R.id.pengyouquanfenxiang), null);
        // This passes only when the server holds the event's share string twice: once from the
        // event screen and once from the success screen. Any other count yields null, and the wait
        // goes on.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.stream().filter(share::equals).count() == 2 ? true : null) != null);

        // the event is among the user's activities of the "我" tab, and shared from there with its name
        Jobs.tap(home.findViewById(R.id.setting_layout));
        // setting_layout opens the "我" tab, and the event is reached again through its activities
        // page.
        Screens.click(Jobs.screen(home), "我的活动");
        Activity mine = Jobs.open(MyMarketingActivity.class);
        CarLife.tapRow(mine.findViewById(R.id.xlv_mymarketing), "车主节");
        Activity again = Jobs.open(MarketingActivity.class);
        CarLife.shareOnWeChat(again.findViewById(R.id.btn_menu2), "朋友圈");
        // Sharing from this path must produce the same page string as sharing from the banner did.
        assertEquals(page, QuestionnaireCouponTest.sharedPage());
    }

    @Test
    public void luckDrawsOfTheHomeBanner() throws Exception {
        Activity home = CarLife.home();
        // The luck-draw entry is tapped only once it is shown.
        Screens.until(() -> home.findViewById(R.id.luck_draw_linly).isShown());
        Jobs.tap(home.findViewById(R.id.luck_draw_linly));
        Activity draws = Jobs.open(LuckdrawActivity.class);
        assertTrue(Screens.shows(Jobs.screen(draws), "活动时间:2026-10-01至2030-10-31"));
        assertTrue(Screens.shows(Jobs.screen(draws), "活动时间:2026-12-01至2030-02-28"));
        CarLife.tapRow((AdapterView<?>) draws.findViewById(R.id.review_list), "车主节转盘");
        Activity page = Jobs.open(NewsActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The web page loads the server's base url plus the draw path with actid=L02.
        assertEquals(CarLife.servers.carLife.url + "galnovex/luckDraw/LuckDraw/draw.do?actid=L02", url);
        // the page draws with the user the app's bridge gives it (its id, signed), twice on one day: one prize
        NativeJavaScriptInterface bridge = (NativeJavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.webview))
                .getJavascriptInterface("NativeJavaScriptInterface");
        // The bridge is called with "1", and its JSON answer is read under userInfo.
        JSONObject info = new JSONObject(bridge.getUserInfoFromApp("1")).getJSONObject("userInfo");
        assertEquals(CarLife.user.id, info.getString("userId"));
        // Builds the signed query from the bridge's fields in the order userId, phone, digit,
        // date, token. Only the date is URL-encoded.
        String signed = "&userId=" + info.getString("userId") + "&phone=" + info.getString("phone") + "&digit="
                + info.getString("digit") + "&date=" + URLEncoder.encode(info.getString("date"), "UTF-8") + "&token=" + info.getString("token");
        String served = "";
        // The page is requested twice. served keeps only the second response, read whole because
        // the \A delimiter makes the stream a single token.
        for (int i = 0; i < 2; i++) {
            try (Scanner in = new Scanner(new URL(url + signed).openStream(), "UTF-8")) {
                served = in.useDelimiter("\\A").next();
            }
        }
        // The second response must list the L02 prize dated today.
        assertTrue(served.contains("我的奖品：[L02 机油滤芯 " + LocalDate.now() + "]"));
    }

    @Test
    public void claimTheCodesOfTheHomeBannersPromotion() throws Exception {
        Activity home = CarLife.home();
        ViewPager banner = home.findViewById(R.id.vp_home_hotimg);
        Screens.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        banner.setCurrentItem(2, false);
        // Idling the main looper lets the page change settle before the current page is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(Jobs.page(banner));
        Activity promotion = Jobs.open(SaleDetailsActivity.class);
        assertTrue(Screens.shows(Jobs.screen(promotion), "保养套餐优惠"));

        Jobs.tap(promotion.findViewById(R.id.btn_regin_getsale));
        Activity codes = Jobs.open(SaleDetailsActivity2.class);
        // The codes list is scrolled until the 50-off code shows, so it is on screen before it is
        // checked and claimed.
        CarLife.scrollTo(codes.findViewById(R.id.rlv_sale), "机油立减50元");
        assertTrue(Screens.shows(Jobs.screen(codes), "机油立减50元"));
        Jobs.tap(codes.findViewById(R.id.btn_regin_getsale));
        Activity claimed = Jobs.open(GetSaleOkActivity.class);
        // GetSaleOkActivity is started with a total extra of "2".
        assertEquals("2", claimed.getIntent().getStringExtra("total"));
        CarLife.shareOnWeChat(claimed.findViewById(R.id.fenxiang), null); // to moments
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(CarLife.user.id + " 6 G01")) != null);
    }

    @Test
    public void brandNewsOfATagAndItsPage() throws Exception {
        Activity home = CarLife.home();
        Jobs.tap(home.findViewById(R.id.notice_layout));
        RecyclerView news = home.findViewById(R.id.xlv_cheap);
        // notice_layout switches the home to its news list, and the unfiltered list must show this
        // article.
        assertTrue(Screens.shows(news, "冬季用车小贴士"));

        // the tags load apart from the news (later under load): a tap before they come only toasts 无筛选类型可选, and the user taps again
        View tags = Screens.until(() -> {
            Jobs.tap(home.findViewById(R.id.lv_shaixuan_bt));
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing() ? shown.getContentView() : null;
        });
        assertTrue("the tags never came", tags != null);
        CarLife.tap(tags, "优惠");
        Jobs.tap(tags.findViewById(R.id.queding_bt));
        // The filter counts as applied once the unfiltered article is gone from the list.
        Screens.until(() -> !Screens.texts(news).contains("冬季用车小贴士"));
        Jobs.tapRow(news, "年终保养八折");
        Activity page = Jobs.open(NewsActivity.class);
        // The tapped article opens NewsActivity with a news_url for NAI_ID=303.
        assertTrue(page.getIntent().getStringExtra("news_url").endsWith("activity/Detail/go.do?NAI_ID=303"));
    }

    @Test
    public void newsSharedToWeChat() throws Exception {
        Activity home = CarLife.home();
        Jobs.tap(home.findViewById(R.id.notice_layout));
        Jobs.tapRow(home.findViewById(R.id.xlv_cheap), "新车上市资讯");
        Activity page = Jobs.open(NewsActivity.class);
        Jobs.tap(page.findViewById(R.id.btn_menu));
        Jobs.tap(CarLife.popup().findViewById(R.id.weixin_new));
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.lookups.contains("4")) != null);
        // The server must record a lookup of "4" and no share starting with this user's id, so
        // sharing news leaves no share of the user's.
        assertTrue(CarLife.servers.carLife.shares.shares.stream().noneMatch(s -> s.startsWith(CarLife.user.id + " ")));
    }
}
