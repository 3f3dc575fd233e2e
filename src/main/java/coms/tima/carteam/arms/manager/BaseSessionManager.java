package coms.tima.carteam.arms.manager;

/**
 * Base of the holders that hand out the local session caches.
 */
public class BaseSessionManager {
    public BaseSessionManager() {
    }
}
