package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.Servers;

/** The shell's account jobs, each from the screen the app opens it from, against the shell's server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logsInByPassword() throws Exception {
        Servers servers = Servers.get();
        String token = Screens.logIn(servers, "13800000001", "abc12345");
        assertEquals("13800000001", servers.users.byToken(token).mobile);
    }
}
