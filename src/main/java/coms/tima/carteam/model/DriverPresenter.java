/*
 * Model with no requests of its own: it only takes an API client and a session from the holders
 * given to its MvpModel superclass.
 */
package coms.tima.carteam.model;

import coms.tima.carteam.arms.mvp.MvpModel;
import coms.tima.carteam.contract.EmptyContract;
import coms.tima.carteam.model.api.service.ApiClient;
import coms.tima.carteam.model.api.service.ApiClientHolder;
import coms.tima.carteam.model.api.session.Session;
import coms.tima.carteam.model.api.session.SessionHolder;

public class DriverPresenter extends MvpModel<ApiClientHolder, SessionHolder> implements EmptyContract.Model {

    /**
     * Field initializers run right after super(...) returns, so they read whatever the MvpModel
     * constructor left in the holders.
     */
    private ApiClient remoteApi = clientHolder.getApiClient();
    private Session localApi = sessionHolder.getSession();

    public DriverPresenter(ApiClientHolder clientHolder, SessionHolder sessionHolder) {
        super(clientHolder, sessionHolder);
    }
}
