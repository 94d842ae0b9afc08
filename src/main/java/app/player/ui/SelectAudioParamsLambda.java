/*
 * A no-argument function that builds injection parameters holding the selection activity. The
 * result depends only on mode: 0 gives a two-element list with the activity in both places, and
 * any other value gives a one-element list.
 */
package app.player.ui;

import app.collections.ArrayUtils;
import app.functions.NoArgFunction;
import app.injection.parameters.InjectionParameters;
import app.jvm.BaseLambda;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;

public final class SelectAudioParamsLambda extends BaseLambda implements NoArgFunction {
    public final int mode;
    public final SelectAudioActivity activity;

    public SelectAudioParamsLambda(SelectAudioActivity selectAudioActivity, int i) {
        // Arity 0 matches invoke() taking no arguments.
        super(0);
        this.mode = i;
        this.activity = selectAudioActivity;
    }

    @Override
    public final Object invoke() {
        SelectAudioActivity selectAudioActivity = this.activity;
        int i = this.mode;
        // The outer and inner switches test the same mode, so both outer branches give the same
        // results. A new array and list are created on each call.
        switch (i) {
            case 0:
                switch (i) {
                    case 0: {
                        Object[] params = {selectAudioActivity, selectAudioActivity};
                        return new InjectionParameters(ArrayUtils.toList(params));
                    }
                    default: {
                        Object[] params = {selectAudioActivity};
                        return new InjectionParameters(ArrayUtils.toList(params));
                    }
                }
            default:
                switch (i) {
                    case 0: {
                        Object[] params = {selectAudioActivity, selectAudioActivity};
                        return new InjectionParameters(ArrayUtils.toList(params));
                    }
                    default: {
                        Object[] params = {selectAudioActivity};
                        return new InjectionParameters(ArrayUtils.toList(params));
                    }
                }
        }
    }
}
