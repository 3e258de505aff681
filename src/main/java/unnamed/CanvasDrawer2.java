/*
 * Draw callback that builds an image from half the target width, then draws drawAction through a
 * DrawCallback that carries that image and a colour filter made from radius.
 */
package unnamed;

public final class CanvasDrawer2 extends LambdaBase implements Mapper {
    public final long radius;
    public final EpochClock drawAction;
    public final boolean clipped;

    public CanvasDrawer2(long radius, EpochClock drawAction, boolean clipped) {
        super(1);
        this.radius = radius;
        this.drawAction = drawAction;
        this.clipped = clipped;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 scope = (DrawScope2) obj;
        // The high 32 bits of size() hold the width as float bits; for example, a width of 200f
        // gives a halfWidth of 100f.
        float halfWidth = Float.intBitsToFloat((int) (scope.target.size() >> 32)) / 2.0f;
        ImageBitmap imageBitmap = DrawUtil.buildImage(scope, halfWidth);
        ColorFilter colorFilter = new ColorFilter(this.radius, 5);
        return scope.draw(new DrawCallback(this.drawAction, this.clipped, imageBitmap, colorFilter));
    }

}
