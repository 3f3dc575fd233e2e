/*
 * Robolectric tests of adding, binding and managing a car. Tests start from CarLife.home or
 * CarLife.homeWithCar and reach pages through CarLife.tab, CarLife.open or Jobs.open. They check
 * both the screens and the car rows held for CarLife.user in CarLife.servers.carLife.state, which
 * a test may also edit itself to change what the server answers midway. pullDown builds a refresh
 * gesture from raw touch events.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.velranor.Interface.bindcarsearch.BindCarSearchImpl;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.ui.add_cars.AddCarContextActivity;
import com.velranor.app.ui.add_cars.BindCarInfoActivity;
import com.velranor.app.ui.add_cars.BindCarSearchActivity;
import com.velranor.app.views.XListView;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Adding and binding a car, my cars (edit, insurance, unbind). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCarTest {

    @Test
    public void boundCarShowsInMyCars() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity myCars = CarLife.tab(home, 3, "我的车辆");
        assertTrue(Screens.shows(myCars.getWindow().getDecorView(), "LVRAB1234C5678901"));
        Screens.show("carlife-mycars", myCars.getWindow().getDecorView());
        ((TextView) myCars.findViewById(R.id.edt_addcar_cph)).setText("A12345");
        // The plate is typed before any province is chosen. The tap on the province field must
        // therefore show the toast asking for a correct province abbreviation, and it also starts
        // the province list.
        Screens.tap(myCars.findViewById(R.id.tv_addcar_qiqu));
        assertTrue(Screens.toastShown("请选择正确的省简称"));
        Activity provinces = CarLife.open(myCars);
        CarLife.tap(provinces.findViewById(R.id.rlv_areacode), "赣");
        CarLife.returnResult(provinces, myCars);
        JsonObject car = CarLife.servers.carLife.state.cars(CarLife.user).get(0);
        // The stored car number joins the chosen province and the typed text: 赣 with A12345 gives
        // 赣A12345. The test polls the server row until it holds that number.
        assertTrue(Screens.until(() -> car.has("carNumber") && "赣A12345".equals(car.get("carNumber").getAsString())));
    }

    @Test
    public void myCarsWithNoCarAddOne() throws Exception {
        CarLife.home();
        Activity main = Robolectric.buildActivity(WindowMainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(com.velranor.apppro.R.id.my_tablayout);
        // Child 0 of the tab layout holds the tab views, and its child 3 is the fourth tab.
        // Jobs.tap idles the main looper before and after the tap.
        Jobs.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        CarLife.tap(Jobs.screen(main), "车况查询");
        CarLife.tap(Jobs.screen(Jobs.open(AddCarContextActivity.class)), "+ 添加车辆");
        CarLife.bind(Jobs.open(AddCarActivity.class), "C5678901", "EN6543210");
        CarLife.tap(Jobs.screen(main), "车况查询");
        assertTrue(Screens.shows(Jobs.screen(Jobs.open(AddCarContextActivity.class)), "LVRAB1234C5678901"));
    }

    @Test
    public void insurerIsSavedAndTheCarUnbound() throws Exception {
        Activity home = CarLife.home();
        CarLife.bindCar(home, "E5432109", "EN1122334");
        List<JsonObject> cars = CarLife.servers.carLife.state.cars(CarLife.user);
        Activity myCars = CarLife.tab(home, 3, "我的车辆");
        Screens.tap(myCars.findViewById(R.id.rlv_addcar_bxgs));
        Screens.tap(CarLife.popup().findViewById(R.id.btn_ok));
        // Confirming the insurer popup must store the insurer on the first car of the list read
        // before the page opened.
        assertTrue(Screens.until(() -> "Harbour Mutual".equals(cars.get(0).get("insurer").getAsString())));

        Screens.tap(myCars.findViewById(R.id.btn_del));
        Screens.tap(CarLife.popup().findViewById(R.id.btn_ok));
        // Deleting and confirming must leave that same list empty.
        assertTrue(Screens.until(cars::isEmpty));
    }

    @Test
    public void firstInsuranceCodeOfMyCar() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity myCars = CarLife.tab(home, 3, "我的车辆");
        Screens.tap(myCars.findViewById(R.id.rlv_addcar_verification));
        Activity code = CarLife.open(myCars);
        assertTrue(Screens.shows(code.getWindow().getDecorView(), "首保验证码"));
        assertTrue(Screens.until(() -> "7".equals(((TextView) code.findViewById(R.id.tv_validCode4)).getText().toString())));
    }

    @Test
    public void formsTellTheirMistakes() throws Exception {
        Activity home = CarLife.home();
        Screens.tap(home.findViewById(R.id.lv_add_car));
        Activity addCar = CarLife.open(home);
        ((TextView) addCar.findViewById(R.id.edt_tjcar_vin)).setText("5678901");
        // Seven characters, 5678901, are one short of the eight last VIN characters the form asks
        // for, so it stops with a toast.
        Screens.tap(addCar.findViewById(R.id.btn_tjcar_ok));
        assertTrue(Screens.toastShown("请输入VIN码后8位"));

        ((TextView) addCar.findViewById(R.id.edt_tjcar_vin)).setText("C5678901");
        ((TextView) addCar.findViewById(R.id.edt_tjcar_fdjh)).setText("EN0000000");
        Screens.tap(addCar.findViewById(R.id.btn_tjcar_ok));
        assertTrue(Screens.toastShown("发动机号与车辆不符"));
        assertEquals(0, CarLife.servers.carLife.state.cars(CarLife.user).size());
    }

    @Test
    public void aCarsBindDetailPulledAfterItsUnbindEmptiesAndStopsRefreshing() throws Exception {
        Activity home = CarLife.homeWithCar();
        BindCarSearchImpl.getInstance().goBindCarSearch(home);
        Activity search = Jobs.open(BindCarSearchActivity.class);
        CarLife.tapRow((AdapterView<?>) search.findViewById(R.id.xlv_bindcar), "Ranger 2.0T");
        Activity detail = Jobs.open(BindCarInfoActivity.class);
        XListView list = detail.findViewById(R.id.xlv_bindCarInfo);
        assertTrue(Screens.shows(list, CarLife.user.mobile));

        // Clearing the server's list before the pull makes the refresh ask about a car that no
        // longer exists.
        CarLife.servers.carLife.state.cars(CarLife.user).clear();   // unbound meanwhile
        pullDown(list);
        assertTrue(Screens.toastShown("车辆不存在"));
        // After the error, the list must leave its refreshing state, and the user's mobile must
        // vanish from the detail screen.
        assertTrue(Screens.until(() -> !list.isPullRefreshing()) != null);
        assertTrue(Screens.until(() -> Screens.withText(Jobs.screen(detail), CarLife.user.mobile) == null) != null);
    }

    /** Pulls the list down from its top with a finger, past its refresh distance, and lets go. */
    private static void pullDown(View list) {
        // One step is 40 dp in pixels, so at density 2 it is 80 px.
        float step = 40 * list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Seven events are sent: a down at i 0, moves at 1 to 5, and an up at 6.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share down time t and come 30 ms apart. y is 10 plus step times min(i,
            // 5), so at density 1 the finger goes 10, 50, ..., 210 and lifts at 210, a 200 dp
            // pull.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, list.getWidth() / 2f, 10 + step * Math.min(i, 5), 0));
        }
        // Idling the main looper lets work queued by the gesture run before the caller's checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
