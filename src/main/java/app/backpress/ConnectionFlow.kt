/*
 * Tries to emit the current state as a StateChange if it is not connected, then collects
 * connectivity, transformed relative to that starting state, into the given collector.
 */
package app.backpress

import app.flow.FlowSource
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionFlow(private val owner: ConnectionOwner) {

    suspend operator fun invoke(scope: FlowCollector<Any?>) {
        val before = owner.connectivity.value as ConnectionState
        if (before !is ConnectedState) {
            owner.events.tryEmit(StateChange(before))
        }

        FlowAdapter(FlowSource(owner.connectivity, ConnectionTransform(before, null), 1)).collect(scope)
    }
}
