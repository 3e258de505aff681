/*
 * Holds the semantics property keys as shared constants. Each is built once, when the class loads,
 * from the name it is stored under, so readers of semantics properties use these same instances.
 */
package unnamed;

/** The semantics property keys the accessibility code reads (Compose's SemanticsProperties). */
public final class SemanticsKeys {
    public static final PropertyKey Hidden = new PropertyKey("Hidden");
    public static final PropertyKey IsTraversalGroup = new PropertyKey("IsTraversalGroup");
    public static final PropertyKey ToggleableState = new PropertyKey("ToggleableState");
    public static final PropertyKey Role = new PropertyKey("Role");
    public static final PropertyKey Selected = new PropertyKey("Selected");
    public static final PropertyKey StateDescription = new PropertyKey("StateDescription");
    public static final PropertyKey ProgressBarRangeInfo = new PropertyKey("ProgressBarRangeInfo");
    public static final PropertyKey EditableText = new PropertyKey("EditableText");
    public static final PropertyKey Text = new PropertyKey("Text");
    public static final PropertyKey TextLayouts = new PropertyKey("TextLayouts");
    public static final PropertyKey Disabled = new PropertyKey("Disabled");

    /**
     * Never instantiated; only the constants are used.
     */
    private SemanticsKeys() {
    }
}
