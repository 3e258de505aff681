/*
 * One shared fill draw style that maps onto Compose's Fill singleton when drawing.
 */
package unnamed;

/** The fill draw style (Compose's Fill). */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    /**
     * Private, so INSTANCE is the only value.
     */
    private FillStyle() {
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.DrawStyle toComposeStyle() {
        return androidx.compose.ui.graphics.drawscope.Fill.INSTANCE;
    }
}
