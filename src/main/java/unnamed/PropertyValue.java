package unnamed;

/** A semantics property value merged parent-first. */
public final class PropertyValue {
}
