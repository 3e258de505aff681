package unnamed;

/**
 * A small holder of context for measuring and drawing. As a text layout cache (TextMeasurer's) it
 * keeps the last layout in one key/value slot, or in a LayoutCache set as delegate. As a draw
 * context (the base of {@link DrawContext}) it gives the canvas and the size being drawn.
 */
public class ContextHolder implements AutoDouble {
    /** How many layouts the cache is meant to keep. */
    public final int capacity;
    /** A multi-entry cache, when one is used instead of the single slot. */
    public Object delegate;
    /**
     * The single slot: one key and its layout, used when delegate is null.
     */
    public Object cacheKey;
    public Object cacheValue;
    /**
     * Null until setCanvas is called.
     */
    private DrawContext.CanvasHandle canvas;
    /**
     * Width in the high 32 bits and height in the low 32; 0 until set.
     */
    private long size;

    public ContextHolder(int capacity) {
        this.capacity = capacity;
    }

    /** A draw context holder with no cache. */
    protected ContextHolder() {
        // Capacity 0, so a draw context keeps no layouts.
        this(0);
    }

    /** The canvas being drawn on. */
    public DrawContext.CanvasHandle getCanvas() {
        return this.canvas;
    }

    public void setCanvas(DrawContext.CanvasHandle canvas) {
        this.canvas = canvas;
    }

    /** The packed size being drawn. */
    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The canvas, whose saved state a transformed draw restores. */
    public DrawContext.CanvasHandle getState() {
        // Returns the canvas itself, not a copy of its saved state.
        return getCanvas();
    }

    /** Sets the size being drawn. */
    public void setValue(long size) {
        // Another name for setSize; both write the same field.
        setSize(size);
    }
}
