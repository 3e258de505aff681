package unnamed;

import java.util.List;

/**
 * What a screen blocked by missing permissions shows: the permissions still missing, and whether
 * the system will still ask for them (otherwise only the app settings can grant them).
 */
public final class UiState {
    public final List<String> missingPermissions;
    public final boolean canAskAgain;

    public UiState(List<String> missingPermissions, boolean canAskAgain) {
        this.missingPermissions = missingPermissions;
        this.canAskAgain = canAskAgain;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) obj;
        // missingPermissions must not be null, since equals and hashCode call it directly. List
        // equality is ordered, so the same permissions in another order make a different state.
        return this.canAskAgain == other.canAskAgain && this.missingPermissions.equals(other.missingPermissions);
    }

    @Override
    public int hashCode() {
        // Combines the list hash and the flag as 31 * list + flag, over the same two fields equals
        // compares.
        return this.missingPermissions.hashCode() * 31 + Boolean.hashCode(this.canAskAgain);
    }

    @Override
    public String toString() {
        return "UiState(missingPermissions=" + this.missingPermissions + ", canAskAgain=" + this.canAskAgain + ')';
    }
}
