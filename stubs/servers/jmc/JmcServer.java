package servers.jmc;

import com.quarero.jmc.core.model.api.HttpContext;

import servers.Backend;
import servers.Users;

/** Server stand-in (test class path only): the connected-car backend (HttpContext.baseUrl). */
public final class JmcServer extends Backend {

    public JmcServer(Users users) {
        super("jmc", users);
    }

    @Override
    protected void pointSettings() {
        HttpContext.baseUrl = url;
    }
}
