package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * The binary form of a [VenueMap] in the venue-map cache (noBackupFilesDir/venuemap/<hash>.rgm):
 * a magic number and version, the lines (kind, then x, y pairs in fractions of the box), then the
 * point features (name, x, y, radius, kind). Kinds are stored by their enum order.
 */
object VenueMapCodec {
    /** "RGM" and the format version 1. */
    private const val MAGIC = 0x52474D01

    @JvmStatic
    fun encode(map: VenueMap): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeInt(MAGIC)
            out.writeInt(map.shapes.size)
            for (shape in map.shapes) {
                // Kinds are stored as enum ordinals in one byte: reordering or inserting LineKind
                // or FeatureKind entries changes what cached files decode to, and only the low 8
                // bits are written.
                out.writeByte(shape.kind.ordinal)
                out.writeInt(shape.points.size)
                // points holds flat x, y pairs, e.g. 3 points write 6 floats.
                for (value in shape.points) out.writeFloat(value)
            }
            out.writeInt(map.pois.size)
            for (poi in map.pois) {
                // writeUTF throws UTFDataFormatException for a name over 65535 encoded bytes;
                // encode passes that on.
                out.writeUTF(poi.name)
                out.writeFloat(poi.x)
                out.writeFloat(poi.y)
                out.writeFloat(poi.d)
                out.writeByte(poi.kind.ordinal)
            }
        }
        // Read after use has closed the stream; an empty map gives 12 bytes: magic and two zero
        // counts.
        return bytes.toByteArray()
    }

    /** The map stored in [data]; throws IOException when it is not a venue map of this format. */
    @JvmStatic
    fun decode(data: ByteArray): VenueMap {
        DataInputStream(ByteArrayInputStream(data)).use { input ->
            if (input.readInt() != MAGIC) throw IOException("not a venue map")
            val lineKinds = LineKind.values()
            val featureKinds = FeatureKind.values()
            val shapeCount = input.readInt()
            // Each count is capped at the input size, so a corrupt count can't make a huge list
            // first: a 100-byte input claiming 1000000 lines throws.
            if (shapeCount < 0 || shapeCount > data.size) throw IOException("bad line count")
            val shapes = ArrayList<LineFeature>(shapeCount)
            repeat(shapeCount) {
                // An ordinal past the enum's end throws instead of picking a wrong kind.
                val kind = lineKinds.getOrNull(input.readUnsignedByte()) ?: throw IOException("bad line kind")
                val size = input.readInt()
                if (size < 0 || size > data.size) throw IOException("bad point count")
                // Running out of bytes throws EOFException, an IOException, so a cut-off file
                // fails like a bad one.
                val points = FloatArray(size) { input.readFloat() }
                shapes.add(LineFeature(kind, points))
            }
            val poiCount = input.readInt()
            if (poiCount < 0 || poiCount > data.size) throw IOException("bad feature count")
            val pois = ArrayList<MapFeature>(poiCount)
            repeat(poiCount) {
                val name = input.readUTF()
                val x = input.readFloat()
                val y = input.readFloat()
                val d = input.readFloat()
                val kind = featureKinds.getOrNull(input.readUnsignedByte()) ?: throw IOException("bad feature kind")
                pois.add(MapFeature(name, x, y, d, kind))
            }
            // Bytes after the last feature are ignored.
            return VenueMap(shapes, pois)
        }
    }
}
