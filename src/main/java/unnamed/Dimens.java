/*
 * Holds the app's spacing and size constants as plain dp floats. Six spacing steps run 4, 8, 12,
 * 16, 24 and 32, and most other members copy one of them. Sizes are 24, 32 and 48, with several
 * members copying 48. All are compile-time constants, so Java callers get the value inlined and
 * need recompiling after a change here.
 */
package unnamed;

/**
 * The app's spacing and size scale, in dp (a Compose Dp is a float in Java). Several members name
 * the same step for different screens. Kotlin code that needs them as Dp reads them through
 * {@code unnamed.theme.Dimens}.
 */
public final class Dimens {

    /**
     * The class only holds constants and is never instantiated.
     */
    private Dimens() {
    }

    // The spacing steps.
    public static final float spaceXs = 4.0f;
    public static final float spaceSm = 8.0f;
    public static final float spaceMd = 12.0f;
    public static final float spaceLg = 16.0f;
    public static final float spaceXl = 24.0f;
    public static final float spaceXxl = 32.0f;

    /**
     * Each member below copies one step, so editing spaceSm moves every 8 dp member at once, such
     * as gap, iconGap and columnSpacing; to change one screen alone, give its member its own
     * literal.
     */
    public static final float paddingTiny = spaceXs;
    public static final float labelGap = spaceXs;
    public static final float paddingSmall = spaceSm;
    /**
     * Names that differ only in case, such as PADDING_SMALL and paddingSmall or SPACING and
     * spacing, are separate fields that share one value.
     */
    public static final float PADDING_SMALL = spaceSm;
    public static final float small = spaceSm;
    public static final float spacingSmall = spaceSm;
    public static final float spacing8 = spaceSm;
    public static final float spacing = spaceSm;
    public static final float SPACING = spaceSm;
    public static final float Space = spaceSm;
    public static final float gap = spaceSm;
    public static final float bandGap = spaceSm;
    public static final float columnSpacing = spaceSm;
    public static final float ColumnSpacing = spaceSm;
    public static final float itemSpacing = spaceSm;
    public static final float iconGap = spaceSm;
    public static final float titleGap = spaceSm;
    public static final float titleBottomPadding = spaceSm;
    public static final float dividerPadding = spaceSm;
    public static final float horizontalOffset = spaceSm;
    public static final float medium = spaceMd;
    public static final float spacingMedium = spaceMd;
    public static final float Pad = spaceMd;
    public static final float contentPadding = spaceMd;
    public static final float bandEdge = spaceMd;
    public static final float verticalPadding = spaceMd;
    public static final float itemPaddingVertical = spaceMd;
    /**
     * Gap is 16 while gap is 8: the two differ only in case but map to different steps, so the
     * exact spelling decides the value.
     */
    public static final float Gap = spaceLg;
    public static final float Inset = spaceLg;
    public static final float inset = spaceLg;
    /**
     * PADDING is 16, while PADDING_SMALL is 8.
     */
    public static final float PADDING = spaceLg;
    public static final float screenPadding = spaceLg;
    public static final float horizontalPadding = spaceLg;
    public static final float itemPaddingHorizontal = spaceLg;
    public static final float sectionPadding = spaceLg;
    public static final float dividerInset = spaceLg;
    public static final float titleStartPadding = spaceLg;
    public static final float spacerHeight = spaceLg;
    public static final float sectionGap = spaceXl;
    public static final float dialogPadding = spaceXl;
    public static final float sheetPadding = spaceXl;

    // Sizes.
    public static final float pinInnerSize = 24.0f;
    /**
     * iconInset is the literal 32, equal to spaceXxl but not tied to it, so changing spaceXxl
     * leaves it unchanged.
     */
    public static final float iconInset = 32.0f;
    /**
     * This 48 dp touch size is what the members below copy, including Margin.
     */
    public static final float touchTarget = 48.0f;
    public static final float minTouchSize = touchTarget;
    public static final float pinButtonSize = touchTarget;
    public static final float Margin = touchTarget;
    public static final float minHeight = touchTarget;
    public static final float minRowHeight = touchTarget;
    public static final float rowMinHeight = touchTarget;
}
