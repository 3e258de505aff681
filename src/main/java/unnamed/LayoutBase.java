package unnamed;

public abstract class LayoutBase {
    public int measuredHeight;
    public int measuredWidth;

    /**
     * Two 32-bit ints packed in one long: getOffsetX reads the high half (the width that recalculate
     * clamps), getOffsetY the low half (the height).
     */
    public long positionPacked;
    public long sizePacked;
    public long parentTranslation;
    /** The placed size (measuredWidth/measuredHeight) and the apparent-to-real offset (parentTranslation), as placement reads them. */
    public int width;
    public int height;
    public long offsetPacked;

    public LayoutBase() {
        long zero = 0 & 0xFFFFFFFFL;
        positionPacked = zero | (zero << 32);

        sizePacked = ConstraintDefaults.DEFAULT;

        parentTranslation = 0;
    }

    public int getOffsetX() {
        return (int) (this.positionPacked >> 32);
    }

    public int getOffsetY() {
        return (int) (this.positionPacked & 0xFFFFFFFFL);
    }

    public Object getContent() {
        return null;
    }

    public abstract void placeChildren(long position, float size, Mapper mapper);


    /**
     * Recalculates only when the packed value actually changes.
     */
    public final void setOffset(long position) {
        if (!IntSizeUtils.equal(this.positionPacked, position)) {
            this.positionPacked = position;
            recalculate();
        }
    }

    public final void setSize(long size) {
        if (!ConstraintBits.same(this.sizePacked, size)) {
            this.sizePacked = size;
            recalculate();
        }
    }

    public final void recalculate() {

        // High half clamped to the width bounds, low half to the height bounds.
        this.measuredWidth = StringResources.clamp((int) (this.positionPacked >> 32), ConstraintBits.minWidth(this.sizePacked), ConstraintBits.maxWidth(this.sizePacked));
        this.measuredHeight = StringResources.clamp((int) (this.positionPacked & 0xFFFFFFFFL), ConstraintBits.minHeight(this.sizePacked), ConstraintBits.maxHeight(this.sizePacked));

        // Half the amount added by clamping, truncated toward zero. Example: 100 clamped up to 120
        // gives 10.
        int halfDiffW = (this.measuredWidth - (int) (this.positionPacked >> 32)) / 2;
        int halfDiffH = (this.measuredHeight - (int) (this.positionPacked & 0xFFFFFFFFL)) / 2;


        // Packed with the width shift in the high 32 bits and the height shift in the low 32.
        this.parentTranslation = ((long) halfDiffH & 0xFFFFFFFFL) | ((long) halfDiffW << 32);
        this.width = this.measuredWidth;
        this.height = this.measuredHeight;
        this.offsetPacked = this.parentTranslation;
    }

    /** Places this at position (packed x, y) with the z-index and the layer block (null: none). */
    public final void place(long position, float zIndex, DisposeBlock layerBlock) {
        placeChildren(position, zIndex, layerBlock == null || layerBlock instanceof Mapper ? (Mapper) layerBlock : layerBlock::invoke);
    }
}
