package unnamed;

/**
 * The value a lambda returns when it has nothing to return (kotlin's Unit under its shrunk name);
 * a is the only instance.
 */
public final class lQ {
    public static final lQ a = new lQ();

    private lQ() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
