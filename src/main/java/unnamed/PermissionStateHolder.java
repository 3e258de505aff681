package unnamed;

/**
 * The partner-branding flag as the permissions screen reads it: the same flow as SkudoFlag.state
 * (restored at start, toggled by seven taps in the diagnostics).
 */
public final class PermissionStateHolder {
    public static final UK granted = SkudoFlag.state;

    private PermissionStateHolder() {
    }
}
