/*
 * Stand-in for Remote Config's activation continuation: the result says whether the activated
 * values were stored.
 */
package configactivation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RolloutsContinuation implements Continuation {
    public final RolloutsChecker checker;

    public RolloutsContinuation(RolloutsChecker checker) {
        this.checker = checker;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
