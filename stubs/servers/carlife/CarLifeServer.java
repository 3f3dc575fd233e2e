package servers.carlife;

import com.velranor.app.utils.Constants;

import servers.Backend;
import servers.Users;

/**
 * Server stand-in (test class path only): the car-life backends, one server with a path prefix
 * each: galnovex/ (Constants.HTTP_URL), dms/ (HTTP_URL_DMS), tm (TM_HTTP_URL) and the domain's
 * pages (HTTP_URL_DOMAIN).
 */
public final class CarLifeServer extends Backend {

    public CarLifeServer(Users users) {
        super("carlife", users);
    }

    @Override
    protected void pointSettings() {
        Constants.HTTP_URL = url + "galnovex/";
        Constants.HTTP_URL_DMS = url + "dms/";
        Constants.TM_HTTP_URL = url + "tm";
        Constants.HTTP_URL_DOMAIN = url;
    }
}
