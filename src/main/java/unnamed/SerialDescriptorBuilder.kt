package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor builder, as the JSON element descriptor's block gets it. */
class SerialDescriptorBuilder(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        /** Adds an element of this name and descriptor to the descriptor being built. */
        @JvmStatic
        fun element(builder: SerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            // Elements keep the order of the calls. kotlinx rejects a name that is added twice.
            builder.builder.element(name, descriptor)
        }
    }
}
