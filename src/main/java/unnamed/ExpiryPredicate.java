package unnamed;

import java.util.Map;

/**
 * Decides what the scheduler drops. Built from an epoch (with 0): a recorded counter's epoch is
 * dropped when it lies more than one epoch away from it. Built from a time and the scheduler: a
 * contact entry is dropped when it was last seen more than 60 s before (MeshParams
 * neighborWindowMs), unless it is still needed to judge a relay-only radio (60+ sightings).
 */
public final class ExpiryPredicate implements Mapper {
    public final long reference;
    public final SlotScheduler scheduler;

    /**
     * Epoch form: each item is a Number epoch. The int only tells this constructor apart.
     */
    public ExpiryPredicate(long epoch, int unused) {
        this.reference = epoch;
        this.scheduler = null;
    }

    public ExpiryPredicate(long now, SlotScheduler scheduler) {
        this.reference = now;
        this.scheduler = scheduler;
    }

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(test(item));
    }

    public boolean test(Object item) {
        // A null scheduler marks the epoch form.
        if (scheduler == null) {
            long epoch = ((Number) item).longValue();
            // Against reference 12, epochs 11, 12 and 13 are kept; 10 and 14 are dropped.
            return Math.abs(epoch - reference) > 1L;
        }
        Contact contact = (Contact) ((Map.Entry) item).getValue();
        // Milliseconds since the contact was last seen.
        long quiet = reference - contact.lastSeenAt;
        // Relay-only candidates are kept for an hour of silence so their sightings keep adding up.
        if (contact.rotating && !contact.sawDirect && contact.sightings >= 60) {
            // Strictly greater: exactly 3 600 000 ms of silence still keeps the entry.
            return quiet > 3600000L;
        }
        // Last seen 60 001 ms ago is dropped; 60 000 ms ago is kept.
        return quiet > 60000L;
    }
}
