/*
 * Checks under Robolectric that the car-life page router, called with the application context,
 * opens the main screen with clear-top and then the feedback screen; each start is read back in
 * order from the application shadow's queue of started activities.
 */
package com.velranor.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.ui.set.OpinionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The shell's way into the car-life module: GalnoVexManage.page() opens its main and feedback pages. */
@RunWith(RobolectricTestRunner.class)
public class CarLifePageRouteTest {

    @Test
    public void pageOpensTheMainScreenAndTheFeedbackScreen() {
        // The application, not an activity, is the context, so the started intents are recorded on
        // the application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        GalnoVexManage.page().toMain(app);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(GalnoVexMainActivity.class.getName(), main.getComponent().getClassName());
        // Masking the flags isolates clear-top, so any other flags set on the intent don't fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        GalnoVexManage.page().toFeedback(app);
        assertEquals(OpinionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
