package unnamed;

/**
 * The compass's ring words, laid out for the canvas: one text layout per ring with its width and
 * height, and the offsets (along and across the needle) at which the compass draws them.
 * labelLayouts stays null while the words fit at no size.
 */
public abstract class DecorationHolder {
    /**
     * This stays null until the words fit at some size, so check it before drawing. The arrays
     * below start empty, never null.
     */
    public MeasuredText[] labelLayouts;
    public float[] labelWidths = new float[0];
    public float[] labelHeights = new float[0];
    public float[] labelOffsets = new float[0];

    /**
     * Lays the ring words out for a canvas of this size, whose rings have the given radii (px),
     * unless they are already laid out for it.
     */
    public abstract void draw(DrawContextInfo scope, TextLayoutFactory factory, String[] labels, TextStyleHolder style,
            float[] ringRadii, float canvasWidth, float canvasHeight);
}
