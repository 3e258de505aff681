/*
 * Describes a primitive value by its serial name and kind through the TextRunSource methods. It
 * reports zero elements, so every per-element lookup throws.
 */
package unnamed;

/** A primitive serial descriptor (kotlinx's PrimitiveSerialDescriptor): a serial name, a kind, no elements. */
public final class PrimitiveDescriptor implements TextRunSource {
    public final String serialName;
    public final StepDerive kind;

    public PrimitiveDescriptor(String serialName, StepDerive kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getText() {
        return this.serialName;
    }

    @Override
    public StepDerive getBreakIterator() {
        return this.kind;
    }

    @Override
    public TextRunSource getRun(int index) {
        // Both element lookups throw for any index, which matches the zero returned by getLength.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getLength() {
        return 0;
    }

    @Override
    public String getRunText(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        // Only the serial name is shown; the kind is left out.
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
