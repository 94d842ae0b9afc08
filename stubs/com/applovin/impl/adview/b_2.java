// Stand-in for an AppLovin SDK internal ad view class (shrunk name com.applovin.impl.adview.b).
package com.applovin.impl.adview;

public class b_2 {
}
