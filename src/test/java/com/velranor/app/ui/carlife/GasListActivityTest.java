package com.velranor.app.ui.carlife;

import static org.junit.Assert.assertEquals;

import com.velranor.app.entity.GasBean;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * The nearby gas stations: the brand and fuel-grade filter over all stations, and the sort by
 * distance or by the price of the chosen grade.
 */
@RunWith(RobolectricTestRunner.class)
public class GasListActivityTest {

    /** xUtils is started by the module's init (GalnoVexImpl.init) before any page opens. */
    @Before
    public void initHttp() {
        x.Ext.init((Application) RuntimeEnvironment.getApplication());
    }

    private static GasBean station(String name, String brand, String distance, String... prices) {
        GasBean bean = new GasBean();
        bean.setName(name);
        bean.setBrandname(brand);
        bean.setDistance(distance);
        bean.setLat("28.68");
        bean.setLon("115.89");
        List<GasBean.GastpriceEntity> list = new ArrayList<>();
        for (int i = 0; i < prices.length; i += 2) {
            GasBean.GastpriceEntity price = new GasBean.GastpriceEntity();
            price.setName(prices[i]);
            price.setPrice(prices[i + 1]);
            list.add(price);
        }
        bean.setGastprice(list);
        return bean;
    }

    private static String names(List<GasBean> list) {
        StringBuilder names = new StringBuilder();
        for (GasBean bean : list) {
            names.append(bean.getName()).append(' ');
        }
        return names.toString().trim();
    }

    private GasListActivity activity() {
        GasListActivity activity = Robolectric.buildActivity(GasListActivity.class).setup().get();
        activity.list_all.add(station("A", "中石油", "800", "92#", "7.10", "95#", "7.60"));
        activity.list_all.add(station("B", "中石化", "300", "93#", "6.90", "0#车柴", "6.50"));
        activity.list_all.add(station("C", "壳牌", "500", "92#", "7.30"));
        activity.list_all.add(station("D", "中石油", "200", "0#车柴", "6.40"));
        return activity;
    }

    @Test
    public void brandAndGradeFilterTheStations() {
        GasListActivity activity = activity();
        activity.type_screen_dlr = 0;
        activity.Type_screen_Varieties = 1;
        activity.gasScreen();
        assertEquals("A B C", names(activity.list));

        activity.type_screen_dlr = 1;
        activity.gasScreen();
        assertEquals("A", names(activity.list));

        activity.type_screen_dlr = 3;
        activity.Type_screen_Varieties = 0;
        activity.gasScreen();
        assertEquals("", names(activity.list));

        activity.type_screen_dlr = 0;
        activity.gasScreen();
        assertEquals("B D", names(activity.list));
    }

    @Test
    public void stationsSortByDistanceOrByThePriceOfTheGrade() {
        GasListActivity activity = activity();
        activity.type_screen_dlr = 0;
        activity.Type_screen_Varieties = 1;
        activity.gasScreen();
        activity.gasSort(0);
        assertEquals("B C A", names(activity.list));
        activity.gasSort(1);
        assertEquals("B A C", names(activity.list));
        assertEquals("6.90", activity.getP(activity.list.get(0)));
    }
}
