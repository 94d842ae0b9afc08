/*
 * Stand-in for Play services' DefaultClock: wall-clock time.
 */
package app.clock;

import clocks.Clock;

public final class WallClock implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
