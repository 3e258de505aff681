package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The shrinker's holder of Arrangement's constants: e is Center (horizontally and vertically). */
public final class t5 {
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    private t5() {
    }
}
