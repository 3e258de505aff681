package unnamed;

import java.util.List;

/** A raw input event: its pointers (RawPointerData) and the platform event it came from. */
public final class RawPointerEvent {
    public final long uptime;
    public final List<RawPointerData> pointers;
    public final Object motionEvent;

    public RawPointerEvent(long uptime, List<RawPointerData> pointers, Object motionEvent) {
        this.uptime = uptime;
        // The pointer list is kept as given, not copied.
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
