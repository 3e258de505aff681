package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.mapSerialDescriptor

/**
 * The descriptors of the JSON element kinds (kotlinx.serialization.json's): kind 2 primitive,
 * 3 null, 4 literal, 5 object, 6 array; any other kind gives the element's own descriptor.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class JsonDescriptorLambda(val kind: Int) : () -> SerialDescriptor {
    /**
     * Kinds 2 to 6 build a new descriptor on each call; only element is shared.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        2 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)
        // JsonNull is an enum-kind descriptor with no elements.
        3 -> buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)
        4 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        // Named keeps the map descriptor's shape but reports JsonObject's serial name, so an
        // object is described as a map from strings to elements.
        5 -> Named("kotlinx.serialization.json.JsonObject",
            mapSerialDescriptor(String.serializer().descriptor, element))
        6 -> Named("kotlinx.serialization.json.JsonArray", listSerialDescriptor(element))
        else -> element
    }

    /** A descriptor under another serial name. */
    private class Named(override val serialName: String, original: SerialDescriptor) : SerialDescriptor by original

    companion object {
        /** The JSON element: sealed over its kinds, whose elements Sink2(9) adds. */
        @JvmStatic
        val element: SerialDescriptor by lazy {
            buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
                Sink2(9).invoke(SerialDescriptorBuilder(this))
            }
        }
    }
}
