// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (the library is not served here).
// A plain LinearLayout that accepts the pager it would draw page dots for; it draws no dots.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {

    private ViewPager viewPager;

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Only stores the pager, unlike the library's setViewPager, which builds one dot per page
        // and listens for page changes.
        this.viewPager = viewPager;
    }
}
