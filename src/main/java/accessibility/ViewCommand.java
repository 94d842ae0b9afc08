/*
 * Lets a one-argument click handler serve as an accessibility action. perform drops the command
 * arguments and returns the result of onViewClick, which says whether the action was handled.
 */
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** androidx.core's AccessibilityViewCommand under the name DispatchListener uses (onViewClick = perform). */
public interface ViewCommand extends AccessibilityViewCommand {
    boolean onViewClick(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return onViewClick(view);
    }
}
