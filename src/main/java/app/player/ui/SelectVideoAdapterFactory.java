/*
 * Returns, on each call to c(), a new k7.a_2 wrapping what t6.h_2.h0 builds from an array holding
 * the activity twice. The mode field is switched on, but every branch builds the same value, so
 * mode does not change the result.
 */
package app.player.ui;

import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;

public final class SelectVideoAdapterFactory extends E6.h_2 implements D6.a_2 {
    public final int mode;
    public final SelectVideoActivity activity;

    public SelectVideoAdapterFactory(SelectVideoActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        SelectVideoActivity context = this.activity;
        int configurationMode = this.mode;

        switch (configurationMode) {
            case 0:
                switch (configurationMode) {
                    case 0:
                        return new k7.a_2(t6.h_2.h0(new Object[]{context, context}));
                    default:
                        return new k7.a_2(t6.h_2.h0(new Object[]{context, context}));
                }
            default:
                switch (configurationMode) {
                    case 0:
                        return new k7.a_2(t6.h_2.h0(new Object[]{context, context}));
                    default:
                        return new k7.a_2(t6.h_2.h0(new Object[]{context, context}));
                }
        }
    }
}
