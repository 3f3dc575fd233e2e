package coms.tima.carteam.model.api.session;

import coms.tima.carteam.app.WEApplication;

/**
 * Hands the models the module's one Session, the one that the application graph's SessionHolder
 * holds.
 */
public final class SessionFactory {
    private SessionFactory() {
    }

    public static Session getInstance() {
        return WEApplication.getAppComponent().getApiClient().getSession();
    }
}
