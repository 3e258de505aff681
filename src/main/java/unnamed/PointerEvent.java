package unnamed;

import java.util.List;

/** A pointer event (Compose's PointerEvent): its changes and its type (4 enter, 5 exit...). */
public final class PointerEvent {
    public final List changes;
    public final int type;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    /** Consumes every change of the event. */
    public void consume() {
        // An empty change list consumes nothing; items that are not a PointerChange are skipped.
        for (Object change : changes) {
            if (change instanceof PointerChange) {
                ((PointerChange) change).consume();
            }
        }
    }
}
