/*
 * Drives the 违章查询 tab of car life. It checks a bound car's records and a tapped record's detail,
 * then a car without records followed by a finger swipe on the car pager. It also queries by plate
 * a car that is not bound. Waits for text use onScreen, which needs the view to be visible, not
 * only present in the hierarchy. loaded waits for the loading dialog a tap starts to appear and
 * close.
 */
package com.velranor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velranor.app.ui.legalquery.LegalMyCar2Activity;
import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Violations of the user's cars: the totals, the records and a record's detail, a swipe to the next car; another car's by its plate. */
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
        // Tapping a record's row shows its detail inside the same list.
        CarLife.tapRow(list, "2026-11-02 周一  08:15");
        assertTrue(Screens.shows(list, "Speeding 20% over the limit"));
        Screens.show("carlife-violations", screen);
    }

    @Test
    public void aCarWithoutViolationsThenASwipeToTheNextCar() throws Exception {
        Activity home = CarLife.home();
        // Two cars are bound; the first has no violations, and the second has the record checked
        // after the swipe.
        CarLife.bindCar(home, "E5432109", "EN1122334");
        CarLife.bindCar(home, "C5678901", "EN6543210");
        Activity violations = CarLife.tab(home, 1, "违章查询");
        View screen = violations.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "恭喜您，没有违章记录！"));
        // onScreen is used rather than Screens.shows, so the car's name must actually be visible.
        assertTrue(Screens.until(() -> onScreen(screen, "Velranor Traveller")));
        Screens.show("carlife-violations-none", screen);

        View cars = violations.findViewById(R.id.vp_legal_fragment);
        // Swipes right to left across the pager's vertical middle. It presses at 90% of the width,
        // then makes ten moves 8% apart every 20 ms, and lifts at 10% at 220 ms. For i = 10 the
        // move lands at 0.9 − 0.8 = 0.1, the same x as the up.
        int[] at = new int[2];
        // getLocationInWindow gives the pager's offset; the events go to the decor view, whose
        // coordinates are the window's.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void violationsOfAnotherCarByItsPlate() throws Exception {
        Activity home = CarLife.home();
        CarLife.bindCar(home, "E5432109", "EN1122334");
        Activity violations = CarLife.tab(home, 1, "违章查询");
        assertTrue(Screens.shows(violations.getWindow().getDecorView(), "恭喜您，没有违章记录！"));
        // Keeping the latest dialog from before the tap lets loaded tell the new loading dialog
        // from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.tap(violations.findViewById(R.id.lv_wz));
        Activity query = CarLife.open(violations);
        loaded(before);
        View screen = query.getWindow().getDecorView();
        // The query screen starts with 京 as the plate's region.
        assertTrue(Screens.shows(screen, "京"));

        Screens.tap(query.findViewById(R.id.lay_wzcxdq));
        View areas = CarLife.popup();
        CarLife.tapRow((AdapterView<?>) areas.findViewById(R.id.rlv_areacode), "赣");
        before = ShadowDialog.getLatestDialog();
        // btn_sq confirms the area choice and starts a load.
        Screens.tap(areas.findViewById(R.id.btn_sq));
        loaded(before);
        assertTrue(Screens.shows(screen, "赣"));
        ((TextView) query.findViewById(R.id.edt_legalquery_platenumber)).setText("a12345");
        // With 赣 chosen, the enginecode field shows and jia_no is hidden.
        assertTrue(query.findViewById(R.id.enginecode).isShown());
        assertFalse(query.findViewById(R.id.jia_no).isShown());
        TextView engine = query.findViewById(R.id.edt_legalquery_enginecode);
        // The engine field's hint asks for the last six digits, and six are entered.
        assertTrue("请输入后6位发动机号".equals(engine.getHint().toString()));
        engine.setText("543210");
        Screens.show("carlife-violation-query", screen);
        Screens.tap(query.findViewById(R.id.btn_legalquery_ok));

        Activity found = CarLife.open(query);
        // The query result opens in LegalMyCar2Activity.
        assertTrue(found instanceof LegalMyCar2Activity);
        View shown = found.getWindow().getDecorView();
        assertTrue(Screens.until(() -> onScreen(shown, "赣A12345")));
        AdapterView<?> list = (AdapterView<?>) found.findViewById(R.id.xlv_illegal);
        assertTrue(Screens.shows(list, "2026-11-02 周一  08:15"));
        CarLife.tapRow(list, "2026-11-02 周一  08:15");
        assertTrue(Screens.shows(list, "Ring Road km 12, Nanchang"));
        Screens.show("carlife-violation-query-found", shown);
    }

    /** Waits as a user waits for the loading a tap started: a new loading dialog shown and gone. */
    private static void loaded(Dialog before) throws Exception {
        // Ends once the latest dialog is a different one than before and is no longer showing.
        Screens.until(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Whether the text shows on the screen: drawn with some room and not scrolled off it. */
    private static boolean onScreen(View root, String text) {
        TextView view = Screens.withText(root, text);
        // getGlobalVisibleRect is false when the view has no visible area, such as when it is
        // scrolled off or has zero size.
        return view != null && view.getGlobalVisibleRect(new Rect());
    }
}
