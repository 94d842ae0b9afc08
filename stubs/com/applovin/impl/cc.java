// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.cc) and its callback type.
package com.applovin.impl;

public class cc {
    /** Callback receiving one value. */
    public interface a_2 {
        void a(Object value);
    }
}
