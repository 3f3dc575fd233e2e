package coms.tima.carteam.arms.base;

import javax.inject.Provider;

import coms.tima.carteam.arms.mvp.BasePresenter2;

/**
 * Sets the presenter of an ArmsFragment, as the generated members injectors ask.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static <P extends BasePresenter2> void injectPresenter(ArmsFragment<P> instance, Provider<? extends P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
