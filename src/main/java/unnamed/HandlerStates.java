package unnamed;

/** The close-handler slot's states (kotlinx's CLOSE_HANDLER_CLOSED and CLOSE_HANDLER_INVOKED). */
public final class HandlerStates {
    /** Closed before a handler was registered: the next handler runs at once. */
    public static final HandlerMarker NONE = new HandlerMarker("CLOSE_HANDLER_CLOSED");
    /**
     * This is set once the registered handler has run, so the handler cannot run a second time.
     */
    public static final HandlerMarker INVOKED = new HandlerMarker("CLOSE_HANDLER_INVOKED");
}
