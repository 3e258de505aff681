package unnamed;

/** The entries a {@link Tracker} holds. */
public final class EntryList extends java.util.ArrayList<Object> {
}
