/*
 * Records the selected onboarding page on the activity and flags whether it is the last one; the
 * scrolling callbacks do nothing.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import com.ralledor.audio.video.player.view.activities.OnBoardingActivity;

/**
 * Follows the onboarding pager: keeps the shown page in currentPage and marks the last page, where
 * the next button leaves onboarding.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final OnBoardingActivity activity;
    public final int kind;

    public PageChangeListener(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.currentPage = position;
        // The count is read on each call. With 3 pages, only position 2 sets the flag to true, and
        // going back to position 1 sets it to false again.
        this.activity.isFinishing = position == this.activity.pagerAdapter.getCount() - 1;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
