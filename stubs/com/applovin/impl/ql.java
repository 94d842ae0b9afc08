// Stand-in for an AppLovin SDK internal configuration class (shrunk name com.applovin.impl.ql).
package com.applovin.impl;

public class ql {
}
