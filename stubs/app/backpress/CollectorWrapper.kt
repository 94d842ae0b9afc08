// Stand-in for a shrunk kotlinx.coroutines flow collector lambda (FlowAdapter wraps the downstream
// collector in it); kind 0, the only one used, hands each value on unchanged.
package app.backpress

import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper(val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
