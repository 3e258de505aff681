/*
 * Holds the save halves of savers as Kotlin two-argument functions. Each ignores its scope
 * argument and returns the value's plain parts as a list.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/** Save halves of {@link SaverRegistry}'s savers; {@link RestoreFunctions} reads them back. */
public final class SaveFunctions {
    private SaveFunctions() {
    }

    public static final Function2<Object, Object, Object> rectSave = (scope, v) -> {
        Rect2 r = (Rect2) v;
        return Arrays.asList(r.left, r.top, r.right, r.bottom);
    };
    public static final Function2<Object, Object, Object> sizeSave = (scope, v) -> {
        long s = ((SizeValue) v).value;
        // An unspecified size is saved as FALSE instead of a list, so a restore can tell it apart
        // from a real width and height.
        return s == SizeValue.UNSPECIFIED ? Boolean.FALSE : Arrays.asList(SizeValue.width(s), SizeValue.height(s));
    };
    public static final Function2<Object, Object, Object> offsetSave = (scope, v) -> {
        long o = ((PackedOffset) v).value;
        return o == PackedOffset.UNSPECIFIED ? Boolean.FALSE : Arrays.asList(PackedOffset.x(o), PackedOffset.y(o));
    };
}
