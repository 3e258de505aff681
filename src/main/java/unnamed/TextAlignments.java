/*
 * Looks up the ALIGN_LEFT and ALIGN_RIGHT constants of Layout.Alignment by name at class load.
 * Either one falls back to ALIGN_NORMAL if that name is not found.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // The right alignment starts from the same ALIGN_NORMAL default as the left one.
        Layout.Alignment alignment2 = alignment;
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (Checks.areEqual(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (Checks.areEqual(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        leftAlignment = alignment;
        rightAlignment = alignment2;
    }
}
