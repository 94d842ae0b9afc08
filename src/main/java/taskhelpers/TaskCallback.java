/*
 * Sends the current rollouts to one subscriber when a task succeeds. A non-null result is mapped
 * by the subscriptions' state factory and passed to onRolloutsStateChanged. A ConfigFetchException
 * from the mapping or from the subscriber is logged and not rethrown, so the task's other
 * listeners are not disturbed.
 */
package taskhelpers;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import configactivation.ConfigFetchException;
import configfetch.ConfigResult;
import remoteconfig.RolloutsState;
import subscribers.RolloutsSubscriber;

/**
 * Kind 8: when the config cache has loaded, a rollouts subscriber that just registered gets the
 * current rollouts (nothing when no config was fetched yet).
 */
public final class TaskCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final RolloutsState subscriptions;
    public final Task task;
    public final RolloutsSubscriber subscriber;

    public TaskCallback(int kind, RolloutsState subscriptions, Task task, RolloutsSubscriber subscriber) {
        this.kind = kind;
        this.subscriptions = subscriptions;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null) {
            return;
        }
        try {
            // Any non-null result must be a ConfigResult. Any other type throws
            // ClassCastException, which this catch does not handle.
            this.subscriber.onRolloutsStateChanged(this.subscriptions.stateFactory.map((ConfigResult) result));
        } catch (ConfigFetchException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
