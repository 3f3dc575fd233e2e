/*
 * Singleton-scoped session manager that stores the injected Session and returns it unchanged from
 * getSession.
 */
package coms.tima.carteam.model.api.session;

import coms.tima.carteam.arms.manager.BaseSessionManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionHolder extends BaseSessionManager {

    private Session session;

    @Inject
    public SessionHolder(Session session) {
        super();
        this.session = session;
    }

    public Session getSession() {
        return session;
    }


}
