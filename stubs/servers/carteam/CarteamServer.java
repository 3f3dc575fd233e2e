package servers.carteam;

import coms.tima.carteam.model.api.ApiConfig;

import servers.Backend;
import servers.Users;

/** Server stand-in (test class path only): the fleet backend (ApiConfig.baseUrl). */
public final class CarteamServer extends Backend {

    public CarteamServer(Users users) {
        super("carteam", users);
    }

    @Override
    protected void pointSettings() {
        ApiConfig.baseUrl = url;
    }
}
