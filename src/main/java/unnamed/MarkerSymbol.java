package unnamed;

/** A marker symbol of the delayed-task heap (e.g. REMOVED_TASK). */
public final class MarkerSymbol extends Symbol {
    public MarkerSymbol(String symbol) {
        // Every marker symbol passes 0 as Symbol's second argument.
        super(symbol, 0);
    }
}
