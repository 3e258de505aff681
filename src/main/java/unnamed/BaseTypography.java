package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The sonar's small text: the ring words' size and the members' label style. */
public final class BaseTypography {
    /** 10 sp, packed. */
    public static final long textSize = TextUnitKt.getSp(10);
    /** The member label style: 11 sp, medium weight, sans-serif. */
    public static final TextStyleHolder textStyle = new TextStyleHolder(ThemeColors.text, TextUnitKt.getSp(11),
            new Weight(500), AppTheme.font, 0L, 0, 0L, 16777048 | 128);

    /**
     * Holds constants only and is never instantiated.
     */
    private BaseTypography() {
    }
}
