package unnamed;

/** A brush of one colour (Compose's SolidColor); value is the packed colour. */
public final class SolidColor extends SolidBrush {
    public final long value;

    public SolidColor(long value) {
        // value and color hold the same packed long.
        super(value);
        this.value = value;
    }
}
