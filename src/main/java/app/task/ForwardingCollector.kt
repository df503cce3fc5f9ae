package app.task

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each collected value to the listener.
 */
class ForwardingCollector(val listener: y.a_2, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.a(value)
    }
}
