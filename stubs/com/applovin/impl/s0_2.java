// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.s0) and its listener type.
package com.applovin.impl;

public class s0_2 {
    public interface a_2 {
    }
}
