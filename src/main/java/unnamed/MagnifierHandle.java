package unnamed;

/** A shown platform magnifier (Compose's PlatformMagnifier), moved to a packed source centre. */
public interface MagnifierHandle {
    /** Shows the magnifier at sourceCenter; magnifierCenter, when specified, places its window. */
    void update(long sourceCenter, long magnifierCenter);
}
