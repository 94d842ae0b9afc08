/*
 * Handles the DialogTrending buttons that navigate away from it. Every branch first sets
 * WatchTrendingVideoActivity.isRunning to false. If a fragment tagged "reel" is found, every
 * branch also acts on it through a transaction before navigating. Action 1 starts
 * WatchTrendingVideoActivity with "main" and "dialog" extras and finishes the activity. Other
 * actions go through ActivityNavigator to MainActivity or TrendingVideosActivity, chosen by the
 * "favorite" and "returning" intent extras. Before TrendingVideosActivity opens, the static list
 * callback, if set, receives AppSettings.trendingList.
 */
package app.audio.player;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;
import com.ralledor.audio.video.player.view.fragment.DialogTrending;

import app.ads.ActivityNavigator;
import app.media.AppSettings;
import app.media.model.ListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 and the default differ in which extra they test first and in the flag string they pass to
 * navigate: "finishes" or "finish".
 */
public final class TrendingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DialogTrending fragment;

    public TrendingDialogClickListener(DialogTrending dialogTrending, int i) {
        this.action = i;
        this.fragment = dialogTrending;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DialogTrending trendingFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(trendingFragment, "this$0");
                // Set first in every branch, before any fragment or navigation work.
                WatchTrendingVideoActivity.isRunning = false;
                // Null when this fragment manager holds no fragment tagged "reel"; the transaction
                // is then skipped.
                Fragment reelFragment = trendingFragment.r().findFragmentByTag("reel");
                if (reelFragment != null) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(trendingFragment.r());
                    transaction.g(reelFragment);
                    transaction.d(false);
                }
                BaseBundle extras = trendingFragment.P().getIntent().getExtras();
                // Here a "favorite" extra decides. Without it, both outcomes of the "returning"
                // check open MainActivity with "finishes".
                if (extras == null || !extras.containsKey("favorite")) {
                    BaseBundle returningExtras = trendingFragment.P().getIntent().getExtras();
                    if (returningExtras == null || !returningExtras.containsKey("returning")) {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                        MainActivity mainActivity = new MainActivity();
                        ActivityNavigator.navigate(appCompatActivity, mainActivity, "", "", "", "", "finishes", ApplicationClass.navigationFlag);
                    } else {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                        MainActivity mainActivity = new MainActivity();
                        ActivityNavigator.navigate(appCompatActivity, mainActivity, "", "", "", "", "finishes", ApplicationClass.navigationFlag);
                    }
                } else {
                    // The callback is a static field and may be unset. When it is set, it gets the
                    // trending list before TrendingVideosActivity opens.
                    ListCallback listCallback = WatchTrendingVideoActivity.callback;
                    if (listCallback != null) {
                        listCallback.onLoaded(AppSettings.trendingList);
                    }
                    AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                    TrendingVideosActivity trendingVideosActivity = new TrendingVideosActivity();
                    ActivityNavigator.navigate(appCompatActivity, trendingVideosActivity, "", "", "", "", "finishes", ApplicationClass.navigationFlag);
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(trendingFragment, "this$0");
                // If any step inside the try throws, the catch builds the same intent again,
                // starts it, finishes, and then prints the stack trace.
                try {
                    WatchTrendingVideoActivity.isRunning = false;
                    Fragment reelFragment = trendingFragment.r().findFragmentByTag("reel");
                    if (reelFragment != null) {
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(trendingFragment.r());
                        transaction.g(reelFragment);
                        transaction.d(false);
                    }
                    // Set only on the try path, and only if nothing before it threw.
                    AppSettings.openedFromDialog = true;
                    Intent intent = new Intent(trendingFragment.P(), (Class<?>) WatchTrendingVideoActivity.class);
                    intent.putExtra("main", "");
                    intent.putExtra("dialog", "");
                    BaseBundle extras = trendingFragment.P().getIntent().getExtras();
                    // "returning" is copied only when the current intent carries it. An intent
                    // with that extra yields "main", "dialog" and "returning" on the new one.
                    if (extras != null && extras.containsKey("returning")) {
                        intent.putExtra("returning", "");
                    }
                    trendingFragment.startActivity(intent);
                    trendingFragment.P().finish();
                } catch (Exception e) {
                    Intent intent = new Intent(trendingFragment.P(), (Class<?>) WatchTrendingVideoActivity.class);
                    intent.putExtra("main", "");
                    intent.putExtra("dialog", "");
                    BaseBundle extras = trendingFragment.P().getIntent().getExtras();
                    if (extras != null && extras.containsKey("returning")) {
                        intent.putExtra("returning", "");
                    }
                    trendingFragment.startActivity(intent);
                    trendingFragment.P().finish();
                    e.printStackTrace();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(trendingFragment, "this$0");
                WatchTrendingVideoActivity.isRunning = false;
                Fragment reelFragment = trendingFragment.r().findFragmentByTag("reel");
                if (reelFragment != null) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(trendingFragment.r());
                    transaction.g(reelFragment);
                    transaction.d(false);
                }
                BaseBundle extras = trendingFragment.P().getIntent().getExtras();
                // The default checks "returning" first, and with it opens MainActivity with
                // "finishes". Without it, "favorite" selects TrendingVideosActivity, otherwise
                // MainActivity, and both get "finish".
                if (extras == null || !extras.containsKey("returning")) {
                    BaseBundle favoriteExtras = trendingFragment.P().getIntent().getExtras();
                    if (favoriteExtras == null || !favoriteExtras.containsKey("favorite")) {
                        AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                        MainActivity mainActivity = new MainActivity();
                        ActivityNavigator.navigate(appCompatActivity, mainActivity, "", "", "", "", "finish", ApplicationClass.navigationFlag);
                    } else {
                        ListCallback listCallback = WatchTrendingVideoActivity.callback;
                        if (listCallback != null) {
                            listCallback.onLoaded(AppSettings.trendingList);
                        }
                        AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                        TrendingVideosActivity trendingVideosActivity = new TrendingVideosActivity();
                        ActivityNavigator.navigate(appCompatActivity, trendingVideosActivity, "", "", "", "", "finish", ApplicationClass.navigationFlag);
                    }
                } else {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) trendingFragment.P();
                    MainActivity mainActivity = new MainActivity();
                    ActivityNavigator.navigate(appCompatActivity, mainActivity, "", "", "", "", "finishes", ApplicationClass.navigationFlag);
                }
                break;
            }
        }
    }
}
