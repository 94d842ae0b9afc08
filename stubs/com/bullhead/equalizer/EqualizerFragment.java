// Stand-in for the equalizer library com.bullhead.equalizer (AndroidEqualizer), which no served
// package carries. Only the members the app calls, working over android.media.audiofx.Equalizer.
package com.bullhead.equalizer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.audiofx.Equalizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.t_2;

/**
 * An equalizer panel for the audio session given under "audio_session_id" in the arguments: one
 * seek bar per band of an android.media.audiofx.Equalizer on that session.
 */
public class EqualizerFragment extends t_2 {
    /** Accent colour of the seek bars (the library's setAccentColor); applies to every instance. */
    public static int q0 = 0xFF808080;

    public Equalizer equalizer;

    @Override
    public View D(LayoutInflater inflater, ViewGroup container) {
        equalizer = new Equalizer(0, requireArguments().getInt("audio_session_id"));
        equalizer.setEnabled(true);
        return bandsView(requireContext(), equalizer, 0xFFFFFFFF, q0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (equalizer != null) {
            equalizer.release();
        }
    }

    /** One row per band: its centre frequency and a seek bar over the band's level range. */
    static LinearLayout bandsView(Context context, Equalizer equalizer, int textColor, int accentColor) {
        LinearLayout bands = new LinearLayout(context);
        bands.setOrientation(LinearLayout.VERTICAL);
        short[] range = equalizer.getBandLevelRange();
        short min = range[0];
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(context);
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            label.setTextColor(textColor);
            bands.addView(label);
            SeekBar level = new SeekBar(context);
            level.setMax(range[1] - min);
            // A new Equalizer starts flat, so each bar starts at level 0.
            level.setProgress(-min);
            level.setProgressTintList(ColorStateList.valueOf(accentColor));
            level.setThumbTintList(ColorStateList.valueOf(accentColor));
            final short bandIndex = band;
            level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    equalizer.setBandLevel(bandIndex, (short) (min + progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(level);
        }
        return bands;
    }
}
