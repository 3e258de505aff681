package unnamed;

/** JSON string quoting, as kotlinx.serialization's printQuoted. */
public final class JsonStrings {
    private JsonStrings() {
    }

    /** Appends value as a quoted JSON string: quotes, backslashes and control characters escaped. */
    public static void appendQuoted(StringBuilder builder, String value) {
        builder.append('"');
        // Walks UTF-16 units, so surrogate pairs and non-ASCII text are copied unchanged; an empty
        // value gives "".
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
