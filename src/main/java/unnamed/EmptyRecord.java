package unnamed;

/** A record with no fields. */
public final class EmptyRecord {
}
