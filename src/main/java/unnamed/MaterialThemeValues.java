package unnamed;

import androidx.compose.material3.Typography;

/**
 * The text styles of a Material Typography by the roles the screens ask for. {@link AppTypography}
 * is the app's instance, provided through {@link LocalTypography}.
 */
public class MaterialThemeValues {
    /** The Material typography these styles come from. */
    public final Typography material;

    public final TextStyleHolder displayStyle;
    public final TextStyleHolder title;
    public final TextStyleHolder body;
    public final TextStyleHolder bodyLarge;
    public final TextStyleHolder bodyMedium;
    public final TextStyleHolder bodyStyle;
    public final TextStyleHolder caption;
    public final TextStyleHolder smallStyle;
    public final TextStyleHolder label;
    public final TextStyleHolder labelMedium;
    /** The running-text style of buttons and short notes. */
    public final TextStyleHolder typography;
    /** Material bodyMedium (the obfuscated field k of Typography). */
    public final TextStyleHolder k;
    /** Material bodySmall (the obfuscated field l of Typography). */
    public final TextStyleHolder l;

    /**
     * The Typography styles are read once here, so a later change to material needs a new
     * instance.
     */
    public MaterialThemeValues(Typography material) {
        this.material = material;
        this.displayStyle = new TextStyleHolder(material.getDisplaySmall());
        this.title = new TextStyleHolder(material.getTitleMedium());
        // This wraps the same Material style as bodyMedium, but as a separate holder object.
        this.body = new TextStyleHolder(material.getBodyMedium());
        this.bodyLarge = new TextStyleHolder(material.getBodyLarge());
        this.bodyMedium = new TextStyleHolder(material.getBodyMedium());
        // bodyStyle, typography and k are the bodyMedium holder itself, not copies.
        this.bodyStyle = bodyMedium;
        this.caption = new TextStyleHolder(material.getBodySmall());
        // smallStyle and l are the caption holder, which is Material bodySmall.
        this.smallStyle = caption;
        this.label = new TextStyleHolder(material.getLabelLarge());
        this.labelMedium = new TextStyleHolder(material.getLabelMedium());
        // The running text of buttons and notes shares the bodyMedium holder.
        this.typography = bodyMedium;
        this.k = bodyMedium;
        this.l = caption;
    }
}
