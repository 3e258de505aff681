package unnamed;

/**
 * A navigation destination (the app's copy of NavDestination): its id, and the graph it belongs
 * to; a graph's start destination is the one whose id is the graph's start id.
 */
public class Destination {
    /** The id a destination has until one is assigned. */
    public static int baseId = 0;

    /** The graph holding this destination, or null for a root. */
    public NavGraphNode parent;
    /**
     * info and destination are one object, so a change made through either name shows in both.
     */
    public final Info info = new Info();
    /** The same as info (the back-stack code reads it under this name). */
    public final Info destination = info;

    /** What identifies a destination. */
    public static final class Info {
        /**
         * Read when each Info is created, so later changes to baseId affect only destinations made
         * afterwards.
         */
        public int id = baseId;
        public String route;
    }

    /** The arguments an entry of this destination gets: a copy of args (this copy keeps no default arguments). */
    public android.os.Bundle withArgs(android.os.Bundle args) {
        // Null stays null. Otherwise the result is a new Bundle, so adding keys to it leaves args
        // as it was.
        return args != null ? new android.os.Bundle(args) : null;
    }

    @Override
    public String toString() {
        // For example, id 255 with route "home" prints "Destination(0xff) route=home". Subclasses
        // print their own simple name.
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(this.info.id) + ')'
                + (this.info.route == null ? "" : " route=" + this.info.route);
    }
}
