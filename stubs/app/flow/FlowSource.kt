// Stand-in for a shrunk kotlinx.coroutines flow operator (ConnectionFlow builds it over the
// owner's connectivity): kind 1, the only one used, drops the leading values the transform
// accepts (kotlinx dropWhile) and emits the rest.
package app.flow

import app.backpress.ConnectionTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

class FlowSource(val upstream: Flow<*>, val transform: ConnectionTransform, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.dropWhile { transform(it) }.collect(collector)
    }
}
