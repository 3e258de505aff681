package unnamed;

/** Small transforms of the diagnostics rows: kind 5 names a rejoin ghost (a slot, as "#n"). */
public final class SmallLambdas implements ComposeFunction1 {
    public final int kind;

    public SmallLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A number becomes "#n", truncated to int, so 3.7 gives "#3". Anything else goes through
        // String.valueOf, and null gives "null".
        return value instanceof Number ? "#" + ((Number) value).intValue() : String.valueOf(value);
    }
}
