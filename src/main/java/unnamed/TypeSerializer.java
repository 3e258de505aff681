package unnamed;

/** A serializer of one type (kotlinx's KSerializer). */
public interface TypeSerializer extends SerializerContract {
}
