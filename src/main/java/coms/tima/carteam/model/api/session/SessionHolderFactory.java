/*
 * Creates a SessionHolder on every get: the constructor receives a Session from the provider, then
 * the members injector fills the new holder's injectable members before it is returned. No
 * instance is cached here.
 */
package coms.tima.carteam.model.api.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SessionHolderFactory implements Factory<SessionHolder> {

    private final MembersInjector<SessionHolder> membersInjector;

    private final Provider<Session> provider;

    public SessionHolderFactory(
            MembersInjector<SessionHolder> membersInjector,
            Provider<Session> provider) {
        // These asserts run only with Java assertions enabled; with them off, a null argument
        // surfaces as a NullPointerException at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<SessionHolder> create(
            MembersInjector<SessionHolder> membersInjector,

            Provider<Session> provider) {
        return new SessionHolderFactory(membersInjector, provider);
    }

    public SessionHolder newInstance() {

        // injectMembers returns the same holder it was given, after injection.
        return MembersInjectors.injectMembers(
                membersInjector, new SessionHolder(provider.get()));
    }

    @Override
    public SessionHolder get() {

        return newInstance();
    }
}
