package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext

public class ItemLoaderState<T>(
    @PublishedApi internal val items: List<Sink>,
    initial: T,
    @PublishedApi internal val config: LoaderConfig,
    @PublishedApi internal val onResult: Mapper,
    scope: LoaderScope,
    tag: LoaderTag,
) : State<T> {
    @PublishedApi
    internal val state: MutableState<T> = mutableStateOf(initial)

    /**
     * Whether the initial load is in progress, initially true
     */
    public var loading: Boolean = true

    public suspend fun load() {
        try {
            for (item in items) {
                // Each source is visited in order; no value is taken from it here.
            }
        } finally {
            // Reported in every case, also when the walk above fails.
            val active = ContextUtils.isActive(coroutineContext)
            // Cleared before the result is delivered, so the mapper already sees loading as false.
            loading = false
            // Runs in finally, so the mapper gets the current state value once per load call even
            // when the walk throws; active records whether the coroutine was still active at that
            // point.
            onResult.invoke(LoadResult(state.value, active))
        }
    }

    /**
     * Reads the backing Compose state, so readers of value are tracked like readers of state.
     */
    override val value: T
        get() = state.value
}
