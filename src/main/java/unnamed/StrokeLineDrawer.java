/*
 * Draw callback that draws one line in the stored colour, with the stored width converted to
 * pixels. It runs from x 0 to the value SizeValue.center gives for the draw size.
 */
package unnamed;

import kotlin.Unit;

public final class StrokeLineDrawer extends LambdaBase implements Mapper {
    public final float $strokeWidth;
    public final long $color;

    public StrokeLineDrawer(long l, float f) {
        super(1);
        this.$strokeWidth = f;
        this.$color = l;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContextInfo drawContextInfo = (DrawContextInfo) obj;
        // Both ends sit at half the stroke width, so the stroke touches the top edge. Example: a 4
        // px stroke is drawn at y 2, covering 0 to 4 px.
        long j = ModifierCompose.offset(0.0f, drawContextInfo.toPx(this.$strokeWidth) / 2);
        long jOffset = ModifierCompose.offset(SizeValue.center(drawContextInfo.size()), drawContextInfo.toPx(this.$strokeWidth) / 2);
        DrawContextInfo.drawLine(drawContextInfo, this.$color, j, jOffset, drawContextInfo.toPx(this.$strokeWidth), 496);
        return Unit.INSTANCE;
    }
}
