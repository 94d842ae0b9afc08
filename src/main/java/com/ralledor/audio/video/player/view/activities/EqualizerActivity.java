/*
 * Shows an equalizer screen. The activity inflates its layout, checks that every view it needs is
 * present, wraps those views in a PlayerLayoutBinding, fills two ad slots and starts a looping
 * MediaPlayer from a bundled raw sound. The player's audio session ID goes into the arguments of
 * an EqualizerFragment that is then handed to the support FragmentManager, so the player has to
 * exist before the fragment is built. The binding is set once in onCreate and read through
 * getBinding. The player belongs to the activity and is released in onDestroy.
 */
package com.ralledor.audio.video.player.view.activities;

import compat.ViewCompatHelper;
import compat.WindowInsetsCache;

import app.backpress.BackPressHandler;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bullhead.equalizer.EqualizerFragment;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.PlayerLayoutBinding;

import java.util.WeakHashMap;

import app.callback.ModeCallback;

import w6.f_2;

public final class EqualizerActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Null until onCreate assigns it. Read it through getBinding, which never returns while it is
     * unset.
     */
    public PlayerLayoutBinding binding;
    /**
     * Created in onCreate from a raw resource and set back to null after release in onDestroy, so
     * any other use must null-check it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Returns the stored binding. If onCreate has not set it yet, the method calls f_2.D and then
     * throws, so a caller can never get null from it.
     */
    public final PlayerLayoutBinding getBinding() {
        PlayerLayoutBinding playerLayoutBinding = this.binding;
        if (playerLayoutBinding != null) {
            return playerLayoutBinding;
        }
        f_2.D("binding");
        throw null;
    }

    public EqualizerActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent, because the view is attached later through setContentView.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // ID of the view being looked up; reported if that view is missing
        int missingId = 2131362036;
        PlayerLayoutBinding inflate = null;
        // Each lookup first stores its ID in missingId. The first lookup that returns null breaks
        // out of the block with missingId naming that view, and inflate stays null. The last four
        // lookups only require their views to exist; those views are not passed to the binding.
        lookup: {
            LinearLayout bannerArea = (LinearLayout) c_2.n(missingId, view);
            if (bannerArea == null) break lookup;
            missingId = 2131362037;
            LinearLayout bannerArea2 = (LinearLayout) c_2.n(missingId, view);
            if (bannerArea2 == null) break lookup;
            missingId = 2131362033;
            RelativeLayout bannerLayout = (RelativeLayout) c_2.n(missingId, view);
            if (bannerLayout == null) break lookup;
            missingId = 2131362034;
            RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(missingId, view);
            if (bannerLayout2 == null) break lookup;
            missingId = 2131362234;
            FrameLayout fragmentContainer = (FrameLayout) c_2.n(missingId, view);
            if (fragmentContainer == null) break lookup;
            missingId = 2131362385;
            ImageView imageView = (ImageView) c_2.n(missingId, view);
            if (imageView == null) break lookup;
            missingId = 2131362456;
            LinearLayout contentLayout = (LinearLayout) c_2.n(missingId, view);
            if (contentLayout == null) break lookup;
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = 2131362532;
            FrameLayout nativeAd = (FrameLayout) c_2.n(missingId, view);
            if (nativeAd == null) break lookup;
            missingId = 2131362533;
            FrameLayout nativeAd2 = (FrameLayout) c_2.n(missingId, view);
            if (nativeAd2 == null) break lookup;
            missingId = 2131362649;
            RelativeLayout topLayout = (RelativeLayout) c_2.n(missingId, view);
            if (topLayout == null) break lookup;
            missingId = 2131362650;
            if ((RelativeLayout) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362656;
            if ((RelativeLayout) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362855;
            if ((TextView) c_2.n(missingId, view) == null) break lookup;
            missingId = 2131362856;
            if ((TextView) c_2.n(missingId, view) == null) break lookup;
            inflate = new PlayerLayoutBinding(rootLayout, bannerArea, bannerArea2, bannerLayout, bannerLayout2,
                    fragmentContainer, imageView, contentLayout, nativeAd, nativeAd2, topLayout);
        }
        // The resource name is looked up only on failure, which turns the first missing ID into a
        // readable message.
        if (inflate == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;
        setContentView(getBinding().topBar);
        // Must run after setContentView, because before that the window has no content to search.
        View findViewById = findViewById(R.id.main);
        // Window insets listener for the root view
        ModeCallback insetsListener = new ModeCallback(11);
        WeakHashMap cache = WindowInsetsCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        RelativeLayout relativeLayout = getBinding().header;
        // Each ad slot takes a layout, an area and a frame from the binding. The two load calls
        // fill separate slots, each with its own ad setting from ApplicationClass.
        f_2.o(relativeLayout, "bannerLayout");
        LinearLayout linearLayout = getBinding().bottomBar;
        f_2.o(linearLayout, "bannerArea");
        FrameLayout frameLayout = getBinding().progressFrame;
        f_2.o(frameLayout, "nativeAd");
        NativeAdLoader.load(this, relativeLayout, linearLayout, frameLayout, ApplicationClass.equalizerBannerAd);
        RelativeLayout relativeLayout2 = getBinding().footer;
        f_2.o(relativeLayout2, "bannerLayout2");
        LinearLayout linearLayout2 = (LinearLayout) getBinding().contentView;
        f_2.o(linearLayout2, "bannerArea2");
        FrameLayout frameLayout2 = (FrameLayout) getBinding().divider;
        f_2.o(frameLayout2, "nativeAd2");
        NativeAdLoader.load(this, relativeLayout2, linearLayout2, frameLayout2, ApplicationClass.equalizerBannerAd2);
        // Created before the fragment because the fragment's arguments need its session ID.
        this.mediaPlayer = MediaPlayer.create(this, R.raw.dashain);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Reads the session ID and guards the player reference against null.
        Integer valueOf = mediaPlayer != null ? Integer.valueOf(mediaPlayer.getAudioSessionId()) : null;
        f_2.m(valueOf);
        int intValue = valueOf.intValue();
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            // Looping keeps the sound playing for as long as the screen is open.
            mediaPlayer2.setLooping(true);
        }
        int eqThemeColor$setter = EqualizerFragment.q0;
        // The static q0 on EqualizerFragment is changed before the fragment instance is created
        // and shown.
        EqualizerFragment.q0 = Color.parseColor("#4caf50");
        Bundle $this$createEquilizerFragment_u24lambda_u248 = new Bundle();
        // The session ID travels to the fragment under the key audio_session_id.
        $this$createEquilizerFragment_u24lambda_u248.putInt("audio_session_id", intValue);
        EqualizerFragment equilizerFragment = new EqualizerFragment();
        equilizerFragment.T($this$createEquilizerFragment_u24lambda_u248);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment and the R.id.thumbnail ID are given through h to an object built on the
        // support FragmentManager, and d(false) is called on it afterwards.
        androidx.fragment.app.a_2 $this$commit$iv = new androidx.fragment.app.a_2(supportFragmentManager);
        int containerViewId$iv = R.id.thumbnail;
        Fragment fragment$iv = equilizerFragment;
        $this$commit$iv.h(containerViewId$iv, fragment$iv, null);
        $this$commit$iv.d(false);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        f_2.o(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back presses go to BackPressHandler, built with this activity and the value 5.
        d_2.d(onBackPressedDispatcher, new BackPressHandler(this, 5));
    }

    @Override
    public final void onDestroy() {
        // Releases the player before super.onDestroy and clears the field, so a second call finds
        // null and does nothing.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }
}
