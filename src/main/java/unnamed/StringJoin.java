package unnamed;

/** String concatenation as the compiled code calls it (a + b + c). */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b, String c) {
        // A null argument appears as the text "null", as in any Java string concatenation.
        return a + b + c;
    }
}
