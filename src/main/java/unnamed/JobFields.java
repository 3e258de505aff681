package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Atomic access to job fields (kotlinx JobSupport's parent handle). */
public final class JobFields {
    /**
     * ScopedJob must keep a volatile Object field named parentHandle, or creating the updater
     * fails when this class loads.
     */
    public static final AtomicReferenceFieldUpdater<ScopedJob, Object> parentHandle =
            AtomicReferenceFieldUpdater.newUpdater(ScopedJob.class, Object.class, "parentHandle");

    private JobFields() {
    }
}
