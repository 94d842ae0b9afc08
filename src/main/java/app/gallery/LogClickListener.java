/*
 * Click listener that only writes one fixed debug log line on each click.
 */
package app.gallery;

import android.util.Log;
import android.view.View;

public final class LogClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
        Log.d("xccppo", "click");
    }
}
