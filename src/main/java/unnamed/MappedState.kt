package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A state flow of [transform] over a source state flow (such as the scheduler's flows, which hold
 * plain Objects). The last input and output are kept, so an unchanged input gives the same object.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MappedState<T>(private val source: StateFlow<*>, private val transform: (Any?) -> T) : StateFlow<T> {
    /**
     * The NoInput sentinel makes even a first null input get computed rather than read from the
     * cache.
     */
    private var lastInput: Any? = NoInput
    private var lastOutput: Any? = null

    @Suppress("UNCHECKED_CAST")
    private fun compute(input: Any?): T {
        synchronized(this) {
            // An equal input returns the same output object, so distinctUntilChanged and readers
            // of value see no change.
            if (lastInput !== NoInput && input == lastInput) return lastOutput as T
        }
        // transform runs outside the lock, so two threads may both compute for one input; the last
        // write is kept.
        val output = transform(input)
        synchronized(this) {
            lastInput = input
            lastOutput = output
        }
        return output
    }

    override val value: T
        get() = compute(source.value)

    /**
     * A single element, the current value, computed on each read.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.map { compute(it) }.distinctUntilChanged().collect(collector)
        // Reached only if the mapped flow ends. Waiting here keeps collect from returning, since a
        // StateFlow's collect never completes.
        awaitCancellation()
    }

    private object NoInput
}
