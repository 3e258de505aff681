package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A host that publishes HostEvents to registered listeners (library client plumbing). */
public final class EventHost {
    /** The host's event channel. */
    public static final class Events {
        /**
         * Copy-on-write: listeners may come or go during publish, and the loop sees the list as it
         * was when it began.
         */
        public final CopyOnWriteArrayList<kotlin.jvm.functions.Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();

        public void publish(HostEvent event) {
            for (kotlin.jvm.functions.Function1<Object, Object> listener : listeners) {
                // Runs on the publishing thread. A listener that throws stops the ones after it.
                listener.invoke(event);
            }
        }
    }

    public final Events events = new Events();
}
