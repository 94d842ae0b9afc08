// Stand-in for the equalizer library com.bullhead.equalizer (AndroidEqualizer), which no served
// package carries. Only the members the app calls, working over android.media.audiofx.Equalizer.
package com.bullhead.equalizer;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The equalizer panel of EqualizerFragment in a dialog, for the audio session given under
 * "audio_session_id" in the arguments. The colours are static, so they apply to every instance.
 */
public class DialogEqualizerFragment extends DialogFragment {
    /** Text colour (the library builder's textColor). */
    public static int C0 = 0xFF000000;
    /** Accent colour of the seek bars (setAccentColor). */
    public static int D0 = 0xFF808080;
    /** Background colour (themeColor). */
    public static int E0 = 0xFFFFFFFF;

    public Equalizer equalizer;

    /** setArguments under its shrunk name. */
    public final void T(Bundle args) {
        setArguments(args);
    }

    /**
     * Called by the app between setArguments and show under a shrunk name; what it did cannot be
     * told from the callers, so the stand-in does nothing here.
     */
    public final void b0() {
    }

    /** show under its shrunk name. */
    public final void d0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        equalizer = new Equalizer(0, requireArguments().getInt("audio_session_id"));
        equalizer.setEnabled(true);
        LinearLayout bands = EqualizerFragment.bandsView(requireContext(), equalizer, C0, D0);
        bands.setBackgroundColor(E0);
        return bands;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (equalizer != null) {
            equalizer.release();
        }
    }
}
