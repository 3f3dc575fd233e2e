/*
 * Drives the welcome activity and the new-features guide through Robolectric and checks what the
 * user sees. The first test creates the welcome activity and takes the latest dialog. It clicks
 * each clickable span in the dialog's message and reads back the intent that each click started.
 * The second test lays out the guide, fakes a left drag on its pager, and checks the page reached
 * and the colours of the indicator dots.
 */
package com.velranor.apppro.window.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.velranor.apppro.window.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's first job: before the user has agreed, the agreement dialog shows, and its two
 * links open the user agreement (1) and the privacy policy (2).
 */
@RunWith(RobolectricTestRunner.class)
public class WindowWelcomeActivityTest {

    @Test
    public void firstStartShowsAgreementWhoseLinksOpenEachText() {
        // Only create() is run: the dialog must already be showing once onCreate ends, because
        // each test starts with empty app storage and so nothing has been agreed.
        WindowWelcomeActivity activity = Robolectric.buildActivity(WindowWelcomeActivity.class).create().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = (TextView) dialog.findViewById(com.velranor.apppro.window.R.id.timanet_wl_message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each click is checked before the next one, so getNextStartedActivity returns exactly
        // that click's intent. The span at index 0 must carry agreementType 1 and the span at
        // index 1 must carry 2.
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(message);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WindowAgreementActivity.class.getName(), started.getComponent().getClassName());
            // The default of 0 makes a missing extra fail rather than match either expected value.
            assertEquals(i + 1, started.getIntExtra("agreementType", 0));
        }
    }

    @Test
    public void theGuideMarksTheDotOfThePageDraggedTo() {
        WindowNewFeaturesActivity guide = Robolectric.buildActivity(WindowNewFeaturesActivity.class).setup().get();
        // Idling the main looper runs the posted layout work, so the pager has a real width before
        // the drag is computed from it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.tima_nf_viewpager);
        // the user drags the first page to the left
        float w = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        // Seven events 30 ms apart: DOWN at 0.8 of the width, MOVEs at 0.7 down to 0.3, and UP at
        // 0.2. That is a left drag of 0.6 of the width over 180 ms.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, w * (0.8f - 0.1f * i), 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 is the second page, so the second dot must now be blue and the first must have
        // gone back to light gray.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(guide.getColor(R.color.tima_blue), ((ColorDrawable) guide.findViewById(R.id.tima_nf_indicator2).getBackground()).getColor());
        assertEquals(guide.getColor(R.color.tima_gray_light), ((ColorDrawable) guide.findViewById(R.id.tima_nf_indicator1).getBackground()).getColor());
    }
}
