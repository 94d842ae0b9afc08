/*
 * The fields serve two roles. As an adapter factory, c picks between an asynchronous codec adapter
 * and a B5.e_2 fallback based on the SDK level, the mode and owner read as a Context. As a
 * callback, a, b and d read owner as an ActionBarContextView. They use active so that d does
 * nothing between a call to a and the next call to b.
 */
package app.search.listeners;

import android.content.Context;

import widgetinternals.ActionBarContextView;

import java.io.IOException;

public final class MediaCodecFactory implements O.n0_2, A0.i_2 {
    public boolean active;
    public Object owner;
    public int mode;

    @Override
    public final void a() {
        this.active = true;
    }

    @Override
    public final void b() {
        ActionBarContextView view = (ActionBarContextView) this.owner;
        ActionBarContextView.a(view);
        this.active = false;
        }

    @Override
    public final A0.j_2 c(A0.h_2 configuration) throws IOException {
        int sdk = r0.D_2.a;
        // Below API 23 the fallback at the end is always used; at 23 or above, a mode other than 0
        // or 1 also falls through to it. Example: API 30, mode 0 and a Context reporting the
        // tv_screen feature gives the asynchronous adapter, while API 27 in mode 0 does not.
        if (sdk >= 23) {
            // Mode 1 always uses the asynchronous adapter; mode 0 from API 31, or from API 28 on Amazon TV devices
            boolean asynchronous = false;
            if (this.mode == 1) {
                asynchronous = true;
            } else if (this.mode == 0) {
                if (sdk >= 31) {
                    asynchronous = true;
                } else {
                    Context context = (Context) this.owner;
                    if (context != null && sdk >= 28) {
                        if (context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                            asynchronous = true;
                        }
                    }
                }
            }
            if (asynchronous) {
                int trackType = o0.M_2.g(configuration.c.m);
                r0.q_2.e("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + r0.D_2.y(trackType));
                H2.s_2 factory = new H2.s_2(trackType, 2);
                factory.c = this.active;
                return factory.c(configuration);
            }
        }

        return new B5.e_2().c(configuration);
    }

    @Override
    public final void d() {
        if (!active) {
            ActionBarContextView view = (ActionBarContextView) this.owner;
            view.h = null;
            ActionBarContextView.b(view, this.mode);
        }
    }

}
