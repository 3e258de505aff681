package unnamed;

/**
 * A navigation destination under its shrunk name (NavDestination); as a back-stack entry, b and c
 * are the destination the entry shows, and d is a destination's id.
 */
public class Cx extends Destination {
    /** The destination of this entry. */
    public Cx b;
    /** The destination of this entry, as the back stack's top reads it. */
    public Cx c;
    /** The destination id. */
    public int d;
}
