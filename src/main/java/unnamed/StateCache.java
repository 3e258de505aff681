package unnamed;

/** The mapping between a text field's original and shown offsets (Compose's OffsetMapping). */
public interface StateCache {
}
