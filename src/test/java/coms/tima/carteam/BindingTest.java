package coms.tima.carteam;

import static org.junit.Assert.assertEquals;

import coms.tima.carteam.view.activitybind.CaptainCarActivity;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entrance, driver login and the binding of vehicles, from the shell's ways into the fleet. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void captainLogsInToTheFleetRows() throws Exception {
        Fleet.signIn("13900000101");
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        assertEquals(2, captain.getIntent().getIntExtra("status", -1));
        Screens.show("fleet-captain", captain.getWindow().getDecorView());
    }
}
