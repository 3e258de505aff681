package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Something with a lifecycle (the app's copy of androidx LifecycleOwner); {@link #of} shows a
 * real androidx owner, such as the activity, in this form.
 */
public interface LifecycleOwner2 {
    DisposeListener getLifecycle();

    /** The app's view of an androidx lifecycle owner: its observers get the app's events. */
    static LifecycleOwner of(androidx.lifecycle.LifecycleOwner owner) {
        // Makes a new wrapper on each call. Wrappers of the same androidx owner compare equal.
        return new AndroidOwner(owner);
    }

    /** An androidx lifecycle owner seen as the app's one. */
    final class AndroidOwner implements LifecycleOwner {
        public final androidx.lifecycle.LifecycleOwner owner;
        private final AndroidLifecycle lifecycle;

        AndroidOwner(androidx.lifecycle.LifecycleOwner owner) {
            this.owner = owner;
            // Each wrapper has its own lifecycle and observer map, so removing an observer needs
            // the wrapper it was added through.
            this.lifecycle = new AndroidLifecycle(this);
        }

        @Override
        public DisposeListener getLifecycle() {
            // Reads the state from the real lifecycle before handing it out, so currentState
            // matches it at this moment.
            this.lifecycle.refreshState();
            return this.lifecycle;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the androidx owner by identity, to match the identity hash below.
            return obj instanceof AndroidOwner && ((AndroidOwner) obj).owner == this.owner;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.owner);
        }
    }

    /** An androidx lifecycle seen as the app's one; app observers are registered as androidx ones. */
    final class AndroidLifecycle extends DisposeListener {
        private final AndroidOwner owner;
        /**
         * Maps each app observer, by identity, to its bridge, so removal finds the exact bridge
         * that was registered with androidx.
         */
        private final Map<Object, androidx.lifecycle.LifecycleEventObserver> observers = new IdentityHashMap<>();

        AndroidLifecycle(AndroidOwner owner) {
            this.owner = owner;
            refreshState();
        }

        void refreshState() {
            // Converts by name. androidx's states carry the same five names.
            this.currentState = LifecycleState.valueOf(this.owner.owner.getLifecycle().getCurrentState().name());
        }

        @Override
        public void addObserver(Object observer) {
            // Throws ClassCastException for an observer that is not a LifecycleEventObserver.
            final LifecycleEventObserver appObserver = (LifecycleEventObserver) observer;
            // The bridge refreshes the state first, so the observer sees the state that follows
            // the event.
            androidx.lifecycle.LifecycleEventObserver bridge = (source, event) -> {
                refreshState();
                appObserver.onStateChanged(this.owner, LifecycleEvent.of(event));
            };
            synchronized (this.observers) {
                // Adding the same observer again does nothing.
                if (this.observers.containsKey(observer)) {
                    return;
                }
                this.observers.put(observer, bridge);
            }
            // Registered outside the lock, because androidx may deliver the events up to the
            // current state at once. The observer then runs without this lock held.
            this.owner.owner.getLifecycle().addObserver(bridge);
        }

        @Override
        public void removeObserver(Object observer) {
            androidx.lifecycle.LifecycleEventObserver bridge;
            synchronized (this.observers) {
                // Removing an observer that was never added does nothing.
                bridge = this.observers.remove(observer);
            }
            if (bridge != null) {
                this.owner.owner.getLifecycle().removeObserver(bridge);
            }
        }
    }
}
