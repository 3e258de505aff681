package unnamed

import kotlinx.coroutines.channels.Channel

/** Kotlin side of [CancellableState]: the channel calls whose results are value classes. */
object CancellableStateBridge {
    /** trySend: the ChannelResult, boxed. */
    @JvmStatic
    fun trySend(channel: Channel<Any?>, value: Any?): Any = channel.trySend(value)

    /** tryReceive: the ChannelResult, boxed. */
    @JvmStatic
    fun tryReceive(channel: Channel<Any?>): Any = channel.tryReceive()
}
