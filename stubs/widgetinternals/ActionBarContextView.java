// Stand-in for the internal state of AppCompat's ActionBarContextView (its visibility animation and
// the package-private accessors a/b) as app.search.listeners.MediaCodecFactory (a/b/d) reads them.
// No public API reaches them; the app never constructs one, so those branches stay unused.
package widgetinternals;

/**
 * Both helpers have empty bodies, so neither changes visibility as AppCompat's do.
 */
public class ActionBarContextView {
    /** The running visibility animation. */
    public Object h;

    /** Calls super.setVisibility(VISIBLE) once the animation starts. */
    public static void a(ActionBarContextView view) {
    }

    /** Calls super.setVisibility(visibility) once the animation ends. */
    public static void b(ActionBarContextView view, int visibility) {
    }
}
