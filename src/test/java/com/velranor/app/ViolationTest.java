package com.velranor.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Violations of the user's cars: the totals, the records and a record's detail, a swipe to the next car. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViolationTest {

    @Test
    public void violationsOfMyCarAndTheirDetail() throws Exception {
        Activity home = CarLife.homeWithCar();
        Activity violations = CarLife.tab(home, 1, "违章查询");
        View screen = violations.getWindow().getDecorView();
        AdapterView<?> list = (AdapterView<?>) violations.findViewById(R.id.xlv_illegal);
        assertTrue(Screens.shows(list, "2026-11-02 周一  08:15"));
        assertTrue(Screens.shows(list, "未处理"));
        CarLife.tapRow(list, "2026-11-02 周一  08:15");
        assertTrue(Screens.shows(list, "Speeding 20% over the limit"));
        Screens.show("carlife-violations", screen);
    }

    @Test
    public void aCarWithoutViolationsThenASwipeToTheNextCar() throws Exception {
        Activity home = CarLife.home();
        CarLife.bindCar(home, "E5432109", "EN1122334");
        CarLife.bindCar(home, "C5678901", "EN6543210");
        Activity violations = CarLife.tab(home, 1, "违章查询");
        View screen = violations.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "恭喜您，没有违章记录！"));
        assertTrue(Screens.until(() -> onScreen(screen, "Velranor Traveller")));
        Screens.show("carlife-violations-none", screen);

        View cars = violations.findViewById(R.id.vp_legal_fragment);
        int[] at = new int[2];
        cars.getLocationInWindow(at);
        float y = at[1] + cars.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + cars.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            float x = at[0] + cars.getWidth() * (0.9f - 0.08f * i);
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, at[0] + cars.getWidth() * 0.1f, y, 0));
        assertTrue(Screens.until(() -> onScreen(screen, "Velranor Ranger")));
        assertTrue(Screens.until(() -> onScreen(screen, "2026-11-02 周一  08:15")));
        Screens.show("carlife-violations-second", screen);
    }

    /** Whether the text shows on the screen: drawn with some room and not scrolled off it. */
    private static boolean onScreen(View root, String text) {
        TextView view = Screens.withText(root, text);
        return view != null && view.getGlobalVisibleRect(new Rect());
    }
}
