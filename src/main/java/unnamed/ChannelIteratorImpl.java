package unnamed;

/** The channel iterator a suspended coroutine body was reading. */
public interface ChannelIteratorImpl {
}
