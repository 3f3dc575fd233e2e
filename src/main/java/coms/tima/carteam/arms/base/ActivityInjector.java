package coms.tima.carteam.arms.base;

import javax.inject.Provider;

import coms.tima.carteam.arms.mvp.BasePresenter2;

/**
 * Sets the presenter of an ArmsActivity, as the generated members injectors ask.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    public static <P extends BasePresenter2> void injectPresenter(ArmsActivity<P> instance, Provider<? extends P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
