package unnamed;

/** A unique marker object, shown as its name in angle brackets (kotlinx's internal Symbol). */
public class Symbol {
    public final String symbol;

    /** flags: as the build passes it; a symbol is only its name. */
    public Symbol(String symbol, int flags) {
        // flags is not read. Without an equals override, two symbols with the same name stay
        // distinct markers.
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
