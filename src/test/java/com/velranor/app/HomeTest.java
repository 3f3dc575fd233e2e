package com.velranor.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The car-life home: start-up data, the weather and fuel prices of a city, the inbox. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void weatherAndFuelPriceOfAChosenCity() throws Exception {
        Activity home = CarLife.home();
        home.findViewById(R.id.ll_home_today).performClick();
        Activity weather = CarLife.open(home);
        weather.findViewById(R.id.lv_swichcity).performClick();
        Activity cities = CarLife.open(weather);
        CarLife.tapRow((AdapterView<?>) cities.findViewById(R.id.country_lvcountry), "赣州");
        CarLife.returnResult(cities, weather);
        View screen = weather.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "15 ~ 24"));
        assertTrue(Screens.shows(screen, "92#  7.83"));
        Screens.show("carlife-weather", screen);
    }
}
