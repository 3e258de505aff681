/*
 * When keepRegistration is true, removes the entry for key from the EntryRegistry held by owner.
 * When it is false, the call does nothing. Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnregisterAction extends LambdaBase implements EpochClock {
    public final boolean keepRegistration;
    public final String key;
    public final ReferenceHolder owner;

    public UnregisterAction(boolean z, ReferenceHolder referenceHolder, String str) {
        super(0);
        this.keepRegistration = z;
        this.owner = referenceHolder;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        if (this.keepRegistration) {
            // owner.target must hold an EntryRegistry, or the cast fails.
            EntryRegistry registry = (EntryRegistry) this.owner.target;
            // Removal runs while holding registry.lock, so it is ordered against any other code
            // that synchronizes on the same object.
            synchronized (registry.lock) {
                RegistryEntry entry = (RegistryEntry) registry.entries.remove(this.key);
            }
        }
        return Unit.INSTANCE;
    }
}
