/*
 * Presents either a FlowSource or a ConnectionFlow as one Flow. kind records which constructor
 * ran, so collect can cast source back and pick the matching path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backpress

import app.flow.FlowSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class FlowAdapter : Flow<Any?> {

    private val kind: Int
    private val source: Any

    constructor(source: FlowSource) {
        kind = 0
        this.source = source
    }

    constructor(source: ConnectionFlow) {
        kind = 1
        this.source = source
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The FlowSource path wraps the collector in CollectorWrapper instead of a
            // SafeCollector.
            0 -> (source as Flow<*>).collect(CollectorWrapper(collector, 0))
            else -> {
                val safe = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as ConnectionFlow).invoke(safe)
                } finally {
                    // This is in finally so the SafeCollector is released even when
                    // ConnectionFlow.invoke throws or is cancelled.
                    safe.releaseIntercepted()
                }
            }
        }
    }
}
