package servers.shell;

import com.velranor.apppro.window.utils.SuperUrl;

import servers.Backend;
import servers.Users;

/** Server stand-in (test class path only): the shell's backend (SuperUrl.ServiceUrl). */
public final class ShellServer extends Backend {

    public ShellServer(Users users) {
        super("shell", users);
    }

    @Override
    protected void pointSettings() {
        SuperUrl.ServiceUrl = url;
        SuperUrl.ImageServiceUrl = url;
        set(SuperUrl.class.getName(), "HEAD_URL", url);
    }
}
