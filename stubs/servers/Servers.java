package servers;

import servers.carlife.CarLifeServer;
import servers.carteam.CarteamServer;
import servers.checkout.CheckoutServer;
import servers.jmc.JmcServer;
import servers.shell.ShellServer;
import servers.tiles.TileServer;

/**
 * Server stand-in (test class path only): starts the app's five backends on loopback ports and
 * points each base-URL setting at its own. One set serves the whole run: {@link #get()} starts it
 * the first time and points the settings again on every call.
 */
public final class Servers {
    private static Servers running;

    public final Users users = new Users();
    public final ShellServer shell = new ShellServer(users);
    public final JmcServer jmc = new JmcServer(users);
    public final CarteamServer carteam = new CarteamServer(users);
    public final CarLifeServer carLife = new CarLifeServer(users);
    public final CheckoutServer checkout = new CheckoutServer(users);
    /** The map-tile library's tile and label server. */
    public final TileServer tiles = new TileServer(users);
    private final Backend[] all = {shell, jmc, carteam, carLife, checkout, tiles};

    private Servers() {
        for (Backend backend : all) backend.start();
    }

    public static synchronized Servers get() {
        if (running == null) {
            running = new Servers();
        }
        for (Backend backend : running.all) backend.pointSettings();
        return running;
    }
}
