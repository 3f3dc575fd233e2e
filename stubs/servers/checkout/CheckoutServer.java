package servers.checkout;

import com.galnovex.pay.constant.GalnoVexConstants;

import servers.Backend;
import servers.Users;

/** Server stand-in (test class path only): the checkout backend (GalnoVexConstants.BASE_URL). */
public final class CheckoutServer extends Backend {

    public CheckoutServer(Users users) {
        super("checkout", users);
    }

    @Override
    protected void pointSettings() {
        GalnoVexConstants.BASE_URL = url.substring(0, url.length() - 1);
    }
}
