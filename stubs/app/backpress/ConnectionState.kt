// Stand-in for the connection-state internals of a shrunk library that ConnectionFlow and
// FlowAdapter come from: the owner's connectivity StateFlow and event stream, the states, and the
// state-change event. Only the members those files use.
package app.backpress

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ConnectionState

class ConnectedState : ConnectionState

class StateChange(val state: ConnectionState)

interface ConnectionOwner {
    val connectivity: StateFlow<ConnectionState>
    val events: MutableSharedFlow<StateChange>
}

/**
 * The shrunk suspend lambda that ConnectionFlow hands to FlowSource (completion is the lambda's
 * continuation, null when built): it accepts the states that equal the starting state.
 */
class ConnectionTransform(val before: ConnectionState, val completion: Continuation<*>?) {
    suspend operator fun invoke(state: Any?): Boolean = state == before
}
