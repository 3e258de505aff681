package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity-result launcher (a permission request, a document to save...) that
 * remembers whether its last result was a refusal: a refused host is blocked until a later
 * request is granted.
 */
public class PermissionHost {
    public final ActivityResultLauncher launcher;
    public volatile boolean blocked;

    public PermissionHost(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** Starts the activity for input (a permission, a file name...). */
    @SuppressWarnings("unchecked")
    public void launch(Object input) {
        this.launcher.launch(input);
    }

    /** Whether the last result refused (a denied permission, or any denied one of several). */
    public boolean isBlocked() {
        return this.blocked;
    }

    /** Records a result: false, or a map of grants holding a false, is a refusal. */
    public void recordResult(Object result) {
        if (result instanceof Boolean) {
            this.blocked = !((Boolean) result);
        } else if (result instanceof java.util.Map) {
            this.blocked = ((java.util.Map) result).containsValue(Boolean.FALSE);
        }
    }
}
