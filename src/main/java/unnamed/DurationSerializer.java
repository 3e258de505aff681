/*
 * Singleton serializer whose descriptor names a primitive of the duration kind; getDescriptor
 * hands back that one shared descriptor.
 */
package unnamed;

public final class DurationSerializer implements TypeSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.durationKind);

    @Override
    public final TextRunSource getDescriptor() {
        return descriptor;
    }
}
