/*
 * Robolectric tests of the pages under the fourth home tab: profile name, opinion feedback, the
 * message-hint switch, the password change and the recommended dealer. A @Before step grants the
 * app's permissions for every test. Tests open pages with CarLife.tab and Jobs.open and type into
 * fields directly. They then check both the screens and the server records: CarLife.user.profile,
 * the users server's codes and the dealer list.
 */
package com.velranor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import com.velranor.app.ui.my.MyContentActivity;
import com.velranor.app.ui.my.MySetActivity;
import com.velranor.app.ui.recommendchannel.RecommendChannelActivity;
import com.velranor.app.ui.recommendchannel.RecommendShopActivity;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.set.OpinionListActivity;
import com.velranor.app.ui.user.RegActivity;
import com.velranor.app.ui.user.RegPassActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;
import servers.carlife.CarLifeState;

/** The "我" tab's pages: profile, opinions, settings, and the recommended dealer. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    @Before
    public void allowed() {
        // Runs before each test here, so every page starts with location, phone, storage and
        // camera already granted.
        Jobs.allowed();
    }

    @Test
    public void nameChangedInTheProfile() throws Exception {
        Activity home = CarLife.home();
        Activity profile = CarLife.tab(home, 3, "个人资料");
        assertTrue(profile instanceof MyContentActivity);
        Jobs.tap(profile.findViewById(R.id.edt_setting_myname));
        Activity name = Jobs.open(MySetActivity.class);
        ((EditText) name.findViewById(R.id.edt_setname)).setText("王车主");
        // The new name must reach the server profile under carlife.username before the screen is
        // checked.
        Jobs.tap(name.findViewById(R.id.btn_ok));
        assertTrue(Screens.until(() -> "王车主".equals(CarLife.user.profile.get("carlife.username"))) != null);
        // The profile shows the new name only after the name page's result is handed back to it.
        CarLife.returnResult(name, profile);
        assertTrue(Screens.shows(Jobs.screen(profile), "王车主"));
    }

    @Test
    public void opinionSentAndListed() throws Exception {
        Activity home = CarLife.home();
        Activity opinion = CarLife.tab(home, 3, "意见反馈");
        ((EditText) opinion.findViewById(R.id.editText)).setText("希望增加夜间服务");
        Jobs.tap(opinion.findViewById(R.id.btn_ok));
        // This wait's result is not asserted. The click below needs the latest dialog to hold the
        // 知道了 button.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了") != null);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");
        // Dismissing the dialog must start the opinion list, which must show the sent text as not
        // yet answered (未回复).
        Activity mine = Jobs.open(OpinionListActivity.class);
        assertTrue(Screens.shows(Jobs.screen(mine), "希望增加夜间服务"));
        assertTrue(Screens.shows(Jobs.screen(mine), "未回复"));
    }

    @Test
    public void messageHintTurnedOffInSettings() throws Exception {
        Activity home = CarLife.home();
        Activity settings = CarLife.tab(home, 3, "设置");
        CompoundButton hint = settings.findViewById(R.id.msg_swit);
        // The switch starts on, so a single tap turns the hint off.
        assertTrue(Screens.until(hint::isChecked) != null);
        Jobs.tap(hint);
        // Off is stored in the profile as the text 0 under carlife.hint.
        assertTrue(Screens.until(() -> "0".equals(CarLife.user.profile.get("carlife.hint"))) != null);

        // Opening settings again from home checks that a freshly opened page shows the stored off
        // state.
        Activity again = CarLife.tab(home, 3, "设置");
        CompoundButton shown = again.findViewById(R.id.msg_swit);
        // The wait's result is ignored, and the assertFalse below reports the failure.
        Screens.until(() -> !shown.isChecked());
        assertFalse(shown.isChecked());
    }

    @Test
    public void passwordChangedWithTheCodeSentThenTheNewOneLogsIn() throws Exception {
        Activity home = CarLife.home();
        Jobs.tap(CarLife.tab(home, 3, "设置").findViewById(R.id.lv_update_password));
        Activity check = Jobs.open(RegActivity.class);
        Jobs.tap(check.findViewById(R.id.tv_getcode));
        // The wait ends once the users server holds a latest code for this mobile under
        // carlife.password, and that code is typed in.
        String code = Screens.until(() -> CarLife.servers.users.lastCode(CarLife.user.mobile, "carlife.password"));
        ((EditText) check.findViewById(R.id.edt_regcode)).setText(code);
        Jobs.tap(check.findViewById(R.id.btn_reg_next));
        Activity pass = Jobs.open(RegPassActivity.class);
        ((EditText) pass.findViewById(R.id.edt_regpass)).setText("newpass99");
        ((EditText) pass.findViewById(R.id.edt_regpass2)).setText("newpass99");
        Jobs.tap(pass.findViewById(R.id.btn_regok));
        Activity login = Jobs.open(WindowLoginActivity.class);
        Screens.tap(login.findViewById(R.id.rb_ps_login));
        ((EditText) login.findViewById(R.id.tima_login_ps_ed_number)).setText(CarLife.user.mobile);
        ((EditText) login.findViewById(R.id.tima_login_ps_ed_enterps)).setText("pass1234");
        // The old password pass1234 must now be turned down with the wrong-account-or-password
        // toast.
        Screens.click(Jobs.screen(login), "登录");
        assertTrue(Screens.toastShown("账号或密码错误"));
        // The password-login choice is tapped again before the second try. The new password must
        // log in and finish the login page.
        Screens.tap(login.findViewById(R.id.rb_ps_login));
        ((EditText) login.findViewById(R.id.tima_login_ps_ed_enterps)).setText("newpass99");
        Screens.click(Jobs.screen(login), "登录");
        assertTrue(Screens.until(login::isFinishing));
        // the code is the one the user typed from the SMS: the app asked the server for no code page
        assertFalse(ShadowToast.showedToast("未知错误"));
    }

    @Test
    public void recommendedDealerChosen() throws Exception {
        // a dealer not yet rated is listed and opened too
        JsonObject fresh = CarLifeState.copy(Servers.get().carLife.state.dealers.get(0).getAsJsonObject());
        // The copy keeps the first dealer's other fields but takes new ids and a new name.
        // Removing DEALER_GRADE and STAR_RATING leaves it unrated.
        fresh.addProperty("DEALER_ID", "D1003");
        fresh.addProperty("DEALER_CODE", "D1003");
        fresh.addProperty("DEALER_NAME", "Lakeside Garage");
        fresh.remove("DEALER_GRADE");
        fresh.remove("STAR_RATING");
        // The dealer list is shared server state, so the finally block takes the copy out again
        // for later tests.
        Servers.get().carLife.state.dealers.add(fresh);
        try {
            Activity home = CarLife.home();
            Activity channel = CarLife.tab(home, 3, "推荐渠道");
            assertTrue(Screens.until(() -> channel.findViewById(R.id.recommend_channel_layout).isShown()) != null);
            Jobs.tap(channel.findViewById(R.id.recommend_shop_layout));
            Activity shops = Jobs.open(ShopSearchActivity.class);
            Jobs.tapRow(shops.findViewById(R.id.rv_shopswarch), "Lakeside Garage");
            Activity unrated = Jobs.open(RecommendShopActivity.class);
            assertTrue(Screens.shows(Jobs.screen(unrated), "Lakeside Garage"));
            // The unrated dealer's page must show zero stars.
            assertTrue(((RatingBar) unrated.findViewById(R.id.tv_schoolsrarch_item_xing)).getRating() == 0);
            // Finishing it brings the shop list back for choosing the rated dealer.
            unrated.finish();
            Jobs.tapRow(shops.findViewById(R.id.rv_shopswarch), "Riverside Service Centre");
            Activity shop = Jobs.open(RecommendShopActivity.class);
            Jobs.tap(shop.findViewById(R.id.recommend_commit_btn));
            // Confirming the dialog must start the channel page, whose shop layout then shows the
            // chosen dealer.
            Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_confirm));
            Activity recommended = Jobs.open(RecommendChannelActivity.class);
            assertTrue(Screens.until(() -> recommended.findViewById(R.id.shop_layout).isShown()) != null);
            assertTrue(Screens.shows(Jobs.screen(recommended), "Riverside Service Centre"));
        } finally {
            Servers.get().carLife.state.dealers.remove(fresh);
        }
    }
}
