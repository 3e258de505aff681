/*
 * Zero-argument action that works on the SessionState in stateSource and then sets flag to false.
 * Kind 0 applies COME_TO_ME to the session's scheduler under its lock and publishes a SlotEvent
 * with the scheduler's slot and the current time. Any other kind clears the scheduler's pin and
 * rebuilds its pairing and payload under the same lock.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ResetStateAction implements EpochClock {
    public final int kind;

    public final State stateSource;

    public final MutableState flag;

    public ResetStateAction(final State stateSource, final MutableState flag, final int kind) {
        this.kind = kind;
        this.stateSource = stateSource;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final State stateSource = this.stateSource;
                final MutableState flag = this.flag;
                final SessionState session = (SessionState) stateSource.getValue();
                // A missing session or scheduler skips the work, but the flag is still reset
                // below.
                if (session != null) {
                    final SlotScheduler g = session.scheduler;
                    if (g != null) {
                        synchronized (g) {
                            g.applyStatus(DefaultModifiers.COME_TO_ME);
                        }
                    }
                }
                // The state is read again rather than reusing session, and the event is published
                // outside the lock.
                final SessionState session2 = (SessionState) stateSource.getValue();
                if (session2 != null) {
                    final SlotScheduler g2 = session2.scheduler;
                    if (g2 != null) {
                        final int slot = g2.slot;
                        final StatusFlow events = TorchLoggerHolder.events;
                        // Uses wall-clock time from System.currentTimeMillis, unlike the
                        // elapsedClock used by the other kind.
                        final SlotEvent value = new SlotEvent(slot, System.currentTimeMillis());
                        events.updateState(null, value);
                    }
                }
                flag.setValue(Boolean.FALSE);
                break;
            }
            default: {
                final State stateSource2 = this.stateSource;
                final MutableState flag2 = this.flag;
                final SessionState session3 = (SessionState) stateSource2.getValue();
                if (session3 != null) {
                    final SlotScheduler g3 = session3.scheduler;
                    if (g3 != null) {
                        synchronized (g3) {
                            // All four updates run under one lock on the scheduler, so other code
                            // synchronizing on it never sees them half done. Pairing and payload
                            // each get their own elapsedClock reading.
                            g3.pinnedUntil = 0L;
                            g3.pairings.remove(null);
                            g3.updatePairing(((Number)g3.elapsedClock.invoke()).longValue());
                            g3.rebuildPayload(((Number)g3.elapsedClock.invoke()).longValue());
                        }
                    }
                }
                flag2.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
