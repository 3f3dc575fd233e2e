package coms.tima.carteam.arms.manager;

/**
 * Base of the holders that hand out the remote services.
 */
public class BaseServiceManager {
    public BaseServiceManager() {
    }
}
