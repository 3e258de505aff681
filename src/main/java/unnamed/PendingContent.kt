package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * The row of a member known but not heard now (the list's pending interval): its name and when it
 * was last heard, its last spot kept ([PresenceStatus.CAIRN]); a tap opens its details.
 */
class PendingContent(
    private val members: List<*>,
    private val vm: AppViewModel,
    private val now: MutableLongState,
    private val detailId: MutableState<Int?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val m = members[index as Int] as MemberState
        val body: @Composable () -> Unit = {
            MemberRowView(
                m, vm.displayName(m.id), null, null, false, PresenceStatus.CAIRN, now.longValue, false,
                { detailId.value = m.id }, { detailId.value = m.id }, null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
