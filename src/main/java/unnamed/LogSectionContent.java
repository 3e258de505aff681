package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The diagnostics' LOG tab item showing the log tail (kind 0: the "Log tail" section of the lines
 * in the state), whose body is {@link SlotContent} kind 0.
 */
public final class LogSectionContent implements ComposableFunction3 {
    public final MutableState<?> lines;
    public final int kind;
    private final SlotContent body;

    public LogSectionContent(MutableState<?> lines, int kind) {
        // Only kind 0 exists. Any other kind fails here at construction rather than later, during
        // composition.
        if (kind != 0) {
            throw new IllegalArgumentException("unknown log section " + kind);
        }
        this.lines = lines;
        this.kind = kind;
        // Built once, so every composition of this item reuses the same body.
        this.body = new SlotContent((MutableState) lines, 0);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
