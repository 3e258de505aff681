package unnamed;

import java.util.List;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): the current and previous
 * time, position (packed offset) and pressed state.
 */
public final class PointerChange extends PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final List<androidx.compose.ui.input.pointer.HistoricalChange> historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    /**
     * The only mutable field; consume sets it and nothing here resets it.
     */
    public boolean consumed;

    /**
     * The historical list is stored as given, not copied.
     */
    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, long originalEventPosition) {
        // The type goes to the base class as the pointer type.
        super(type);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    /** The pointer went down in this change. */
    public boolean changedToDown() {
        // True only on the change where pressed turns from false to true; a held pointer gives
        // false.
        return !previousPressed && pressed;
    }

    /** The pointer went up in this change. */
    public boolean changedToUp() {
        // True only on the change where pressed turns from true to false.
        return previousPressed && !pressed;
    }

    /** Marks the change consumed. */
    public void consume() {
        // Consuming twice leaves it consumed.
        consumed = true;
    }
}
