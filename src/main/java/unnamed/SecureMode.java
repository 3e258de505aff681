package unnamed;

/** Compose's SecureFlagPolicy: whether a popup window sets FLAG_SECURE. */
public enum SecureMode {
    /**
     * Inherit takes the flag from the parent window instead of setting its own.
     */
    Inherit,
    SecureOn,
    SecureOff
}
