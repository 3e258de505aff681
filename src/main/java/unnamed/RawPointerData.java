package unnamed;

import java.util.List;

/**
 * One pointer of a raw input event, before it is paired with its previous state (Compose's
 * PointerInputEventData): positions are packed Offsets.
 */
public final class RawPointerData {
    public final long id;
    public final long uptime;
    /**
     * Packed Offsets here and in position and originalPosition: x float bits in the high 32 bits,
     * y in the low 32.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * Raw List of earlier samples, kept as given; its element type is not checked here.
     */
    public final List historical;
    /**
     * Packed like the positions, x in the high half and y in the low half.
     */
    public final long scrollDelta;
    public final long originalPosition;

    public RawPointerData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure,
            int type, List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
