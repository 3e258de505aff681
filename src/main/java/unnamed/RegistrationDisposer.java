/*
 * Dispose step for an effect: both kinds call detach on the owner and then clear its registry, so
 * kind picks between two branches that do the same work.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class RegistrationDisposer implements DisposableEffectResult {
    public final int kind;
    public final RegistrationOwner owner;

    public RegistrationDisposer(RegistrationOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                RegistrationOwner gravityOwner = this.owner;
                gravityOwner.detach();
                gravityOwner.registry.clear();
                return;
            default:
                RegistrationOwner rotationOwner = this.owner;
                rotationOwner.detach();
                rotationOwner.registry.clear();
                return;
        }
    }
}
