/*
 * Injected singleton holding one CommonServiceDalegate given to its constructor;
 * getCommonServiceDalegate returns that same instance each time, and nothing in this class
 * replaces it.
 */
package com.quarero.jmc.core.model.api.service;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the services the models call.
 */
@Singleton
public class ServiceManager {

    private CommonServiceDalegate mCommonServiceDalegate;

    @Inject
    public ServiceManager(CommonServiceDalegate commonServiceDalegate) {
        this.mCommonServiceDalegate = commonServiceDalegate;
    }

    public CommonServiceDalegate getCommonServiceDalegate() {
        return mCommonServiceDalegate;
    }

}
