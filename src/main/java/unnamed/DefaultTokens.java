/*
 * Exposes two shared motion presets, a default one and a fallback one, as constants.
 */
package unnamed;

public abstract class DefaultTokens {
    public static final MotionPreset defaultSpec = MotionPreset.DEFAULT;
    public static final MotionPreset fallbackSpec = MotionPreset.FALLBACK;
}
