/*
 * Acts as a one-argument Kotlin function for VideoConverterActivity, with the behavior picked by
 * the mode given at construction. Mode 0 takes a display name and shows it, and any other mode
 * acts as a back-press handler that navigates to VideoListConvertedActivity; both return Unit.
 */
package app.player.ui;

import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.ads.ActivityNavigator;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConverterCallbacks extends Lambda implements Function1 {
    public final VideoConverterActivity activity;
    public final int mode;

    public ConverterCallbacks(VideoConverterActivity videoConverterActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = videoConverterActivity;
    }

    /**
     * The argument is cast to the type its mode expects, so a wrong type throws ClassCastException
     * and a null one fails the not-null check.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "name");
                VideoConverterActivity videoConverterActivity = this.activity;
                // getClass throws NullPointerException on a null activity before any field is
                // written. The name is stored in displayName before the title is set, so both hold
                // the same string.
                videoConverterActivity.getClass();
                videoConverterActivity.displayName = str;
                ((TextView) videoConverterActivity.getBinding().titleText).setText(str);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ActivityNavigator.navigate(this.activity, new VideoListConvertedActivity(), "", "", "", "", "finishes", ApplicationClass.counterT0);
                return unit;
        }
    }
}
