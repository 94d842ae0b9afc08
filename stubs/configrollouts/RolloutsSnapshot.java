/*
 * Stand-in for Firebase's RolloutsState (the active rollouts handed to subscribers). The local
 * values have no rollouts, so it carries nothing.
 */
package configrollouts;

public final class RolloutsSnapshot {
}
