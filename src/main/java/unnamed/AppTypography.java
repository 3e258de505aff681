package unnamed;

import androidx.compose.material3.Typography;

/**
 * The app's typography: the Material roles of {@link MaterialThemeValues} plus the app's own
 * (headline, labels of banners and buttons, summaries). The theme provides it through
 * {@link LocalTypography}.
 */
public final class AppTypography extends MaterialThemeValues {
    public final TextStyleHolder headline;
    public final TextStyleHolder bodySmall;
    public final TextStyleHolder labelStyle;
    public final TextStyleHolder primaryLabel;
    public final TextStyleHolder secondaryLabel;
    public final TextStyleHolder summaryStyle;

    /**
     * The app's own roles read the Material fields after super(material) has set them; bodySmall
     * and summaryStyle are the same holder as caption, and labelStyle and secondaryLabel are the
     * same holder as labelMedium.
     */
    public AppTypography(Typography material) {
        super(material);
        this.headline = new TextStyleHolder(material.getHeadlineSmall());
        this.bodySmall = caption;
        this.labelStyle = labelMedium;
        this.primaryLabel = label;
        this.secondaryLabel = labelMedium;
        this.summaryStyle = caption;
    }

    /** The app's typography on Material's default type scale. */
    public AppTypography() {
        this(new Typography());
    }
}
