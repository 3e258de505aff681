package unnamed;

/** How a text's foreground is painted (Compose's TextForegroundStyle): a colour or a brush, with an alpha. */
public interface StyleSpec {
    /**
     * The opacity the foreground is painted with.
     */
    float getAlpha();

    /** The brush, or null for a plain colour. */
    Brush2 getBrush();

    /** The packed colour (unspecified for a brush). */
    long getRawValue();
}
