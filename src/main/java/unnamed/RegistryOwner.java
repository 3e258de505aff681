package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Owns a registry of held objects: each hold is counted, and an object stays registered until it
 * is released as often as it was held.
 */
public class RegistryOwner {
    public final Registry registry = new Registry();

    public static final class Registry {
        /**
         * IdentityHashMap counts holds per object identity, so two equal but distinct objects are
         * held separately.
         */
        private final Map<Object, Integer> holds = new IdentityHashMap<>();

        public synchronized void hold(Object item) {
            Integer count = this.holds.get(item);
            this.holds.put(item, count == null ? 1 : count + 1);
        }

        public synchronized void release(Object item) {
            Integer count = this.holds.get(item);
            // Releasing an object that is not held does nothing.
            if (count == null) {
                return;
            }
            // The last release removes the entry, so isHeld then returns false.
            if (count <= 1) {
                this.holds.remove(item);
            } else {
                this.holds.put(item, count - 1);
            }
        }

        public synchronized boolean isHeld(Object item) {
            return this.holds.containsKey(item);
        }
    }
}
