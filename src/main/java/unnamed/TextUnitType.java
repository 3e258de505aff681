package unnamed;

/** The unit of a packed TextUnit, as Compose's TextUnitType: the type bits (0 unspecified, 1 sp, 2 em, shifted by 32). */
public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitType && ((TextUnitType) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        // Only the three exact type values have names. Any other long, such as 3 << 32, prints
        // "Invalid".
        return type == 0L ? "Unspecified" : type == 0x100000000L ? "Sp" : type == 0x200000000L ? "Em" : "Invalid";
    }
}
