package unnamed;

/**
 * A font family as the app's Java text calls name it (Compose's FontFamily): the text drawing
 * (TextComposableBridge.fontFamilyOf) reads it by its text form, "FontFamily.Monospace" etc.
 */
public abstract class FontFamilyBase {
}
