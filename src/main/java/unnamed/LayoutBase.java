package unnamed;

public abstract class LayoutBase {
    public int measuredHeight;
    public int measuredWidth;

    /**
     * Two 32-bit ints packed in one long: getOffsetX reads the low half, getOffsetY the high half.
     */
    public long positionPacked;
    public long sizePacked;
    public long parentTranslation;

    public LayoutBase() {
        long zero = 0 & 0xFFFFFFFFL;
        positionPacked = zero | (zero << 32);

        sizePacked = ConstraintDefaults.DEFAULT;

        parentTranslation = 0;
    }

    public int getOffsetX() {
        return (int) (this.positionPacked & 0xFFFFFFFFL);
    }

    public int getOffsetY() {
        return (int) (this.positionPacked >> 32);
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
    }
}
