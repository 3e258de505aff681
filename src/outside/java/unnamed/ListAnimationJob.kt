/*
 * Makes one animateTo call on listOwner with the current offset and an anchor read from the items
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

/** Animates [listOwner] towards the second-to-last entry of [itemsState]. */
class ListAnimationJob(val listOwner: ListOwner, val itemsState: State<List<Any>>, val offsetState: MutableFloatState) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        // Index size - 2 needs at least two items; with three it picks index 1.
        this.listOwner.animateTo(this.offsetState.floatValue, this.itemsState.value[this.itemsState.value.size - 2] as ListAnchor)
    }
}
