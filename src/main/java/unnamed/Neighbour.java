package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A radio the mesh heard lately (a contact of the scheduler): its id label, the member slot it was
 * linked to (null when none), whether it was only ever heard relayed, and when it was last heard
 * (wall clock).
 */
public final class Neighbour {
    public final String label;
    public final Integer slot;
    public final boolean relayOnly;
    public final long lastSeenMs;

    public Neighbour(String label, Integer slot, boolean relayOnly, long lastSeenMs) {
        this.label = label;
        this.slot = slot;
        this.relayOnly = relayOnly;
        this.lastSeenMs = lastSeenMs;
    }

    /** The neighbours of the running node, most recently heard first. */
    public static List<Neighbour> of(MeshNode node) {
        SlotScheduler scheduler = node.scheduler;
        ArrayList<Neighbour> list = new ArrayList<>();
        // Holding the scheduler's lock keeps the contacts from changing while they are copied.
        synchronized (scheduler) {
            // Both clocks are read once, so every contact is converted against the same pair of
            // instants.
            long elapsedNow = ((Number) scheduler.elapsedClock.invoke()).longValue();
            long wallNow = ((Number) scheduler.wallClock.invoke()).longValue();
            for (Object o : scheduler.contacts.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Contact contact = (Contact) entry.getValue();
                // The int key as eight lowercase hex digits, zero padded. For example, key 255
                // gives "000000ff", and a negative key gives its two's-complement bits.
                String label = String.format("%08x", ((Number) entry.getKey()).intValue());
                // relayOnly is true when the contact was never heard directly.
                list.add(new Neighbour(label, contact.linkedSlot, !contact.sawDirect,
                        SlotScheduler.toWallTime(contact.lastSeenAt, elapsedNow, wallNow)));
            }
        }
        // Sorting happens after the lock is released: newest first, by descending wall time.
        Collections.sort(list, (a, b) -> Long.compare(b.lastSeenMs, a.lastSeenMs));
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Neighbour)) {
            return false;
        }
        Neighbour o = (Neighbour) other;
        return label.equals(o.label) && java.util.Objects.equals(slot, o.slot) && relayOnly == o.relayOnly
                && lastSeenMs == o.lastSeenMs;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, slot, relayOnly, lastSeenMs);
    }

    @Override
    public String toString() {
        return "Neighbour(label=" + label + ", slot=" + slot + ", relayOnly=" + relayOnly + ", lastSeenMs="
                + lastSeenMs + ")";
    }
}
