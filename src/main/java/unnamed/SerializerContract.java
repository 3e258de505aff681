package unnamed;

/** A serializer of the app's serialization copy (kotlinx KSerializer): its descriptor. */
public interface SerializerContract {
    TextRunSource getDescriptor();
}
