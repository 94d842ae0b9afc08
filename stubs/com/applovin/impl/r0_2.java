// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.r0).
package com.applovin.impl;

public class r0_2 {
    /** Hands a change between two states to the listener; the stand-in has no SDK state to report. */
    public static void T(s0_2.a_2 listener, int reason, nh.f_2 oldState, nh.f_2 newState, s0_2 value) {
    }
}
