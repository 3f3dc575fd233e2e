/*
 * Robolectric tests, with native graphics, of the car-life home. Each test builds the home with
 * CarLife.home, taps its views through Screens and picks up each screen a tap starts with
 * CarLife.open or Jobs.open. It then checks the texts on that screen's decor view. The inbox test
 * seeds a message into CarLife.servers.carLife.state and watches that same state change as the
 * user reads and deletes it.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velranor.app.ui.school.SchoolActivity;
import com.velranor.app.ui.serve.CarKnowledgeActivity;
import com.velranor.app.ui.testcar.TestCarAppointmentActivity;
import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The car-life home: start-up data, its four tabs, the weather, fuel prices and traffic limits of a city, the inbox. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void weatherAndFuelPriceOfAChosenCity() throws Exception {
        Activity home = CarLife.home();
        Screens.tap(home.findViewById(R.id.ll_home_today));
        Activity weather = CarLife.open(home);
        // The 92# fuel price is checked here and again after the city switch, so the switch must
        // keep it on the screen.
        assertTrue(Screens.shows(weather.getWindow().getDecorView(), "92#  7.83"));
        Screens.tap(weather.findViewById(R.id.lv_swichcity));
        Activity cities = CarLife.open(weather);
        CarLife.tapRow((AdapterView<?>) cities.findViewById(R.id.country_lvcountry), "赣州");
        CarLife.returnResult(cities, weather);
        View screen = weather.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "15 ~ 24"));
        assertTrue(Screens.shows(screen, "92#  7.83"));
        assertTrue(Screens.shows(screen, "今日限行号：2和7"));
        Screens.show("carlife-weather", screen);
    }

    @Test
    public void todayPanelShowsTheLocatedCitysWeather() throws Exception {
        Activity home = CarLife.home();
        assertTrue(Screens.shows(home.findViewById(R.id.tv_home_city), "南昌"));
        // The temperature must match the whole text exactly, degree sign included.
        assertEquals("13~22℃", ((TextView) home.findViewById(R.id.tv_home_temp)).getText().toString());
    }

    @Test
    public void inboxReadsAndDeletesAMessage() throws Exception {
        Activity home = CarLife.home();
        // The message goes straight into the server state before the inbox opens, and the returned
        // row is kept so its STATUS can be watched.
        JsonObject message = CarLife.servers.carLife.state.message(CarLife.user, "", "Your service is due", "");
        Screens.tap(home.findViewById(R.id.rlv_home_msg));
        Activity inbox = CarLife.open(home);
        AdapterView<?> list = (AdapterView<?>) inbox.findViewById(R.id.listView);
        CarLife.tapRow(list, "Your service is due");
        // Opening the row must change the stored message's STATUS to 3, and the test polls for it
        // instead of reading it once.
        assertTrue(Screens.until(() -> message.get("STATUS").getAsInt() == 3));
        Screens.click(list, "删除");
        assertTrue(Screens.until(() -> CarLife.servers.carLife.state.messages(CarLife.user).isEmpty()));
        assertTrue(Screens.until(() -> Screens.withText(list, "Your service is due") == null));
    }

    @Test
    public void theFourTabsOfTheHome() throws Exception {
        Jobs.allowed();
        Activity home = CarLife.home();
        View screen = home.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "新春抽大奖"));
        assertTrue(Screens.shows(screen, "养护学堂"));
        Screens.tap(home.findViewById(R.id.message_layout));
        assertTrue(Screens.shows(screen, "保养计算器"));
        Screens.tap(home.findViewById(R.id.notice_layout));
        assertTrue(Screens.shows(screen, "新车上市资讯"));
        Screens.tap(home.findViewById(R.id.setting_layout));
        assertTrue(Screens.shows(screen, "推荐渠道"));
        Screens.show("carlife-home-my-tab", screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGridsLastRowOpensItsScreensOnAPhone() throws Exception {
        Activity home = CarLife.home();
        View screen = home.getWindow().getDecorView();
        View grid = home.findViewById(R.id.rv_home_model);
        // With the immediate flag set, the grid's whole rectangle is scrolled onto the 360 by 640
        // dp screen at once, so its last-row entries can be found and tapped by their text.
        grid.requestRectangleOnScreen(new Rect(0, 0, grid.getWidth(), grid.getHeight()), true);
        Screens.show("carlife-home-phone", screen);
        Screens.tap(screen, "养护学堂");
        // Jobs.open waits for the started screen of this class and builds it. Finishing it at once
        // leaves the home in front for the next tap.
        Jobs.open(SchoolActivity.class).finish();
        Screens.tap(screen, "预约试驾");
        Jobs.open(TestCarAppointmentActivity.class).finish();
        Screens.tap(screen, "用车知识");
        Jobs.open(CarKnowledgeActivity.class).finish();
    }
}
