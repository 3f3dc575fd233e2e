package coms.tima.carteam.arms.mvp;

/**
 * Base of the models: keeps the service holder and the session holder it was built with.
 */
public class MvpModel<A, S> {
    protected A clientHolder;
    protected S sessionHolder;

    public MvpModel(A clientHolder, S sessionHolder) {
        this.clientHolder = clientHolder;
        this.sessionHolder = sessionHolder;
    }

    public void onDestroy() {
        clientHolder = null;
        sessionHolder = null;
    }
}
