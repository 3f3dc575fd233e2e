package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.MarketingRegSuccessActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.huodong.RegistrationActivity;
import com.velranor.app.ui.luckdraw.LuckdrawActivity;
import com.velranor.apppro.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activities and news: the home banner's event and its sign-up, brand news of a city, the luck draws. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Before
    public void allowed() {
        Jobs.allowed();
    }

    @Test
    public void signUpForTheEventOfTheHomeBanner() throws Exception {
        Activity home = CarLife.home();
        ViewPager banner = home.findViewById(R.id.vp_home_hotimg);
        Screens.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        banner.setCurrentItem(1, false);
        Jobs.page(banner).performClick();
        Activity event = CarLife.open(home);
        assertEquals(MarketingActivity.class, event.getClass());
        assertTrue(Screens.shows(Jobs.screen(event), "车主节"));

        event.findViewById(R.id.btn_marketing).performClick();
        Activity form = CarLife.open(event);
        assertEquals(RegistrationActivity.class, form.getClass());
        View fields = Jobs.screen(form);
        Screens.until(() -> Screens.withText(fields, "姓名"));
        ((EditText) ((View) Screens.withText(fields, "姓名").getParent()).findViewById(R.id.edt_value_0)).setText("王车主");
        form.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> false ? "" : null);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " :: " + Screens.texts(fields));
        Activity done = CarLife.open(form);
        assertEquals(MarketingRegSuccessActivity.class, done.getClass());
        Screens.show("carlife-event-signed-up", Jobs.screen(done));
        assertEquals(1, done.getIntent().getIntExtra("number", 0));

        // the same event again shows it signed up
        Jobs.page(banner).performClick();
        Activity again = CarLife.open(home);
        assertTrue(Screens.shows(Jobs.screen(again), "已报名"));
    }

    @Test
    public void luckDrawsOfTheHomeBanner() throws Exception {
        Activity home = CarLife.home();
        Screens.until(() -> home.findViewById(R.id.luck_draw_linly).isShown());
        home.findViewById(R.id.luck_draw_linly).performClick();
        Activity draws = CarLife.open(home);
        assertEquals(LuckdrawActivity.class, draws.getClass());
        CarLife.tapRow((AdapterView<?>) draws.findViewById(R.id.review_list), "车主节转盘");
        Activity page = CarLife.open(draws);
        assertEquals(NewsActivity.class, page.getClass());
        assertTrue(page.getIntent().getStringExtra("luck_url").endsWith("ACTIVITY_ID=L02"));
    }
}
