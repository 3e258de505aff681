package unnamed;

import java.util.ArrayList;

/** The elapsed-realtime times (ms) at which pulses went out; the dial draws each for 1.6 s. */
public final class PulseTimestamps extends ArrayList<Long> {
    /** Records a pulse now and forgets those older than the 1.6 s a pulse is drawn. */
    public void pulse(long now) {
        // A pulse exactly 1600 ms old is kept; only older ones are dropped.
        removeIf(t -> now - t > 1600L);
        add(now);
    }
}
