package unnamed;

/** A JSON value (kotlinx.serialization's JsonElement): its string form is its JSON text. */
public abstract class JsonNode {
}
