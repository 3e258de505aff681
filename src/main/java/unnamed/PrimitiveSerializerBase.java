/*
 * Base for serializers of arrays of a primitive element type. Its descriptor is an ArrayDescriptor
 * wrapping the element serializer's descriptor; it is built once in the constructor and returned
 * by getDescriptor.
 */
package unnamed;

public abstract class PrimitiveSerializerBase implements SerializerContract {
   public final ArrayDescriptor descriptor;

   public PrimitiveSerializerBase(SerializerContract primitiveSerializer) {
      super();
      this.descriptor = new ArrayDescriptor(primitiveSerializer.getDescriptor());
   }

   @Override
   public final TextRunSource getDescriptor() {
      return this.descriptor;
   }
}
