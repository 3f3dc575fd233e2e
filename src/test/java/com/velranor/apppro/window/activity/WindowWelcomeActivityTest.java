package com.velranor.apppro.window.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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
        WindowWelcomeActivity activity = Robolectric.buildActivity(WindowWelcomeActivity.class).create().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = (TextView) dialog.findViewById(com.velranor.apppro.window.R.id.timanet_wl_message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(message);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WindowAgreementActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("agreementType", 0));
        }
    }
}
