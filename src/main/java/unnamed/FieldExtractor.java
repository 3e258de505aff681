package unnamed;

/**
 * Kind-selected text forms. Kind 10: a roster entry (TimedEvent) as the six comma-separated
 * fields RunPreferences.getRoster reads back: slot, time, colour index, latitude and longitude
 * (E7, empty when unknown) and when the position was taken.
 */
public final class FieldExtractor implements Mapper {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Only kind 10 has a text form. Any other kind throws.
        if (kind != 10) {
            throw new IllegalStateException("no text form of kind " + kind);
        }
        TimedEvent e = (TimedEvent) item;
        // Unknown coordinates leave empty fields, so a line always has six: "3,1200,2,,,0".
        return e.slot + "," + e.time + "," + e.colorIndex + "," + (e.latE7 != null ? e.latE7 : "") + ","
                + (e.lonE7 != null ? e.lonE7 : "") + "," + e.locationAt;
    }
}
