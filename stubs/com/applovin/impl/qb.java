// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.qb) and its callback type.
package com.applovin.impl;

public class qb {
    /** Callback receiving one ad object. */
    public interface b_2 {
        void a(Object ad);
    }
}
