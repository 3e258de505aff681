package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Compose's semantics id counter (SemanticsModifierKt.lastIdentifier), read before a ClearAndSetSemanticsElement. */
public final class SemanticsIds {
    /**
     * This is one process-wide counter, atomic so that it can be read from any thread. It starts
     * at 0.
     */
    public static final AtomicInteger lastId = new AtomicInteger(0);

    private SemanticsIds() {
    }
}
