package unnamed;

/**
 * A primitive descriptor of the serialization copy (kotlinx PrimitiveSerialDescriptor): a serial
 * name and no elements.
 */
public final class BasicTextRunSource implements TextRunSource {
    /** The element descriptor of the primitive array serializer (EmptyPolicy): a byte. */
    public static final BasicTextRunSource SHARED = new BasicTextRunSource("kotlin.Byte");

    public final String serialName;

    public BasicTextRunSource(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getText() {
        // The serial name is the text.
        return serialName;
    }

    @Override
    public StepDerive getBreakIterator() {
        return new StepDerive(0);
    }

    @Override
    public TextRunSource getRun(int index) {
        // A primitive has no elements, so every index throws. Since getLength is 0, a caller that
        // checks the length first never gets here.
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
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
