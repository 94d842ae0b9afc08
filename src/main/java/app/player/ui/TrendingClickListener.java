/*
 * Handles two buttons of TrendingVideosActivity, picked by the action code from the constructor.
 * Code 0 opens FavoriteTrendingVideosActivity, and any other code goes to MainActivity through
 * ActivityNavigator.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import app.ads.ActivityNavigator;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingClickListener implements View.OnClickListener {
    public final int action;
    public final TrendingVideosActivity activity;

    public TrendingClickListener(TrendingVideosActivity trendingVideosActivity, int i) {
        this.action = i;
        this.activity = trendingVideosActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TrendingVideosActivity trendingVideosActivity = this.activity;
        switch (i) {
            case 0:
                AppStartHelper purchaseHandler = TrendingVideosActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(trendingVideosActivity, "this$0");
                // A plain Intent is started here and the trending screen is not finished by this
                // code, so nothing passes through ActivityNavigator.
                trendingVideosActivity.startActivity(new Intent(trendingVideosActivity, FavoriteTrendingVideosActivity.class));
                return;
            default:
                AppStartHelper purchaseHandler2 = TrendingVideosActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(trendingVideosActivity, "this$0");
                // This path uses ActivityNavigator.navigate with the tag "finishes" and the shared
                // counter ApplicationClass.counterC1, the same call shape the converter's back
                // handler uses with counterT0.
                ActivityNavigator.navigate(trendingVideosActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.counterC1);
                return;
        }
    }
}
