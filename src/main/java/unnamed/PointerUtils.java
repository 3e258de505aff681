package unnamed;

/** Pointer-change arithmetic (Compose's PointerInputChange.positionChange). */
public final class PointerUtils {
    private PointerUtils() {
    }

    /** The packed offset the event's first pointer moved by since the last event; zero once consumed unless ignoreConsumed. */
    public static long positionChange(PointerEvent event, boolean ignoreConsumed) {
        // Reads only the first change: an empty event throws IndexOutOfBoundsException, and a
        // non-PointerChange item throws ClassCastException.
        PointerChange change = (PointerChange) event.changes.get(0);
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        // x is in the high 32 bits and y in the low; moving from (10,5) to (13,1) gives dx 3, dy
        // -4.
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        // The mask stops dy's sign bits from filling the high half.
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
