package unnamed;

/** A state of a channel's close-handler slot. */
public final class HandlerMarker extends Symbol {
    public HandlerMarker(String symbol) {
        // Every marker passes 0 as Symbol's second argument, so only the name differs.
        super(symbol, 0);
    }
}
