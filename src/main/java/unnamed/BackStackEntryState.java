package unnamed;

import android.os.Bundle;

import kotlin.Lazy;

/**
 * The state of a back-stack entry: whether it was created, its lifecycle, the view-model store
 * owner and factory of its view models, and its arguments.
 */
public final class BackStackEntryState {
    /**
     * Starts false; the constructor does not set it.
     */
    public boolean created;
    public final DisposeListener lifecycleRegistry;
    public final StoreOwner owner;
    /** Makes the entry's default view-model factory on first use. */
    public final Lazy viewModelDelegate;
    public final Bundle args;

    public BackStackEntryState(DisposeListener lifecycleRegistry, StoreOwner owner, Lazy viewModelDelegate, Bundle args) {
        this.lifecycleRegistry = lifecycleRegistry;
        this.owner = owner;
        this.viewModelDelegate = viewModelDelegate;
        this.args = args;
    }

    /** A copy of the entry's arguments, or null when it has none. */
    public final Bundle copySavedArgs() {
        // Each call makes a new Bundle, so callers can change it without touching the stored
        // arguments. The copy is shallow, so nested values are still shared.
        return this.args != null ? new Bundle(this.args) : null;
    }
}
