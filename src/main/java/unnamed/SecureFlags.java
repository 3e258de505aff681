/*
 * Packs a screen-security choice into an int flag set plus boolean fields, with equality by value.
 * The base value depends on secureScreenshots, SecureOn adds 0x2000 and disallowed caching adds
 * 0x200; for true, SecureOn and false the result is 262144 | 0x2000 | 0x200 = 270848.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SecureFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean secureOnly;
    public final boolean enabledByDefault;
    public final boolean alwaysEnabled;

    public SecureFlags(boolean secureScreenshots, SecureMode secureMode, boolean allowCaching) {
        ProvidableCompositionLocal compositionLocal = UiLocals.local;

        int newFlags = secureScreenshots ? 262144 : 262152;

        if (secureMode == SecureMode.SecureOn) {
            newFlags |= 0x2000;
        }

        this.inherit = secureMode == SecureMode.Inherit;
        
        // These three fields are true for every instance, so equality in practice turns on flags
        // and inherit.
        this.secureOnly = true;
        this.enabledByDefault = true;
        this.alwaysEnabled = true;

        if (!allowCaching) {
            newFlags |= 0x200;
        }

        this.flags = newFlags;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureFlags)) {
            return false;
        }
        SecureFlags that = (SecureFlags) other;
        
        return this.flags == that.flags
                && this.inherit == that.inherit
                && this.secureOnly == that.secureOnly
                && this.enabledByDefault == that.enabledByDefault
                && this.alwaysEnabled == that.alwaysEnabled;
    }

    @Override 
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        int result = this.flags;
        result = HashUtils.combine(result * 31, 31, this.inherit);
        result = HashUtils.combine(result, 31, this.secureOnly);
        result = HashUtils.combine(result, 31, this.enabledByDefault);
        result = HashUtils.combine(result, 31, this.alwaysEnabled);
        return Boolean.hashCode(false) + result;
    }
}
