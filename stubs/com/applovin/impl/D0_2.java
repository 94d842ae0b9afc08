// Stand-in for an AppLovin SDK internal class (shrunk name com.applovin.impl.D0); only its type is used.
package com.applovin.impl;

public class D0_2 {
}
