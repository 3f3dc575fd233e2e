/*
 * Marker interface with no members, stored and handed out by SessionHolder.
 */
package coms.tima.carteam.model.api.session;

public interface Session {
}
