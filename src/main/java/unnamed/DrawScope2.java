package unnamed;

/**
 * The scope a cached drawing is built in (Compose's CacheDrawScope): the node it builds for, the
 * draw scope being cached for ({@link #target}, its size is the cache's size) and the draw result
 * the build produced.
 */
public final class DrawScope2 {
    public CacheDrawNode owner;
    public DrawContextInfo target;
    public MultiDelegate drawResult;

    /** Makes block the cached draw result: it runs for every draw with the draw scope. */
    public final MultiDelegate draw(Mapper block) {
        // Each call replaces the previous result, so only the last block set before drawing is
        // kept.
        MultiDelegate result = new MultiDelegate(block, MultiDelegate.KIND_DRAW_RESULT);
        this.drawResult = result;
        return result;
    }
}
