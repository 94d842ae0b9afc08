// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.nh) and its value type.
package com.applovin.impl;

public class nh {
    public static class f_2 {
    }
}
