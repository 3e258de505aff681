/*
 * Shared font family constants: one default family, plus sans-serif and monospace families, each
 * paired with a display name.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final NamedFontFamily sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
