/*
 * Exercises the dealer search and the maintenance school, both reached from the home grid
 * rv_home_model. The dealer tests pick a city in CityActivity and hand the result back to
 * ShopSearchActivity with CarLife.returnResult before the list is read; most of them do this
 * through dealersOfNanchang. The sharing tests read the text handed on through
 * QuestionnaireCouponTest.sharedPage. For a dealer page they also read the description held by a
 * static field of WXUtils, through reflection. Jobs.allowed runs before every test.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.velranor.app.ui.school.MySchoolActivity;
import com.velranor.app.ui.school.SchoolActivity;
import com.velranor.app.ui.school.SchoolContentActivity;
import com.velranor.app.ui.school.SchoolDetailsActivity;
import com.velranor.app.ui.school.ShopContentActivity;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.set.CityActivity;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.WXUtils;
import com.velranor.apppro.Screens;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Dealers of a city and one dealer's page, shared; the maintenance school: a course, the enrolment, my courses. */
@RunWith(RobolectricTestRunner.class)
public class ShopSchoolTest {

    @Before
    public void allowed() {
        Jobs.allowed();
    }

    @Test
    public void dealersOfAChosenCityAndFollowingOne() throws Exception {
        Activity shops = dealersOfNanchang();
        RecyclerView list = shops.findViewById(R.id.rv_shopswarch);

        assertTrue(Screens.shows(list, "Hillside Motors"));
        // This dealer must not appear in the list of the chosen city.
        assertFalse(Screens.texts(list).contains("Harbour Auto Service"));

        // Jobs.tapRow taps the dealer's row, and Jobs.open(ShopContentActivity.class) gets the
        // page it starts.
        Jobs.tapRow(list, "Riverside Service Centre");
        Activity dealer = Jobs.open(ShopContentActivity.class);
        View page = Jobs.screen(dealer);
        assertTrue(Screens.shows(page, "0791-8800102"));
        // Tapping ly_shoucang turns the page's label to 已关注.
        Jobs.tap(dealer.findViewById(R.id.ly_shoucang));
        assertTrue(Screens.shows(page, "已关注"));
        Screens.show("carlife-dealer", page);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shareTwoDealersPagesToWeChat() throws Exception {
        Activity shops = dealersOfNanchang();
        // Each row holds the dealer name, the share target's label, and the phone number that must
        // close the shared description.
        String[][] shares = {{"Hillside Motors", "朋友圈", "0791-8800201"}, {"Riverside Service Centre", "微信", "0791-8800101"}};
        Set<String> links = new HashSet<>();
        for (String[] share : shares) {
            Jobs.tapRow(shops.findViewById(R.id.rv_shopswarch), share[0]);
            Activity dealer = Jobs.open(ShopContentActivity.class);
            View menu = dealer.findViewById(R.id.btn_menu2);
            // The share button is used only once it has become enabled.
            Screens.until(menu::isEnabled);
            CarLife.shareOnWeChat(menu, share[1]);
            String page = QuestionnaireCouponTest.sharedPage();
            // The shared text must begin with the dealer's name and a map point link; on failure
            // the text itself is the assertion message.
            assertTrue(page, page.startsWith(share[0] + " http://map.example/poi/"));
            links.add(page);
            // web is a static field, so it is read with get(null). Its description field is looked
            // up on the held object's own class; it carries the text that goes with the share,
            // built from the dealer's name and phone.
            Field web = WXUtils.class.getDeclaredField("web");
            web.setAccessible(true);
            Field description = web.get(null).getClass().getDeclaredField("description");
            description.setAccessible(true);
            assertEquals("我在【" + share[0] + "】，服务不错，建议小伙伴们关注！【" + share[2] + "】", description.get(web.get(null)));
            // Finishing the page returns to the list before the next dealer's row is tapped.
            dealer.finish();
        }
        assertEquals(2, links.size()); // each dealer its own link
    }

    @Test
    public void dealersOfTheLocatedCity() throws Exception {
        Activity home = CarLife.home();
        // Saves 南昌市 as sp_nowcity in shared preferences before the search opens, so CityActivity
        // has it as the located city.
        SharedPreferencesUtils.saveValue(home, "sp_nowcity", "南昌市");
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "维修站查询");
        Activity shops = Jobs.open(ShopSearchActivity.class);
        Jobs.tap(shops.findViewById(R.id.btn_menu2));
        Activity cities = Jobs.open(CityActivity.class);
        // Waits until the city list shows 南昌市 before tv_nowCity is tapped.
        Screens.until(() -> Screens.withText(cities.findViewById(R.id.country_lvcountry), "南昌市"));
        Jobs.tap(cities.findViewById(R.id.tv_nowCity));
        assertTrue(cities.isFinishing()); // the located city is picked
        // Passes the finished city screen's result back to the search screen, which then lists
        // that city's dealers.
        CarLife.returnResult(cities, shops);
        assertTrue(Screens.shows(shops.findViewById(R.id.rv_shopswarch), "Hillside Motors"));
    }

    /** 维修站查询 from car life's home, with the city 南昌市 chosen. */
    private static Activity dealersOfNanchang() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "维修站查询");
        Activity shops = Jobs.open(ShopSearchActivity.class);
        Jobs.tap(shops.findViewById(R.id.btn_menu2));
        Activity cities = Jobs.open(CityActivity.class);
        // Here the city is picked as a row of the country list, not as the located city.
        CarLife.tapRow((AdapterView<?>) cities.findViewById(R.id.country_lvcountry), "南昌市");
        // Without handing the result back, the search screen would not learn the chosen city.
        CarLife.returnResult(cities, shops);
        return shops;
    }

    @Test
    public void enrolInACourseAndFindItInMyCourses() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "养护学堂");
        Activity school = Jobs.open(SchoolActivity.class);
        AdapterView<?> courses = school.findViewById(R.id.lv_shcool);
        assertTrue(Screens.shows(courses, "轮胎知识课"));
        CarLife.tapRow(courses, "冬季用车保养课");
        Activity course = Jobs.open(SchoolContentActivity.class);
        Jobs.tap(course.findViewById(R.id.btn_regin));
        Jobs.tap(course.findViewById(R.id.btn_regin));
        Activity enrolled = Jobs.open(SchoolDetailsActivity.class);
        Screens.show("carlife-school-enrolled", Jobs.screen(enrolled));

        // From the enrolled screen, school_chakanbendiangengduo leads to MySchoolActivity.
        Jobs.tap(enrolled.findViewById(R.id.school_chakanbendiangengduo));
        Activity mine = Jobs.open(MySchoolActivity.class);
        assertTrue(Screens.shows(Jobs.screen(mine), "冬季用车保养课"));
    }

    @Test
    public void shareACourseToWeChat() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "养护学堂");
        Activity school = Jobs.open(SchoolActivity.class);
        CarLife.tapRow(school.findViewById(R.id.lv_shcool), "冬季用车保养课");
        Activity course = Jobs.open(SchoolContentActivity.class);
        CarLife.shareOnWeChat(course.findViewById(R.id.btn_menu2), "微信好友");
        // The test server records the share as the user id followed by a code and a number; the
        // wait ends once that string shows up.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(CarLife.user.id + " 1 801")) != null);
    }
}
